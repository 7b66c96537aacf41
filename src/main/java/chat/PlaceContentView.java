package chat;

import android.content.Context;
import android.widget.TextView;

import com.soldeno.lysn.TalkInfo;

import o.TalkViewBase;
import o.TalkViewListener;

/**
 * The content of a place message in the chat list: its address (as app.PungMessageActivity shows a
 * place message). A tap goes to the list's onPlaceClick (ChatPlaceClickListener).
 */
public final class PlaceContentView extends TalkViewBase {
    private final TextView addressView;

    public PlaceContentView(Context context) {
        super(context);
        addressView = new TextView(context);
        addView(addressView);
    }

    @Override
    public void setTalkInfo(TalkInfo talkInfo, TalkViewListener listener, int position) {
        super.setTalkInfo(talkInfo, listener, position);
        addressView.setText(talkInfo != null ? talkInfo.getAddress() : null);
    }

    @Override
    public void setFontSize(int fontSize) {
        super.setFontSize(fontSize);
        addressView.setTextSize(fontSize);
    }
}
