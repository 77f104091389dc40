/*
 * Extends a multi-type list adapter with ad rows of item type 2, whose rendered ad views are
 * cached in the view model's adMap under the adapter position as a string. A normal bind only
 * reattaches a cached view; a network request happens only on a partial bind with payload 1.
 * loadFeed(start, end) triggers that partial bind for the first uncached ad row in the visible
 * range. Scroll idling, the first full data change, setAdList and refreshVisibleAds all drive that
 * scan. firstVisiblePosition and lastVisiblePosition track what is on screen, so an ad that
 * arrives late is shown only if its row is still visible.
 */
package com.ralvolia.distance.ui.record.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.counterhkfy.almighty.R
import com.cssq.ad.listener.FeedAdListener
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.LogUtil
import unnamed.gone
import unnamed.show

/**
 * viewModel supplies adMap, the cache shared by every bind; nothing here removes entries, so a
 * position keeps its ad view for as long as the map lives.
 */
open class BaseAdMultiItemQuickAdapter(private val viewModel: BaseViewModel<*>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
    
    /**
     * Updated only from onScrolled. Both start at 0, so before any scroll an ad that arrives for
     * position 0 is displayed and an ad for any other position is only cached.
     */
    private var firstVisiblePosition = 0
    private var lastVisiblePosition = 0
    /**
     * Makes the delayed first scan in the data observer happen only on the first full onChanged.
     */
    private var isInitialLoad = true
    /**
     * Set from onScrollStateChanged; onScrolled scans for ads only while it is true.
     */
    private var isIdle = false
    /**
     * Set when a payload-1 bind starts and cleared by that load's callback on success, render
     * failure, load failure or cache hit. While it is true, loadFeed(start, end) does not notify.
     */
    private var isAdLoading = false
    
    init {
        addItemType(2, R.layout.item_main_ad)
    }
    
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when(holder.itemViewType) {
            2 -> {
                val flAd = holder.getView<FrameLayout>(R.id.fl_ad)
                // The key is the bind position, not the item, so a cached view follows the row
                // index.
                val position = holder.layoutPosition
                LogUtil.d("feed_tag", "position:$position")
                // 正常创建时不重新请求广告，只从缓存加载
                loadFeed(context, flAd, position.toString(), viewModel.adMap, false)
            }
        }
    }
    
    /**
     * Payload 1 is the ad-refresh signal sent by loadFeed(start, end), and it forces a request
     * when the position has no cached view. Any other payload gets the default handling. forEach
     * handles each payload separately, so a bind carrying 1 twice loads twice.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                if (it == 1) {
                    //局部刷新广告
                    val flAd = holder.getView<FrameLayout>(R.id.fl_ad)
                    val position = holder.layoutPosition
                    LogUtil.d("feed_tag", "position:$position")
                    // 标记广告正在加载
                    isAdLoading = true
                    loadFeed(context, flAd, position.toString(), viewModel.adMap, true) {
                        // 局部刷新时，广告加载完成后的回调
                        isAdLoading = false
                    }
                } else {
                    super.convert(holder, item, payloads)
                }
            }
        } else {
            super.convert(holder, item, payloads)
        }
    }
    
    /**
     * The container is emptied and hidden first, so a recycled holder never shows another row's
     * ad; it is shown again only when a view is attached. With no cache entry and forceFetch
     * false, it stays empty. With forceFetch true the context is cast to AdBaseActivity, which
     * throws ClassCastException for any other context.
     */
    private fun loadFeed(
        context: Context,
        flAd: FrameLayout,
        tag: String,
        adMap: MutableMap<String,View>,
        forceFetch: Boolean = false,
        onAdLoaded: () -> Unit = {}
    ) {
        flAd.removeAllViews()
        flAd.gone()
        LogUtil.d("feed_tag", "====================")
        LogUtil.d("feed_tag", "id:$tag")
        val cachedAdView = adMap[tag]//缓存
        if (null == cachedAdView) {
            if (forceFetch) {
                LogUtil.d("feed_tag", "请求广告")
                val adBaseActivity = context as AdBaseActivity<*, *>
                //可传View兼容banner的关闭按钮，也可以自己实现关闭按钮逻辑
                adBaseActivity.adStartFeed(flAd, object : FeedAdListener{
                    override fun onRenderSuccess(
                        adView: View,
                        preEcpm: Float,
                        adType: Float
                    ) {
                        super.onRenderSuccess(adView, preEcpm, adType)
                        LogUtil.d("feed_tag", "id:${tag},first:${firstVisiblePosition},last:${lastVisiblePosition}")
                        // 仍在可见范围内时直接展示
                        if ((tag.toIntOrNull() ?: 0) in firstVisiblePosition..lastVisiblePosition) {
                            flAd.removeAllViews()
                            flAd.show()
                            flAd.addView(adView)
                        }
                        // Cached whether or not it was attached, so a later normal bind can reuse
                        // it.
                        adMap[tag] = adView
                        
                        // 通知广告加载完成
                        onAdLoaded()
                    }
                    // Failures add no cache entry, so the position qualifies again in the next
                    // visible-range scan.
                    override fun onRenderFail(csjExpressView: View?) {
                        super.onRenderFail(csjExpressView)
                        // 通知广告加载完成（即使失败）
                        onAdLoaded()
                    }
                    override fun onAdLoadedFail() {
                        super.onAdLoadedFail()
                        // 通知广告加载完成（即使失败）
                        onAdLoaded()
                    }
                }, null, false)
            }
        } else {
            LogUtil.d("feed_tag", "feedView不是null")
            
            // 缓存的广告视图若仍挂在旧的父容器上，先移除
            (cachedAdView.parent as? ViewGroup)?.removeView(cachedAdView)
            
            flAd.show()
            flAd.addView(cachedAdView)
            
            // 通知广告加载完成（从缓存加载）
            onAdLoaded()
        }
    }
    
    /**
     * Returns -1 to -1 for a layout manager that is neither linear (grid included) nor staggered,
     * and the range guard in loadFeed(start, end) rejects that.
     */
    private fun findVisibileRange(manager: RecyclerView.LayoutManager): Pair<Int, Int> {
        var firstPosition = -1
        var lastPosition = -1
        if (manager is LinearLayoutManager) { //包括GridLayoutManager
            firstPosition = manager.findFirstVisibleItemPosition()
            lastPosition = manager.findLastVisibleItemPosition()
        } else if (manager is StaggeredGridLayoutManager) {
            //不适配vertical
            val firstPositions = IntArray(manager.spanCount)
            val lastPositions = IntArray(manager.spanCount)
            manager.findFirstVisibleItemPositions(firstPositions)
            manager.findLastVisibleItemPositions(lastPositions)
            // The result is the smallest first and the largest last across spans. Example: firsts
            // [4, 3] and lasts [9, 10] give 3..10.
            firstPosition = firstPositions[0]
            lastPosition = lastPositions[0]
            for (position in firstPositions) {
                if (firstPosition > position) {
                    firstPosition = position
                }
            }
            for (position in lastPositions) {
                if (lastPosition < position) {
                    lastPosition = position
                }
            }
        }
        return firstPosition to lastPosition
    }
    
    /**
     * 加载Feed
     * @param start: 可见范围
     * @param end
     */
    private fun loadFeed(start: Int, end: Int) {
        // Rejects the -1 sentinel and ranges past the data. Example: 0..4 over 3 items returns
        // without scanning.
        if (start < 0 || end < 0 || start >= data.size || end >= data.size) {
            return
        }
        // Takes the lowest visible ad row that has no cache entry. Only that row is refreshed per
        // call; the others wait for later triggers.
        val adPosition = (start..end).firstOrNull {
            val baseNode = getItem(it)
            baseNode.itemType == 2 && viewModel.adMap[it.toString()] == null
        } ?:-1
        //统一处理
        //局部刷新一个Ad
        if (adPosition >= 0) {
            // 只有在广告没有正在加载时才请求
            if (!isAdLoading) {
                // The payload makes the bind go through the partial convert, which forces the
                // request.
                notifyItemChanged(adPosition, 1)
            }
        }
    }
    
    /**
     * Only updateVisibleRange calls this; onRenderSuccess reads the stored range.
     */
    private fun setVisibleRange(start: Int, end: Int) {
        firstVisiblePosition = start
        lastVisiblePosition = end
    }
    
    private fun updateVisibleRange() {
        // With no layout manager the tracked range keeps its old values.
        val manager: RecyclerView.LayoutManager = recyclerView.layoutManager ?: return
        val (first, last) = findVisibileRange(manager)
        setVisibleRange(first, last)
    }
    
    private fun loadVisibleAds() {
        // 加载当前可见范围内的广告
        val manager: RecyclerView.LayoutManager = recyclerView.layoutManager ?: return
        val (firstPosition, lastPosition) = findVisibileRange(manager)
        loadFeed(firstPosition, lastPosition)
    }
    
    // 注册滚动和数据监听器
    fun registerScrollAndDataListeners() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                isIdle = newState == RecyclerView.SCROLL_STATE_IDLE
                // 滚动停止时加载可见广告
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadVisibleAds()
                }
            }
            
            // The scan runs first and the tracked range is updated afterwards; the updated range
            // is the one onRenderSuccess checks.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (isIdle) {
                    loadVisibleAds()
                }
                updateVisibleRange()
            }
        })
        
        // 监听数据变化，在数据加载完成后加载广告
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                if (isInitialLoad) {
                    // Runs the first scan 1000 ms after the first full data change, and the flag
                    // is cleared at once so later full changes do not schedule another. Only
                    // onChanged is overridden, so item-range notifications never start it.
                    recyclerView.postDelayed(Runnable {
                        loadVisibleAds()
                    }, 1000)
                    isInitialLoad = false
                }
            }
        })
    }

    /**
     * Runs the same visible-range scan as scroll idling, on demand.
     */
    fun refreshVisibleAds() {
        loadVisibleAds()
    }

    // 设置广告数据并在数据设置完成后加载广告
    fun setAdList(list: List<MultiItemEntity>) {
        // Scans right after replacing the data; if there is no layout manager, the scan is
        // skipped.
        super.setList(list)
        // 数据设置完成后加载可见广告
        loadVisibleAds()
    }

}
