/*
 * Shows the scratch-card web page in a lazily created DWebView. Its life cycle matches the
 * lucky-wheel screen: the page and bridge are set up in onViewCreated, page data is refreshed and
 * an event tracked in onResume, and the bridge scope and WebViews are torn down in onDestroyView.
 */
package com.spring.work3.ui.scratch

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.solroto.base.loading.LoadingFragment
import com.spring.work3.databinding.Work3FragmentScratchBinding
import com.tencent.smtt.sdk.WebView
import kotlinx.coroutines.cancel
import com.gyf.immersionbar.ImmersionBar
import app.header.TrackEvents
import app.webjs.WebJsBridge
import webview.IWebView
import wendu.dsbridge.DWebView

/**
 * 刮刮乐
 */
class Work3ScratchFragment : LoadingFragment<EmptyLoadingViewModel, Work3FragmentScratchBinding>() , IWebView {

    /**
     * The first access happens in onViewCreated, after the binding exists. That access adds the
     * view to the container at full size and applies the IWebView clients and settings.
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
     * Invokes the page's initPageData handler with an empty argument list, ignoring the result.
     * This runs on every resume.
     */
    private fun initPageData() {
        webView.callHandler<Any>("initPageData", arrayOf()) {
        }
    }


    /**
     * Passes 2 as the third argument, where the lucky-wheel screen passes 1.
     */
    private val js: WebJsBridge by lazy {
        WebJsBridge(requireContext(),this,2)
    }

    override fun onReceivedTitle(title: String?) {

    }

    override fun onProgressChanged(progress: Int) {
    }

    override fun requireWebViewContainer(): ViewGroup {
        return binding.container
    }

    /**
     * Makes the status and navigation bars transparent with light icons, and lets content extend
     * beneath them.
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
        // Sends the "scratch_ticket" timed tracking event each time the screen resumes.
        TrackEvents.trackTimedEvent("scratch_ticket", null, 2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = "https://packet-h5.example/" + "#/scratch"
        // Exposing the bridge before loading the URL lets page scripts reach it from their first
        // run.
        webView.addJavascriptObject(js,null)
        webView.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any coroutines the bridge started, since the page they served is going away.
        js.scope.cancel()
        val container = requireWebViewContainer()
        // Each WebView in the container is stopped, has its history cleared and is removed from
        // the container, then destroyed.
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
