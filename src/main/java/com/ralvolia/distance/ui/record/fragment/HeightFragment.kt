/*
 * Shows the stored height records as a paged list with pull-to-refresh and load-more, and places
 * feed-ad slots between the records. Every query goes through mViewModel.queryByLimit with
 * pageIndex and pageSize. When a page arrives, the heights observer replaces or extends beans,
 * depending on whether pageIndex is 0, and then rebuilds items for the adapter. A long-press
 * delete removes the record from beans before asking the view model to delete it, and the
 * deleteResult observer rebuilds the rows from beans without a new query. Refresh events are
 * ignored until lazyLoadData has run the first query.
 */
package com.ralvolia.distance.ui.record.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.counterhkfy.almighty.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.ralvolia.distance.databinding.FragmentHeightBinding
import com.ralvolia.distance.db.table.HeightBean
import com.ralvolia.distance.event.RefreshHeightEvent
import com.ralvolia.distance.ui.record.adapter.HeightAdapter
import com.ralvolia.distance.ui.record.viewmodel.HeightFragmentViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DialogHelper
import unnamed.MultiItemBean as RecordItem
import unnamed.gone
import unnamed.show

/**
 * 身高记录
 */
class HeightFragment : BaseLazyFragment<HeightFragmentViewModel, FragmentHeightBinding>() {
    /**
     * Records from every page loaded so far; both observers rebuild the adapter rows from this
     * list.
     */
    private var beans = ArrayList<HeightBean>()

    /**
     * Zero means the next result replaces beans. Load-more increments it, and refresh and
     * RefreshHeightEvent reset it.
     */
    private var pageIndex = 0
    private var pageSize = 10
    /**
     * Set only by lazyLoadData, so onRefreshHeightEvent does not query before the first lazy load.
     */
    private var dataLoaded = false
    /**
     * Guards adStartFeed so the empty-state feed ad starts at most once per fragment instance.
     */
    private var feedAdShown = false
    private var adapter: HeightAdapter? = null

    /**
     * Rows handed to the adapter: type 1 wraps a record and type 2 with null is an ad slot.
     */
    private var items = ArrayList<RecordItem>()

    /**
     * 创建LiveData数据观察者
     */
    override fun initDataObserver() {
        mViewModel.heights.observe(this) { beans ->
            mDataBinding.apply {
                // Both finish calls run whichever gesture started the query, so neither spinner is
                // left running.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                if (pageIndex == 0) {
                    this@HeightFragment.beans.clear()
                }
                this@HeightFragment.beans.addAll(beans)
                // A short page, for example 7 rows when pageSize is 10, ends paging. A full page
                // of 10 keeps load-more enabled even if no rows remain.
                refreshLayout.setNoMoreData(beans.size < pageSize)
                items.clear()
                // 记录之间插入信息流广告，adCount 为已插入的广告数
                var adCount = 0
                // When the feed flags allow, ads go after record 0, then after every third record
                // (3, 6, 9…) while adCount <= 4; ten records with the flags on give ads after 0,
                // 3, 6 and 9.
                this@HeightFragment.beans.forEachIndexed { i, item ->
                    items.add(RecordItem(item, 1))
                    if (i == 0 && ProjectConfig.config.isShowAdIcon && !ProjectConfig.removeAdFeed) {
                        items.add(RecordItem(null, 2))
                        adCount++
                    } else if (i > 0 && i % 3 == 0 && adCount <= 4 && ProjectConfig.config.isShowAdIcon && !ProjectConfig.removeAdFeed) {
                        items.add(RecordItem(null, 2))
                        adCount++
                    }
                }
                adapter?.setAdList(items)
                // An empty adapter hides refreshLayout, shows layoutEmpty and starts a feed ad in
                // flAd.
                if ((adapter?.itemCount ?: 0) <= 0) {
                    if (!feedAdShown) {
                        feedAdShown = true
                        (requireContext() as AdBaseActivity<*, *>).adStartFeed(flAd)
                    }
                    layoutEmpty.show()
                    refreshLayout.gone()
                } else {
                    layoutEmpty.gone()
                    refreshLayout.show()
                }
            }
        }
        // The delete listener has already removed the record from beans, so this observer only
        // rebuilds the rows with the same ad placement as the heights observer.
        mViewModel.deleteResult.observe(this) {
            mDataBinding.apply {
                items.clear()
                var adCount = 0
                this@HeightFragment.beans.forEachIndexed { i, item ->
                    items.add(RecordItem(item, 1))
                    if (i == 0 && ProjectConfig.config.isShowAdIcon && !ProjectConfig.removeAdFeed) {
                        items.add(RecordItem(null, 2))
                        adCount++
                    } else if (i > 0 && i % 3 == 0 && adCount <= 4 && ProjectConfig.config.isShowAdIcon && !ProjectConfig.removeAdFeed) {
                        items.add(RecordItem(null, 2))
                        adCount++
                    }
                }
                adapter?.setAdList(items)
                // Called here after every delete as well as once in initView.
                adapter?.registerScrollAndDataListeners()
                if ((adapter?.itemCount ?: 0) <= 0) {
                    if (!feedAdShown) {
                        feedAdShown = true
                        (requireContext() as AdBaseActivity<*, *>).adStartFeed(flAd)
                    }
                    layoutEmpty.show()
                    refreshLayout.gone()
                } else {
                    layoutEmpty.gone()
                    refreshLayout.show()
                }
            }
        }
    }

    /**
     * 初始化view
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.apply {
            //初始化SmartRefreshLayout
            refreshLayout.setEnableRefresh(true)
            refreshLayout.setEnableLoadMore(true)
            refreshLayout.setOnRefreshListener { refreshLayout ->
                pageIndex = 0
                mViewModel.queryByLimit(pageIndex, pageSize)
            }
            refreshLayout.setOnLoadMoreListener { refreshLayout ->
                pageIndex++
                mViewModel.queryByLimit(pageIndex, pageSize)
            }
            //初始化RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            // The adapter receives mViewModel directly as well as the activity.
            adapter = HeightAdapter(requireActivity(), mViewModel)
            //设置adapter
            recyclerView.adapter = adapter
            adapter?.registerScrollAndDataListeners()
            //监听
            initItemListener()
        }
    }

    private fun initItemListener() {
        mDataBinding.apply {
            adapter?.setDeleteListener(object : HeightAdapter.OnHeightLongClickListener {
                override fun onItemLongClick(item: HeightBean) {
                    DialogHelper.showCommonConfirmDialog(requireActivity(), "确认删除这条记录？") {
                        // The record is removed locally first, so the deleteResult rebuild already
                        // leaves it out.
                        beans.remove(item)
                        mViewModel.deleteHeight(item)
                    }
                }
            })
        }
    }

    override fun lazyLoadData() {
        dataLoaded = true
        mViewModel.queryByLimit(pageIndex, pageSize)
    }

    override fun regEvent(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHeightEvent(event: RefreshHeightEvent) {
        // Reloads only page 0, so any further pages must be loaded again through load-more.
        if (dataLoaded) {
            pageIndex = 0
            mViewModel.queryByLimit(pageIndex, pageSize)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_height

    fun postRefreshDelayed() {
        // Runs on the main looper after 500 ms; if adapter is still null at that time, nothing
        // happens.
        Handler(Looper.getMainLooper()).postDelayed({ adapter?.refreshVisibleAds() }, 500)
    }
}
