/*
 * Shows a static about screen: a title bar whose back button closes the activity, plus version,
 * channel and app name filled from AppInfo and fixed strings. No LiveData is observed, so the
 * generic BaseViewModel type is enough.
 */
package com.ralvolia.distance.ui.mine.activity

import android.os.Bundle
import android.view.View
import com.counterhkfy.almighty.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.AppInfo
import com.ralvolia.distance.databinding.ActivityAboutBinding

class AboutActivity : AdBaseActivity<BaseViewModel<*>, ActivityAboutBinding>() {

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int = R.layout.activity_about

    override fun statusBarView(): View? {
        return mDataBinding.titleBar.vStatusBar
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.titleBar.tvTitle.text = "关于我们"
        mDataBinding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        // The versionName gets a "V" prefix, so 1.2.0 displays as V1.2.0.
        mDataBinding.tvVersion.text = "V" + AppInfo.versionName
        mDataBinding.tvChannel.text = AppInfo.channel
        mDataBinding.tvName.text = "全能测距扫描"
    }
}
