/*
 * Shows the scratch-card H5 page in a DSBridge web view placed inside the fragment's container.
 * onViewCreated creates the web view on first use, registers the JS bridge object and loads the
 * SDK host URL with the scratch hash route. Each onResume asks the page to run its initPageData
 * handler and reports a page resume to H5Game. onDestroyView cancels the bridge's coroutine scope
 * and then stops, detaches and destroys any web view found in the container. H5Game must be
 * initialised before the view is created or resumed, or an exception is thrown.
 */
package com.spring.h5_game.scratch

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.solroto.base.loading.LoadingFragment
import com.spring.h5_game.databinding.GameFragmentScratchBinding
import com.spring.work3.ui.scratch.EmptyLoadingViewModel
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.coroutines.cancel
import unnamed.H5Game
import webview.IWebView
import app.webjs.WebJsBridge
import wendu.dsbridge.DWebView

class GameScratchFragment : LoadingFragment<EmptyLoadingViewModel, GameFragmentScratchBinding>(), IWebView {

    /**
     * Built lazily the first time onViewCreated touches it. It adds itself to the binding's
     * container with -1 (MATCH_PARENT) for width and height, sets the chrome and optional view
     * clients, and finally applies the web settings.
     */
    private val webView: DWebView by lazy {
        requireWebViewContainer().run {
            DWebView(context).apply {
                this@run.addView(this, ViewGroup.LayoutParams(-1, -1))
                webChromeClient = createWebChromeClient()
                createWebViewClient()?.let {
                    webViewClient = it
                }
                initWebViewSettings(settings)
            }
        }
    }

    /**
     * Lazy, so requireContext() runs only once the fragment is attached. The trailing 2 is passed
     * through as given.
     */
    private val js by lazy {
        WebJsBridge(
            requireContext(), this,
            2
        )
    }

    private fun initPageData() {
        // Sends the initPageData call to the page with an empty argument array; the callback
        // ignores whatever the page returns.
        webView.callHandler<Any>("initPageData", arrayOf<Any>()) { }
    }

    override fun createWebChromeClient(): WebChromeClient {
        return super.createWebChromeClient()
    }

    override fun createWebViewClient(): WebViewClient? {
        return super.createWebViewClient()
    }

    override fun initImmersionBar(bar: ImmersionBar?) {//设置透明状态栏和导航栏
        bar?.apply {
            statusBarDarkFont(false, 0.2f)
            barParams.statusBarColor = Color.TRANSPARENT
            barParams.navigationBarColor = Color.TRANSPARENT
            // With fitsSystemWindows off, the web content extends beneath the transparent bars;
            // init() applies the settings.
            fitsSystemWindows(false)
            init()
        }
    }

    override fun initWebViewSettings(settings: WebSettings) {
        super.initWebViewSettings(settings)
    }


    override fun onProgressChanged(newProgress: Int) {
    }

    override fun onReceivedTitle(title: String?) {
    }

    override fun requireWebViewContainer(): ViewGroup = binding.webContainer

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the bridge scope first stops its pending work before the view it serves goes
        // away.
        js.scope.cancel()
        val container = requireWebViewContainer()
        for (i in 0 until container.childCount) {
            container.getChildAt(i).run {
                if (this is WebView) {
                    stopLoading()
                    clearHistory()
                    // The view is removed from the container before destroy() so it is no longer
                    // attached when torn down.
                    container.removeView(this)
                    removeAllViews()
                    destroy()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        initPageData()
        (H5Game.instance ?: throw Exception("请先在Application中进行SDK初始化:H5Game.init()")).analysisPageResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolves the host from the H5Game singleton and appends the scratch hash route to it.
        val h5Url = (H5Game.instance
            ?: throw Exception("请先在Application中进行SDK初始化:H5Game.init()")).getH5Host() + "#/scratch"
        // The bridge object is added before loadUrl so it is present when the page first runs its
        // scripts.
        webView.addJavascriptObject(js, null)
        webView.loadUrl(h5Url)
    }

}
