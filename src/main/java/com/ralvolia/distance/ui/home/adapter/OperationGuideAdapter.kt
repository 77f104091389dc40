/*
 * Binds each operation hint to a list row, choosing the row background from the hint's index and
 * showing the hint text.
 */
package com.ralvolia.distance.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.counterhkfy.almighty.R
import com.ralvolia.distance.databinding.ItemOperationGuideBinding
import com.ralvolia.distance.repository.bean.OperationHintBean

class OperationGuideAdapter : BaseQuickAdapter<OperationHintBean, BaseDataBindingHolder<ItemOperationGuideBinding>>(R.layout.item_operation_guide) {
    override fun convert(holder: BaseDataBindingHolder<ItemOperationGuideBinding>, item: OperationHintBean) {
        // If the holder has no binding, the row is left untouched.
        holder.dataBinding?.apply {
            // Indexes 0 to 2 pick one of three guide backgrounds. Any other index sets none, so a
            // recycled row keeps whatever background it last showed.
            when(item.index){
                0->{
                    rootLayout.setBackgroundResource(R.drawable.icon_distance_operater_guide_1)
                }
                1->{
                    rootLayout.setBackgroundResource(R.drawable.icon_distance_operater_guide_2)
                }
                2->{
                    rootLayout.setBackgroundResource(R.drawable.icon_distance_operater_guide_3)
                }
            }
            tvGuideHint.text = item.hint
        }
    }
}
