/*
 * Provider that supplies the chat room background for previews by asking the adapter's
 * backgroundSource. It returns null when no source is set.
 */
package com.soldeno.lysn.chatmanage.chatroom.adapters;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

import common.BackgroundPreview;
import common.BackgroundSource;

public final class ChatListAdapter$BackgroundProvider implements BackgroundPreview.Provider {
    private ChatListAdapter adapter;

    ChatListAdapter$BackgroundProvider(ChatListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final ChatRoomBackgroundItem provideBackground() {
        if (this.adapter.backgroundSource != null) {
            BackgroundSource source = this.adapter.backgroundSource;
            // The field is read twice, and the local copy is checked again, so a source cleared
            // between the two reads yields null instead of a crash.
            if (source != null) {
                return source.getBackground();
            }
        }

        return null;
    }
}
