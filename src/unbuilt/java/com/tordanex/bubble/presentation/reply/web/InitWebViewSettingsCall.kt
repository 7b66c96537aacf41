package com.tordanex.bubble.presentation.reply.web

import o.ListenerIds
import o.ProfileUpdate

internal fun initWebViewSettingsCall(activity: WebBubbleReplyActivity, update: ProfileUpdate) {
    // The last argument is taken before the others, as the dispatcher expects.
    val seed = ListenerIds.next()
    // Each ListenerIds.next() call draws a new value, so reordering these calls changes which slot
    // gets which value.
    WebBubbleReplyActivity.dispatch(
        -42378402,
        arrayOf<Any?>(activity, update),
        ListenerIds.next(),
        42378402,
        ListenerIds.next(),
        ListenerIds.next(),
        seed,
    )
}
