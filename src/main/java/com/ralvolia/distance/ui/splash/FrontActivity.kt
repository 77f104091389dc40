/*
 * Shows a splash screen: a looping progress bar advances while a splash ad is started in the
 * binding's container, and the activity finishes when the ad's callback runs. The back key is
 * ignored, and on destroy the loading dialog is closed and the ad views are removed.
 */
package com.ralvolia.distance.ui.splash

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.LoadingUtils
import com.counterhkfy.almighty.R
import com.ralvolia.distance.base.BusinessBaseActivity
import com.ralvolia.distance.databinding.ActivitySplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FrontActivity : BusinessBaseActivity<BaseViewModel<*>, ActivitySplashBinding>() {

    private lateinit var adContainer: View

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initVar() {}

    override fun initView(savedInstanceState: Bundle?) {
        
        showProgressLoading()
        
        adContainer = findViewById(R.id.splashAdContainer)
        
        // 直接启动开屏广告
        startHotLaunchSplash(this, mDataBinding.splashAdContainer) {
            finish()
        }
    }

    private fun showProgressLoading() {
        lifecycleScope.launch {
            // Runs until lifecycleScope is cancelled with the activity; progress rises 5 each
            // second and wraps, so 95 becomes 100, then 100 resets to 0 and becomes 5.
            while (true) {
                var progressNumber = mDataBinding.loadingLayout.progressBar.progress
                if (progressNumber >= 100) {
                    progressNumber = 0
                }
                progressNumber += 5
                mDataBinding.loadingLayout.progressBar.progress = progressNumber

                withContext(Dispatchers.Main) {
                    delay(1000)
                }

            }
        }
    }

    override fun initDataObserver() {}

    /**
     * The empty override keeps a back press from leaving the splash.
     */
    override fun onBackPressed() {}

    override fun onDestroy() {
        LoadingUtils.closeDialog()
        
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }
}
