/*
 * Builds the personal-center tab: an ICP filing label, a set of entries that open web pages, the
 * contact dialog, feedback or the about screen, and a feed-ad container. The ad loads lazily
 * through the hosting AdBaseActivity when the fragment first loads data. Two EventBus subscribers
 * on the main thread hide or restore that container and keep the shared ProjectConfig.removeAdFeed
 * flag in step with it.
 */
package com.ralvolia.distance.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.counterhkfy.almighty.R
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.ralvolia.distance.databinding.FragmentMineBinding
import com.ralvolia.distance.event.AddAdStartFeed
import com.ralvolia.distance.event.RemoveAdStartFeed
import com.ralvolia.distance.ui.mine.activity.AboutActivity
import com.ralvolia.distance.ui.mine.activity.FeedbackActivity
import com.ralvolia.distance.ui.mine.viewmodel.MineFragmentViewModel
import com.ralvolia.distance.ui.web.WebViewActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DialogHelper
import unnamed.gone
import unnamed.show

class MineFragment  : BaseLazyFragment<MineFragmentViewModel, FragmentMineBinding>(){

    override fun getLayoutId() = R.layout.fragment_mine
    override fun regEvent(): Boolean = true

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.textView.text = "备案号：${ProjectJsonConfig.appIcpRecordNumber}"
        mDataBinding.textView.setOnClickListener {
            // Every web entry here passes its address to WebViewActivity under the same "url"
            // extra key.
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", ProjectConfig.config.filingLink())
            startActivity(intent)
        }


        // The numbered IDs map as follows: 2 opens the contact dialog, 5 the service page, 4 the
        // policy page, 3 feedback, and the unnumbered one the about screen.
        mDataBinding.shapeRelativeLayout2.setOnClickListener {
            DialogHelper.showContactServiceDialog(requireActivity())
        }
        mDataBinding.shapeRelativeLayout5.setOnClickListener {
            val intent = Intent(requireContext(),WebViewActivity::class.java)
            intent.putExtra("url",ProjectJsonConfig.serviceLink)
            startActivity(intent)
        }
        mDataBinding.shapeRelativeLayout4.setOnClickListener {
            val intent = Intent(requireContext(),WebViewActivity::class.java)
            intent.putExtra("url",ProjectJsonConfig.policyLink)
            startActivity(intent)
        }
        mDataBinding.shapeRelativeLayout3.setOnClickListener {
            startActivity(Intent(requireContext(),FeedbackActivity::class.java))
        }
        mDataBinding.shapeRelativeLayout.setOnClickListener {
            startActivity(Intent(requireContext(),AboutActivity::class.java))
        }
    }

    /**
     * The cast requires the host to be an AdBaseActivity; any other host throws ClassCastException
     * here.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }

    override fun initDataObserver() {

    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the view call needs. The flag
     * lives in global ProjectConfig, so any other code that reads removeAdFeed sees the change as
     * well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        ProjectConfig.removeAdFeed = true
        mDataBinding.flAd.gone()
    }



    /**
     * Clears the flag, shows the container and loads the ad again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.removeAdFeed = false
        mDataBinding.flAd.show()
        // Unlike lazyLoadData, this calls the fragment's own adStartFeed rather than going through
        // the host activity.
        adStartFeed(mDataBinding.flAd)
    }



}
