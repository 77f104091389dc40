/*
 * Draws a circular level: a background bitmap plus a dot bitmap whose top-left corner comes from
 * angleX and angleY. onMeasure must run first, because it copies both bitmap widths into the
 * fields that every offset and the dial test use. Each onDraw maps both angles to offsets. It
 * draws the dot there if the dot's center stays inside the dial, and otherwise at the last
 * accepted spot.
 */
package com.ralvolia.distance.ui.home.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.counterhkfy.almighty.R
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt

class HomeHorizontalMeasureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Last accepted dot position. Both start at 0, so a first draw outside the dial puts the dot
     * at the top-left corner.
     */
    private var lastY = 0f
    private var lastX = 0f

    var angleX = 0.0
    var angleY = 0.0

    private var sizeInitialized = false

    private lateinit var dotBitmap: Bitmap
    private lateinit var bgBitmap: Bitmap

    private var bgWidth = 0
    private var dotWidth = 0

    init {
        dotBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.icon_horizontal_measure_dot)
        bgBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.bg_horizontal_measure)
    }

    /**
     * Maps +90° to offset 0, 0° to the middle and -90° to bgWidth - dotWidth. Example: background
     * 200 and dot 20 give 1 px per degree, so 30° → 60 px and 0° → 90 px, which centers the dot.
     */
    private fun offsetFromAngleX(angle: Double): Float {
        var clampedAngle = if (angle > 90) 90.0 else angle
        if (clampedAngle < -90) clampedAngle = -90.0

        // 角度到像素的映射（以画布宽度为基准）
        val pixelsPerDegree = (bgWidth - dotWidth) / 180.0

        val offset = when {
            clampedAngle > 0 -> (90 - angle) * pixelsPerDegree
            clampedAngle < 0 -> (90 + abs(clampedAngle)) * pixelsPerDegree
            else -> 90 * pixelsPerDegree
        }

        val maxOffset = (bgWidth - dotWidth).toDouble()
        return min(offset, maxOffset).coerceAtLeast(0.0).toFloat()
    }

    /**
     * Uses the same mapping, also scaled by bgWidth, which works because onMeasure makes the view
     * square.
     */
    private fun offsetFromAngleY(angle: Double): Float {
        var clampedAngle = if (angle > 90) 90.0 else angle
        if (clampedAngle < -90) clampedAngle = -90.0

        // 角度到像素的映射（以画布宽度为基准）
        val pixelsPerDegree = (bgWidth - dotWidth) / 180.0

        val offset = when {
            clampedAngle > 0 -> (90 - angle) * pixelsPerDegree
            clampedAngle < 0 -> (90 + abs(clampedAngle)) * pixelsPerDegree
            else -> 90 * pixelsPerDegree
        }

        val maxOffset = (bgWidth - dotWidth).toDouble()
        return min(offset, maxOffset).coerceAtLeast(0.0).toFloat()
    }

    // 判断点是否在圆盘范围内
    private fun isInsideDial(x: Float, y: Float): Boolean {
        // Adding half the dot width turns the top-left corner into the dot's center, measured from
        // the background center. With 200 and 20, x = y = 60 lies about 42 px out, inside the 90
        // px limit. x = y = 0 lies about 127 px out and is rejected.
        val centerX = (dotWidth / 2.0 + x) - bgWidth / 2.0
        val centerY = (dotWidth / 2.0 + y) - bgWidth / 2.0
        val distance = sqrt(centerX * centerX + centerY * centerY)
        val limitDistance = (bgWidth - dotWidth) / 2.0
        return distance < limitDistance
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // 先绘制背景
        canvas?.drawBitmap(bgBitmap, 0f, 0f, null)

        // 计算点的位置
        val newX = offsetFromAngleX(angleX)
        val newY = offsetFromAngleY(angleY)

        // 检查是否在圆盘内
        if (isInsideDial(newX, newY)) {
            // 在圆盘内，绘制点并更新坐标
            canvas?.drawBitmap(dotBitmap, newX, newY, null)
            lastX = newX
            lastY = newY
        } else {
            // 不在圆盘内，使用上次的坐标
            canvas?.drawBitmap(dotBitmap, lastX, lastY, null)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!sizeInitialized) {
            sizeInitialized = true
            bgWidth = bgBitmap.width
            dotWidth = dotBitmap.width
        }

        // Ignores both specs, so the view is always bgWidth square.
        setMeasuredDimension(bgWidth, bgWidth)
    }
}
