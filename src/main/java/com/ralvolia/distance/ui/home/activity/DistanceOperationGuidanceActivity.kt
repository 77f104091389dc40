/*
 * Shows a three-page illustrated guide to measuring distance, plus a button that opens the
 * measuring screen once the camera is allowed. The pages and their step label come from
 * showGuidePages. The hint icon opens a dialog and the back icon closes the screen.
 */
package com.ralvolia.distance.ui.home.activity

import android.content.Intent
import android.os.Bundle
import com.counterhkfy.almighty.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.ralvolia.distance.databinding.ActivityDistanceOperationGuidanceBinding
import com.ralvolia.distance.repository.bean.OperationHintBean
import unnamed.DialogHelper
import unnamed.PermissionHelper

class DistanceOperationGuidanceActivity :
    AdBaseActivity<BaseViewModel<*>, ActivityDistanceOperationGuidanceBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_distance_operation_guidance

    override fun statusBarView() = mDataBinding.statusBar

    override fun initDataObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Indexes 0 to 2 pick each page's background, so they must stay within the three images in
        // showGuidePages.
        showGuidePages(
            this, mDataBinding.guideViewPager, mDataBinding.tvGuideStep, listOf(
                OperationHintBean(0, "将手机举至眼睛高度，并输入您的身高"),
                OperationHintBean(1, "屏幕中心对准被测物体的底部"),
                OperationHintBean(2, "点击添加测量点，得到距离")
            )
        )
        mDataBinding.imgBack.setOnClickListener { finish() }
        mDataBinding.imgHint.setOnClickListener { DialogHelper.showOperationGuideHintDialog(this) }
        mDataBinding.tvMeasureButton.setOnClickListener { startMeasure() }
    }

    private fun startMeasure() {
        // With the camera already granted, the measuring screen opens at once; otherwise it opens
        // only if the request grants everything, and a refusal leaves the user on this guide.
        if (PermissionHelper.hasCameraPermission()) {
            startActivity(Intent(this, MeasureDistanceActivity::class.java))
        } else {
            PermissionHelper.requestCameraPermission(this) { allGranted, _, _ ->
                if (allGranted) {
                    startActivity(Intent(this, MeasureDistanceActivity::class.java))
                }
            }
        }
    }
}
