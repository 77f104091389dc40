// Stand-in for the ad SDK: its start-up configuration.
package com.cssq.ad.config

import android.app.Activity
import android.content.Context

interface AdCfgInject {
    fun getUserId(ctx: Context): String
}

class AdConfig(
    val channel: String,
    val realChannel: String?,
    val versionName: String,
    val adCfgInject: AdCfgInject,
    val hotLaunchClass: Class<out Activity>,
    val splashClass: Class<out Activity>
)
