// Stand-in for the maker's base library: app settings (from res/values/config.xml) and app info.
package com.cssq.base.config

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.cssq.ad.R
import com.cssq.base.util.app

object ProjectConfig {
    val config = Config()
    var removeAdFeed = false
    val activityList = mutableListOf<Activity>()

    class Config {
        var isShowAdIcon = app().resources.getBoolean(R.bool.config_show_ad_icon)
        var feedbackUrl: String = app().getString(R.string.config_feedback_url)

        fun filingLink(): String = app().getString(R.string.config_filing_link)
        fun serviceQQ(): String = app().getString(R.string.config_service_qq)
        fun setIsInitialized() {}
    }
}

object AppInfo {
    var channel: String = app().getString(R.string.config_channel)
    val realChannel1 = MutableLiveData(channel)
    var versionName: String = app().run { packageManager.getPackageInfo(packageName, 0).versionName ?: "" }

    fun updateChannel(channel: String) {
        this.channel = channel
        realChannel1.value = channel
    }
}
