/*
 * Shows a back-camera preview while it tracks device pitch from the rotation-vector sensor, and
 * sends an angle taken from that pitch to MeasureResultActivity when layoutAddPoint is tapped.
 * initView registers the sensor listener, shows the stored height and starts the camera, and
 * onDestroy unregisters the listener. onSensorChanged keeps only the latest pitch, which
 * openResult reads at the moment of the tap. The edit button opens the height dialog with a
 * DistanceUpdateCallback, which rewrites the label and stores the new height.
 */
package com.ralvolia.distance.ui.home.activity

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.counterhkfy.almighty.R
import com.cssq.base.base.AdBaseActivity
import com.google.common.util.concurrent.ListenableFuture
import com.ralvolia.distance.databinding.ActivityMeasureDistanceBinding
import com.ralvolia.distance.ui.home.viewmodel.MeasureDistanceViewModel
import unnamed.DialogHelper
import unnamed.HeightStore

class MeasureDistanceActivity :
    AdBaseActivity<MeasureDistanceViewModel, ActivityMeasureDistanceBinding>(),
    SensorEventListener {
    /**
     * Assigned in initView and read in onDestroy; if initView never ran, the lateinit access there
     * throws.
     */
    private lateinit var mManager: SensorManager
    /**
     * Pitch in degrees from getOrientation index 1, in the range -90..90; it starts at 0 and stays
     * there until a rotation-vector event arrives.
     */
    private var pitchDegrees = 0.0
    private var depressionAngle = 0.0

    override fun initView(savedInstanceState: Bundle?) {
        mManager =
            requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager

        // Registered for the activity's whole life, not just while it is visible, and removed only
        // in onDestroy.
        mManager.registerListener(
            this,
            mManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        mDataBinding.tvHeight.text = "身高"+HeightStore.getHeight()+"cm"

        initListener()
        startCamera()
    }

    override fun getLayoutId(): Int = R.layout.activity_measure_distance

    override fun initDataObserver() {
    }


    override fun onDestroy() {
        mManager.unregisterListener(this)
        super.onDestroy()
    }

    private fun initListener(){
        mDataBinding.layoutBack.setOnClickListener { closeActivity(it) }
        mDataBinding.layoutEdit.setOnClickListener { editHeight(it) }
        mDataBinding.layoutAddPoint.setOnClickListener { openResult(it) }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            bindCamera(cameraProviderFuture)
        }, ContextCompat.getMainExecutor(this))
    }

    private fun closeActivity(view: View) {
        finish()
    }

    private fun editHeight(view: View) {
        DialogHelper.showInputHeightDialog(this, DistanceUpdateCallback(mDataBinding))
    }

    private fun openResult(view: View){
        // Shifting pitch by 90 moves the range to 0..180: a pitch of -35 gives 55, and with no
        // sensor data the value is 90.
        depressionAngle = 90+pitchDegrees
        val intent =  Intent(this, MeasureResultActivity::class.java)
        // Type 0 marks this as the distance flow; MeasureHeightActivity sends TYPE_HEIGHT.
        intent.putExtra(MeasureResultActivity.ARGUMENT_TYPE, 0)
        intent.putExtra(MeasureResultActivity.ARGUMENT_DEPRESSION_ANGLE, depressionAngle)
        startActivity(intent)
    }

    private fun bindCamera(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        val cameraProvider = cameraProviderFuture.get()

        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(mDataBinding.previewView.surfaceProvider)

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        try {
            // Only the preview is bound, after earlier bindings are cleared; if it fails, the
            // trace is printed and the screen has no preview.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this, cameraSelector, preview)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // The event is asserted non-null, and only rotation-vector events update the pitch.
        if (event!!.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            val rotationMatrix = FloatArray(9)
            // The vector becomes a 3x3 matrix (9 floats) and then azimuth, pitch and roll in
            // radians; only index 1, the pitch, is kept.
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
            val orientation = FloatArray(3)
            SensorManager.getOrientation(rotationMatrix, orientation)
            pitchDegrees = Math.toDegrees(orientation[1].toDouble())
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
