package com.quavirix.hearingclearsoundamplifier.custom

import com.quavirix.hearingclearsoundamplifier.Modal.RecordedModel

/** What RecordedAdapter's rows hand to the recordings screen. */
interface ListIsEmpty {
    fun onClickEmpty()
    fun onClickMusic(videoArrayList: ArrayList<RecordedModel>, position: Int)
    fun onClickDelete(videoArrayList: ArrayList<RecordedModel>, position: Int, onClickEmpty: Unit)
}
