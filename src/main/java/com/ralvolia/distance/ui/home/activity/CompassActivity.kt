/*
 * Runs a compass screen in which each rotation vector reading becomes a 0–359 heading. That
 * heading rotates the dial image and names one of eight directions, while location fixes fill in
 * latitude, longitude and altitude. initView registers both sources with this activity's own
 * callbacks, and onDestroy removes both before the base class tears down.
 */
package com.ralvolia.distance.ui.home.activity

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.counterhkfy.almighty.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.ralvolia.distance.databinding.ActivityCompassBinding
import kotlin.math.roundToInt

/**
 * Heading from the rotation vector sensor turns the dial; position from the GPS and network
 * providers. The location permission is granted before this screen opens.
 */
@SuppressLint("MissingPermission")
class CompassActivity : AdBaseActivity<BaseViewModel<*>, ActivityCompassBinding>(),
    SensorEventListener, LocationListener {
    private lateinit var mManager: SensorManager
    private lateinit var locationManager: LocationManager
    /**
     * Eight names clockwise from north, one per 45° sector, indexed in onSensorChanged.
     */
    private val directions = arrayOf("北", "东北", "东", "东南", "南", "西南", "西", "西北")

    override fun getLayoutId(): Int = R.layout.activity_compass

    override fun statusBarView() = mDataBinding.titleBar.vStatusBar

    override fun initDataObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.titleBar.tvTitle.text = "指南针"
        mDataBinding.titleBar.ivBack.setOnClickListener { finish() }
        mManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // SENSOR_DELAY_UI delivers readings at a rate suited to redrawing the dial.
        mManager.registerListener(
            this,
            mManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
            SensorManager.SENSOR_DELAY_UI
        )

        mDataBinding.tvPosition.text = "定位中"
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both providers report into the same onLocationChanged, so the labels show whichever fix
        // arrived last; a disabled provider is skipped, and if neither is enabled the status keeps
        // its initial text.
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (locationManager.isProviderEnabled(provider)) {
                // A cached fix, when there is one, is shown at once instead of waiting for the
                // first update.
                locationManager.getLastKnownLocation(provider)?.let { onLocationChanged(it) }
                // Updates come at most every second, with no minimum movement.
                locationManager.requestLocationUpdates(provider, 1000L, 0f, this)
            }
        }
    }

    override fun onDestroy() {
        // Both registrations hold this activity as listener, so they are removed before it is
        // destroyed.
        mManager.unregisterListener(this)
        locationManager.removeUpdates(this)
        super.onDestroy()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event!!.sensor.type != Sensor.TYPE_ROTATION_VECTOR) return
        val rotationMatrix = FloatArray(9)
        // Builds a 3x3 rotation matrix, from which getOrientation extracts azimuth, pitch and roll
        // in that order.
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
        val orientation = FloatArray(3)
        SensorManager.getOrientation(rotationMatrix, orientation)
        // orientation[0] is the azimuth in radians, -π..π; the heading is 0..359 from north.
        val heading = (Math.toDegrees(orientation[0].toDouble()).roundToInt() + 360) % 360
        // An azimuth of -0.5 rad becomes -29°, and (-29 + 360) % 360 = 331; the dial is turned by
        // minus the heading so its north mark keeps pointing north.
        mDataBinding.ivCompass.rotation = -heading.toFloat()
        // Adding 22 before dividing by 45 centres each sector on its direction: 331 gives 353 / 45
        // = 7, the last name, and 338 gives 360 / 45 = 8, which % 8 wraps back to north.
        mDataBinding.tvStatus.text = "${directions[((heading + 22) / 45) % 8]} $heading°"
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onLocationChanged(location: Location) {
        // Coordinates get six decimals, and altitude gets metres with one decimal, all in the
        // default locale.
        mDataBinding.tvLatitude.text = String.format("%.6f", location.latitude)
        mDataBinding.tvLongitude.text = String.format("%.6f", location.longitude)
        mDataBinding.tvAltitude.text = String.format("%.1fm", location.altitude)
        mDataBinding.tvPosition.text = "已定位"
    }
}
