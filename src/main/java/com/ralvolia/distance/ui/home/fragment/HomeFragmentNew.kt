/*
 * Home screen offering four measuring tools: distance, height, ruler and horizontal measurement.
 * initView styles the status bar, hides the four imgPlayer images when the project config turns ad
 * icons off, and wires each tool's layout to a click handler. Each handler opens its screen
 * directly, or, when ad icons are on, only after a rewarded video grants the reward. lazyLoadData
 * later fills the ad container with a feed ad from the host activity.
 */
package com.ralvolia.distance.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.counterhkfy.almighty.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.ralvolia.distance.databinding.FragmentHomeNewBinding
import com.ralvolia.distance.ui.home.activity.DistanceOperationGuidanceActivity
import com.ralvolia.distance.ui.home.activity.HeightOperationGuidanceActivity
import com.ralvolia.distance.ui.home.activity.HorizontalMeasureActivity
import com.ralvolia.distance.ui.home.activity.RulerActivity
import com.ralvolia.distance.ui.home.viewmodel.HomeFragmentViewModel
import unnamed.gone

class HomeFragmentNew : BaseLazyFragment<HomeFragmentViewModel, FragmentHomeNewBinding>()  {

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_new
    }

    override fun initView(savedInstanceState: Bundle?) {
        //状态栏
        ImmersionBar
            .with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .titleBar(mDataBinding.titleBar)
            .init()
        // Ad icons off means these images are hidden, and the click handlers below then skip the
        // rewarded video, so the screen and the behaviour stay consistent.
        if (!ProjectConfig.config.isShowAdIcon){
            mDataBinding.imgPlayerHorizontal.gone()
            mDataBinding.imgPlayerRuler.gone()
            mDataBinding.imgPlayerMeasureArea.gone()
            mDataBinding.imgPlayerMeasureDistance.gone()
        }
        bindClickListeners()
    }


    private fun bindClickListeners() {
        // Function references fit View.OnClickListener because each handler takes the clicked
        // View.
        mDataBinding.layoutMeasureDistance.setOnClickListener(::onDistanceClick)
        mDataBinding.layoutMeasureHeight.setOnClickListener(::onHeightClick)
        mDataBinding.layoutRuler.setOnClickListener(::onRulerClick)
        mDataBinding.layoutHorizontal.setOnClickListener(::onHorizontalClick)
    }

    private fun onDistanceClick(view: View) {
        if (ProjectConfig.config.isShowAdIcon) {
            // The activity starts only inside onReward, so if the video grants no reward nothing
            // opens.
            startRewardVideoAD(onReward = {
                startActivity(Intent(requireActivity(), DistanceOperationGuidanceActivity::class.java))
            })
        } else {
            startActivity(Intent(requireActivity(), DistanceOperationGuidanceActivity::class.java))
        }
    }

    private fun onHeightClick(view: View) {
        if (ProjectConfig.config.isShowAdIcon) {
            // Same gate as the distance tile: the height guide opens only after a reward while ad
            // icons are shown.
            startRewardVideoAD(onReward = {
                startActivity(Intent(requireActivity(), HeightOperationGuidanceActivity::class.java))
            })
        } else {
            startActivity(Intent(requireActivity(), HeightOperationGuidanceActivity::class.java))
        }
    }

    private fun onRulerClick(view: View) {
        if (ProjectConfig.config.isShowAdIcon) {
            // Ruler follows the same reward gate.
            startRewardVideoAD(onReward = {
                startActivity(Intent(requireActivity(), RulerActivity::class.java))
            })
        } else {
            startActivity(Intent(requireActivity(), RulerActivity::class.java))
        }
    }

    private fun onHorizontalClick(view: View) {
        if (ProjectConfig.config.isShowAdIcon) {
            // Horizontal measurement follows the same reward gate.
            startRewardVideoAD(onReward = {
                startActivity(Intent(requireActivity(), HorizontalMeasureActivity::class.java))
            })
        } else {
            startActivity(Intent(requireActivity(), HorizontalMeasureActivity::class.java))
        }
    }

    /**
     * The host must be an AdBaseActivity, since its adStartFeed is what fills adContainer.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*,*>).adStartFeed (mDataBinding.adContainer)
    }

    /**
     * Left empty because HomeFragmentViewModel declares no data to observe.
     */
    override fun initDataObserver() {

    }
}
