/*
 * Makes a standard SeekBar work upright: sizes are swapped when measured and when passed to the
 * base class, the canvas is turned before the base class draws, and each touch's vertical position
 * becomes progress, with the bottom edge at 0 and the top edge at max.
 */
package com.quavirix.hearingclearsoundamplifier.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SeekBar

/**
 * A SeekBar turned upright: drawn rotated and dragged from bottom (0) to top (max).
 */
class VerticalSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle
) : SeekBar(context, attrs, defStyleAttr) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Passing height as width makes the base class lay out its track along the tall side.
        super.onSizeChanged(h, w, oldh, oldw)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.rotate(-90f)
        // With the rotation, a base-class x of 0 lands on the bottom edge and an x of height on
        // the top edge.
        canvas.translate(-height.toFloat(), 0f)
        super.onDraw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val fromTop = event.y.coerceIn(0f, height.toFloat())
                // With height 300 and max 30, a touch at y 75 gives 30 - 7.5 = 22.5, truncated to
                // 22; the zero-height check avoids dividing by zero.
                val newProgress = if (height == 0) 0 else (max - max * fromTop / height).toInt()
                setProgress(newProgress, true)
                onSizeChanged(width, height, 0, 0)
            }
        }
        return true
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        onSizeChanged(width, height, 0, 0)
    }
}
