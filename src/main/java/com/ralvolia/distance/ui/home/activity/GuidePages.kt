/*
 * Builds the swipeable guide pages used by both guide screens. Each hint becomes an inflated page
 * view, and the views go to the pager through FragmentAdapter. A page listener then keeps the step
 * label in step with the page.
 */
package com.ralvolia.distance.ui.home.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.counterhkfy.almighty.R
import com.ralvolia.distance.databinding.ItemOperationGuideBinding
import com.ralvolia.distance.repository.bean.OperationHintBean
import com.ralvolia.distance.ui.home.adapter.FragmentAdapter

/**
 * Indexed by OperationHintBean.index, so an index outside 0..2 throws while the pages are built.
 */
private val guideBackgrounds = intArrayOf(
    R.drawable.icon_distance_operater_guide_1,
    R.drawable.icon_distance_operater_guide_2,
    R.drawable.icon_distance_operater_guide_3
)

/** One page per hint in the pager; the step label shows the page as "1/3". */
internal fun showGuidePages(activity: Activity, pager: ViewPager, step: TextView, hints: List<OperationHintBean>) {
    val pages = ArrayList<View>()
    for (item in hints) {
        val page = ItemOperationGuideBinding.inflate(activity.layoutInflater, pager, false)
        page.rootLayout.setBackgroundResource(guideBackgrounds[item.index])
        page.tvGuideHint.text = item.hint
        pages.add(page.root)
    }
    pager.adapter = FragmentAdapter(pages)
    step.text = "1/${pages.size}"
    pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // position is 0-based, so the second of three pages shows 2/3.
            step.text = "${position + 1}/${pages.size}"
        }
    })
}
