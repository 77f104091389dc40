/*
 * Shows a back-camera preview behind a protractor widget and prints the angle the widget reports.
 * initView sets up the toolbar and attaches the listener before starting the camera. The camera
 * provider is fetched asynchronously, and the preview is bound once the provider is ready.
 */
package com.ralvolia.distance.ui.home.activity

import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.counterhkfy.almighty.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.ralvolia.distance.databinding.ActivityProtractorBinding
import com.ralvolia.distance.ui.home.widget.HomeProtractorView

class ProtractorActivity : AdBaseActivity<BaseViewModel<*>, ActivityProtractorBinding>() {

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_protractor

    override fun initDataObserver() {
    }

    private class AngleListener(private val binding: ActivityProtractorBinding) :
        HomeProtractorView.OnAngleChangeListener {
        override fun onAngleChanged(angle: Double) {
            // Math.round rounds half up to a whole number, so 44.5 shows as 45°.
            binding.tvAngle.text = "${Math.round(angle)}°"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.toolbar.tvTitle.text = "角度检测"
        mDataBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        initListener()
        startCamera()
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The listener runs on the main executor, so the binding and the surface provider are
        // handled on the UI thread.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(mDataBinding.previewView.surfaceProvider)
                }

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Unbinding first clears any earlier use cases. Binding to this activity's
                // lifecycle starts and stops the preview together with the activity, and failures
                // are only printed.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this, cameraSelector, preview)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * 初始化监听器
     */
    private fun initListener() {
        mDataBinding.apply {
            protractorView.setListener(AngleListener(this))
            tvReset.setOnClickListener {
                protractorView.reset()
            }
        }
    }

}
