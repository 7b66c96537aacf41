/*
 * Two Runnable classes each capture a JavascriptFunction target and a fixed set of arguments when
 * built, and when run they forward those arguments in one call to a method of that target. The
 * outer class carries three strings. The nested SelectFriendsRunnable carries two ints and a
 * string, and also exposes a long table of public int constants copied from library resource ID
 * classes. Instances share no state: each one owns its own references, and neither constructor nor
 * run reads the static constants. The only order required is construction before run, and run does
 * no threading of its own, so the call happens on whichever thread executes it.
 */
package app;

import o.WebViewActivity;

// Hands an address search result to the JavaScript function.
public final class AddressSearchResultRunnable implements Runnable {
    /**
     * The fields are declared out of order. Only the constructor's parameter order decides which
     * string reaches which argument of the call in run.
     */
    private String second;
    /**
     * The one call in run goes to this target. The reference is held, not copied, so several
     * runnables built with the same JavascriptFunction all reach that same object.
     */
    private WebViewActivity.JavascriptFunction function;
    /**
     * Delivered as the last of the three arguments, even though it is declared between the
     * function and first.
     */
    private String third;
    /**
     * Delivered as the first argument although declared last, which is why declaration order is no
     * guide to call order here.
     */
    private String first;

    /**
     * All four values are stored as given, with no null or empty checks, so whatever the caller
     * passes reaches the JavaScript function unchanged. The fields are set only here, so one
     * instance always delivers the same three strings.
     */
    public AddressSearchResultRunnable(WebViewActivity.JavascriptFunction function, String first, String second, String third) {
        // Constructor parameter order maps straight onto call order in run: for new
        // AddressSearchResultRunnable(f, a, b, c), run calls f with a, then b, then c.
        this.function = function;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The annotation has the compiler check that run matches Runnable's no-argument void
     * signature, so a misspelt name fails to compile instead of quietly declaring a separate
     * method.
     */
    @Override
    public final void run() {
        // Arguments go in constructor order: first, second, third. A null function is not caught
        // at construction; it throws only here, when run is called. Each call to run delivers the
        // result again, so posting the same instance twice calls the function twice.
        this.function._lambda$addressSearchResult$8$DontalkWebViewActivity$DontalkCommonJavascriptFunction(this.first, this.second, this.third);
    }

    // Hands a friend selection request to the JavaScript function.
    public static final class SelectFriendsRunnable implements Runnable {
        /**
         * These constants alias view IDs from library resource classes. Each takes its value from
         * the field of the same name it reads, so looking up either name gives the same ID.
         */
        public static final int accessibility_action_clickable_span = com.google.firebase.R.id.accessibility_action_clickable_span;
        /**
         * Neither the constructor nor run reads any of these constants. They sit on this class
         * only as static members, reachable as SelectFriendsRunnable.name without an instance.
         */
        public static final int accessibility_custom_action_0 = com.google.firebase.R.id.accessibility_custom_action_0;
        public static final int accessibility_custom_action_1 = com.google.firebase.R.id.accessibility_custom_action_1;
        /**
         * The custom action IDs cover 0 to 31 but are listed in text order, so 10 through 19 sit
         * between 1 and 2. Find an entry by its name, not by its position.
         */
        public static final int accessibility_custom_action_10 = com.google.firebase.R.id.accessibility_custom_action_10;
        public static final int accessibility_custom_action_11 = com.google.firebase.R.id.accessibility_custom_action_11;
        public static final int accessibility_custom_action_12 = com.google.firebase.R.id.accessibility_custom_action_12;
        public static final int accessibility_custom_action_13 = com.google.firebase.R.id.accessibility_custom_action_13;
        public static final int accessibility_custom_action_14 = com.google.firebase.R.id.accessibility_custom_action_14;
        public static final int accessibility_custom_action_15 = com.google.firebase.R.id.accessibility_custom_action_15;
        public static final int accessibility_custom_action_16 = com.google.firebase.R.id.accessibility_custom_action_16;
        public static final int accessibility_custom_action_17 = com.google.firebase.R.id.accessibility_custom_action_17;
        public static final int accessibility_custom_action_18 = com.google.firebase.R.id.accessibility_custom_action_18;
        public static final int accessibility_custom_action_19 = com.google.firebase.R.id.accessibility_custom_action_19;
        public static final int accessibility_custom_action_2 = com.google.firebase.R.id.accessibility_custom_action_2;
        public static final int accessibility_custom_action_20 = com.google.firebase.R.id.accessibility_custom_action_20;
        public static final int accessibility_custom_action_21 = com.google.firebase.R.id.accessibility_custom_action_21;
        public static final int accessibility_custom_action_22 = com.google.firebase.R.id.accessibility_custom_action_22;
        public static final int accessibility_custom_action_23 = com.google.firebase.R.id.accessibility_custom_action_23;
        public static final int accessibility_custom_action_24 = com.google.firebase.R.id.accessibility_custom_action_24;
        public static final int accessibility_custom_action_25 = com.google.firebase.R.id.accessibility_custom_action_25;
        public static final int accessibility_custom_action_26 = com.google.firebase.R.id.accessibility_custom_action_26;
        public static final int accessibility_custom_action_27 = com.google.firebase.R.id.accessibility_custom_action_27;
        public static final int accessibility_custom_action_28 = com.google.firebase.R.id.accessibility_custom_action_28;
        public static final int accessibility_custom_action_29 = com.google.firebase.R.id.accessibility_custom_action_29;
        public static final int accessibility_custom_action_3 = com.google.firebase.R.id.accessibility_custom_action_3;
        public static final int accessibility_custom_action_30 = com.google.firebase.R.id.accessibility_custom_action_30;
        public static final int accessibility_custom_action_31 = com.google.firebase.R.id.accessibility_custom_action_31;
        public static final int accessibility_custom_action_4 = com.google.firebase.R.id.accessibility_custom_action_4;
        public static final int accessibility_custom_action_5 = com.google.firebase.R.id.accessibility_custom_action_5;
        public static final int accessibility_custom_action_6 = com.google.firebase.R.id.accessibility_custom_action_6;
        public static final int accessibility_custom_action_7 = com.google.firebase.R.id.accessibility_custom_action_7;
        public static final int accessibility_custom_action_8 = com.google.firebase.R.id.accessibility_custom_action_8;
        /**
         * With this entry the custom action run holds 32 constants, one each for 0 through 31, and
         * every one reads from the base Firebase resource class.
         */
        public static final int accessibility_custom_action_9 = com.google.firebase.R.id.accessibility_custom_action_9;
        /**
         * The source class changes from entry to entry among the base Firebase, Firebase
         * Performance, Material and Play services auth resource classes. When moving or adding an
         * entry, keep its source class, since the value comes from there.
         */
        public static final int action_bar = com.google.firebase.perf.R.id.action_bar;
        /**
         * The seven action_bar entries, through action_bar_title, all read from Firebase
         * Performance. The next entry, action_container, switches to the base Firebase class.
         */
        public static final int action_bar_activity_content = com.google.firebase.perf.R.id.action_bar_activity_content;
        public static final int action_bar_container = com.google.firebase.perf.R.id.action_bar_container;
        public static final int action_bar_root = com.google.firebase.perf.R.id.action_bar_root;
        public static final int action_bar_spinner = com.google.firebase.perf.R.id.action_bar_spinner;
        public static final int action_bar_subtitle = com.google.firebase.perf.R.id.action_bar_subtitle;
        public static final int action_bar_title = com.google.firebase.perf.R.id.action_bar_title;
        public static final int action_container = com.google.firebase.R.id.action_container;
        public static final int action_context_bar = com.google.firebase.perf.R.id.action_context_bar;
        public static final int action_divider = com.google.firebase.R.id.action_divider;
        public static final int action_image = com.google.firebase.R.id.action_image;
        public static final int action_menu_divider = com.google.firebase.perf.R.id.action_menu_divider;
        public static final int action_menu_presenter = com.google.firebase.perf.R.id.action_menu_presenter;
        public static final int action_mode_bar = com.google.firebase.perf.R.id.action_mode_bar;
        public static final int action_mode_bar_stub = com.google.firebase.perf.R.id.action_mode_bar_stub;
        public static final int action_mode_close_button = com.google.firebase.perf.R.id.action_mode_close_button;
        /**
         * action_text and actions read from the base Firebase class, like action_container,
         * action_divider and action_image. The action_menu and action_mode entries between them
         * read from Firebase Performance.
         */
        public static final int action_text = com.google.firebase.R.id.action_text;
        public static final int actions = com.google.firebase.R.id.actions;
        public static final int activity_chooser_view_content = com.google.firebase.perf.R.id.activity_chooser_view_content;
        public static final int add = com.google.firebase.perf.R.id.add;
        public static final int alertTitle = com.google.firebase.perf.R.id.alertTitle;
        public static final int async = com.google.firebase.R.id.async;
        public static final int blocking = com.google.firebase.R.id.blocking;
        /**
         * Among the edge and direction names, bottom, end, left, right, start and top come from
         * the base Firebase class, while up comes from Firebase Performance.
         */
        public static final int bottom = com.google.firebase.R.id.bottom;
        public static final int buttonPanel = com.google.firebase.perf.R.id.buttonPanel;
        public static final int checkbox = com.google.firebase.perf.R.id.checkbox;
        public static final int chronometer = com.google.firebase.R.id.chronometer;
        /**
         * content and the five panel entries (buttonPanel, contentPanel, customPanel, parentPanel
         * and topPanel) all read from Firebase Performance.
         */
        public static final int content = com.google.firebase.perf.R.id.content;
        public static final int contentPanel = com.google.firebase.perf.R.id.contentPanel;
        public static final int custom = com.google.firebase.perf.R.id.custom;
        public static final int customPanel = com.google.firebase.perf.R.id.customPanel;
        public static final int decor_content_parent = com.google.firebase.perf.R.id.decor_content_parent;
        public static final int default_activity_button = com.google.firebase.perf.R.id.default_activity_button;
        public static final int dialog_button = com.google.firebase.R.id.dialog_button;
        public static final int edit_query = com.google.firebase.perf.R.id.edit_query;
        public static final int end = com.google.firebase.R.id.end;
        public static final int expand_activities_button = com.google.firebase.perf.R.id.expand_activities_button;
        public static final int expanded_menu = com.google.firebase.perf.R.id.expanded_menu;
        public static final int forever = com.google.firebase.R.id.forever;
        /**
         * Unlike their neighbours, the two fragment view tags are read from the Play services auth
         * resource class.
         */
        public static final int fragment_container_view_tag = com.google.android.gms.auth.api.R.id.fragment_container_view_tag;
        /**
         * The ghost view, parent matrix, save and transition entries are read from the Material
         * resource class.
         */
        public static final int ghost_view = com.google.android.material.R.id.ghost_view;
        /**
         * The second ghost entry reads from Material like the first. group_divider, right after
         * it, returns to Firebase Performance.
         */
        public static final int ghost_view_holder = com.google.android.material.R.id.ghost_view_holder;
        public static final int group_divider = com.google.firebase.perf.R.id.group_divider;
        public static final int home = com.google.firebase.perf.R.id.home;
        /**
         * icon, icon_group, info, italic, line1 and line3 read from the base Firebase class, while
         * image, which sits among them, reads from Firebase Performance.
         */
        public static final int icon = com.google.firebase.R.id.icon;
        public static final int icon_group = com.google.firebase.R.id.icon_group;
        public static final int image = com.google.firebase.perf.R.id.image;
        public static final int info = com.google.firebase.R.id.info;
        public static final int italic = com.google.firebase.R.id.italic;
        public static final int left = com.google.firebase.R.id.left;
        public static final int line1 = com.google.firebase.R.id.line1;
        public static final int line3 = com.google.firebase.R.id.line3;
        public static final int listMode = com.google.firebase.perf.R.id.listMode;
        public static final int list_item = com.google.firebase.perf.R.id.list_item;
        public static final int message = com.google.firebase.perf.R.id.message;
        public static final int multiply = com.google.firebase.perf.R.id.multiply;
        public static final int none = com.google.firebase.R.id.none;
        public static final int normal = com.google.firebase.R.id.normal;
        /**
         * All three notification entries read from the base Firebase class.
         */
        public static final int notification_background = com.google.firebase.R.id.notification_background;
        public static final int notification_main_column = com.google.firebase.R.id.notification_main_column;
        public static final int notification_main_column_container = com.google.firebase.R.id.notification_main_column_container;
        public static final int parentPanel = com.google.firebase.perf.R.id.parentPanel;
        /**
         * parent_matrix reads from Material, even though parentPanel before it and
         * progress_circular after it read from Firebase Performance.
         */
        public static final int parent_matrix = com.google.android.material.R.id.parent_matrix;
        public static final int progress_circular = com.google.firebase.perf.R.id.progress_circular;
        public static final int progress_horizontal = com.google.firebase.perf.R.id.progress_horizontal;
        public static final int radio = com.google.firebase.perf.R.id.radio;
        public static final int right = com.google.firebase.R.id.right;
        public static final int right_icon = com.google.firebase.R.id.right_icon;
        public static final int right_side = com.google.firebase.R.id.right_side;
        /**
         * Both save entries read from Material. screen, right after them, goes back to Firebase
         * Performance.
         */
        public static final int save_non_transition_alpha = com.google.android.material.R.id.save_non_transition_alpha;
        public static final int save_overlay_view = com.google.android.material.R.id.save_overlay_view;
        public static final int screen = com.google.firebase.perf.R.id.screen;
        public static final int scrollIndicatorDown = com.google.firebase.perf.R.id.scrollIndicatorDown;
        public static final int scrollIndicatorUp = com.google.firebase.perf.R.id.scrollIndicatorUp;
        public static final int scrollView = com.google.firebase.perf.R.id.scrollView;
        /**
         * The ten search entries, from search_badge through search_voice_btn, all read from
         * Firebase Performance.
         */
        public static final int search_badge = com.google.firebase.perf.R.id.search_badge;
        public static final int search_bar = com.google.firebase.perf.R.id.search_bar;
        public static final int search_button = com.google.firebase.perf.R.id.search_button;
        public static final int search_close_btn = com.google.firebase.perf.R.id.search_close_btn;
        public static final int search_edit_frame = com.google.firebase.perf.R.id.search_edit_frame;
        public static final int search_go_btn = com.google.firebase.perf.R.id.search_go_btn;
        public static final int search_mag_icon = com.google.firebase.perf.R.id.search_mag_icon;
        public static final int search_plate = com.google.firebase.perf.R.id.search_plate;
        public static final int search_src_text = com.google.firebase.perf.R.id.search_src_text;
        public static final int search_voice_btn = com.google.firebase.perf.R.id.search_voice_btn;
        public static final int select_dialog_listview = com.google.firebase.perf.R.id.select_dialog_listview;
        public static final int shortcut = com.google.firebase.perf.R.id.shortcut;
        public static final int spacer = com.google.firebase.perf.R.id.spacer;
        public static final int split_action_bar = com.google.firebase.perf.R.id.split_action_bar;
        /**
         * The three src_ entries read from Firebase Performance, and start after them switches to
         * the base Firebase class.
         */
        public static final int src_atop = com.google.firebase.perf.R.id.src_atop;
        public static final int src_in = com.google.firebase.perf.R.id.src_in;
        public static final int src_over = com.google.firebase.perf.R.id.src_over;
        public static final int start = com.google.firebase.R.id.start;
        public static final int submenuarrow = com.google.firebase.perf.R.id.submenuarrow;
        public static final int submit_area = com.google.firebase.perf.R.id.submit_area;
        public static final int tabMode = com.google.firebase.perf.R.id.tabMode;
        /**
         * The eight tag entries, through tag_unhandled_key_listeners, all read from the base
         * Firebase class.
         */
        public static final int tag_accessibility_actions = com.google.firebase.R.id.tag_accessibility_actions;
        public static final int tag_accessibility_clickable_spans = com.google.firebase.R.id.tag_accessibility_clickable_spans;
        public static final int tag_accessibility_heading = com.google.firebase.R.id.tag_accessibility_heading;
        public static final int tag_accessibility_pane_title = com.google.firebase.R.id.tag_accessibility_pane_title;
        public static final int tag_screen_reader_focusable = com.google.firebase.R.id.tag_screen_reader_focusable;
        public static final int tag_transition_group = com.google.firebase.R.id.tag_transition_group;
        public static final int tag_unhandled_key_event_manager = com.google.firebase.R.id.tag_unhandled_key_event_manager;
        public static final int tag_unhandled_key_listeners = com.google.firebase.R.id.tag_unhandled_key_listeners;
        public static final int text = com.google.firebase.R.id.text;
        public static final int text2 = com.google.firebase.R.id.text2;
        public static final int textSpacerNoButtons = com.google.firebase.perf.R.id.textSpacerNoButtons;
        public static final int textSpacerNoTitle = com.google.firebase.perf.R.id.textSpacerNoTitle;
        public static final int time = com.google.firebase.R.id.time;
        public static final int title = com.google.firebase.R.id.title;
        public static final int titleDividerNoCustom = com.google.firebase.perf.R.id.titleDividerNoCustom;
        public static final int title_template = com.google.firebase.perf.R.id.title_template;
        public static final int top = com.google.firebase.R.id.top;
        public static final int topPanel = com.google.firebase.perf.R.id.topPanel;
        /**
         * The five transition entries read from Material. uniform and up after them return to
         * Firebase Performance.
         */
        public static final int transition_current_scene = com.google.android.material.R.id.transition_current_scene;
        public static final int transition_layout_save = com.google.android.material.R.id.transition_layout_save;
        public static final int transition_position = com.google.android.material.R.id.transition_position;
        public static final int transition_scene_layoutid_cache = com.google.android.material.R.id.transition_scene_layoutid_cache;
        public static final int transition_transform = com.google.android.material.R.id.transition_transform;
        public static final int uniform = com.google.firebase.perf.R.id.uniform;
        public static final int up = com.google.firebase.perf.R.id.up;
        /**
         * This auth entry sits far from fragment_container_view_tag only because the list runs in
         * text order.
         */
        public static final int visible_removing_fragment_view_tag = com.google.android.gms.auth.api.R.id.visible_removing_fragment_view_tag;
        /**
         * This is the last static constant. The fields below are per-instance state that only the
         * constructor writes and run reads.
         */
        public static final int wrap_content = com.google.firebase.perf.R.id.wrap_content;
        /**
         * As in the outer class, the values are delivered in constructor order, not declaration
         * order: first, then second, then the text.
         */
        private int first;
        /**
         * The call in run goes to this target, held by reference just like the outer class's
         * function field.
         */
        private WebViewActivity.JavascriptFunction function;
        /**
         * Passed as the third argument, after both ints.
         */
        private String friendsText;
        /**
         * Passed as the second argument, between first and the text.
         */
        private int second;

        /**
         * The two ints are stored with no range check and the text with no null check. The
         * parameter named text is kept as friendsText.
         */
        public SelectFriendsRunnable(WebViewActivity.JavascriptFunction function, int first, int second, String text) {
            // For new SelectFriendsRunnable(f, 1, 2, text), run calls f with 1, then 2, then text.
            this.function = function;
            this.first = first;
            this.second = second;
            this.friendsText = text;
        }

        /**
         * As in the outer class, the annotation ties run to Runnable's signature. This run uses
         * only its own instance's fields, not the outer runnable's.
         */
        @Override
        public final void run() {
            // Each run forwards the stored values once, so running the same instance again repeats
            // the call with the same values.
            this.function._lambda$selectFriends$3$DontalkWebViewActivity$DontalkCommonJavascriptFunction(this.first, this.second, this.friendsText);
        }
    }
}
