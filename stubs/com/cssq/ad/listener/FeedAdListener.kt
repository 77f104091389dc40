// Stand-in for the ad SDK: feed ad callbacks (the stand-in reports a load failure, as no ad is shown).
package com.cssq.ad.listener

import android.view.View

interface FeedAdListener {
    fun onRenderSuccess(adView: View, preEcpm: Float, adType: Float) {}
    fun onRenderFail(csjExpressView: View?) {}
    fun onAdLoadedFail() {}
}
