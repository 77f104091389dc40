/*
 * Measures with two taps of layoutAddPoint over a back-camera preview, using pitch and roll from
 * the rotation-vector sensor. The first tap stores depressionAngle and sets topRecorded. The
 * second tap works out elevationAngle and launches MeasureResultActivity for a result, with
 * TYPE_HEIGHT and both angles. Only a RESULT_OK reply clears topRecorded and resets the title;
 * after any other reply the first angle is kept, and the next tap measures the second one again.
 * The sensor, camera and height dialog are handled as on the distance screen, with
 * HeightUpdateCallback.
 */
package com.ralvolia.distance.ui.home.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.counterhkfy.almighty.R
import com.cssq.base.base.AdBaseActivity
import com.google.common.util.concurrent.ListenableFuture
import com.ralvolia.distance.databinding.ActivityMeasureHeightBinding
import com.ralvolia.distance.ui.home.viewmodel.MeasureHeightViewModel
import unnamed.DialogHelper
import unnamed.HeightStore
import kotlin.math.abs

class MeasureHeightActivity : AdBaseActivity<MeasureHeightViewModel, ActivityMeasureHeightBinding>(), SensorEventListener {
    /**
     * Assigned in initView; onDestroy uses it to unregister, so it must be set by then or the
     * lateinit access throws.
     */
    private lateinit var mManager: SensorManager
    private var pitchDegrees = 0.0
    /**
     * Roll in degrees from getOrientation index 2, in the range -180..180; it only decides whether
     * the second angle gets an extra 90.
     */
    private var rollDegrees = 0.0

    /**
     * When false, the next tap records depressionAngle; when true, it records elevationAngle and
     * opens the result screen.
     */
    private var topRecorded = false
    private var depressionAngle = 0.0
    private var elevationAngle = 0.0

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.tvHeight.text = "身高" + HeightStore.getHeight() + "cm"

        mManager =
            requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager

        mManager.registerListener(
            this,
            mManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        initListener()
        startCamera()
    }

    override fun getLayoutId(): Int = R.layout.activity_measure_height

    override fun initDataObserver() {
    }

    override fun onDestroy() {
        mManager.unregisterListener(this)
        super.onDestroy()
    }

    private fun initListener() {
        mDataBinding.layoutBack.setOnClickListener { closeActivity(it) }
        mDataBinding.layoutEdit.setOnClickListener { editHeight(it) }
        mDataBinding.layoutAddPoint.setOnClickListener { recordAngle(it) }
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
        DialogHelper.showInputHeightDialog(this, HeightUpdateCallback(mDataBinding))
    }

    private fun recordAngle(view: View) {
        if (!topRecorded) {
            // The same 90 shift as on the distance screen, so a pitch of -50 gives 40.
            depressionAngle = pitchDegrees+90
            topRecorded = true
            mDataBinding.tvTitle.text = "顶部"
        } else {
            // When |roll| is above 90, another 90 is added: a pitch of -40 gives 140 with roll 170
            // but 50 with roll 10.
            if (abs(rollDegrees) > 90) {
                elevationAngle = pitchDegrees + 90+90
            } else elevationAngle = pitchDegrees+90
            val intent = Intent(this, MeasureResultActivity::class.java)
            intent.putExtra(MeasureResultActivity.ARGUMENT_TYPE, MeasureResultActivity.TYPE_HEIGHT)
            intent.putExtra(MeasureResultActivity.ARGUMENT_DEPRESSION_ANGLE, depressionAngle)
            intent.putExtra(MeasureResultActivity.ARGUMENT_ELEVATION_ANGLE, elevationAngle)
            // Launched for a result so that the reply can reset the two-tap cycle; until then
            // topRecorded stays true.
            resultLauncher.launch(intent)
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            mDataBinding.tvTitle.text = "底部"
            topRecorded = false
        }
    }

    private fun bindCamera(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        val cameraProvider = cameraProviderFuture.get()

        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(mDataBinding.previewView.surfaceProvider)

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        try {
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this, cameraSelector, preview)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Both roll and pitch are refreshed on every event; recordAngle reads whichever values
        // came in last.
        if (event!!.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            val rotationMatrix = FloatArray(9)
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
            val orientation = FloatArray(3)
            SensorManager.getOrientation(rotationMatrix, orientation)
            // Roll comes from index 2 and pitch from index 1 of the azimuth, pitch and roll array,
            // both converted from radians.
            rollDegrees = Math.toDegrees(orientation[2].toDouble())
            pitchDegrees = Math.toDegrees(orientation[1].toDouble())
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
