/*
 * Click listener that passes a click on a talk item to TalkItemHolder.onTalkItemClick, with the
 * holder and talk info given at construction.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import android.view.View;

public final class TalkItemClickListener implements View.OnClickListener {
    private TalkItemHolder target;
    private TalkInfo adapter;

    public TalkItemClickListener(TalkItemHolder holder, TalkInfo talkItem) {
        this.target = holder;
        this.adapter = talkItem;
    }

    @Override
    public final void onClick(View view) {
        TalkItemHolder.onTalkItemClick(this.target, this.adapter);
    }
}
