/*
 * Shows a paged list of DistanceBean records with feed-ad rows interleaved, loading pages through
 * the view model. Pull-to-refresh resets page to 0 and load-more increments it. Every result
 * arrives in the distances observer, which replaces or extends distanceBeans, rebuilds multiItems
 * with ad placeholders and hands them to the adapter. A long-press confirms, drops the record from
 * distanceBeans and asks the view model to delete it; deleteResult then rebuilds the rows from the
 * local list. An empty list swaps in layoutEmpty and starts a feed ad once.
 */
package com.ralvolia.distance.ui.record.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.counterhkfy.almighty.R
import com.ralvolia.distance.databinding.FragmentDistanceBinding
import com.ralvolia.distance.db.table.DistanceBean
import com.ralvolia.distance.event.RefreshDistanceEvent
import com.ralvolia.distance.ui.record.adapter.DistanceAdapter
import com.ralvolia.distance.ui.record.viewmodel.DistanceFragmentViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DialogHelper
import unnamed.MultiItemBean
import unnamed.gone
import unnamed.show

class DistanceFragment: BaseLazyFragment<DistanceFragmentViewModel, FragmentDistanceBinding>() {

    /**
     * Set by lazyLoadData, so event-driven reloads are skipped until the first lazy load has
     * queried.
     */
    private var isLoaded = false

    private var adapter: DistanceAdapter? = null
    /**
     * Zero-based page passed to queryByLimit with pageSize. Page 0 makes the observer replace the
     * list; any higher page makes it append.
     */
    private var page:Int = 0
    private var pageSize = 10

    /**
     * Keeps adStartFeed into flAd to one call per fragment instance, even if the list goes empty
     * repeatedly.
     */
    private var adShown = false

    /**
     * Holds every loaded page. multiItems is derived from it on each update and is the list the
     * adapter receives.
     */
    private var distanceBeans = arrayListOf<DistanceBean>()
    private var multiItems : ArrayList<MultiItemBean> = ArrayList()

    /**
     * Returns true; onRefreshDistanceEvent only fires while this fragment is registered as an
     * EventBus subscriber.
     */
    override fun regEvent(): Boolean {
        return true
    }

    override fun initDataObserver() {
        mViewModel.distances.observe(this){
            // Both indicators are finished because one observer serves both refresh and load-more
            // results.
            mDataBinding.refreshLayout.finishRefresh()
            mDataBinding.refreshLayout.finishLoadMore()

            // Example: page 0 returning 10 rows clears the list and adds 10. Page 1 returning 4
            // rows appends them for 14 in all. Since 4 < 10, setNoMoreData(true) stops further
            // load-more.
            if (page == 0)
                distanceBeans.clear()
            distanceBeans.addAll(it)

            mDataBinding.refreshLayout.setNoMoreData(it.size < pageSize)
            // Rebuilt from scratch so ad rows from earlier pages are not duplicated.
            multiItems.clear()

            // With ads enabled, ads follow records 0, 3, 6, 9 and 12. After five ads the counter
            // exceeds 4, so at most five ads appear here. The every-third rule reads the same ad
            // flags.
            var adCount = 0 //计数器
            for (i in distanceBeans.indices) {
                val item = distanceBeans[i]
                // Type 1 rows carry a record. Type 2 rows carry null and are bound by the
                // adapter's base convert.
                multiItems.add(MultiItemBean(item, 1))
                if (i == 0 && ProjectConfig.config.isShowAdIcon && !ProjectConfig.removeAdFeed) {
                    multiItems.add(MultiItemBean(null, 2)) //第一条插广告
                    adCount++
                } else if (i > 0 && i % 3 == 0 && ProjectConfig.config.isShowAdIcon && !ProjectConfig.removeAdFeed) {
                    //之后每隔3条插入一条广告
                    if (adCount > 4) continue

                    adCount++
                    multiItems.add(MultiItemBean(null, 2))
                }
            }
            adapter?.setAdList(multiItems)
            // An ad row is only added after a record, so multiItems is empty only when
            // distanceBeans is.
            if ((adapter?.itemCount?:0) <= 0) {
                if (!adShown) {
                    // The host context must be an AdBaseActivity, or the cast on the next line
                    // throws.
                    adShown = true
                    (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
                }
                mDataBinding.layoutEmpty.show()
                // Hiding refreshLayout also removes pull-to-refresh, so after this a reload comes
                // from a RefreshDistanceEvent.
                mDataBinding.refreshLayout.gone()
            } else {
                mDataBinding.layoutEmpty.gone()
                mDataBinding.refreshLayout.show()
            }
        }
        // Rebuilds from distanceBeans, which the confirm callback has already trimmed, without
        // querying again. The counter limit is the same as for a load.
        mViewModel.deleteResult.observe(this){
            multiItems.clear()
            // Same ad-placement loop as in the distances observer; a change to placement has to be
            // made in both.
            var adCount = 0 //计数器
            for (i in distanceBeans.indices) {
                val item = distanceBeans[i]
                multiItems.add(MultiItemBean(item, 1))
                if (i == 0 && ProjectConfig.config.isShowAdIcon && !ProjectConfig.removeAdFeed) {
                    multiItems.add(MultiItemBean(null, 2)) //第一条插广告
                    adCount++
                } else if (i > 0 && i % 3 == 0 && ProjectConfig.config.isShowAdIcon && !ProjectConfig.removeAdFeed) {
                    //之后每隔3条插入一条广告
                    if (adCount > 4) continue

                    adCount++
                    multiItems.add(MultiItemBean(null, 2))
                }
            }
            adapter?.setAdList(multiItems)
            // Deleting the last record lands here, showing the empty view and, if not yet done,
            // the one-time feed ad.
            if ((adapter?.itemCount?:0) <= 0) {
                if (!adShown) {
                    adShown = true
                    (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
                }
                mDataBinding.layoutEmpty.show()
                mDataBinding.refreshLayout.gone()
            } else {
                mDataBinding.layoutEmpty.gone()
                mDataBinding.refreshLayout.show()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.refreshLayout.setEnableRefresh(true)
        mDataBinding.refreshLayout.setEnableLoadMore(true)
        mDataBinding.refreshLayout.setOnRefreshListener {
            // Resetting page makes the observer clear distanceBeans before adding the fresh first
            // page.
            page = 0
            mViewModel.queryByLimit(page, pageSize)
        }
        mDataBinding.refreshLayout.setOnLoadMoreListener {
            // Incremented before querying so the observer, seeing page > 0, appends.
            page++
            mViewModel.queryByLimit(page, pageSize)
        }
        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Inside apply, a bare adapter means RecyclerView.adapter, so the fragment's own field
            // is written through the qualified this.
            adapter = DistanceAdapter(requireActivity(), mViewModel).also {
                this@DistanceFragment.adapter = it
            }
            this@DistanceFragment.adapter?.registerScrollAndDataListeners()
        }

        // Must run after the adapter is created; before that, adapter is null and no listener
        // would be set.
        initDeleteListener()
    }

    private fun initDeleteListener() {
        adapter?.setDeleteListener(object : DistanceAdapter.OnDistanceLongClickListener {
            override fun onItemLongClick(item: DistanceBean) {
                // The lambda runs only when the user confirms.
                DialogHelper.showCommonConfirmDialog(requireActivity(),"确认删除这条记录？"){
                    // Removed locally first, so the deleteResult rebuild no longer shows the
                    // record.
                    distanceBeans.remove(item)
                    mViewModel.deleteDistance(item)
                }
            }
        })
    }

    override fun lazyLoadData() {
        isLoaded = true
        // On first load page is still 0, so this fetches the first page.
        mViewModel.queryByLimit(page, pageSize)
    }

    override fun getLayoutId(): Int = R.layout.fragment_distance


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDistanceEvent(event: RefreshDistanceEvent) {
        // Events before the first lazy load are ignored, because lazyLoadData will query anyway.
        if (isLoaded){
            page = 0
            mViewModel.queryByLimit(page, pageSize)
        }
    }

    fun scheduleRefresh() {
        // Posts to the main thread after 500 ms. If adapter is still null then, nothing happens.
        Handler(Looper.getMainLooper()).postDelayed({
            adapter?.refreshVisibleAds()
        }, 500)
    }

}
