/*
 * A chat row view that inflates its layout into itself and looks up a container and an emoji
 * image. On each bind it aligns the container by the third argument and then passes the image and
 * item to an optional listener. setBubbleReplyView fills the image with either one fixed drawable
 * or one of ten drawables chosen from the item, so the same item keeps the same picture.
 */
package o;


import com.soldeno.lysn.TalkInfo;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.BubbleManageTalkInfo;

public class BubbleReplyView extends TalkViewBase {
    /**
     * Stays null until a listener is set; while it is null, binding skips the callback.
     */
    private BubbleReplyViewListener listener = null;
    private LinearLayout container;
    public ImageView emojiImage;

    public interface BubbleReplyViewListener {
        void onBind(View view, TalkInfo talkItem);
    }

    public BubbleReplyView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If no inflater is returned, nothing is inflated and container and emojiImage stay null.
        if (inflater != null) {
            inflater.inflate(2131492951, this, true);
            super.initViews();
            container = (LinearLayout) findViewById(R.id.container);
            emojiImage = (ImageView) findViewById(com.google.firebase.perf.R.id.image);
        }
    }

    public void setIOnBubbleReplyViewListener(BubbleReplyViewListener listener) {
        this.listener = listener;
    }

    @Override
    final protected void initViews() {
        super.initViews();
        container = (LinearLayout) findViewById(R.id.container);
        emojiImage = (ImageView) findViewById(com.google.firebase.perf.R.id.image);
    }

    @Override
    public void setTalkInfo(TalkInfo talkItem, TalkViewListener scrollCallback, int i) {
        super.setTalkInfo(talkItem, scrollCallback, i);
        // An i of 1 right-aligns the row; any other value left-aligns it.
        if (i == 1) {
            container.setGravity(Gravity.RIGHT);
        } else {
            container.setGravity(Gravity.LEFT);
        }
        // The listener runs after alignment and receives only the image view, not the whole row.
        if (listener != null) {
            listener.onBind(emojiImage, talkItem);
        }
    }

    public void setBubbleReplyView(TalkInfo item, boolean isCustomImage) {

        if (isCustomImage) {
            // In the custom case the item is ignored and the one ic_emoji drawable is always
            // loaded.
            Glide.with(this).load(Integer.valueOf(R.drawable.ic_emoji)).into(emojiImage);
        } else {
            int[] imageRes = {R.drawable.ic_emoji_01
                    , R.drawable.ic_emoji_02
                    , R.drawable.ic_emoji_03
                    , R.drawable.ic_emoji_04
                    , R.drawable.ic_emoji_05
                    , R.drawable.ic_emoji_06
                    , R.drawable.ic_emoji_07
                    , R.drawable.ic_emoji_08
                    , R.drawable.ic_emoji_09
                    , R.drawable.ic_emoji_10};

            // the same item always gets the same default emoji
            long mainItemIdx = 0;
            // Managed items use their message index; any other item falls back to hashCode, so its
            // picture is stable only while its hash is.
            if (item instanceof BubbleManageTalkInfo) {
                mainItemIdx = ((BubbleManageTalkInfo) item).getMsg_idx();
            } else {
                mainItemIdx = item.hashCode();
            }


            // For example, index 23 gives 23 % 10 = 3, which is ic_emoji_04, and a hash of -7
            // gives abs 7, which is ic_emoji_08.
            int imageNum = (int) (Math.abs(mainItemIdx) % imageRes.length);


            Glide.with(this).load(Integer.valueOf(imageRes[imageNum])).into(emojiImage);
        }
    }
}
