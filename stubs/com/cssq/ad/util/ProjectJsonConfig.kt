// Stand-in for the ad SDK: agreement links and filing number, from res/values/config.xml.
package com.cssq.ad.util

import com.cssq.ad.R
import com.cssq.base.util.app

object ProjectJsonConfig {
    var serviceLink: String = app().getString(R.string.config_service_link)
    var policyLink: String = app().getString(R.string.config_policy_link)
    var appIcpRecordNumber: String = app().getString(R.string.config_icp_number)
}
