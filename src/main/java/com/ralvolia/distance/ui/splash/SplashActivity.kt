/*
 * Runs the launch screen: it animates a looping progress bar, hands app, channel and user details
 * to the ad SDK, and reacts to the SDK's listener callbacks. The SDK may ask for the privacy
 * dialog through showYinSi, and the user's acceptance is stored and reported back to it. Once the
 * SDK calls coldLaunchSplashAfterToMain, the screen waits for a network connection, loads the
 * cold-start splash ad after a short delay, and opens the main screen from the callback given to
 * startColdLaunchSplash. onDestroy clears the pending posts, the poll timer and the dialogs.
 */
package com.ralvolia.distance.ui.splash

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.counterhkfy.almighty.R
import com.cssq.ad.config.AdCfgInject
import com.cssq.ad.config.AdConfig
import com.cssq.ad.startover.AdInit
import com.cssq.ad.startover.AdInitListener
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.LoadingUtils
import com.cssq.base.util.MMKVUtil
import com.ralvolia.distance.base.BusinessBaseActivity
import com.ralvolia.distance.databinding.ActivitySplashBinding
import com.ralvolia.distance.ui.main.MainActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Timer
import java.util.TimerTask
import unnamed.AgreementConfig
import unnamed.DialogHelper
import unnamed.NetworkUtil
import unnamed.ReportUtil
import unnamed.UserInfoManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers

class SplashActivity : BusinessBaseActivity<SplashViewModel, ActivitySplashBinding>(),
    AdInitListener {

    private var adContainerView: View? = null
    private var loadingDialog: Dialog? = null
    private var agreementDialog: Dialog? = null
    /**
     * Wait in milliseconds before loading the splash ad, used on both the already-online path and
     * the polling path.
     */
    private val splashDelay = 500L
    private var networkTimer: Timer? = null

    /**
     * Left empty so the back key cannot leave the splash screen while it initialises.
     */
    override fun onBackPressed() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.loadingLayout.loadingText.text = "正在加载中..."
        showProgressLoading()

        // Read before init so the SDK knows whether the agreement was already accepted; the flag
        // is written only in showYinSi.
        val isAcceptedAgreement = MMKVUtil.get("has_show_agreement", false)
        AdInit.initAdForSplash(
            application,
            isAcceptedAgreement,
            AdConfig(
                AppInfo.channel,
                AppInfo.realChannel1.value,
                AppInfo.versionName,
                UserIdProvider(),
                FrontActivity::class.java,
                SplashActivity::class.java
            ),
            this
        )
    }

    /**
     * Online, the ad is posted after 500 ms. Offline, a loading dialog is shown and InitPollTask
     * checks the network every 200 ms, starting at once, until a connection appears or the
     * activity is destroyed.
     */
    private fun startPollingInit() {
        adContainerView = findViewById(R.id.splashAdContainer)
        val requestNetSuccess = NetworkUtil.isNetworkAvailable(this)

        if (!requestNetSuccess) {
            LoadingUtils.showLoadingDialog(this, "网络请求中")
            networkTimer = Timer()
            networkTimer?.schedule(InitPollTask(), 0, 200)
        } else {
            mHandler.postDelayed({
                postShowSplashAd()
            }, splashDelay)
        }
    }

    /**
     * 轮询网络状态，联网后关闭加载框并加载开屏广告。
     */
    private inner class InitPollTask : TimerTask() {

        private var requestNetSuccess = false

        override fun run() {
            requestNetSuccess = NetworkUtil.isNetworkAvailable(this@SplashActivity)
            if (requestNetSuccess) {
                LoadingUtils.closeDialog()
                // Stops both this task and its timer so the ad is posted only once; without this,
                // every later 200 ms tick would post another ad load.
                cancel()
                networkTimer?.cancel()

                mHandler.postDelayed({
                    postShowSplashAd()
                }, splashDelay)
            }
        }
    }

    /**
     * Picks the strict or the plain agreement dialog; both accept paths persist the flag and tell
     * the SDK, so initialisation can continue.
     */
    override fun showYinSi() {
        if (AgreementConfig.useStrictAgreement()) {
            DialogHelper.showStrictAgreementDialog(this, canBackRefuse = true) {
                MMKVUtil.save("has_show_agreement", true)
                loadingDialog?.dismiss()
                AdInit.acceptedAgreementForSplash(application, this)
            }
        } else {
            DialogHelper.showPrivacyAgreementDialog(this, showRefuseButton = true) {
                MMKVUtil.save("has_show_agreement", true)
                loadingDialog?.dismiss()
                AdInit.acceptedAgreementForSplash(application, this)
            }
        }
    }

    override fun initDataObserver() {
        // 当前实现无需观察
    }

    override fun adInitCallBack() {
        ProjectConfig.config.setIsInitialized()
    }

    override fun uMengInitCallBack() {
        ReportUtil.onEventObject("launch_splash")
    }

    override fun coldLaunchSplashAfterToMain() {
        startPollingInit()
    }

    override fun updateChannel(channel: String) {
        AppInfo.updateChannel(channel)
    }

    /**
     * 冷启动开屏广告加载
     */
    private fun showColdLaunchSplash() {
        startColdLaunchSplash(this, mDataBinding.splashAdContainer) {
            launchMainFromAd()
        }
    }

    /**
     * 在主线程加载开屏广告。
     */
    private fun postShowSplashAd() {
        // Keeps the ad view work on the main thread whichever path posted this call.
        runOnUiThread {
            showColdLaunchSplash()
        }
    }

    private fun launchMainFromAd() {
        navigateToMain()
    }

    private fun navigateToMain() {
        // Finishing takes the splash off the back stack, and the fade animation applies to this
        // switch.
        startActivity(Intent(requireActivity(),  MainActivity::class.java))
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun showProgressLoading() {

        lifecycleScope.launch {
            while (true) {
                // Counts 1 to 100 and wraps: at 100 the next value is 0 + 1 = 1, one step every
                // 100 ms, so a full sweep takes about 10 s. The loop only ends when lifecycleScope
                // is cancelled on destroy.
                mDataBinding.loadingLayout.progressBar.progress =
                    (if (mDataBinding.loadingLayout.progressBar.progress >= 100) 0 else mDataBinding.loadingLayout.progressBar.progress) + 1
                withContext(Dispatchers.Main) {
                    delay(100)
                }
            }
        }

    }

    /**
     * Gives the ad SDK the current user id from UserInfoManager.
     */
    class UserIdProvider : AdCfgInject {
        override fun getUserId(ctx: Context): String {
            return UserInfoManager.getUserId()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun onDestroy() {
        // Drops pending delayed posts so the ad is not loaded after the activity is gone; the poll
        // timer is cancelled below for the same reason.
        mHandler.removeCallbacksAndMessages(null)
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        loadingDialog?.dismiss()
        agreementDialog?.dismiss()
        networkTimer?.cancel()
        AdInit.onDestroyForSplash()
        super.onDestroy()
    }
}
