/*
 * A vertical ruler with a draggable arrow. Dragging moves the arrow's top margin between 0 and the
 * left ruler image's height, and sets the area layout's height to the same value, so both follow
 * the finger. Each position is scaled to a value from 0 to 11 for the listener, both during the
 * drag and again when the finger lifts. Sizes are captured once, on the first onMeasure.
 */
package com.ralvolia.distance.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.counterhkfy.almighty.R

class HomeRulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var rulerLeft: ImageView
    private lateinit var arrowLayout: LinearLayout
    private lateinit var areaLayout: LinearLayout


    private var trackHeight = 0f
    private var maxTop = 0f

    private var sizeInitialized = false
    private var dragging = false
    private var lastY = 0f
    private var touchOffset = 0f

    init {
        inflate(context, R.layout.layout_home_ruler, this)
        rulerLeft = findViewById(R.id.img_ruler_left)
        arrowLayout = findViewById(R.id.layout_arrow)
        areaLayout = findViewById(R.id.layout_area)
    }

    /**
     * A linear scale in which trackHeight maps to 11. Example: trackHeight 440 and position 220
     * give 5.5.
     */
    private fun reportValue(position: Int) {
        val maxValue = 11.0
        val currentValue = (maxValue / trackHeight) * position
        listener?.onValueChanged(currentValue)
    }

    /**
     * Only touches on the arrow, the maxTop px below its top margin, can start a drag.
     */
    private fun isInArea(touchY: Float): Boolean {
        val arrowParams = arrowLayout.layoutParams as LayoutParams
        return touchY >= arrowParams.topMargin && touchY <= arrowParams.topMargin + maxTop
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!sizeInitialized) {
            sizeInitialized = true
            trackHeight = rulerLeft.measuredHeight.toFloat()
            // maxTop holds the arrow's own height, which is the grab range that isInArea allows.
            maxTop = arrowLayout.measuredHeight.toFloat()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val arrowParams = arrowLayout.layoutParams as LayoutParams
        val touchY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragging = isInArea(touchY)
                // The finger's distance below the arrow's top, kept so the arrow does not jump to
                // the finger on the first move.
                touchOffset = touchY - arrowParams.topMargin
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Reports on every lift or cancel, even when no drag started. dragging stays set
                // until the next DOWN recomputes it.
                reportValue(arrowParams.topMargin)
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    val areaParams = areaLayout.layoutParams as LayoutParams
                    // Clamped to [0, trackHeight]. The float is truncated when it is written to
                    // the margin below.
                    var top = touchY - touchOffset
                    if (top > trackHeight) {
                        top = trackHeight
                    } else if (top < 0) {
                        top = 0f
                    }

                    arrowParams.topMargin = top.toInt()
                    // Reassigning the params makes the layout apply the new margin, and the area
                    // height is then set equal to it.
                    arrowLayout.layoutParams = arrowParams

                    areaParams.height = top.toInt()
                    areaLayout.layoutParams = areaParams
                    lastY = touchY
                    reportValue(arrowParams.topMargin)
                }
            }
        }
        return true
    }

    interface OnValueChangeListener {
        fun onValueChanged(value: Double)
    }

    private var listener: OnValueChangeListener? = null

    fun setListener(listener: OnValueChangeListener) {
        this.listener = listener
    }
}
