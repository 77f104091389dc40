/*
 * Hosts a ruler widget and shows the length it reports in centimetres. When the launching intent
 * asks for it, the activity also starts an interstitial ad. The privacy dialog is reached only
 * through that ad call and appears only while the stored "has_show_agreement" flag is false. The
 * dialog's callback stores true, so the dialog is not shown again.
 */
package com.ralvolia.distance.ui.home.activity

import android.os.Bundle
import android.view.View
import com.counterhkfy.almighty.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.MMKVUtil
import com.ralvolia.distance.databinding.ActivityRulerBinding
import com.ralvolia.distance.ui.home.widget.HomeRulerView
import unnamed.DialogHelper
import unnamed.gone

class RulerActivity : AdBaseActivity<BaseViewModel<*>, ActivityRulerBinding>() {

    companion object {

        /** 是否展示插屏广告 */
        const val ARGUMENT_SHOW_INTERSTITIAL = "ARGUMENT_SHOW_INTERSTITIAL"
    }


    /** 是否展示插屏广告 */
    private var showInterstitial = false


    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_ruler

    override fun initDataObserver() {
    }

    private class LengthListener(private val binding: ActivityRulerBinding) :
        HomeRulerView.OnValueChangeListener {
        override fun onValueChanged(value: Double) {
            // The value is rounded to two decimals, so 3.456 becomes "3.46cm", and layoutRes is
            // hidden on every change.
            val cm = "%.2f".format(value)
            binding.layoutRes.gone()
            binding.tvRes.text = "${cm}cm"
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        showInterstitial = intent.getBooleanExtra(ARGUMENT_SHOW_INTERSTITIAL, false)
        if (showInterstitial) {
            // Only the second of the three callbacks does any work; the other two are empty.
            adStartInterstitial({
            }, {
                if (!MMKVUtil.get("has_show_agreement", false)) {
                    DialogHelper.showPrivacyAgreementDialog(requireActivity() as AdBaseActivity<*, *>, true) {
                        MMKVUtil.save("has_show_agreement", true)
                    }
                }
            }, {
            })
        }

        mDataBinding.toolbar.tvTitle.text = "直尺测量"
        mDataBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        initListener()
    }


    /**
     * 初始化监听器
     */
    private fun initListener() {
        mDataBinding.apply {
            rulerView.setListener(LengthListener(this))
        }
    }

}
