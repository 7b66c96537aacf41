package app;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.soldeno.lysn.moim.domain.LinkInfo;

final class PostWriteActivity$24 implements LinkInfoTask.LinkInfoListener {

    private PostWriteActivity owner;
    private String url;

    PostWriteActivity$24(PostWriteActivity owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void onLinkInfoLoaded(LinkInfo linkInfo) {
        // loadingLinks is cleared and the UI refreshed even when no link info arrived.
        if (!this.owner.destroyed) {
            this.owner.loadingLinks = false;
            if (linkInfo != null) {
                this.owner.linkInfo = linkInfo;
                Editable text = this.owner.input.getText();
                // Only the first occurrence of the url is coloured. If the text no longer contains
                // it, no span is added, but the info is still kept.
                int index = text.toString().indexOf(this.url);
                if (index >= 0) {
                    text.setSpan(new ForegroundColorSpan(-12829333), index, this.url.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                PostWriteActivity.refreshLinks(this.owner);
            }

            this.owner.refreshUi();
        }
    }
}
