/*
 * Shows the result of a height or distance measurement whose type and angles arrive as intent
 * extras. initView reads the extras and picks a branch by type. It then computes the result from
 * PhoneSize.heightCm() and the angles, fills the labels and passes the formatted text to the view
 * model. getHeight calls getDistance, so both use the same depressionAngle and must run after the
 * extras are loaded.
 */
package com.ralvolia.distance.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.counterhkfy.almighty.R
import com.cssq.base.base.AdBaseActivity
import com.ralvolia.distance.databinding.ActivityMeasureResultBinding
import com.ralvolia.distance.ui.home.viewmodel.MeasureResultViewModel
import unnamed.DialogHelper
import unnamed.PhoneSize
import unnamed.ValueFormatter
import kotlin.math.tan

class MeasureResultActivity : AdBaseActivity<MeasureResultViewModel, ActivityMeasureResultBinding>() {

    companion object {
        const val ARGUMENT_TYPE = "ARGUMENT_TYPE"
        const val ARGUMENT_ELEVATION_ANGLE = "ARGUMENT_ELEVATION_ANGLE"
        const val ARGUMENT_DEPRESSION_ANGLE = "ARGUMENT_DEPRESSION_ANGLE"

        /** 测量高度 */
        const val TYPE_HEIGHT = 1
    }

    /**
     * 测量类型，[TYPE_HEIGHT] 为高度，其余为距离
     */
    private var measureType = 0

    /**
     * 仰角
     */
    private var elevationAngle = 0.0

    /**
     * 俯角
     */
    private var depressionAngle = 0.0


    /**
     * 获取距离
     */
    private fun getDistance(): Double {
        // Distance = heightCm × tan(90° − depression): a heightCm of 150 with a 45° depression
        // gives tan 45° = 1, so 150. A depression of 0 takes tan 90°, which is an extremely large
        // number.
        return PhoneSize.heightCm() * tan(Math.toRadians(90 - depressionAngle))
    }

    /**
     * 获取高度
     */
    private fun getHeight(): Double {
        val cm = PhoneSize.heightCm()
        val distance = getDistance()
        // An angle of 90 means level. Below 90 the rise is subtracted and at 90 or above it is
        // added: with a distance of 150, 45 gives heightCm − 150 and 135 gives heightCm + 150.
        // Exactly 90 takes the else branch, where tan 0 leaves heightCm.
        return if (elevationAngle < 90) {
            cm - distance / tan(Math.toRadians(90 - elevationAngle))
        } else {
            cm + distance * tan(Math.toRadians(elevationAngle - 90))
        }
    }

    override fun statusBarView(): View = mDataBinding.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_measure_result

    override fun initDataObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras default to 0, which selects distance mode with zero angles.
        measureType = intent.getIntExtra(ARGUMENT_TYPE, 0)
        elevationAngle = intent.getDoubleExtra(ARGUMENT_ELEVATION_ANGLE, 0.0)
        depressionAngle = intent.getDoubleExtra(ARGUMENT_DEPRESSION_ANGLE, 0.0)

        if (measureType == TYPE_HEIGHT) {
            mDataBinding.titleText.text = "目标高度"
            // Shows elevation relative to level, so an extra of 120 displays as 30.00度.
            mDataBinding.elevationText.text = "${"%.2f".format(elevationAngle - 90)}度"
            mDataBinding.depressionText.text = "${"%.2f".format(depressionAngle)}度"
            val height = ValueFormatter.format(getHeight())
            mDataBinding.resultText.text = height
            mViewModel.insertHeight(height)
        } else {
            mDataBinding.titleText.text = "目标距离"
            mDataBinding.elevationText.text = "0度"
            mDataBinding.depressionText.text = "${"%.2f".format(depressionAngle)}度"
            val distance = ValueFormatter.format(getDistance())
            mDataBinding.resultText.text = distance
            mViewModel.insertDistance(distance)
        }
        mDataBinding.phoneHeightText.text = "${PhoneSize.heightCm()}cm"

        initListener()
    }

    /**
     * 初始化监听器
     */
    private fun initListener() {
        mDataBinding.apply {
            backButton.setOnClickListener {
                onBackPressed()
            }
            closeButton.setOnClickListener {
                onBackPressed()
            }
            guideButton.setOnClickListener {
                DialogHelper.showOperationGuideHintDialog(this@MeasureResultActivity)
            }
        }
    }

    /**
     * 处理返回键事件
     */
    override fun onBackPressed() {
        // The result is set before finish so the caller receives RESULT_OK with an empty intent.
        setResult(RESULT_OK, Intent())
        finish()

        super.onBackPressed()
    }

}
