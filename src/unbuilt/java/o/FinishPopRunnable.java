/*
 * Runnables that carry out a deferred call on a WebViewActivity.CommonJavascriptFunction. The
 * outer runnable keeps three strings from construction and, when run, passes them in order to the
 * target's setFinishPop lambda method. ClearRunnable calls the target's clearFinishPop lambda
 * method with no arguments. Both store their target in a field and call nothing until run, so the
 * call happens on whichever thread runs them, for instance after being posted. ClearRunnable also
 * re-exposes ids from com.google.firebase.R.id as public constants under the same names.
 */
package o;

public final class FinishPopRunnable implements Runnable {
    private String first;
    private String second;
    private String third;
    private WebViewActivity.CommonJavascriptFunction target;

    /**
     * Stores the target and strings unchanged; nothing is checked here, so a null target fails
     * only when run is called.
     */
    public FinishPopRunnable(WebViewActivity.CommonJavascriptFunction target, String first, String second, String third) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // The strings go in constructor order: first, second, third.
        this.target._lambda$setFinishPop$10$DontalkWebViewActivity$DontalkCommonJavascriptFunction(first, second, third);
    }

    public static final class ClearRunnable implements Runnable {
        /**
         * Each of these fields takes the value of the id with the same name in
         * com.google.firebase.R.id.
         */
        public static final int action_container = com.google.firebase.R.id.action_container;
        public static final int action_divider = com.google.firebase.R.id.action_divider;
        public static final int action_image = com.google.firebase.R.id.action_image;
        public static final int action_text = com.google.firebase.R.id.action_text;
        public static final int actions = com.google.firebase.R.id.actions;
        public static final int async = com.google.firebase.R.id.async;
        public static final int blocking = com.google.firebase.R.id.blocking;
        public static final int bottom = com.google.firebase.R.id.bottom;
        public static final int chronometer = com.google.firebase.R.id.chronometer;
        public static final int end = com.google.firebase.R.id.end;
        public static final int forever = com.google.firebase.R.id.forever;
        /**
         * The only one of these fields not taken from com.google.firebase.R.id. Its literal is
         * assigned in the static block rather than at the declaration, so Java does not treat it
         * as a compile-time constant, and other classes read it at run time.
         */
        public static final int glide_custom_view_target_tag;
        public static final int icon = com.google.firebase.R.id.icon;
        public static final int icon_group = com.google.firebase.R.id.icon_group;
        public static final int info = com.google.firebase.R.id.info;
        public static final int italic = com.google.firebase.R.id.italic;
        public static final int left = com.google.firebase.R.id.left;
        public static final int line1 = com.google.firebase.R.id.line1;
        public static final int line3 = com.google.firebase.R.id.line3;
        public static final int none = com.google.firebase.R.id.none;
        public static final int normal = com.google.firebase.R.id.normal;
        public static final int notification_background = com.google.firebase.R.id.notification_background;
        public static final int notification_main_column = com.google.firebase.R.id.notification_main_column;
        public static final int notification_main_column_container = com.google.firebase.R.id.notification_main_column_container;
        public static final int right = com.google.firebase.R.id.right;
        public static final int right_icon = com.google.firebase.R.id.right_icon;
        public static final int right_side = com.google.firebase.R.id.right_side;
        public static final int start = com.google.firebase.R.id.start;
        public static final int tag_transition_group = com.google.firebase.R.id.tag_transition_group;
        public static final int tag_unhandled_key_event_manager = com.google.firebase.R.id.tag_unhandled_key_event_manager;
        public static final int tag_unhandled_key_listeners = com.google.firebase.R.id.tag_unhandled_key_listeners;
        public static final int text = com.google.firebase.R.id.text;
        public static final int text2 = com.google.firebase.R.id.text2;
        public static final int time = com.google.firebase.R.id.time;
        public static final int title = com.google.firebase.R.id.title;
        public static final int top = com.google.firebase.R.id.top;
        private WebViewActivity.CommonJavascriptFunction target;

        static {
            glide_custom_view_target_tag = 2131296694;
        }

        /**
         * Keeps the target for the no-argument call made in run.
         */
        public ClearRunnable(WebViewActivity.CommonJavascriptFunction target) {
            this.target = target;
        }

        @Override
        public final void run() {
            this.target._lambda$clearFinishPop$9$DontalkWebViewActivity$DontalkCommonJavascriptFunction();
        }
    }
}
