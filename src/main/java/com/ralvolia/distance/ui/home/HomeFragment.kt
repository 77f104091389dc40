/*
 * Home screen that lists the measuring tools and opens each tool's screen when its tile is tapped.
 * initView sets up the status bar, hides the ad badge images when
 * ProjectConfig.config.isShowAdIcon is false, and wires one click handler per tile. lazyLoadData
 * later asks the host activity to fill adContainer with a feed ad. Every handler reads the same
 * flag: when it is true, the launch is passed to startRewardVideoAD as its onReward callback;
 * otherwise the launch runs at once. The protractor and magnifier also pass a camera permission
 * check before starting, and the compass passes a compass permission check.
 */
package com.ralvolia.distance.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.counterhkfy.almighty.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.ralvolia.distance.databinding.FragmentHomeBinding
import com.ralvolia.distance.ui.home.activity.CompassActivity
import com.ralvolia.distance.ui.home.activity.DistanceOperationGuidanceActivity
import com.ralvolia.distance.ui.home.activity.HeightOperationGuidanceActivity
import com.ralvolia.distance.ui.home.activity.HorizontalMeasureActivity
import com.ralvolia.distance.ui.home.activity.MagnifierActivity
import com.ralvolia.distance.ui.home.activity.ProtractorActivity
import com.ralvolia.distance.ui.home.activity.RulerActivity
import com.ralvolia.distance.ui.home.viewmodel.HomeFragmentViewModel
import unnamed.PermissionHelper
import unnamed.gone

/**
 * mDataBinding comes from BaseLazyFragment and is typed by FragmentHomeBinding, the binding
 * generated for fragment_home.
 */
class HomeFragment : BaseLazyFragment<HomeFragmentViewModel, FragmentHomeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Makes the status bar transparent with dark icons and uses statusBarView as the title bar
        // so content sits below the bar; init() must end the chain to apply the settings.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .titleBar(mDataBinding.statusBarView)

            .init()
        // The badges show only when the flag is true, which is the same case in which each handler
        // below goes through startRewardVideoAD before launching.
        if (!ProjectConfig.config.isShowAdIcon){
            mDataBinding.imgPlayerCompass.gone()
            mDataBinding.imgPlayerMagnifier.gone()
            mDataBinding.imgPlayerProtractor.gone()
            mDataBinding.imgPlayerRuler.gone()
            mDataBinding.imgPlayerMeasureArea.gone()
            mDataBinding.imgPlayerHorizontalMeasure.gone()
            mDataBinding.imgPlayerMeasureDistance.gone()
        }
        bindClickListeners()
    }

    /**
     * The host context must be an AdBaseActivity; the cast throws if the fragment is attached to
     * any other activity.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.adContainer)
    }

    /** 绑定所有点击事件 */
    private fun bindClickListeners() {
        // Each tile layout maps to exactly one handler, and the tapped view is passed along
        // unchanged.
        mDataBinding.layoutMeasureDistance.setOnClickListener { view ->
            onDistanceClick(view)
        }
        mDataBinding.layoutMeasureHeight.setOnClickListener { view ->
            onHeightClick(view)
        }
        mDataBinding.layoutRuler.setOnClickListener { view ->
            onRulerClick(view)
        }
        mDataBinding.layoutProtractor.setOnClickListener { view ->
            onProtractorClick(view)
        }
        mDataBinding.layoutHorizontalMeasure.setOnClickListener { view ->
            onHorizontalMeasureClick(view)
        }
        mDataBinding.layoutMagnifier.setOnClickListener { view ->
            onMagnifierClick(view)
        }
        mDataBinding.layoutCompass.setOnClickListener { view ->
            onCompassClick(view)
        }
    }
    
    /** 测距功能 */
    private fun onDistanceClick(view: View) {
        // For example, with the flag true, tapping distance calls startRewardVideoAD and starts
        // DistanceOperationGuidanceActivity only from onReward; with the flag false it starts that
        // activity directly.
        if (ProjectConfig.config.isShowAdIcon) {
            // 测距功能需要看广告
            startRewardVideoAD(onReward = {
                startActivity(Intent(requireActivity(), DistanceOperationGuidanceActivity::class.java))
            })
        } else {
            startActivity(Intent(requireActivity(), DistanceOperationGuidanceActivity::class.java))
        }
    }
    
    /** 测高功能 */
    private fun onHeightClick(view: View) {
        if (ProjectConfig.config.isShowAdIcon) {
            // 测高功能需要看广告
            startRewardVideoAD(onReward = {
                startActivity(Intent(requireActivity(), HeightOperationGuidanceActivity::class.java))
            })
        } else {
            startActivity(Intent(requireActivity(), HeightOperationGuidanceActivity::class.java))
        }
    }
    
    /** 尺子功能 */
    private fun onRulerClick(view: View) {
        if (ProjectConfig.config.isShowAdIcon) {
            // 尺子功能需要看广告
            startRewardVideoAD(onReward = {
                startActivity(Intent(requireActivity(), RulerActivity::class.java))
            })
        } else {
            startActivity(Intent(requireActivity(), RulerActivity::class.java))
        }
    }
    
    /** 量角器功能 */
    private fun onProtractorClick(view: View) {
        // Both branches go through startProtractor, so the camera check runs whether or not the ad
        // step comes first.
        if (ProjectConfig.config.isShowAdIcon) {
            // 量角器需要看广告
            startRewardVideoAD(onReward = {
                startProtractor()
            })
        } else {
            startProtractor()
        }
    }
    
    /** 水平测量功能 */
    private fun onHorizontalMeasureClick(view: View) {
        if (ProjectConfig.config.isShowAdIcon) {
            // 水平测量功能需要看广告
            startRewardVideoAD(onReward = {
                startActivity(Intent(requireActivity(), HorizontalMeasureActivity::class.java))
            })
        } else {
            startActivity(Intent(requireActivity(), HorizontalMeasureActivity::class.java))
        }
    }
    
    /** 放大镜功能 */
    private fun onMagnifierClick(view: View) {
        // As with the protractor, startMagnifier is used in both branches so its camera check
        // always runs.
        if (ProjectConfig.config.isShowAdIcon) {
            // 放大镜需要看广告
            startRewardVideoAD(onReward = {
                startMagnifier()
            })
        } else {
            startMagnifier()
        }
    }
    
    /** 指南针功能 */
    private fun onCompassClick(view: View) {
        // Both branches call startCompass, so the compass permission check applies with or without
        // the ad step.
        if (ProjectConfig.config.isShowAdIcon) {
            // 指南针需要看广告
            startRewardVideoAD(onReward = {
                startCompass()
            })
        } else {
            startCompass()
        }
    }

    /**
     * The fragment registers no observers on HomeFragmentViewModel.
     */
    override fun initDataObserver() {
    }
    
    /**
     * 启动量角器
     */
    private fun startProtractor() {
        // With the camera already granted, the activity opens at once; otherwise a request is
        // made, and it opens only if allGranted is true, so a partial or denied result leaves the
        // home screen unchanged.
        if (PermissionHelper.hasCameraPermission()) {
            startActivity(Intent(requireActivity(), ProtractorActivity::class.java))
        } else {
            PermissionHelper.requestCameraPermission(requireActivity()) { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    startActivity(Intent(requireActivity(), ProtractorActivity::class.java))
                }
            }
        }
    }
    
    /**
     * 启动放大镜
     */
    private fun startMagnifier() {
        // Same flow as startProtractor, with MagnifierActivity as the target.
        if (PermissionHelper.hasCameraPermission()) {
            startActivity(Intent(requireActivity(), MagnifierActivity::class.java))
        } else {
            PermissionHelper.requestCameraPermission(requireActivity()) { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    startActivity(Intent(requireActivity(), MagnifierActivity::class.java))
                }
            }
        }
    }

    /**
     * 启动指南针
     */
    private fun startCompass() {
        // Uses hasCompassPermission and requestCompassPermission rather than the camera calls;
        // CompassActivity opens only when the check passes or the request returns allGranted true.
        if (PermissionHelper.hasCompassPermission()) {
            startActivity(Intent(requireActivity(), CompassActivity::class.java))
        } else {
            PermissionHelper.requestCompassPermission(requireActivity()) { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    startActivity(Intent(requireActivity(), CompassActivity::class.java))
                }
            }
        }
    }

}
