/*
 * Previews a chat room background with a ChatBubblePreviewView drawn over it, and reports a
 * confirm or a dismissal through a Listener. Callers set the public fields before the view is
 * created: a bitmap, an image file path, a drawable or a colour string, plus a text colour or a
 * background item for the preview. onViewCreated shows the first source that is set, bitmap first.
 * When none is set, it calls onCancel and pops itself off the back stack. Both buttons and
 * onDetach report to the listener, and the detached flag blocks button clicks after the fragment
 * leaves its activity.
 */
package o;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

public class ChatRoomBackgroundFragment extends Fragment {
    public String backgroundColor;
    /** A background image file to preview (o.ChatRoomBackgroundSettingFragment's ready-made one); read when no bitmap is given. */
    public String background;

    public Bitmap backgroundBitmap;

    public BitmapDrawable backgroundDrawable;
    public ChatRoomBackgroundItem backgroundItem;
    public Listener listener;
    public String textColor;
    boolean detached = false;

    private ChatBubblePreviewView previewView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_chatroom_background, container, false);
        ((TextView) v.findViewById(R.id.title)).setText(getString(R.string.no_chat_notice));
        // Even with a null listener this marks the root clickable, so taps on empty areas are
        // taken here instead of reaching views behind the fragment.
        v.setOnClickListener(null);

        LinearLayout compositeLayout = (LinearLayout) v.findViewById(R.id.linearLayout);
        previewView = new ChatBubblePreviewView(getActivity());
        compositeLayout.addView(previewView);
        return v;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A file path is decoded only when no bitmap was given; if decoding fails, the bitmap
        // stays null.
        if (backgroundBitmap == null && background != null) {
            backgroundBitmap = BitmapFactory.decodeFile(background);
        }
        // With nothing to show, the listener hears onCancel and the fragment removes itself at
        // once.
        if (backgroundBitmap == null && backgroundColor == null && backgroundDrawable == null) {
            if (listener != null) {
                listener.onCancel();
            }
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
            }
            return;
        }
        if (getView() != null) {
            ImageView backgroundImage = (ImageView) getView().findViewById(R.id.backgroundImage);
            backgroundImage.setVisibility(View.VISIBLE);
            // Only one source is applied, in the order bitmap, drawable, colour; the bitmap
            // becomes the image, and the others become the view's background.
            if (backgroundBitmap != null) {
                backgroundImage.setImageBitmap(backgroundBitmap);
            } else if (backgroundDrawable != null) {
                backgroundImage.setBackground(backgroundDrawable);
            } else if (backgroundColor != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                backgroundImage.setBackgroundColor(Color.parseColor(backgroundColor));
            }
        }

        View closeBtn = view.findViewById(R.id.close_btn);
        View closeImageBtn = view.findViewById(R.id.closeImage);
        closeImageBtn.setBackgroundResource(R.drawable.tm_ic_com_close_01_selector);

        closeBtn.setVisibility(View.VISIBLE);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Clicks that arrive after onDetach are ignored.
                if (detached) {
                    return;
                }

                if (listener != null) {
                    listener.onCancel();
                }
                if (getFragmentManager() != null) {
                    getFragmentManager().popBackStack();
                }
            }
        });
        TextView btnDone = (TextView) view.findViewById(R.id.btn_done);
        btnDone.setText(R.string.ok);
        btnDone.setVisibility(View.VISIBLE);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Confirm is ignored after onDetach, in the same way as close.
                if (detached) {
                    return;
                }

                if (listener != null) {
                    listener.onConfirm();
                }
                if (getFragmentManager() != null) {
                    getFragmentManager().popBackStack();
                }
            }
        });
        applyTextColor();
    }

    /**
     * A background item takes precedence over the textColor string; with neither set, the preview
     * keeps its current colours, and before onCreateView there is no preview to change.
     */
    public final void applyTextColor() {
        if (previewView == null) {
            return;
        }
        if (backgroundItem == null) {
            if (textColor != null) {
                previewView.setTextColor(textColor);
            }
        } else {
            previewView.setTextColor(backgroundItem);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener hears onCancel on every detach, whichever button was pressed before.
        detached = true;
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (previewView != null) {
            previewView.updateTimeTexts();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The flag is cleared before super.onAttach runs.
        detached = false;
        super.onAttach(activity);
    }

    public interface Listener {
        void onCancel();

        void onConfirm();
    }
}
