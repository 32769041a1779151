/*
 * Shows the lucky-wheel web page in a DWebView that is created lazily inside the binding's
 * container. onViewCreated registers the JS bridge and loads the page, and that first access
 * builds the view. Each onResume asks the page to reload its data and sends a tracking event.
 * onDestroyView cancels the bridge's coroutine scope and destroys every WebView in the container.
 */
package com.spring.work3.ui.plate

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.solroto.base.loading.LoadingFragment
import com.spring.work3.databinding.Work3FragmentPlateBinding
import com.spring.work3.ui.scratch.EmptyLoadingViewModel
import com.tencent.smtt.sdk.WebView
import kotlinx.coroutines.cancel
import com.gyf.immersionbar.ImmersionBar
import app.header.TrackEvents
import app.webjs.WebJsBridge
import webview.IWebView
import wendu.dsbridge.DWebView

/**
 * 转盘界面
 */
class Work3PlateFragment : LoadingFragment<EmptyLoadingViewModel, Work3FragmentPlateBinding>() ,IWebView {

    /**
     * Built on first access, which is the addJavascriptObject call in onViewCreated. It reads the
     * binding's container, so it must not be touched before the view exists. It fills the
     * container and takes its clients and settings from the IWebView methods.
     */
    private val webView: DWebView by lazy {
        val container = requireWebViewContainer()
        DWebView(container.context).also {
            container.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
            it.setWebChromeClient(createWebChromeClient())
            createWebViewClient()?.let { client ->
                it.setWebViewClient(client)
            }
            initWebViewSettings(it.settings)
        }
    }

    /**
     * Calls the page's initPageData handler with no arguments, and the empty callback discards any
     * reply. Because it runs from onResume, the page is asked again each time the screen returns.
     */
    private fun initPageData() {
        webView.callHandler<Any>("initPageData", arrayOf()) {
        }
    }


    /**
     * This screen passes 1 as the third argument, where the scratch screen passes 2.
     */
    private val js: WebJsBridge by lazy {
        WebJsBridge(requireContext(),this,1)
    }

    override fun onReceivedTitle(title: String?) {

    }

    override fun onProgressChanged(progress: Int) {
    }

    override fun requireWebViewContainer(): ViewGroup {
        return binding.container
    }

    /**
     * Makes both system bars transparent with light status text. fitsSystemWindows(false) lets the
     * page draw under the bars.
     */
    override fun initImmersionBar(immersionBar: ImmersionBar?) {
        immersionBar?.apply {
            statusBarDarkFont(false, 0.2f)
            barParams.statusBarColor = Color.TRANSPARENT
            barParams.navigationBarColor = Color.TRANSPARENT
            fitsSystemWindows(false)
            init()
        }
    }

    override fun onResume() {
        super.onResume()
        initPageData()
        TrackEvents.trackTimedEvent("turntable", null, 2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = "https://packet-h5.example/" + "#/lucky-wheel"
        // The bridge is registered before loadUrl so it exists when the page's scripts start. A
        // null namespace exposes it without a prefix.
        webView.addJavascriptObject(js,null)
        webView.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels work launched in the bridge's scope so it does not outlive the view.
        js.scope.cancel()
        val container = requireWebViewContainer()
        // For each WebView child, stops loading and detaches it before destroy() releases it.
        for (i in 0 until container.childCount){
            container.getChildAt(i).let {
                if (it is WebView){
                    it.stopLoading()
                    it.clearHistory()
                    container.removeView(it)
                    it.removeAllViews()
                    it.destroy()
                }
            }

        }
    }

}
