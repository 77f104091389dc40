// Stand-in for the ad SDK: start-up; asks for the agreement until accepted, then reports ready.
package com.cssq.ad.startover

import android.app.Application
import com.cssq.ad.config.AdConfig

interface AdInitListener {
    fun showYinSi()
    fun adInitCallBack()
    fun uMengInitCallBack()
    fun coldLaunchSplashAfterToMain()
    fun updateChannel(channel: String)
}

object AdInit {
    var businessId = ""
    var isBlackAd = false
    var adConfig: AdConfig? = null

    fun initAdForSplash(app: Application, isAcceptedAgreement: Boolean, config: AdConfig, listener: AdInitListener) {
        adConfig = config
        if (isAcceptedAgreement) acceptedAgreementForSplash(app, listener) else listener.showYinSi()
    }

    /**
     * The stub runs the three callbacks at once, in this order, with no SDK start-up between them.
     */
    fun acceptedAgreementForSplash(app: Application, listener: AdInitListener) {
        listener.adInitCallBack()
        listener.uMengInitCallBack()
        listener.coldLaunchSplashAfterToMain()
    }

    fun onDestroyForSplash() {}
}
