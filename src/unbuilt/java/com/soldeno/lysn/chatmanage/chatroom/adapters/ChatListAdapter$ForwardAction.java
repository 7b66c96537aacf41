/*
 * Back callback that reports the captured TalkInfo to the adapter's listener as selected when the
 * history view goes back. Cancelling does nothing, and with no listener onBack is a no-op.
 */
package com.soldeno.lysn.chatmanage.chatroom.adapters;

import com.soldeno.lysn.TalkInfo;

import common.ChatListListener;
import common.HistoryBackCallback;

public final class ChatListAdapter$ForwardAction implements HistoryBackCallback {
    private ChatListAdapter adapter;
    private TalkInfo info;

    ChatListAdapter$ForwardAction(ChatListAdapter adapter, TalkInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onBack() {
        ChatListListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onTalkSelected(this.info);
        }
    }

    @Override
    public final void onBackCancel() {
    }
}
