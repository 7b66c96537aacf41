/*
 * Holder callback that opens the talk menu on a ready view and records that view as the adapter's
 * anchor. It skips both when the view or talk is null. Edit mode mirrors the adapter's select
 * mode.
 */
package com.soldeno.lysn.chatmanage.chatroom.adapters;

import android.view.View;

import com.soldeno.lysn.TalkInfo;

import common.TalkViewHolder;

public final class ChatListAdapter$ViewBinder implements TalkViewHolder.Callback {
    private ChatListAdapter adapter;

    ChatListAdapter$ViewBinder(ChatListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onTalkViewReady(View view, TalkInfo info) {
        if (view != null && info != null) {
            this.adapter.openTalkMenu(view, info);
            ChatListAdapter.setAnchorView(this.adapter, view);
        }

    }

    @Override
    public final boolean isEditMode() {
        return this.adapter.isSelectMode();
    }
}
