/*
 * Receives the result of a link lookup started by ChatTextBalloonView, stores it on the message as
 * UrlInfo and saves the message through ChatRoomManager. A null result still produces a UrlInfo,
 * with empty strings and its last flag false, so the message no longer takes the lookup branch on
 * later binds. The listener is then told through onLinkPreviewLoaded.
 */
package o;

import app.LinkInfoTask;
import com.soldeno.lysn.TalkInfo;
import java.util.Collections;
import com.soldeno.lysn.domains.UrlInfo;
import com.soldeno.lysn.moim.domain.LinkInfo;

final class LinkInfoCallback implements LinkInfoTask.LinkInfoListener {
    private ChatTextBalloonView balloonView;
    private TalkInfo chatMessage;

    LinkInfoCallback(ChatTextBalloonView chatTextBalloonView, TalkInfo chatMessage) {
        this.balloonView = chatTextBalloonView;
        this.chatMessage = chatMessage;
    }

    @Override
    public final void onLinkInfoLoaded(LinkInfo linkInfo) {

        UrlInfo urlInfo;
        if (linkInfo != null) {
            urlInfo = new UrlInfo(
                    linkInfo.getImage(),
                    linkInfo.getTitle(),
                    linkInfo.getDescription(),
                    linkInfo.getDomain(),
                    linkInfo.getFullUrl(),
                    true
            );

        } else {
            urlInfo = new UrlInfo("", "", "", "", "", false);
        }

        this.chatMessage.setUrlInfo(urlInfo);
        ChatRoomManager.getInstance(this.balloonView.getContext()).updateMessages(this.balloonView.getContext(),
                Collections.singletonList(this.chatMessage));

        // Clearing the tag lets this view start a fresh lookup later for another message that has
        // no UrlInfo.
        this.balloonView.previewContainer.setTag(null);
        if (ChatTextBalloonView.getListener(this.balloonView) != null) {
            ChatTextBalloonView.getListener(this.balloonView).onLinkPreviewLoaded(this.chatMessage);
        }
    }
}
