/*
 * Adds a fixed bottom gap, given in dp and turned into pixels once, under every row of a
 * RecyclerView.
 */
package com.quavirix.hearingclearsoundamplifier.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves a gap of [margin] dp under each row. */
class BottomMarginItemDecoration(margin: Int, context: Context) : RecyclerView.ItemDecoration() {
    /**
     * toInt truncates: for example 5 dp at density 2.625 is 13.125, which becomes 13 px.
     */
    private val marginPx = (margin * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom is set; the other sides stay at zero.
        outRect.bottom = marginPx
    }
}
