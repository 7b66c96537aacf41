/*
 * Shows a group's title, description and count text. The name is read from the shared MoimManager
 * map when the view is built, and the count is fetched asynchronously through ChatRepository. Each
 * constructor ends in initViews, which inflates the layout into this frame, binds the three text
 * views and calls loadCount. The detached flag, set in onDetachedFromWindow, stops new requests
 * and keeps late callbacks from writing to the views.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatCommunityCount;
import com.soldeno.lysn.moim.domain.MoimInfo;

public final class MoimInfoView extends FrameLayout {
    public MoimInfoView(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Only this constructor sets moimId, and it does so before initViews so that the name lookup
     * and the count request both use it. The other constructors leave it 0, so loadCount sends
     * nothing.
     */
    public MoimInfoView(Context context, long moimId) {
        super(context);
        this.moimId = moimId;
        initViews(context);
    }

    public MoimInfoView(Context context, AttributeSet attr) {
        super(context, attr);
        initViews(context);
    }

    public MoimInfoView(Context context, AttributeSet attr, int i) {
        super(context, attr, i);
        initViews(context);
    }

    private TextView titleView;
    private TextView descriptionView;
    TextView countView;
    private long moimId;
    /**
     * Checked before the request is sent and again inside its callback, so a result that arrives
     * after detach is dropped.
     */
    boolean detached = false;

    private void initViews(Context context) {
        View root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131493278, this);
        // The lookup uses whatever moimId holds at this point. With no entry, the title keeps the
        // layout's text.
        MoimInfo info = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimId);
        titleView = root.findViewById(2131298749);
        descriptionView = root.findViewById(2131298202);
        countView = root.findViewById(2131298194);
        if (info != null) {
            CharSequence title = info.getName();
            titleView.setText(null != title ? title : "");
        }
        loadCount();
    }

    public final void loadCount() {
        // No request is sent after detach, for ids of zero or below, or without a context.
        if (!this.detached && moimId > 0 && getContext() != null) {
            final MoimInfoView self = this;
            app.ChatRepository.Companion.getInstance().communityCount(moimId, new IOnRequestListener() {
                @Override
                public final void onResult(boolean success, BaseResponse response) {
                    ResponseGetOpenChatCommunityCount data = (ResponseGetOpenChatCommunityCount) response;
                    if (!self.detached) {
                        // The success flag is not consulted. A null response or null count shows
                        // as 0, so a failed request still sets the text formatted with 0.
                        int count = data != null && data.getCount() != null ? data.getCount().intValue() : 0;
                        self.countView.setText(self.getContext().getString(2131756306, Integer.valueOf(count)));
                    }
                }
            });
        }
    }

    public final void setTitle(String text) {
        titleView.setText(text);
    }

    public final void setDescription(String text) {
        descriptionView.setText(text);
    }

    @Override
    protected final void onDetachedFromWindow() {
        this.detached = true;
        super.onDetachedFromWindow();
    }
}
