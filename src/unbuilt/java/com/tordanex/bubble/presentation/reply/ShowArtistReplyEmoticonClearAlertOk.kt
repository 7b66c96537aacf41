/*
 * Handles the emoticon-clear alert's OK by clearing the artist reply emoticon, then running the
 * optional callback.
 */
package com.tordanex.bubble.presentation.reply

internal suspend fun BubbleReplyListViewModelImpl.showArtistReplyEmoticonClearAlertOk(
    okButtonClicked: (() -> Unit)?
) {
    clearArtistReplyEmoticon()
    // A null callback is skipped, and the emoticon is cleared either way.
    okButtonClicked?.invoke()
}
