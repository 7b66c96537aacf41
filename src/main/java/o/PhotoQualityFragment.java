/*
 * Shows a three-column grid of gallery items with a quality picker (original or compressed) whose
 * choice is saved in shared preferences, and lets the user send the selection or open it in a
 * viewer. Each item tap goes through the adapter listener, which applies the checks for the
 * current `mode` and `mediaType` (keep-original notice, size or duration limits) before toggling
 * selection. After a toggle it reloads the saved definition mode and refreshes the enabled state
 * of the send and edit buttons. Send checks for deleted files and oversized originals before
 * passing the list and `definitionMode` to `selectionListener`. Edit may show an alert, then opens
 * a `GalleryViewPagerFragment` on top. `mode`, `mediaType`, `maxCount`, `items`, `checkItemTypes`,
 * `sendButtonText` and `alternateText` are read in `onCreateView`, so they must be set before the
 * view is created.
 */
package o;

import common.AppUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.util.ArrayList;

public class PhotoQualityFragment extends Fragment {
    /**
     * Set in onDestroy, which also drops the adapter; the send and item callbacks return early
     * once it is true so they never reach the cleared adapter.
     */
    boolean destroyed = false;
    /**
     * Picks the send label, whether the quality controls appear (only 0 and 10), and which branch
     * of the item-tap rules runs; values with no branch make taps do nothing.
     */
    int mode;
    /**
     * Copied into the adapter and the viewer fragment; in the edit handler, true limits the
     * original-size alert to selections holding a mediaType 0 item not already kept as original.
     */
    boolean checkItemTypes = true;
    /**
     * Receives the final list and definitionMode from the send button; when null, send runs its
     * checks but delivers nothing.
     */
    SelectionListener selectionListener;
    /**
     * Backing list for the adapter; the adapter's selectedPositions are indexes into it, and the
     * first item's albumName becomes the title.
     */
    ArrayList<GalleryItem> items = new ArrayList<>();
    private PanelLayout qualityButton;
    GalleryAdapter adapter;
    /**
     * Replaces the mode's default send label when non-null and non-empty.
     */
    String sendButtonText = null;
    /**
     * While true, item taps skip the keep-original notice; it starts true for modes other than 0
     * and 10, and becomes true after the notice has been shown once.
     */
    boolean skipKeepOriginalNotice = false;
    /**
     * When true, uses code_135 for the edit alert and code_138 for the original-quality label and
     * guide text.
     */
    boolean alternateText = false;
    // 1 while originalQualityText is selected, 0 while compressedQualityText is selected
    int definitionMode = 1;
    PanelLayout selectPanel;
    private TextView sendButton;
    private TextView compressedQualityText;
    private TextView selectedQualityText;
    ImageView qualityArrow;
    private View editButton;
    /**
     * Decides the size rules: 0 takes the 15 MB checks, 1 the 2 GiB and 10-minute video checks; it
     * also picks the empty-selection toast on send.
     */
    int mediaType;
    /**
     * Copied into the adapter as its selection cap and formatted into the limit-reached toasts.
     */
    int maxCount;
    private TextView originalQualityText;
    private View.OnClickListener sendClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            // Debounce first, so a double tap can't deliver the same selection twice.
            if (!AppUtils.debounce()) return;
            if (destroyed)return;
            ArrayList<GalleryItem> array = adapter.getSelectedItems();
            // Empty selection: the toast depends on mediaType; any other mediaType returns without
            // a message.
            if (array.size() <= 0) {
                if (mediaType == 0) {
                    AppUtils.showToast(getActivity(), getResources().getString(R.string.message_select_empty), Toast.LENGTH_SHORT);
                } else if (mediaType == 1) {
                    AppUtils.showToast(getActivity(), getResources().getString(R.string.message_select_empty_video), Toast.LENGTH_SHORT);
                }
                return;
            }
            // True means at least one selected file no longer exists; that method has already
            // deselected those items and shown its own dialog, so sending stops here.
            if (!handleDeletedItems(array)) {
                ArrayList<GalleryItem> array2 = new ArrayList<>();
                for (GalleryItem data : array) {
                    // keepOriginal is computed once per item and cached through
                    // keepOriginalChecked; items with a null uri stay unchecked and are retried
                    // next time.
                    if (!data.keepOriginalChecked) {
                        Uri uri = data.toUri();
                        if (uri != null) {
                            data.keepOriginal = MediaUtil.mustKeepOriginal(getActivity(), uri);
                            data.keepOriginalChecked = true;
                        }
                    }
                    // Only original quality for mediaType 0 in modes 0 and 10 collects oversized
                    // files. The limit is 15 * 1024 * 1024 = 15,728,640 bytes, so a 16 MB photo
                    // (16,777,216 bytes) lands in array2.
                    if (definitionMode == 1 && mediaType == 0 && (mode == 10 || mode == 0)) {
                        Uri uri = data.toUri();
                        if (uri != null) {
                            long fileSize = MediaUtil.getFileSize(uri);
                            if (fileSize > 15 * 1024 * 1024) {
                                array2.add(data);
                            }
                        }
                    }
                }
                // array is non-empty here, so equal sizes mean every selected item is oversized
                // and nothing is left to send.
                if (array2.size() == array.size()) {
                    AppUtils.showToast(getActivity(), getResources().getString(R.string.schedule_upload_error_over_size_15mb), Toast.LENGTH_SHORT);
                    return;
                }
                // Some but not all items are oversized: the dialog's listener drops them from
                // array and delivers the rest.
                if (array2.size() > 0) {
                    final MessageDialog dialog = new MessageDialog(getActivity());
                    dialog.setContent(getString(R.string.picture_max_size_noti), null, getString(R.string.bubble_popup_no), getString(2131756460), new MessageDialog.OnButtonClickListener() {
                        @Override
                        public final void onButtonClick(View v) {
                            if(dialog != null) {
                                dialog.dismiss();
                            }
                            array.removeAll(array2);
                            if (selectionListener != null) {
                                selectionListener.onSelected(array, definitionMode);
                            }
                        }
                    });
                    dialog.show();
                } else {
                    if (selectionListener != null) {
                        selectionListener.onSelected(array, definitionMode);
                    }
                }
            }
        }
    };

    /**
     * Callback for the send button: the list is the selection left after checks, and the int is
     * definitionMode (1 original, 0 compressed).
     */
    public interface SelectionListener {
        void onSelected(ArrayList<GalleryItem> list, int i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup objectContainer, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.photo_quality_layout, objectContainer, false);
        // Setting a listener, even null, makes the root clickable, so touches on empty areas are
        // consumed here instead of reaching views beneath.
        rootView.setOnClickListener(null);
        ((TextView) rootView.findViewById(R.id.photo_quality_title)).setText(getString(R.string.photoquality_title));
        this.editButton = rootView.findViewById(R.id.btn_edit);
        // Starts disabled; updateConfirmButton enables it once something is selected.
        this.editButton.setEnabled(false);
        this.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View paramView) {
                if (!AppUtils.debounce()) return;
                // The alert is considered only in original mode, and only while the stored setting
                // keeps it open.
                if (definitionMode == 1) {
                    boolean flag = false;
                    ManageSetting.getInstance();
                    if (ManageSetting.isEditOriginalSizeAlertOpen(getContext())) {
                        flag = true;
                        if (checkItemTypes) {
                            // only warn when a selected item of type 0 is not already kept as original
                            flag = false;
                            if (adapter != null) {
                                for (GalleryItem data : adapter.getSelectedItems()) {
                                    if (data.mediaType == 0 && !data.keepOriginal) {
                                        flag = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (flag) {
                        final MessageDialog dialog = new MessageDialog(getActivity());
                        // Pressing the button closes the alert for good when its check option is
                        // ticked, then proceeds; the option is created when absent so reading
                        // checked can't hit null.
                        dialog.setContent(getString(alternateText ? R.string.code_135 : 2131755654), null, getString(R.string.code_136), null, new MessageDialog.OnButtonClickListener() {
                            @Override
                            public final void onButtonClick(View view) {
                                if(dialog != null) {
                                    if(dialog.checkOption == null) {
                                        dialog.checkOption = new DialogCheckOption(dialog.context);
                                    }
                                    if (dialog.checkOption.checked) {
                                        ManageSetting.getInstance();
                                        ManageSetting.closeEditOriginalSizeAlert(getContext());
                                    }
                                    dialog.dismiss();
                                }
                                PhotoQualityFragment.this.proceed();
                            }
                        });
                        dialog.show();
                        // Return so proceed runs only from the dialog's button, not twice.
                        return;
                    }
                }
                PhotoQualityFragment.this.proceed();
            }
        });
        View galleryControl = rootView.findViewById(R.id.btn_gallery);
        galleryControl.setVisibility(View.VISIBLE);
        galleryControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (!AppUtils.debounce()) return;
                // The gallery button returns to the previous screen by popping the back stack; the
                // manager is null once the fragment is detached.
                FragmentManager fm = PhotoQualityFragment.this.getFragmentManager();
                if (fm != null) {
                    fm.popBackStack();
                }
            }
        });
        // The view with id btn_cancel serves as the send button here.
        TextView sendView = (TextView) rootView.findViewById(R.id.btn_cancel);
        this.sendButton = sendView;
        sendView.setOnClickListener(this.sendClickListener);
        this.sendButton.setVisibility(View.VISIBLE);
        // Modes 1 to 7 hide layout_select and use string 2131756460 as the label; every other mode
        // shows send.
        switch (this.mode) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                PanelLayout selectLayout = (PanelLayout) rootView.findViewById(R.id.layout_select);
                selectLayout.setVisibility(View.GONE);
                selectLayout.requestLayout();
                this.sendButton.setText(getString(2131756460));
                break;
            default:
                this.sendButton.setText(getString(R.string.send));
                break;
        }
        if (!(this.sendButtonText == null || this.sendButtonText.isEmpty())) {
            this.sendButton.setText(this.sendButtonText);
        }
        this.selectPanel = (PanelLayout) rootView.findViewById(R.id.select_panel);
        // The panel keeps its space while hidden.
        this.selectPanel.setVisibility(View.INVISIBLE);
        this.selectPanel.requestLayout();
        // The popup's back control only closes the quality panel and turns the arrow back up; the
        // chosen quality is unchanged.
        rootView.findViewById(R.id.photo_quality_popup_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (!AppUtils.debounce()) {
                    return;
                }
                selectPanel.setVisibility(View.INVISIBLE);
                selectPanel.requestLayout();
                qualityArrow.setImageResource(R.drawable.ic_arrow_02_up);
            }
        });
        this.originalQualityText = (TextView) rootView.findViewById(R.id.original_quality);
        this.originalQualityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (!AppUtils.debounce()) return;
                // selectDefinition also saves the choice, so it survives the restoreDefinitionMode
                // calls after each tap.
                selectDefinition((TextView) v);
                selectPanel.setVisibility(View.INVISIBLE);
                selectPanel.requestLayout();
                qualityArrow.setImageResource(R.drawable.ic_arrow_02_up);
            }
        });
        if (alternateText) {
            this.originalQualityText.setText(R.string.code_138);
        }
        this.compressedQualityText = (TextView) rootView.findViewById(R.id.compressed_quality);
        this.compressedQualityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (!AppUtils.debounce()) return;
                selectDefinition((TextView) v);
                selectPanel.setVisibility(View.INVISIBLE);
                selectPanel.requestLayout();
                qualityArrow.setImageResource(R.drawable.ic_arrow_02_up);
            }
        });
        this.qualityButton = (PanelLayout) rootView.findViewById(R.id.quality_btn);
        this.selectedQualityText = (TextView) rootView.findViewById(R.id.tv_selected_quality);
        this.selectedQualityText.setEnabled(true);
        this.selectedQualityText.setOnClickListener(new SelectedQualityClickListener(this));
        this.qualityArrow = (ImageView) rootView.findViewById(R.id.photo_quality_arrow);
        this.qualityArrow.setOnClickListener(new QualityArrowClickListener(this));
        // The guide panel is shown once per install: the first time the shown flag is stored
        // before the panel appears, and later it is removed from layout.
        if (this.mode == 10 || this.mode == 0) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                PanelLayout guidePanel = (PanelLayout) rootView.findViewById(R.id.quality_panel);
                ManageSetting.getInstance();
                if (ManageSetting.isGalleryImageQualityGuideShown(activity)) {
                    guidePanel.setVisibility(View.GONE);
                    guidePanel.requestLayout();
                } else {
                    ManageSetting.getInstance();
                    ManageSetting.setGalleryImageQualityGuideShown(activity);
                    if (alternateText) {
                        ((TextView) rootView.findViewById(R.id.quality_guide_text1)).setText(R.string.code_138);
                    }
                    guidePanel.setVisibility(View.VISIBLE);
                    guidePanel.requestLayout();
                    // One listener serves every clickable view the guide panel reports.
                    QualityGuideClickListener listener = new QualityGuideClickListener(guidePanel);
                    if (rootView != null) {
                        for (int viewId : guidePanel.getClickableIds()) {
                            rootView.findViewById(viewId).setOnClickListener(listener);
                        }
                    }
                }
            }
        } else {
            this.qualityButton.setVisibility(View.GONE);
            this.qualityButton.requestLayout();
            // Without the quality controls, the keep-original notice is never shown for these
            // modes.
            this.skipKeepOriginalNotice = true;
        }
        // Must follow the lookups of both quality texts and selectedQualityText, since
        // selectDefinition writes to all three.
        restoreDefinitionMode();
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.photo_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.addItemDecoration(new GridItemDecoration(getContext()));
        // Tap rules by mode: 0, 10 and 5 may show the keep-original notice; 1, 4 and 7 toggle
        // freely; 2 and 6 enforce size or duration limits; 3 toggles without checks.
        adapter = new GalleryAdapter(this.items, new GalleryAdapter.OnItemListener() {
                @Override
                public final void onItemClick(GalleryItem data) {
                    if (destroyed) return;
                    // Items marked invalid, including those flagged by handleDeletedItems, can't
                    // be toggled.
                    if (!data.valid) {
                        AppUtils.showToastResource(getActivity(), R.string.code_448);
                        return;
                    }
                    final GalleryItem item = data;
                    if (destroyed) return;
                    if (item != null) {
                        if (mode == 10 || mode == 0 || mode == 5) {
                            boolean keepOriginal = item.keepOriginal;
                            if (!item.keepOriginalChecked) {
                                item.keepOriginal = MediaUtil.mustKeepOriginal(getActivity(), item.toUri());
                                item.keepOriginalChecked = true;
                                keepOriginal = item.keepOriginal;
                            }
                            // The notice needs the stored setting to be enabled and appears at
                            // most once per fragment; when it shows, the toggle is deferred to the
                            // dialog button and the early return prevents a second toggle.
                            if(!skipKeepOriginalNotice && keepOriginal) {
                                boolean photoOrigin = item.original;
                                if (getActivity() != null) {
                                    ManageSetting.getInstance();
                                    if (ManageSetting.isKeepOriginalNoticeEnabled(getActivity())) {
                                        final MessageDialog dialog = new MessageDialog(getActivity());
                                        dialog.setContent(getString(R.string.code_85), null, getString(R.string.code_136), null, new MessageDialog.OnButtonClickListener() {
                                            @Override
                                            public final void onButtonClick(View view) {
                                                if(dialog != null) {
                                                    if(dialog.checkOption == null) {
                                                        dialog.checkOption = new DialogCheckOption(dialog.context);
                                                    }
                                                    if (dialog.checkOption.checked) {
                                                        ManageSetting.getInstance();
                                                        ManageSetting.disableKeepOriginalNotice(getActivity());
                                                    }
                                                    dialog.dismiss();
                                                }
                                                if (adapter != null) {
                                                    adapter.toggleSelection(item);
                                                }
                                                restoreDefinitionMode();
                                                updateConfirmButton();
                                            }
                                        });
                                        dialog.show();
                                        skipKeepOriginalNotice = true;
                                        return;
                                    }
                                }
                            }
                            if (adapter != null) {
                                adapter.toggleSelection(item);
                            }
                            // After every toggle the saved quality is reloaded and restyled, then
                            // the buttons follow the new selection count.
                            restoreDefinitionMode();
                            updateConfirmButton();
                        } else if (mode == 1 || mode == 4 || mode == 7) {
                            if (adapter != null) {
                                adapter.toggleSelection(item);
                            }
                            restoreDefinitionMode();
                            updateConfirmButton();
                            ArrayList<GalleryItem> dataList = adapter.getSelectedItems();
                            if (dataList.size() <= 0) {
                                AppUtils.showToast(getActivity(), getResources().getString(R.string.message_select_empty), Toast.LENGTH_SHORT);
                            }
                        } else if (mode == 2 || mode == 6) {
                            // For mediaType 0 only photos kept as original are size-checked: over
                            // 15 MB (15,728,640 bytes) shows code_177 and the selection stays
                            // unchanged.
                            boolean tooBig = false;
                            if (mediaType == 0) {
                                boolean photoOrigin = item.keepOriginal;
                                if (!item.keepOriginalChecked) {
                                    item.keepOriginal = MediaUtil.mustKeepOriginal(getActivity(), item.toUri());
                                    item.keepOriginalChecked = true;
                                    photoOrigin = item.keepOriginal;
                                }
                                if (photoOrigin) {
                                    long fileSize = MediaUtil.getFileSize(item.toUri());
                                    tooBig = fileSize > 1024L * 1024L * 15L;
                                }
                                if (tooBig) {
                                    AppUtils.showToast(getActivity(), getString(R.string.code_177), Toast.LENGTH_SHORT);
                                } else {
                                    if (adapter != null) {
                                        adapter.toggleSelection(item);
                                    }
                                    restoreDefinitionMode();
                                    updateConfirmButton();
                                }
                                // Return so the video checks below never run for mediaType 0.
                                return;
                            }
                            if (mediaType == 1) {
                                // Stays -1 when the uri is null; otherwise a negative size is
                                // clamped to 0.
                                long fileSize = -1;
                                if (item.toUri() != null) {
                                    fileSize = MediaUtil.getFileSize(item.toUri());
                                    fileSize = Math.max(fileSize, 0);
                                }
                                long playTime = -1;
                                // Duration comes in milliseconds, and missing metadata counts as
                                // 0. Any failure, including an unreadable source or an unparsable
                                // number, shows a toast and leaves the selection unchanged.
                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                try {
                                    retriever.setDataSource(getActivity(), item.toUri());
                                    String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                    playTime = time != null ? Long.valueOf(time) : 0;
                                } catch (Exception e) {
                                    if (getContext() != null) {
                                        AppUtils.showToast(getContext(), getContext().getString(2131755261), Toast.LENGTH_SHORT);
                                    }
                                    return;
                                } finally {
                                    // Release sits in finally so the retriever is freed on the
                                    // early return as well as the normal path.
                                    try {
                                        retriever.release();
                                    } catch (Throwable thrown) {
                                        // release() declares a checked exception on newer SDKs; pass it on unchanged
                                        throw PhotoQualityFragment.<RuntimeException>sneakyThrow(thrown);
                                    }
                                }
                                // Limits are 2 * 1024^3 = 2,147,483,648 bytes and 1000 * 60 * 10 =
                                // 600,000 ms; an 11-minute clip (660,000 ms) is rejected even when
                                // its file is small.
                                if (getActivity() != null && (fileSize > 2L * 1024L * 1024L * 1024L || playTime > 1000L * 60L * 10)) {
                                    AppUtils.showToast(getActivity(), getString(R.string.code_259), Toast.LENGTH_SHORT);
                                } else {
                                    if (adapter != null) {
                                        adapter.toggleSelection(item);
                                    }
                                    restoreDefinitionMode();
                                    updateConfirmButton();
                                }
                            }
                        } else if (mode == 3) {
                            if (adapter != null) {
                                adapter.toggleSelection(item);
                            }
                            restoreDefinitionMode();
                            updateConfirmButton();
                        }
                    }
                }

                @Override
                public final void onSelectionLimitReached() {
                    if (destroyed) return;
                    if (mode == 0) {
                        AppUtils.showToast(getContext(), String.format(getString(2131755736), maxCount), Toast.LENGTH_SHORT);
                    } else {
                        AppUtils.showToast(getContext(), String.format(getString(R.string.popup_contents_message_3), maxCount), Toast.LENGTH_SHORT);
                    }
                }
        });
        // Set after construction and before setAdapter, so the grid never binds without the cap
        // and type setting.
        adapter.maxCount = this.maxCount;
        adapter.checkItemTypes = this.checkItemTypes;
        recyclerView.setAdapter(adapter);
        TextView titleText = (TextView) rootView.findViewById(R.id.photo_quality_title);
        // The album name of the first item replaces the title set earlier; an empty list keeps
        // photoquality_title.
        if (this.items != null && this.items.size() > 0) {
            titleText.setText(this.items.get(0).albumName);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Set before the adapter is dropped so late callbacks return instead of using it.
        this.destroyed = true;
        if (this.adapter != null) {
            this.adapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the button state whenever the fragment resumes.
        updateConfirmButton();
    }

    /**
     * Reads the saved quality (default 1, original) and highlights it; selectDefinition then
     * writes the same value back. Without an activity nothing changes.
     */
    final void restoreDefinitionMode() {
        Context activity = getActivity();
        if (activity == null) {
            return;
        }
        this.definitionMode = activity.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getInt("photo_definition_mode_new", 1);
        if (1 == this.definitionMode) {
            selectDefinition(this.originalQualityText);
        } else {
            selectDefinition(this.compressedQualityText);
        }
    }

    /**
     * Matches the view by equals against the two quality texts: the chosen one is highlighted and
     * bold, the other reset to black and normal. Only the compressed branch refreshes the buttons.
     * A view matching neither leaves definitionMode as it was, but still saves it and copies the
     * view's text into the selected label. The value is saved with apply, which writes
     * asynchronously.
     */
    final void selectDefinition(TextView definitionTextview) {
        if (definitionTextview.equals(this.originalQualityText)) {
            this.definitionMode = 1;
            getResources();
            definitionTextview.setTextColor(0xFF3C3D6B);
            definitionTextview.setTypeface(null, Typeface.BOLD);
            getResources();
            this.compressedQualityText.setTextColor(0xFF000000);
            this.compressedQualityText.setTypeface(null, Typeface.NORMAL);
        } else if (definitionTextview.equals(this.compressedQualityText)) {
            this.definitionMode = 0;
            getResources();
            definitionTextview.setTextColor(0xFF3C3D6B);
            definitionTextview.setTypeface(null, Typeface.BOLD);
            getResources();
            this.originalQualityText.setTextColor(0xFF000000);
            this.originalQualityText.setTypeface(null, Typeface.NORMAL);
            updateConfirmButton();
        }
        Context activity = getActivity();
        if (activity != null) {
            SharedPreferences.Editor edit = activity.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
            edit.putInt("photo_definition_mode_new", this.definitionMode);
            edit.apply();
        }
        this.selectedQualityText.setText(definitionTextview.getText());
    }

    /**
     * Without an activity there is no fragment manager, so nothing happens; an empty selection
     * only toasts.
     */
    final void proceed() {
        if (getActivity() == null) {
            return;
        }
        ArrayList<GalleryItem> array = adapter.getSelectedItems();
        if (array.size() <= 0) {
            AppUtils.showToast(getActivity(), getResources().getString(R.string.message_select_empty), Toast.LENGTH_SHORT);
            return;
        }
        if (!handleDeletedItems(array)) {
            System.gc();
            GalleryViewPagerFragment fragment = new GalleryViewPagerFragment();
            fragment.checkItemTypes = checkItemTypes;
            fragment.items = array;
            fragment.definitionMode = definitionMode;
            fragment.mode = mode;
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction tx = fm.beginTransaction();
            // The viewer is added over android.R.id.content rather than replacing this fragment,
            // and the back-stack entry lets back return here with the selection intact.
            tx.add(android.R.id.content, fragment, null);
            tx.addToBackStack("CustomGalleryViewPager");
            tx.commit();
        }
    }

    /**
     * Both buttons are enabled only while at least one item is selected; a null adapter, as after
     * onDestroy, disables them.
     */
    final void updateConfirmButton() {
        ArrayList<GalleryItem> selectedDataList = null;
        if (this.adapter != null) {
            selectedDataList = this.adapter.getSelectedItems();
        }
        if (selectedDataList == null || selectedDataList.size() <= 0) {
            this.sendButton.setEnabled(false);
            this.editButton.setEnabled(false);
        } else {
            this.sendButton.setEnabled(true);
            this.editButton.setEnabled(true);
        }
    }

    /**
     * Decodes in two passes: first with inJustDecodeBounds to read the size without pixels, then
     * with a sample size from BitmapUtils.calculateInSampleSize when reqShortRectangle is
     * positive. On OutOfMemoryError the sample size is doubled and the decode retried, up to two
     * more times, for example 2, then 4, then 8. Returns null if all three attempts run out of
     * memory or decodeFile itself yields null.
     */
    public static Bitmap decodeSampledBitmap(String path, int reqShortRectangle) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (reqShortRectangle > 0) {
            options.inSampleSize = BitmapUtils.calculateInSampleSize(width, height, reqShortRectangle);
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError outofmemoryerror) {
            outofmemoryerror.printStackTrace();
            System.gc();
            try {
                options.inSampleSize <<= 1;
                bitmap = BitmapFactory.decodeFile(path, options);
            } catch (OutOfMemoryError outofmemoryerror1) {
                outofmemoryerror1.printStackTrace();
                System.gc();
                try {
                    options.inSampleSize <<= 1;
                    bitmap = BitmapFactory.decodeFile(path, options);
                } catch (OutOfMemoryError outofmemoryerror2) {
                    outofmemoryerror2.printStackTrace();
                    bitmap = null;
                    System.gc();
                }
            }
        }
        return bitmap;
    }

    /**
     * Returns true when any selected item's file is gone; items with a null uri are not checked.
     */
    public final boolean handleDeletedItems(ArrayList<GalleryItem> selectedData) {
        ArrayList<Long> expiredList = new ArrayList<>();
        for (GalleryItem data : selectedData) {
            Uri uri = data.toUri();
            if (uri != null && !MediaUtil.exists(uri)) {
                expiredList.add(data.mediaId);
            }
        }
        if (expiredList.size() > 0) {
            for (long id : expiredList) {
                // Iterates a copy because positions are removed from selectedPositions inside the
                // loop, which would break iteration over the live list.
                ArrayList<Integer> selectedcopy = new ArrayList<>(this.adapter.selectedPositions);
                for (int position : selectedcopy) {
                    GalleryItem data = this.items.get(position);
                    // Only positive ids match, so items without a media id are never marked
                    // removed.
                    if (id > 0 && data != null && id == data.mediaId) {
                        this.items.get(position).removed = true;
                        this.items.get(position).valid = false;
                        // Integer.valueOf forces remove(Object); remove(int) would instead drop
                        // whatever sits at that index.
                        this.adapter.selectedPositions.remove(Integer.valueOf(position));
                        this.adapter.notifyItemChanged(position);
                    }
                }
            }
            MessageDialog dialog = new MessageDialog(getActivity());
            dialog.setMessage(getString(R.string.cancel_send_image_desc), null, null);
            dialog.show();
            return true;
        }
        return false;
    }

    /**
     * Debounced, and uses GONE so the panel's space collapses, unlike the INVISIBLE used for the
     * select panel.
     */
    static void hideGuidePanel(PanelLayout panel) {
        if (!AppUtils.debounce()) {
            return;
        }
        panel.setVisibility(View.GONE);
        panel.requestLayout();
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is rethrown without a
     * throws clause; the RuntimeException return type lets callers write throw so the compiler
     * sees that the path ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
