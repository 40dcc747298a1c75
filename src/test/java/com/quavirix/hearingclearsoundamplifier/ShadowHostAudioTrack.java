package com.quavirix.hearingclearsoundamplifier;

import android.media.AudioTrack;
import android.os.Parcel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

/** The host's audio output: Robolectric leaves its native sample rate at 0 and gives every track session 0. */
@Implements(AudioTrack.class)
public class ShadowHostAudioTrack extends ShadowAudioTrack {
    private static int sessions;

    @Implementation
    protected static int native_get_output_sample_rate(int streamType) {
        return 48000;
    }

    /** As on a device, each new track gets a session of its own. */
    @Implementation
    @Override
    protected int native_setup(Object track, Object attributes, int[] sampleRate, int channelMask, int channelIndexMask,
            int audioFormat, int bufferSize, int mode, int[] session, Parcel source, long nativeTrack, boolean offload,
            int encapsulationMode, Object tunerConfiguration, String opPackageName) {
        session[0] = ++sessions;
        return super.native_setup(track, attributes, sampleRate, channelMask, channelIndexMask, audioFormat, bufferSize,
                mode, session, source, nativeTrack, offload, encapsulationMode, tunerConfiguration, opPackageName);
    }
}
