/*
 * Collects feedback text and an optional contact, asks for confirmation in a dialog, then hands
 * both strings to FeedbackViewModel. The result comes back through submitResult: true shows a
 * thank-you toast and closes the screen, while a failed submit leaves the user on the form.
 */
package com.ralvolia.distance.ui.mine.activity

import android.os.Bundle
import android.view.View
import com.counterhkfy.almighty.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.ToastUtil
import com.ralvolia.distance.databinding.ActivityFeedbackBinding
import com.ralvolia.distance.ui.mine.viewmodel.FeedbackViewModel
import unnamed.DialogHelper

class FeedbackActivity : AdBaseActivity<FeedbackViewModel, ActivityFeedbackBinding>(){

    override fun initDataObserver() {
        mViewModel.submitResult.observe(this) {
            // Only true closes the screen, and true is the only value FeedbackViewModel ever sets.
            if (it) {
                ToastUtil.showShort("感谢您的反馈")
                finish()
            }
        }
    }

    override fun statusBarView(): View? {
        return mDataBinding.statusBar
    }

    override fun enterLoadInterstitialAd(): Boolean  = false

    override fun getLayoutId() = R.layout.activity_feedback

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.imgBack.setOnClickListener {
            finish()
        }
        mDataBinding.btCommit.setOnClickListener {
            // A null Editable becomes "", so missing text and empty text both fail the check
            // below. Only emptiness is tested, so whitespace-only content passes, and contact may
            // stay empty.
            val content = mDataBinding.etContent.text?.toString() ?:""
            val contact = mDataBinding.etContact.text?.toString() ?:""
            //当前未填写内容
            if (content.isEmpty()) {
                ToastUtil.showShort("请输入反馈的问题或建议")
            } else {
                // The submit sits inside the dialog callback, so nothing is sent until that
                // callback runs.
                DialogHelper.showCommonConfirmDialog(this, null){
                    mViewModel.doCommitContent(content,contact)
                }
            }

        }

    }
}
