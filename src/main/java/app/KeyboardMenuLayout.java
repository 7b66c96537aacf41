/*
 * Shows a pager of attachment buttons (camera, video, voice, location, file and live) and forwards
 * their clicks to one OnMenuClickListener. setHiddenTypes builds the buttons, leaving out any type
 * named in its list, and passes them to setMenuItems. setMenuItems packs them six to a page in two
 * rows of three and installs a PagerAdapter over those pages. The button fields are shared state:
 * setMenuClickEnable toggles whichever of them are non-null, so it only acts on buttons once
 * setHiddenTypes has run. Every click must pass AppUtils.debounce(), and it is dropped when no
 * listener is set.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import common.AppUtils;
import o.BackgroundOptionView;

import java.util.ArrayList;
import java.util.List;

public final class KeyboardMenuLayout
extends LinearLayout
implements View.OnClickListener {
    private BackgroundOptionView cameraButton;
    private BackgroundOptionView extraButton;
    private BackgroundOptionView fileButton;
    private BackgroundOptionView liveButton;
    private BackgroundOptionView locationButton;
    /**
     * Pager that hosts the button pages; it is found in the inflated layout in the constructor and
     * gets a new adapter on each setMenuItems call.
     */
    private ViewPager menuRecyclerView;
    /**
     * Receiver for every button click; while it is null, clicks are swallowed after the debounce
     * check.
     */
    OnMenuClickListener listener;
    private int selectedMode;
    private BackgroundOptionView videoButton;
    private BackgroundOptionView voiceButton;

    public KeyboardMenuLayout(Context context) {
        this(context, null);
    }

    public KeyboardMenuLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public KeyboardMenuLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.selectedMode = 0;
        // Inflates the menu layout with this view as root, so its content is attached here, then
        // looks up the pager inside it; setMenuItems relies on this field being set.
        this.menuRecyclerView = (ViewPager)LayoutInflater.from(context).inflate(2131492973, (ViewGroup)this).findViewById(2131299240);
    }

    /**
     * Builds a fresh file button wired to onFileClick; each setHiddenTypes call replaces the
     * previous instance.
     */
    private void createFileButton() {
        this.fileButton = new BackgroundOptionView(this.getContext(), 2131755670, com.tordanex.bubble.sports.R.drawable.tm_btn_menu_file_selector);
        this.fileButton.setOnClickListener(new View.OnClickListener(){

            public final void onClick(View view) {
                // A click counts only when AppUtils.debounce() returns true; otherwise it is
                // dropped before the listener is consulted.
                if (!AppUtils.debounce()) {
                    return;
                }
                if (KeyboardMenuLayout.this.listener != null) {
                    KeyboardMenuLayout.this.listener.onFileClick();
                }
            }
        });
    }

    /**
     * Same pattern as the file button, routing accepted clicks to onLiveClick.
     */
    private void createLiveButton() {
        this.liveButton = new BackgroundOptionView(this.getContext(), 2131756034, com.tordanex.bubble.sports.R.drawable.tm_btn_menu_live_n);
        this.liveButton.setOnClickListener(new View.OnClickListener(){

            public final void onClick(View view) {
                if (!AppUtils.debounce()) {
                    return;
                }
                if (KeyboardMenuLayout.this.listener != null) {
                    KeyboardMenuLayout.this.listener.onLiveClick();
                }
            }
        });
    }

    /**
     * Same pattern, routing accepted clicks to onLocationClick.
     */
    private void createLocationButton() {
        this.locationButton = new BackgroundOptionView(this.getContext(), 2131755311, com.tordanex.bubble.sports.R.drawable.tm_btn_menu_location_selector);
        this.locationButton.setOnClickListener(new View.OnClickListener(){

            public final void onClick(View view) {
                if (!AppUtils.debounce()) {
                    return;
                }
                if (KeyboardMenuLayout.this.listener != null) {
                    KeyboardMenuLayout.this.listener.onLocationClick();
                }
            }
        });
    }

    /**
     * Same pattern, routing accepted clicks to onVideoClick.
     */
    private void createVideoButton() {
        this.videoButton = new BackgroundOptionView(this.getContext(), 2131756955, com.tordanex.bubble.sports.R.drawable.tm_btn_menu_video_selector);
        this.videoButton.setOnClickListener(new View.OnClickListener(){

            public final void onClick(View view) {
                if (!AppUtils.debounce()) {
                    return;
                }
                if (KeyboardMenuLayout.this.listener != null) {
                    KeyboardMenuLayout.this.listener.onVideoClick();
                }
            }
        });
    }

    /**
     * Same pattern, routing accepted clicks to onVoiceClick.
     */
    private void createVoiceButton() {
        this.voiceButton = new BackgroundOptionView(this.getContext(), 2131755304, com.tordanex.bubble.sports.R.drawable.tm_btn_menu_voice_selector);
        this.voiceButton.setOnClickListener(new View.OnClickListener(){

            public final void onClick(View view) {
                if (!AppUtils.debounce()) {
                    return;
                }
                if (KeyboardMenuLayout.this.listener != null) {
                    KeyboardMenuLayout.this.listener.onVoiceClick();
                }
            }
        });
    }

    /**
     * Click handler of the camera button, which registers this layout itself as its listener; the
     * other buttons use their own anonymous handlers.
     */
    public final void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        OnMenuClickListener listener = this.listener;
        if (listener != null) {
            listener.onCameraClick();
        }
    }

    /**
     * Rebuilds every button from scratch in a fixed order: camera, video, voice, location, file,
     * live. A null or empty list shows all six, and each of the strings image, video, audio,
     * place, file and live hides one button and nulls its field so setMenuClickEnable skips it.
     * Example: [audio, live] yields camera, video, location and file. setMenuItems lays these out
     * as one page, with a top row of three and a bottom row of file plus two blank cells.
     */
    public final void setHiddenTypes(List<String> list) {
        ArrayList<View> arrayList = new ArrayList<View>();
        if (list != null && !list.isEmpty() && list.contains("image")) {
            this.cameraButton = null;
        } else {
            this.cameraButton = new BackgroundOptionView(this.getContext(), 2131756611, com.tordanex.bubble.sports.R.drawable.tm_btn_menu_camera_selector);
            this.cameraButton.setOnClickListener(this);
            arrayList.add(this.cameraButton);
        }
        if (list != null && !list.isEmpty() && list.contains("video")) {
            this.videoButton = null;
        } else {
            this.createVideoButton();
            arrayList.add(this.videoButton);
        }
        // No extra button is built here, so this field is null after every call of this method.
        this.extraButton = null;
        if (list != null && !list.isEmpty() && list.contains("audio")) {
            this.voiceButton = null;
        } else {
            this.createVoiceButton();
            arrayList.add(this.voiceButton);
        }
        if (list != null && !list.isEmpty() && list.contains("place")) {
            this.locationButton = null;
        } else {
            this.createLocationButton();
            arrayList.add(this.locationButton);
        }
        if (list != null && !list.isEmpty() && list.contains("file")) {
            this.fileButton = null;
        } else {
            this.createFileButton();
            arrayList.add(this.fileButton);
        }
        if (list != null && !list.isEmpty() && list.contains("live")) {
            this.liveButton = null;
        } else {
            this.createLiveButton();
            arrayList.add(this.liveButton);
        }
        this.setMenuItems(arrayList);
    }

    /**
     * Replaces any earlier listener; passing null silences all buttons.
     */
    public final void setIOnKeyboardMenuListener(OnMenuClickListener onMenuClickListener) {
        this.listener = onMenuClickListener;
    }

    /**
     * The camera button always ends enabled. Mode 1 disables the video, extra, voice, location and
     * file buttons, and any other mode enables them. The live button's state is not changed here,
     * and null fields for hidden types are skipped.
     */
    public final void setMenuClickEnable(int mode) {
        if (this.cameraButton != null) {
            this.cameraButton.setEnabled(true);
        }
        if (mode == 1) {
            if (this.videoButton != null) {
                this.videoButton.setEnabled(false);
            }
            if (this.extraButton != null) {
                this.extraButton.setEnabled(false);
            }
            if (this.voiceButton != null) {
                this.voiceButton.setEnabled(false);
            }
            if (this.locationButton != null) {
                this.locationButton.setEnabled(false);
            }
            if (this.fileButton != null) {
                this.fileButton.setEnabled(false);
                return;
            }
        } else {
            if (this.videoButton != null) {
                this.videoButton.setEnabled(true);
            }
            if (this.extraButton != null) {
                this.extraButton.setEnabled(true);
            }
            if (this.voiceButton != null) {
                this.voiceButton.setEnabled(true);
            }
            if (this.locationButton != null) {
                this.locationButton.setEnabled(true);
            }
            if (this.fileButton != null) {
                this.fileButton.setEnabled(true);
            }
        }
    }

    /**
     * Splits the views into pages of six: index % 6 == 0 starts a new vertical page with two
     * horizontal rows, and index / 3 % 2 picks the row. So indices 0–2 go to the top row, 3–5 to
     * the bottom row and 6–8 to the next page's top row. Items and rows use weight 1, so each cell
     * takes a third of its row's width and each row takes half the page height.
     */
    public final void setMenuItems(ArrayList<View> arrayList) {
        final ArrayList<LinearLayout> pages = new ArrayList<LinearLayout>();
        int size = arrayList.size();
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
        // These stay null when the list is empty; then no page is created, both padding blocks are
        // skipped and the adapter reports zero pages.
        ViewGroup firstRow = null;
        ViewGroup secondRow = null;
        ViewGroup page = null;
        // Six buttons per page, laid out in two rows of three.
        for (int index = 0; index < size; ++index) {
            if (index % 6 == 0) {
                LinearLayout pageLayout = new LinearLayout(this.getContext());
                pageLayout.removeAllViews();
                pageLayout.setOrientation(LinearLayout.VERTICAL);
                pageLayout.setGravity(Gravity.CENTER);
                pages.add(pageLayout);
                LinearLayout topRow = new LinearLayout(this.getContext());
                topRow.setOrientation(LinearLayout.HORIZONTAL);
                topRow.setGravity(Gravity.CENTER_VERTICAL);
                topRow.removeAllViews();
                pageLayout.addView(topRow, rowParams);
                LinearLayout bottomRow = new LinearLayout(this.getContext());
                bottomRow.setOrientation(LinearLayout.HORIZONTAL);
                bottomRow.setGravity(Gravity.CENTER_VERTICAL);
                bottomRow.removeAllViews();
                pageLayout.addView(bottomRow, rowParams);
                page = pageLayout;
                firstRow = topRow;
                secondRow = bottomRow;
            }
            ViewGroup row = index / 3 % 2 == 0 ? firstRow : secondRow;
            if (row != null) {
                row.addView(arrayList.get(index), itemParams);
            }
        }
        // After the loop these rows belong to the last page only, and blank BackgroundOptionView
        // cells keep its items the same width as on full pages. Example: 8 items leave two in page
        // two's top row, so one blank is added.
        if (firstRow != null && firstRow.getChildCount() < 3) {
            for (int count = 3 - firstRow.getChildCount(); count > 0; --count) {
                firstRow.addView(new BackgroundOptionView(this.getContext()), itemParams);
            }
        }
        if (secondRow != null) {
            // size / 6 is 0 only for fewer than six items, so an empty bottom row is removed only
            // from a single-page menu. With 8 items, the empty bottom row of page two gets three
            // blanks instead, keeping it the same height as on page one. With 6 or 12 items both
            // rows are already full and nothing is added.
            int pageIndex = size / 6;
            int childCount = secondRow.getChildCount();
            if (childCount == 0 && pageIndex + 1 == 1) {
                page.removeView(secondRow);
            } else if (childCount < 3) {
                for (int count = 3 - childCount; count > 0; --count) {
                    secondRow.addView(new BackgroundOptionView(this.getContext()), itemParams);
                }
            }
        }
        // Each call installs a new adapter over this call's page list, replacing the pages from
        // any earlier call.
        this.menuRecyclerView.setAdapter(new PagerAdapter(){

            @Override
            public final void destroyItem(ViewGroup viewGroup, int position, Object object) {
                // Removes the page view added in instantiateItem, since the key object is the view
                // itself.
                viewGroup.removeView((View)object);
            }

            @Override
            public final boolean isViewFromObject(View view, Object object) {
                // An identity check is enough because instantiateItem returns the page view as its
                // key.
                return view == object;
            }

            @Override
            public final int getCount() {
                return pages.size();
            }

            @Override
            public final Object instantiateItem(ViewGroup viewGroup, int position) {
                View view = null;
                // Positions past the page list fall back to an empty layout, so the pager always
                // gets a view to add.
                if (pages.size() > position) {
                    view = pages.get(position);
                }
                if (view == null) {
                    view = new LinearLayout(KeyboardMenuLayout.this.getContext());
                }
                viewGroup.addView(view);
                return view;
            }
        });
    }

    /**
     * Callbacks for the six button kinds; each one fires once per click that passes the debounce
     * check.
     */
    public static interface OnMenuClickListener {
        public void onCameraClick();

        public void onFileClick();

        public void onLiveClick();

        public void onLocationClick();

        public void onVideoClick();

        public void onVoiceClick();
    }

}
