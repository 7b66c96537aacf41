/*
 * Control callback that reports the captured TalkInfo to the adapter's listener as selected when
 * the history control fires. Cancelling does nothing, and with no listener onControl is a no-op.
 */
package com.soldeno.lysn.chatmanage.chatroom.adapters;

import com.soldeno.lysn.TalkInfo;

import common.ChatListListener;
import common.HistoryControlCallback;

public final class ChatListAdapter$SendAction implements HistoryControlCallback {
    private ChatListAdapter adapter;
    private TalkInfo info;

    ChatListAdapter$SendAction(ChatListAdapter adapter, TalkInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onControl() {
        ChatListListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onTalkSelected(this.info);
        }
    }

    @Override
    public final void onControlCancel() {
    }
}
