/*
 * Loads a page into its WebView and keeps the title bar text in step with the page's title; the
 * back icon closes the screen.
 */
package com.ralvolia.distance.ui.web

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.counterhkfy.almighty.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.ralvolia.distance.databinding.ActivityWebviewBinding

/**
 * Shows the page of the "url" extra (agreements, privacy policy, filing link) with its title.
 */
class WebViewActivity : AdBaseActivity<BaseViewModel<*>, ActivityWebviewBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun statusBarView() = mDataBinding.titleBar.vStatusBar

    override fun initDataObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.titleBar.ivBack.setOnClickListener { finish() }
        // JavaScript is switched on before loadUrl so it applies to the first page.
        mDataBinding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mDataBinding.webView.webViewClient = WebViewClient()
        mDataBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Runs for each title the page reports, so later navigations update the title bar
                // too.
                mDataBinding.titleBar.tvTitle.text = title
            }
        }
        mDataBinding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
