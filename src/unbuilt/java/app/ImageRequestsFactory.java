/*
 * Supplies the factory a manager retriever uses to build image request managers, passing each
 * call's Glide instance, lifecycle, request tree node and context straight into a new
 * GlideRequests. A nested holder exposes view id constants through this type and also carries a
 * set of plain per-instance int and boolean fields.
 */
package app;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.google.firebase.R;
import o.GlideRequests;

public final class ImageRequestsFactory implements ManagerRetriever.Factory {
    @Override
    public final ImageRequestManager create(Glide glide, ImageLifecycle lifecycle, RequestTree.Node treeNode, Context context) {
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }

    /**
     * Each static constant takes its value from the matching R.id field, except dataBinding, which
     * is given as a number.
     */
    public static final class ViewIds {
        public static final int action_container = R.id.action_container;
        public static final int action_divider = R.id.action_divider;
        public static final int action_image = R.id.action_image;
        public static final int action_text = R.id.action_text;
        public static final int actions = R.id.actions;
        public static final int async = R.id.async;
        public static final int blocking = R.id.blocking;
        public static final int bottom = R.id.bottom;
        public static final int chronometer = R.id.chronometer;
        public static final int dataBinding = 2131296520;
        public static final int end = R.id.end;
        public static final int forever = R.id.forever;
        public static final int icon = R.id.icon;
        public static final int icon_group = R.id.icon_group;
        public static final int info = R.id.info;
        public static final int italic = R.id.italic;
        public static final int left = R.id.left;
        public static final int line1 = R.id.line1;
        public static final int line3 = R.id.line3;
        public static final int none = R.id.none;
        public static final int normal = R.id.normal;
        public static final int notification_background = R.id.notification_background;
        public static final int notification_main_column = R.id.notification_main_column;
        public static final int notification_main_column_container = R.id.notification_main_column_container;
        public static final int right = R.id.right;
        public static final int right_icon = R.id.right_icon;
        public static final int right_side = R.id.right_side;
        public static final int start = R.id.start;
        public static final int tag_transition_group = R.id.tag_transition_group;
        public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
        public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
        public static final int text = R.id.text;
        public static final int text2 = R.id.text2;
        public static final int time = R.id.time;
        public static final int title = R.id.title;
        public static final int top = R.id.top;
        /**
         * The instance fields below are separate from the static constants: each ViewIds object
         * has its own copy, starting at zero, false or null.
         */
        public int value;
        public int position;
        public int count;
        public int offset;
        public int index;
        public int flags;
        public int[] values;
        public boolean enabled;
        public int mode;
        public int state;
        public boolean active;
    }
}
