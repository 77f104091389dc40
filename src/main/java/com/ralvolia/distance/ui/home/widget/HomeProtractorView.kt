/*
 * A protractor whose inflated pointer image swings about its bottom center as the user drags it.
 * Touches are turned into angles around an origin at the horizontal center, 10 dp above the
 * bottom. The pointer rotates from -90 (left) to 90 (right), and the listener gets the matching
 * angle from 0 to 180, measured from the right. Sizes are captured on the first onMeasure, and
 * setLock freezes rotation but not hit testing.
 */
package com.ralvolia.distance.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.RelativeLayout
import com.counterhkfy.almighty.R
import unnamed.DisplayUtils
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.sqrt

class HomeProtractorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var viewWidth = 0
    private var usableHeight = 0

    private var sizeInitialized = false

    private var locked = false

    private var pointerWidth = 0
    private var pointerHeight = 0
    private var pointerHit = false

    private var currentAngle = 90f

    private lateinit var pointer: ImageView

    init {
        inflate(context, R.layout.layout_protractor, this)
        pointer = findViewById(R.id.img_pointer)
    }

    /**
     * A touch hits when its direction from the origin lies within 8° of the pointer's rotation on
     * the same side. An upright pointer instead uses a vertical band one pointer wide, at any
     * height. Example: rotation 30 and a touch 50 px right and 87 px up give 90 - 60 = 30, which
     * is a hit.
     */
    private fun isTouchOnPointer(event: MotionEvent): Boolean {
        val touchX = event.x
        val touchY = event.y
        val pointerRotation = pointer.rotation
        val bias = 8f
        if (pointerRotation > 0) {
            val touchAngle = 90 - angleOf(touchX - viewWidth / 2.0, (usableHeight - touchY).toDouble())
            return touchAngle >= pointerRotation - bias && touchAngle <= pointerRotation + bias
        } else if (pointerRotation < 0) {
            val touchAngle = 90 - angleOf(viewWidth / 2.0 - touchX, (usableHeight - touchY).toDouble())
            return touchAngle >= abs(pointerRotation) - bias && touchAngle <= abs(pointerRotation) + bias
        } else {
            return touchX >= (viewWidth / 2 - pointerWidth / 2) && touchX <= (viewWidth / 2 + pointerWidth / 2)
        }
    }

    /**
     * Angle in degrees, 0..180, between (x, y) and the positive x axis. The sign of y is ignored.
     * Example: (1, 1) → 45, and (0, 0) → NaN.
     */
    private fun angleOf(x: Double, y: Double): Double {
        val degree = acos(x / sqrt(x * x + y * y))
        return Math.toDegrees(degree)
    }

    /**
     * Sets the pointer upright and reports 90, without changing currentAngle.
     */
    fun reset() {
        setRotate(0f)
        listener?.onAngleChanged(90.0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!sizeInitialized) {
            sizeInitialized = true
            viewWidth = measuredWidth
            // The angle origin sits 10 dp above the bottom edge, and touches below it are handled
            // as below the horizon.
            usableHeight = measuredHeight - DisplayUtils.dpToPx(10)
            pointerWidth = pointer.measuredWidth
            pointerHeight = pointer.measuredHeight
            // Placing the pivot at the pointer's bottom center makes rotation swing the pointer
            // around its base.
            pointer.pivotX = pointerWidth / 2f
            pointer.pivotY = pointerHeight.toFloat()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // DOWN only records the hit, and rotation starts on MOVE.
                pointerHit = isTouchOnPointer(event)
            }

            MotionEvent.ACTION_MOVE -> {
                // The hit is re-tested on every move, so the drag ends as soon as the finger
                // leaves the 8° band.
                pointerHit = isTouchOnPointer(event)
                if (pointerHit) {
                    if (locked) return true
                    val x = event.x.toDouble()
                    val y = event.y
                    var pointerRotation: Double
                    if (x > viewWidth / 2) {
                        // Right of center: a touch 100 px right and 100 px up gives angle 45,
                        // rotation 45, and reports 45.
                        val angle = angleOf(x - viewWidth / 2.0, (usableHeight - y).toDouble())
                        pointerRotation = 90 - angle

                        if (pointerRotation > 90) {
                            pointerRotation = 90.0
                        }

                        // Below the origin, the pointer snaps flat to the right and reports 0.
                        if (y > usableHeight) {
                            setRotate(90f)
                            currentAngle = 90f
                            listener?.onAngleChanged(0.0)
                        } else {
                            currentAngle = pointerRotation.toFloat()
                            setRotate(currentAngle)
                            listener?.onAngleChanged(angle)
                        }
                    } else {
                        // Left of center, including x exactly at viewWidth / 2: a touch 100 px
                        // left and 100 px up gives angle 45, rotation -45, and reports 135.
                        val angle = angleOf(viewWidth / 2.0 - x, (usableHeight - y).toDouble())
                        pointerRotation = 90 - angle

                        if (pointerRotation > 90) {
                            pointerRotation = 90.0
                        }

                        if (y > usableHeight) {
                            setRotate(-90f)
                            currentAngle = -90f
                            listener?.onAngleChanged(180.0)
                        } else {
                            currentAngle = -pointerRotation.toFloat()
                            setRotate(currentAngle)
                            listener?.onAngleChanged(180 - angle)
                        }
                    }
                }
            }
        }
        // Consumes every event, so the rest of the gesture keeps arriving here.
        return true
    }


    interface OnAngleChangeListener {
        fun onAngleChanged(rotate: Double)
    }

    private var listener: OnAngleChangeListener? = null

    fun setListener(listener: OnAngleChangeListener) {
        this.listener = listener
    }

    fun setLock(lock: Boolean) {
        locked = lock
    }

    /**
     * Rotates the pointer without notifying the listener.
     */
    fun setRotate(degree: Float) {
        pointer.rotation = degree
    }

}
