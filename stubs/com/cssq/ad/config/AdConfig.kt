// Stand-in for the ad SDK: its start-up configuration.
package com.cssq.ad.config

import android.app.Activity
import android.content.Context

interface AdCfgInject {
    fun getUserId(ctx: Context): String
}

@Suppress("UNUSED_PARAMETER")
class AdConfig(
    channel: String,
    realChannel: String?,
    versionName: String,
    adCfgInject: AdCfgInject,
    val hotLaunchClass: Class<out Activity>,
    val splashClass: Class<out Activity>
)
