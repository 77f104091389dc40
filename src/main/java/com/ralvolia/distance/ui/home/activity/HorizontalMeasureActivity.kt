/*
 * Reads accelerometer samples, turns the gravity vector into two tilt angles in degrees and pushes
 * them into three custom views and two labels. The listener is registered in initView and removed
 * in onDestroy. No state is kept between samples, so each reading redraws from scratch.
 */
package com.ralvolia.distance.ui.home.activity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import com.counterhkfy.almighty.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.ralvolia.distance.databinding.ActivityHorizontalMeasureBinding
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Spirit level: gravity from the accelerometer gives the left-right and front-back tilt, which
 * moves the bubble in the dial and in the two strips.
 */
class HorizontalMeasureActivity :
    AdBaseActivity<BaseViewModel<*>, ActivityHorizontalMeasureBinding>(), SensorEventListener {
    private lateinit var mManager: SensorManager

    override fun getLayoutId(): Int = R.layout.activity_horizontal_measure

    override fun statusBarView() = mDataBinding.titleBar.vStatusBar

    override fun initDataObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.titleBar.tvTitle.text = "水平仪"
        mDataBinding.titleBar.ivBack.setOnClickListener { finish() }
        mManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // SENSOR_DELAY_UI gives a sample rate suited to redrawing the level.
        mManager.registerListener(
            this,
            mManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_UI
        )
    }

    override fun onDestroy() {
        // The listener holds this activity, so it is unregistered before destruction.
        mManager.unregisterListener(this)
        super.onDestroy()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event!!.sensor.type != Sensor.TYPE_ACCELEROMETER) return
        // Takes the first three values: acceleration along the device's x, y and z axes in m/s².
        val (x, y, z) = event.values
        // The views put positive angles to the left / top, so the bubble moves to the raised side.
        val angleX = Math.toDegrees(atan2(-x, hypot(y, z)).toDouble())
        // Each angle is measured against the plane of the other two axes: flat (0, 0, 9.81) gives
        // 0° and 0°, and with x 1.70 and z 9.66, angleX is atan2(-1.70, 9.66), about -10°.
        val angleY = Math.toDegrees(atan2(y, hypot(x, z)).toDouble())
        mDataBinding.apply {
            // The dial takes both angles, while measureH uses only angleX and measureV only
            // angleY.
            horizontalMeasureView.angleX = angleX
            horizontalMeasureView.angleY = angleY
            measureH.angleX = angleX
            measureV.angleY = angleY
            // The angles are plain properties, so each view is invalidated to redraw with the new
            // values.
            horizontalMeasureView.invalidate()
            measureH.invalidate()
            measureV.invalidate()
            // One decimal place, formatted in the default locale.
            tvHorizontal.text = String.format("%.1f°", angleX)
            tvVertical.text = String.format("%.1f°", angleY)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
