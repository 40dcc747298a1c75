package com.quavirix.hearingclearsoundamplifier;

import android.media.AudioTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

/** The host's audio output, whose native sample rate Robolectric leaves at 0. */
@Implements(AudioTrack.class)
public class ShadowHostAudioTrack extends ShadowAudioTrack {
    @Implementation
    protected static int native_get_output_sample_rate(int streamType) {
        return 48000;
    }
}
