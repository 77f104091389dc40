/*
 * Hosts two child screens, distance and height, under a two-tab header, keeping at most one
 * instance of each in the child fragment manager and switching between them with hide/show rather
 * than replace. initView sets up the status bar, wires the tab clicks and selects tab 1. Each
 * selection restyles the header, swaps the visible child and then asks that child to refresh.
 * selectedTab is the shared state that refreshCurrentFragment and onResume read to pick which
 * child refreshes.
 */
package com.ralvolia.distance.ui.record

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.Fragment
import com.cssq.ad.R
import com.cssq.base.base.BaseLazyFragment
import com.gyf.immersionbar.ImmersionBar
import com.ralvolia.distance.databinding.FragmentRecordBinding
import com.ralvolia.distance.ui.record.fragment.DistanceFragment
import com.ralvolia.distance.ui.record.fragment.HeightFragment
import com.ralvolia.distance.ui.record.viewmodel.RecordFragmentViewModel
import unnamed.gone
import unnamed.hexToColor
import unnamed.invisible
import unnamed.show

class RecordFragment : BaseLazyFragment<RecordFragmentViewModel, FragmentRecordBinding>() {

    companion object {
        private const val TAG_DISTANCE = "TAG_DISTANCE"
        private const val TAG_HEIGHT = "TAG_HEIGHT"
    }

    /**
     * Only 1 and 2 have effects; any other value leaves both tabs in the reset style and hides
     * both children, and refreshCurrentFragment treats it as the height tab.
     */
    private var selectedTab = 1 // 1: DISTANCE, 2: HEIGHT
    /**
     * Re-read from the fragment manager by tag on every switch, so after recreation these point at
     * the restored instances instead of new ones.
     */
    private var distanceFragment: Fragment? = null
    private var heightFragment: Fragment? = null

    override fun getLayoutId(): Int {
        return com.counterhkfy.almighty.R.layout.fragment_record
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .titleBar(mDataBinding.statusBar)
            .init()
        
        bindTabClicks()
        selectTab(1)
    }

    private fun bindTabClicks() {
        mDataBinding.distanceTab.setOnClickListener {
            selectTab(1)
        }
        mDataBinding.heightTab.setOnClickListener {
            selectTab(2)
        }
    }

    /**
     * The reset runs first so only the chosen tab ends up bold at 18sp. The child swap must come
     * before the refresh, because refreshCurrentFragment reads the fields that showTabFragment
     * fills.
     */
    private fun selectTab(tab: Int) {
        selectedTab = tab
        resetTabStyles()
        if (tab == 1) {
            mDataBinding.imgTabDistance.show()
            mDataBinding.lineTabDistance.show()
            mDataBinding.distanceTabText.setTextColor(hexToColor("#FF1B1D23"))
            mDataBinding.distanceTabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            mDataBinding.distanceTabText.setTypeface(Typeface.DEFAULT_BOLD)
        } else if (tab == 2) {
            mDataBinding.imgTabHeight.show()
            mDataBinding.lineTabHeight.show()
            mDataBinding.heightTabText.setTextColor(hexToColor("#FF1B1D23"))
            mDataBinding.heightTabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            mDataBinding.heightTabText.setTypeface(Typeface.DEFAULT_BOLD)
        }
        showTabFragment(selectedTab)
        refreshCurrentFragment()
    }

    private fun resetTabStyles() {
        mDataBinding.imgTabDistance.gone()
        mDataBinding.imgTabHeight.gone()
        mDataBinding.lineTabDistance.invisible()
        mDataBinding.lineTabHeight.invisible()
        mDataBinding.distanceTabText.setTextColor(hexToColor("#FF666666"))
        mDataBinding.distanceTabText.setTypeface(Typeface.DEFAULT)
        mDataBinding.distanceTabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        mDataBinding.heightTabText.setTextColor(hexToColor("#FF666666"))
        mDataBinding.heightTabText.setTypeface(Typeface.DEFAULT)
        mDataBinding.heightTabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }

    private fun showTabFragment(tab: Int) {
        val transaction = childFragmentManager.beginTransaction()
        
        // Hide both
        distanceFragment = childFragmentManager.findFragmentByTag(TAG_DISTANCE)
        // Lookup by tag finds instances the framework restored as well as earlier ones; each one
        // found is hidden in this same transaction, so at most one child is visible after the
        // commit.
        distanceFragment?.let { transaction.hide(it) }
        heightFragment = childFragmentManager.findFragmentByTag(TAG_HEIGHT)
        heightFragment?.let { transaction.hide(it) }

        when (tab) {
            1 -> {
                // The first selection creates the child and adds it under its tag; later
                // selections only show the instance hidden above. Example: tabs 1, 2, 1 add
                // distance, then add height while hiding distance, then hide height and show
                // distance again.
                if (distanceFragment == null) {
                    distanceFragment = DistanceFragment()
                    transaction.add(R.id.container, distanceFragment!!, TAG_DISTANCE)
                } else {
                    transaction.show(distanceFragment!!)
                }
            }
            2 -> {
                if (heightFragment == null) {
                    heightFragment = HeightFragment()
                    transaction.add(R.id.container, heightFragment!!, TAG_HEIGHT)
                } else {
                    transaction.show(heightFragment!!)
                }
            }
        }
        // The commit is scheduled rather than immediate, so a child added here may not be attached
        // yet when the refresh call that follows reaches it.
        transaction.commitAllowingStateLoss()
    }

    /**
     * A null field makes the safe cast a no-op. The field holds whatever showTabFragment found or
     * created, so the refresh goes to the instance that was just shown.
     */
    fun refreshCurrentFragment() {
        // Refresh the currently selected fragment
        if (selectedTab == 1) {
            (distanceFragment as DistanceFragment?)?.scheduleRefresh()
        } else {
            (heightFragment as HeightFragment?)?.postRefreshDelayed()
        }
    }

    override fun lazyLoadData() {
    }

    override fun initDataObserver() {
    }

    /**
     * Each resume asks the child named by selectedTab to refresh again, independent of the refresh
     * that selectTab already requested.
     */
    override fun onResume() {
        super.onResume()
        // Refresh when Tab page is shown
        refreshCurrentFragment()
    }
}
