/*
 * A LinearLayout that inflates a fixed layout with two tappable areas, a target-type label, a
 * creator name and a profile image. Callers fill these through setters, and setEventCreatorName or
 * setEventCreatorProfile also decides whether the second area is shown. A tap on either area must
 * pass the shared debounce check in AppUtils. It is then forwarded to the single
 * OnEventTargetConfirmCallback as the first or second action.
 */
package o;

import com.bumptech.glide.RequestManager;
import common.AppUtils;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class EventCreatorView extends LinearLayout implements View.OnClickListener {

    /**
     * onClick picks which method runs by the tapped area.
     */
    public interface OnEventTargetConfirmCallback {
        void onFirstAction();
        void onSecondAction();
    }

    private TextView targetTypeText;
    private TextView eventCreatorNameText;
    public ImageView eventCreatorImage;

    private View secondClickable;
    private View firstClickable;
    /**
     * May stay null, in which case taps are dropped after the debounce check.
     */
    private OnEventTargetConfirmCallback listener;
    public void setIOnEventTargetConfirmCallback(OnEventTargetConfirmCallback listener) {
        this.listener = listener;
    }

    public EventCreatorView(Context context) {
        this(context, null);
    }

    public EventCreatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EventCreatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(2131493122, this, true);

        firstClickable = this.findViewById(2131297142); // first clickable
        firstClickable.setOnClickListener(this);
        targetTypeText = (TextView)this.findViewById(2131298348);

        secondClickable = this.findViewById(2131297141); // second clickable
        secondClickable.setOnClickListener(this);

        eventCreatorImage = (ImageView)this.findViewById(2131297707);
        // The placeholder stays until setEventCreatorProfile loads a real image.
        ProfileImageLoader.loadDefaultPlaceholder(getContext(), eventCreatorImage);
        eventCreatorNameText = (TextView)this.findViewById(2131298347);
    }

    public void setTargetTypeText(String targetTypeString) {
        // A null string or a missing view leaves the previous text in place.
        if (targetTypeText != null && targetTypeString != null) {
            targetTypeText.setText(targetTypeString);
        }
    }
    public void setEventCreatorProfile(BitmapDrawable bitmapDrawable) {
        // A null drawable returns early and leaves the image and the second area as they were;
        // otherwise Glide loads it with the default profile transform and the second area is
        // revealed.
        if (bitmapDrawable == null) return;

        final Context context = getContext();
        if (context == null) return;

        secondClickable.setVisibility(View.VISIBLE);

        RequestManager glideRequests = Glide.with(context);
        glideRequests.load(bitmapDrawable).apply(ProfileImageLoader.createDefaultTransform(context)).into(eventCreatorImage);
    }

    /**
     * A null name clears the text and hides the second area with GONE, so it takes no space and
     * cannot be tapped. Any non-null name, even an empty one, shows it.
     */
    public void setEventCreatorName(String userName) {
        if (userName != null) {
            secondClickable.setVisibility(View.VISIBLE);
            eventCreatorNameText.setText(userName);
        } else {
            eventCreatorNameText.setText("");
            secondClickable.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps rejected by the debounce are ignored completely, before the id is checked.
        if (AppUtils.debounce() == false) return;
        int id = v.getId();
        // Matching is by id, so the two areas need distinct ids; if they shared one, only the
        // first action would ever fire.
        if (id == firstClickable.getId()) {
            if (listener == null) return;
            listener.onFirstAction();
        } else if (id == secondClickable.getId()) {
            if (listener == null) return;
            listener.onSecondAction();
        }

    }
}
