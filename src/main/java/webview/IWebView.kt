package webview

import android.view.ViewGroup
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * A screen that hosts a web page: it gives the container the WebView goes in and hears the page's
 * title and load progress. The defaults make a chrome client that forwards those two, a plain
 * WebViewClient (links stay in the WebView) and settings with JavaScript and DOM storage on.
 */
interface IWebView {
    fun requireWebViewContainer(): ViewGroup

    fun onReceivedTitle(title: String?)

    fun onProgressChanged(progress: Int)

    fun createWebChromeClient(): WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            this@IWebView.onReceivedTitle(title)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            this@IWebView.onProgressChanged(newProgress)
        }
    }

    fun createWebViewClient(): WebViewClient? = WebViewClient()

    fun initWebViewSettings(ws: WebSettings) {
        ws.setJavaScriptEnabled(true)
        ws.setDomStorageEnabled(true)
        ws.setUseWideViewPort(true)
        ws.setLoadWithOverviewMode(true)
    }
}
