/*
 * Draws a dot bitmap along a horizontal track, with its left edge set from angleX on every onDraw.
 * onMeasure supplies the geometry: it re-reads the track width from the width spec on each pass,
 * but takes the dot width from the bitmap only once.
 */
package com.ralvolia.distance.ui.home.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.counterhkfy.almighty.R
import kotlin.math.abs
import kotlin.math.min

class HomeHorizontalMesaureH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Degrees read by onDraw. Setting this does not redraw the view by itself.
     */
    var angleX = 0.0
    private var sizeInitialized = false

    private lateinit var dotBitmap: Bitmap

    private var trackWidth = 0
    private var dotWidth = 0

    init {
        dotBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.icon_horizontal_measure_horizontal_dot)
    }

    /**
     * Places the dot's left edge within [0, trackWidth - dotWidth], with 90° → 0 and -90° → far
     * edge. Example: width 380 and dot 20 give 2 px per degree, so 30° → 120 px and -30° → 240 px.
     * Before onMeasure the result is 0.
     */
    private fun offsetFromAngle(angle: Double): Float {
        var clampedAngle = if (angle > 90) 90.0 else angle
        if (clampedAngle < -90) clampedAngle = -90.0

        // 角度到像素的映射（以画布宽度为基准）
        val pixelsPerDegree = (trackWidth - dotWidth) / 180.0

        val offset = when {
            clampedAngle > 0 -> (90 - angle) * pixelsPerDegree
            clampedAngle < 0 -> (90 + abs(clampedAngle)) * pixelsPerDegree
            else -> 90 * pixelsPerDegree
        }

        // An angle above 90° reaches the first branch unclamped and gives a negative offset, which
        // coerceAtLeast lifts to 0.
        val maxOffset = (trackWidth - dotWidth).toDouble()
        return min(offset, maxOffset).coerceAtLeast(0.0).toFloat()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The dot is always drawn at the top, y = 0.
        canvas?.drawBitmap(dotBitmap, offsetFromAngle(angleX), 0f, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Takes the spec's size whatever its mode, so the track follows each new width.
        trackWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        if (!sizeInitialized) {
            sizeInitialized = true
            dotWidth = dotBitmap.width
        }

        // The view is exactly as tall as the dot bitmap is wide.
        setMeasuredDimension(trackWidth, dotWidth)
    }
}
