/*
 * Bridges talk item view events to the adapter. A reset clears the talk's text and asks for a
 * refresh, a long click opens the talk menu, an action forwards the talk to the listener, and
 * checked and selection state are read from the adapter.
 */
package com.soldeno.lysn.chatmanage.chatroom.adapters;

import android.view.View;

import com.soldeno.lysn.TalkInfo;

import common.ChatListListener;
import common.TalkInfoUtil;
import common.TalkItemView;

public final class ChatListAdapter$ItemCallback implements TalkItemView.Callback {
    private ChatListAdapter adapter;

    ChatListAdapter$ItemCallback(ChatListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onTalkReset(TalkInfo info) {
        // The text is cleared even when no listener is attached; only the refresh request depends
        // on the listener.
        TalkInfoUtil.applyText(info, "");
        ChatListListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onRefreshRequested();
        }

    }

    @Override
    public final void onTalkLongClick(View view, TalkInfo info) {
        if (view != null) {
            this.adapter.openTalkMenu(view, info);
            // The pressed view is stored as the adapter's anchor after the menu opens. A null view
            // skips both steps.
            ChatListAdapter.setAnchorView(this.adapter, view);
        }

    }

    @Override
    public final void onTalkAction(TalkInfo info) {
        ChatListListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onTalkEvent(info);
        }

    }

    @Override
    public final boolean isChecked(TalkInfo info) {
        return info != null ? this.adapter.isTalkSelected(info) : false;
    }

    @Override
    public final boolean isSelectionMode() {
        return this.adapter.isSelectMode();
    }
}
