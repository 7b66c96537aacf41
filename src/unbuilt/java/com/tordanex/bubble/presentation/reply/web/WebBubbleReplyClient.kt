/*
 * Tells the activity through onPageLoaded each time the WebView reports that a page has finished
 * loading.
 */
package com.tordanex.bubble.presentation.reply.web

import android.webkit.WebView
import android.webkit.WebViewClient

class WebBubbleReplyClient internal constructor(
    private val activity: WebBubbleReplyActivity,
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.onPageLoaded()
    }
}
