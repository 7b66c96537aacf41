package o;

import app.ChatImageView;
import com.soldeno.lysn.TalkInfo;

/**
 * Condition that accepts everything. Use the shared INSTANCE, since the constructor is private.
 * chat.ChatListAdapter's default image rule (getImageListener): every animated image plays.
 */
public final class AlwaysTrueCondition implements ChatImageView.OnImageViewListener {
    public static final AlwaysTrueCondition INSTANCE = new AlwaysTrueCondition();

    private AlwaysTrueCondition() {
    }

    @Override
    public final boolean shouldAnimate(TalkInfo talkData) {
        return true;
    }
}
