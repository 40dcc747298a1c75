/*
 * Pairs an optional AudioRecord with an optional AudioTrack, both kept private.
 */
package com.quavirix.hearingclearsoundamplifier.Modal

import android.media.AudioRecord
import android.media.AudioTrack

data class HearModel(
    private var record:AudioRecord?,
    private var track:AudioTrack?
) {

}
