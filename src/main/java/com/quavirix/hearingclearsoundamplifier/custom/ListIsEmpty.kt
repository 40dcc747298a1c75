package com.quavirix.hearingclearsoundamplifier.custom

import com.quavirix.hearingclearsoundamplifier.Modal.RecordedModel

/** What RecordedAdapter's rows hand to the recordings screen. */
interface ListIsEmpty {
    fun onClickEmpty()
    fun onClickMusic(recordings: ArrayList<RecordedModel>, position: Int)
    fun onClickDelete(recordings: ArrayList<RecordedModel>, position: Int, onClickEmpty: Unit)
}
