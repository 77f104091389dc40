/*
 * Binds DistanceBean records into the shared item_height row and reports long-presses to one
 * caller-supplied listener. Type 1 rows unwrap a MultiItemBean to fill the distance and timestamp
 * text and attach a long-click that passes the record on. Type 2 rows are handed to the base
 * adapter's convert, and any other type is left unbound.
 */
package com.ralvolia.distance.ui.record.adapter

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.allen.library.shape.ShapeRelativeLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.counterhkfy.almighty.R
import com.cssq.ad.R as AdR
import com.cssq.base.base.BaseViewModel
import com.ralvolia.distance.db.table.DistanceBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import unnamed.MultiItemBean

class DistanceAdapter(val activity: FragmentActivity, viewModel: BaseViewModel<*>) :
    BaseAdMultiItemQuickAdapter(viewModel) {

    interface OnDistanceLongClickListener{
        fun onItemLongClick(item: DistanceBean)
    }

    private var listener: OnDistanceLongClickListener ?= null

    /**
     * Replaces any earlier listener. Until one is set, long-presses are still consumed but trigger
     * nothing.
     */
    fun setDeleteListener(callback: OnDistanceLongClickListener) {
        this.listener = callback
    }

    init {
        addItemType(1, R.layout.item_height)
    }

    override fun convert(holder: BaseViewHolder, multiItemBean: MultiItemEntity) {
        when (holder.itemViewType) {
            1 -> {
                // A type 1 row must wrap a DistanceBean, or these casts throw ClassCastException.
                val data = (multiItemBean as MultiItemBean).data as DistanceBean

                val layoutContainer = holder.getView<ShapeRelativeLayout>(R.id.layout_container)
                val tvHeight:TextView = holder.getView(R.id.tv_height)
                val tvTime:TextView = holder.getView(AdR.id.tv_time)

                tvHeight.text = data.distance
                tvTime.text = data.timestamp
                layoutContainer.setOnLongClickListener {
                    listener?.onItemLongClick(data)
                    // Returning true marks the long-press as handled.
                    true
                }
            }
            2 -> {
                super.convert(holder,multiItemBean)
            }
            else -> {
            }
        }
    }
}
