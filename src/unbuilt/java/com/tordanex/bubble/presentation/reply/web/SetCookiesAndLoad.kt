/*
 * Writes cookies parsed from the reply arguments into the shared WebView cookie store for the
 * argument URL, then passes the WebView and that URL to the activity's dispatcher.
 */
package com.tordanex.bubble.presentation.reply.web

import android.webkit.CookieManager
import android.webkit.WebView
import com.google.gson.Gson
import o.ListenerIds

internal fun setCookiesAndLoad(
    activity: WebBubbleReplyActivity,
    args: WebBubbleReplyActivity.Companion.WebBubbleReplyArgs,
    webView: WebView
) {
    val webViewUrl = args.url
    val jsonToCookies = args.params

    CookieManager.getInstance().apply {
        setAcceptCookie(true)
        if (jsonToCookies != null) {
            // Malformed JSON gives null through getOrNull, so no cookies are set and the dispatch
            // still runs.
            val cookieMap: Map<String, Any>? = activity.runCatching {
                Gson().fromJson<Map<String, Any>>(jsonToCookies, CookieMapTypeToken().type)
            }.getOrNull()
            if (cookieMap != null) {
                for ((key, value) in cookieMap.entries) {
                    // Each entry becomes one cookie, e.g. {"sid": "abc"} gives "sid=abc; Secure;
                    // path=/; Max-Age=3600"; Gson parses JSON numbers as Double, so 5 renders as
                    // 5.0.
                    setCookie(
                        webViewUrl,
                        "${key}=${value}; Secure; path=/; Max-Age=3600"
                    )
                }
                // Persists the new cookies before the dispatch below.
                flush()
            }
        }
    }
    // The last argument is taken before the others, as the dispatcher expects.
    val seed = ListenerIds.next()
    WebBubbleReplyActivity.dispatch(
        770788246,
        arrayOf<Any?>(webView, args.url),
        ListenerIds.next(),
        -770788245,
        ListenerIds.next(),
        ListenerIds.next(),
        seed,
    )
}
