/*
 * Shows a back-camera preview with a stepwise zoom control. startCamera waits for the CameraX
 * provider, and bindCamera binds the preview and reads the camera's current, minimum and maximum
 * zoom into the shared ratio fields. The two image buttons and the seek bar all change zoomRatio,
 * keep the other control in step, refresh the button icons through updateZoomButtons and send the
 * ratio to cameraControl. Before binding succeeds, cameraControl is null and the ratios are 0, so
 * a touch changes only fields and icons.
 */
package com.ralvolia.distance.ui.home.activity

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.counterhkfy.almighty.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.google.common.util.concurrent.ListenableFuture
import com.ralvolia.distance.databinding.ActivityMagnifierBinding
import unnamed.clamp

class MagnifierActivity : AdBaseActivity<BaseViewModel<*>, ActivityMagnifierBinding>() {

    /**
     * Set only when bindCamera succeeds; while it is null, the safe calls in the zoom handlers
     * leave the camera alone.
     */
    private var cameraControl: CameraControl? = null
    /**
     * This is the zoom that the buttons and bar share, moved in steps of 1.0; all three ratio
     * fields stay 0 until bindCamera reads the zoom state.
     */
    private var zoomRatio = 0f
    private var maxZoomRatio = 0f
    private var minZoomRatio = 0f
    private var cameraInfo: CameraInfo? = null

    /**
     * Listeners are attached before the camera starts, so a tap that comes before binding works
     * only on the 0-valued fields.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.titleBar.tvTitle.text = "放大镜"
        mDataBinding.titleBar.ivBack.setOnClickListener { closeActivity(it) }

        initListener()
        startCamera()
    }

    override fun getLayoutId() = R.layout.activity_magnifier

    override fun initDataObserver() {

    }

    override fun statusBarView() = mDataBinding.titleBar.vStatusBar

    private fun initListener() {
        // ivLock steps the zoom down by 1.0, to no less than the minimum, and ivFlashlight steps it
        // up by 1.0.
        mDataBinding.ivLock.setOnClickListener { zoomOut(it) }
        mDataBinding.ivFlashlight.setOnClickListener { zoomIn(it) }
        // Progress p maps to ratio p + 1, so with maxZoomRatio 8 the bar runs 0..7 for 1.0x..8.0x.
        // SeekBar also reports progress set in code when the value changes, so zoomIn and zoomOut
        // pass through here too, and zoomRatio ends on the bar's whole step.
        mDataBinding.zoomSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                zoomRatio = (progress + 1).toFloat()
                updateZoomButtons()
                // clamp caps only the value sent to the camera at maxZoomRatio; zoomRatio itself
                // keeps whatever p + 1 gives.
                cameraControl?.setZoomRatio(clamp(zoomRatio, 0f , maxZoomRatio))
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun closeActivity(view: View) {
        finish()
    }

    private fun zoomOut(view: View) {
        // Acts only above the minimum, and coerceAtLeast stops at it: with minimum 1.0, a ratio of
        // 1.5 becomes 1.0, not 0.5.
        if(zoomRatio > minZoomRatio){
            zoomRatio = (zoomRatio - 1f).coerceAtLeast(minZoomRatio)
            // Setting progress runs onProgressChanged synchronously when the value changes, which
            // sets zoomRatio again as progress + 1 before the next lines run.
            mDataBinding.zoomSeekBar.progress = (zoomRatio -1).toInt()
            updateZoomButtons()
            cameraControl?.setZoomRatio(clamp(zoomRatio, 0f , maxZoomRatio))
        }
    }

    private fun zoomIn(view: View) {
        // Steps up by 1.0 only while below the maximum read from the camera.
        if (zoomRatio < maxZoomRatio ) {
            zoomRatio += 1f
            mDataBinding.zoomSeekBar.progress = (zoomRatio -1).toInt()
            updateZoomButtons()
            cameraControl?.setZoomRatio(clamp(zoomRatio, 0f , maxZoomRatio))
        }
    }

    private fun startCamera() {
        // The provider arrives asynchronously; the listener runs bindCamera on the main executor
        // once the future has completed, so the get() call there does not wait.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            bindCamera(cameraProviderFuture)
        }, ContextCompat.getMainExecutor(this))
    }

    private fun bindCamera(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        val cameraProvider = cameraProviderFuture.get()

        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(mDataBinding.previewView.surfaceProvider)

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        try {
            // Clearing earlier bindings leaves the preview as the only use case tied to this
            // activity's lifecycle.
            cameraProvider.unbindAll()
            val camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview)

            cameraControl = camera.cameraControl
            cameraInfo = camera.cameraInfo
            // If the zoom-state LiveData holds no value yet, each of the three ratios falls back
            // to 1f.
            zoomRatio = cameraInfo?.zoomState?.value?.zoomRatio ?: 1f
            minZoomRatio = cameraInfo?.zoomState?.value?.minZoomRatio ?: 1f
            maxZoomRatio = cameraInfo?.zoomState?.value?.maxZoomRatio ?: 1f
            // The bar's max is maxZoomRatio - 1 truncated, so a maximum of 10.0 gives 0..9 and 8.5
            // gives 0..7.
            mDataBinding.zoomSeekBar.max = (maxZoomRatio - 1).toInt()
            mDataBinding.zoomSeekBar.progress = (zoomRatio - 1).toInt()
            updateZoomButtons()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * when compares the floats for exact equality: the minus icon is disabled only at exactly
     * minZoomRatio and the plus icon only at exactly maxZoomRatio. If both are equal, as with the
     * 1f fallbacks, the minimum branch wins.
     */
    private fun updateZoomButtons(){
        when(zoomRatio){
            minZoomRatio-> {
                mDataBinding.ivLock.setImageResource(R.drawable.icon_magnifire_subtract_unable)
                mDataBinding.ivFlashlight.setImageResource(R.drawable.icon_magnifire_add_enable)
            }

            maxZoomRatio-> {
                mDataBinding.ivLock.setImageResource(R.drawable.icon_magnifire_subtract_enable)
                mDataBinding.ivFlashlight.setImageResource(R.drawable.icon_magnifire_add_unable)
            }

            else->{
                mDataBinding.ivLock.setImageResource(R.drawable.icon_magnifire_subtract_enable)
                mDataBinding.ivFlashlight.setImageResource(R.drawable.icon_magnifire_add_enable)
            }
        }
    }
}
