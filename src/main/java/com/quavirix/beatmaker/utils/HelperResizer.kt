package com.quavirix.beatmaker.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Sizes views from a design 1080 pixels wide and 1920 high to the real screen.
 * getHeightAndWidth must run before setSize.
 */
object HelperResizer {
    private const val DESIGN_WIDTH = 1080
    private const val DESIGN_HEIGHT = 1920
    private var width = DESIGN_WIDTH
    private var height = DESIGN_HEIGHT

    @JvmStatic
    fun getHeightAndWidth(context: Context) {
        val metrics = context.resources.displayMetrics
        width = metrics.widthPixels
        height = metrics.heightPixels
    }

    /** With [sameRatio] the height follows the scaled width, else the screen's height. */
    @JvmStatic
    fun setSize(view: View, w: Int, h: Int, sameRatio: Boolean) {
        val newWidth = width * w / DESIGN_WIDTH
        val newHeight = if (sameRatio) newWidth * h / w else height * h / DESIGN_HEIGHT
        resize(view, newWidth, newHeight)
    }

    fun setHeight(context: Context, view: View, h: Int) {
        getHeightAndWidth(context)
        resize(view, view.layoutParams?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT, height * h / DESIGN_HEIGHT)
    }

    private fun resize(view: View, newWidth: Int, newHeight: Int) {
        val params = view.layoutParams ?: ViewGroup.LayoutParams(newWidth, newHeight)
        params.width = newWidth
        params.height = newHeight
        view.layoutParams = params
    }
}
