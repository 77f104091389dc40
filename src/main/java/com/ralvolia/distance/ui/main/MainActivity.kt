/*
 * Hosts three bottom tabs by building a tab bar in llTabHost and a ViewPager2 over a fixed
 * fragment list. selectTab and updateTabSelection keep the visible page and the selected tab views
 * in step. Each position must match across tabIcons, tabTitles, fragments and tabSelected. Opening
 * a tab not yet viewed requests an interstitial ad. At startup a TaskChain runs ad, guide and
 * privacy steps, with this activity as its listener.
 */
package com.ralvolia.distance.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.counterhkfy.almighty.R
import com.cssq.ad.taskchain.TaskChain
import com.cssq.ad.taskchain.TaskType
import com.cssq.ad.taskchain.listener.TaskChainListener
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.AppInfo
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.ralvolia.distance.base.BusinessBaseActivity
import com.ralvolia.distance.databinding.ActivityMainBinding
import com.ralvolia.distance.event.PageSelectEvent
import com.ralvolia.distance.ui.home.HomeFragment
import com.ralvolia.distance.ui.home.activity.RulerActivity
import com.ralvolia.distance.ui.home.fragment.HomeFragmentNew
import com.ralvolia.distance.ui.mine.fragment.MineFragment
import com.ralvolia.distance.ui.record.RecordFragment

import unnamed.DialogHelper
import org.greenrobot.eventbus.EventBus

class MainActivity : BusinessBaseActivity<MainViewModel, ActivityMainBinding>(),
    TaskChainListener {
    private var lastBackPressTime: Long = 0L
    private var tabIcons = ArrayList<Int>()
    private var tabTitles = ArrayList<String>()
    private var fragments = ArrayList<Fragment>()
    /**
     * Marks which tabs have been viewed. Slot 0 starts true, so showing the first tab at launch
     * requests no interstitial.
     */
    private val tabSelected = mutableListOf(true, false, false)

    /**
     * Reads llTabHost children by fragment index, so initView must first add exactly one tab view
     * per fragment, in order.
     */
    private fun updateTabSelection(position: Int) {
        for (i in fragments.indices) {
            val tabView = mDataBinding.llTabHost.getChildAt(i)
            val iconView = tabView.findViewById<ImageView>(R.id.iv_tab)
            val titleView = tabView.findViewById<TextView>(R.id.tv_des)
            if (i == position) {
                iconView.isSelected = true
                titleView.isSelected = true
            } else {
                iconView.isSelected = false
                titleView.isSelected = false
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initVar() {
    }

    /**
     * Needs initTabData to have filled tabIcons and tabTitles. Index 0 starts selected, so the bar
     * shows the first tab before the pager reports any page.
     */
    private fun createTabView(index: Int): View {
        val tabView = layoutInflater.inflate(R.layout.view_tabhost, null)
        val iconView = tabView.findViewById<ImageView>(R.id.iv_tab)
        val titleView = tabView.findViewById<TextView>(R.id.tv_des)

        iconView.setImageResource(tabIcons[index])
        titleView.text = tabTitles[index]

        if (index == 0) {
            iconView.isSelected = true
            titleView.isSelected = true
        }

        // Zero width with weight 1 gives every tab an equal share of the bar.
        val params = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.weight = 1f
        tabView.layoutParams = params
        // Clicks leave fromTabClick false, so tapping the tab already shown does nothing.
        tabView.setOnClickListener { selectTab(index) }

        return tabView
    }

    private fun initTabData() {
        tabIcons = arrayListOf(
            R.drawable.icon_main_tab_0,
            R.drawable.icon_main_tab_1,
            R.drawable.icon_main_tab_2
        )
        tabTitles = arrayListOf(
            "首页",
            "记录",
            "个人中心"
        )

        // Only the first page depends on the channel: "004" gets HomeFragmentNew and any other
        // channel gets HomeFragment.
        fragments = if (AppInfo.channel == "004") {
            arrayListOf(
                HomeFragmentNew(),
                RecordFragment(),
                MineFragment()
            )
        } else {
            arrayListOf(
                HomeFragment(),
                RecordFragment(),
                MineFragment()
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        initTabData()

        // 初始化底部导航栏
        for (i in fragments.indices) {
            val tabView = createTabView(i)
            mDataBinding.llTabHost.addView(tabView)
        }

        if (fragments.isNotEmpty()) {
            // Keeping every page retained means switching tabs does not recreate fragments, and
            // createFragment returns these same instances.
            mDataBinding.vpFragments.offscreenPageLimit = fragments.size
        }

        // 初始化ViewPager2
        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        mDataBinding.vpFragments.adapter = pagerAdapter
        mDataBinding.vpFragments.isUserInputEnabled = false

        // 设置ViewPager2页面切换监听
        mDataBinding.vpFragments.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabSelection(position)
                ImmersionBar.with(this@MainActivity).transparentStatusBar().statusBarDarkFont(true).init()
            }
        })

        // 初始化第一个Tab
        selectTab(0, false)
        // The first call returns early because the pager already sits at item 0. The forced second
        // call posts PageSelectEvent(0), and since tabSelected[0] is true it requests no ad.
        selectTab(0, true)

        startTaskChain()
    }

    /**
     * Builds the task list from two saved flags. If the guide is done but the agreement has not
     * been shown, the list is INTERSTITIAL_1, PRIVACY, INTERSTITIAL_1. If both are done, it is
     * just INTERSTITIAL_1.
     */
    private fun startTaskChain() {
        val isShowGuide: Boolean = MMKVUtil.get("is_touch_guide_dialog", false)
        val hasShowAgreement =
            MMKVUtil.get("has_show_agreement", false)
        val taskTypes = mutableListOf<TaskType>().also {
            it.add(TaskType.INTERSTITIAL_1)
            if (!isShowGuide) {
                it.add(TaskType.CUSTOM_1)
            }
            if (!hasShowAgreement) {
                it.add(TaskType.PRIVACY)
                if (isShowGuide) {
                    it.add(TaskType.INTERSTITIAL_1)
                }
            }
        }
        // The nextTask calls inside task() advance this chain.
        TaskChain.setTask(requireActivity(), taskTypes, this)
        TaskChain.startTask(requireActivity())
    }

    override fun loadData() {
    }

    override fun initDataObserver() {
    }

    private fun selectTab(position: Int, fromTabClick: Boolean = false) {
        // Skips when the page is already current, unless the call is forced.
        if (position == mDataBinding.vpFragments.currentItem && !fromTabClick) {
            return
        }

        // 更新 Tab 选中状态
        updateTabSelection(position)

        mDataBinding.vpFragments.setCurrentItem(position, false)

        //如果没有查看过这个tab,切换时插屏
        EventBus.getDefault().post(PageSelectEvent(position))
        // A tab is marked viewed only in the interstitial's onNextAction, so until that callback
        // runs, each visit requests the ad again.
        if (tabSelected.getOrNull(position) != true) {
            //插页广告
            adStartInterstitial(
                action = {},
                onNextAction = { tabSelected[position] = true },
                onLoadFailAction = {}
            )
        }
    }

    /**
     * After the interstitial, resets tabSelected so only the current tab counts as viewed. Moving
     * to any other tab then requests an ad again.
     */
    override fun fromBack() {
        super.fromBack()
        adStartInterstitial()
        //更新tab选中状态
        tabSelected.forEachIndexed { index, _ ->
            tabSelected[index] = mDataBinding.vpFragments.currentItem == index
        }
    }

    override fun onBackPressed() {
        // For example, a press at 10000 ms shows the toast. A second press at 11500 ms is 1500 ms
        // later, so it finishes the activity.
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastBackPressTime > 2000) {  // 两次按键间隔超过2秒重置计时
            ToastUtil.showShort("再按一次退出应用")
            lastBackPressTime = currentTime
        } else {
            finish()  // 两次按键间隔小于2秒则退出应用
        }
    }

    /**
     * Only PRIVACY and CUSTOM_1 are acted on here; other types fall through untouched.
     */
    override fun task(type: TaskType) {
        when (type) {
            TaskType.PRIVACY -> {
                DialogHelper.showPrivacyAgreementDialog(requireActivity() as AdBaseActivity<*, *>, true) {
                    // Saving the flag before advancing removes PRIVACY from the list
                    // startTaskChain builds on later launches.
                    MMKVUtil.save("has_show_agreement", true)
                    TaskChain.nextTask(requireActivity(), type)
                }
            }
            TaskType.CUSTOM_1 -> {
                // The guide flag is saved only in the reward video's action. Closing the dialog
                // without it keeps CUSTOM_1 in the next launch's list. Closing advances the chain
                // only once the interstitial's onNextAction runs.
                DialogHelper.showGuideDialog(activity = this,
                    onStart = {
                        startRewardVideoAD(
                            action = {
                                MMKVUtil.save("is_touch_guide_dialog", true)
                                startActivity(Intent(requireActivity(), RulerActivity::class.java).apply {
                                    putExtra(RulerActivity.ARGUMENT_SHOW_INTERSTITIAL, true)
                                })
                            }
                        )
                    }, onClose = {
                        adStartInterstitial(action = {},
                            onNextAction = { TaskChain.nextTask(requireActivity(), type) },
                            onLoadFailAction = {})
                    })
            }

            else -> {}
        }
    }

    /**
     * Nothing runs when the chain finishes.
     */
    override fun taskComplete() {

    }
}
