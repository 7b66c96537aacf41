/*
 * Lets the user review and edit a list of images before returning them. Each image gets a
 * FilterSlot at the same index as imageItems, holding its current and original uri, mode, and
 * optional filter file and name. Crop and filter actions run in other classes, write PNGs into
 * cacheDir named by page index, and update the slot. saveSelection copies the slot results into
 * imageItems, handles items over the size limit, runs SaveSelectionTask and returns the list. The
 * released flag is set on detach and checked by listeners and tasks before they touch views.
 */
package o;

import widget.CropView;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;
import common.AppUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tordanex.bubble.sports.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageEditFragment extends BaseFragment {
    /**
     * These tags are stored on the filter toggle; a page change reopens the list only when the
     * toggle carries the open tag.
     */
    static String filterListOpenTag = "imageEditFilterListOpen";
    static String filterListClosedTag = "imageEditFilterListClosed";

    /**
     * Input list, read at the same indexes as filterSlots. Slots are built from it in onCreateView
     * and written back into it in saveSelection.
     */
    public ArrayList<ImageItem> imageItems;
    public int definitionMode;
    /**
     * When true, images for which ImageUtils.hasEdits holds start in mode 2 and cannot be cropped.
     * When false, updateButtons enables every button whatever the mode.
     */
    public boolean canEdit = true;
    /**
     * Chooses the title and whether the bottom panel shows; values 0 and 10 also turn on the size
     * check in saveSelection.
     */
    public int editMode = 0;
    public String titleOverride = null;
    public ResultCallback resultCallback;
    public CloseListener closeListener;
    /**
     * Holds the temporary PNGs and is emptied each time the view is created.
     */
    File cacheDir;
    FilterPagerAdapter pagerAdapter;
    ArrayList<FilterSlot> filterSlots;
    /**
     * While this list holds tasks, tapping the title polls instead of saving.
     */
    ArrayList<AsyncTask<Void, Void, Void>> pendingTasks;
    /**
     * Thumbnail edge in pixels (36 dp); FilterThumbnailTask decodes at twice this size.
     */
    int thumbSize;
    int lastPosition = 0;
    Handler handler;
    FilterPresets.PresetList filterList;
    View progressView;
    /**
     * Set in onDetach and cleared in onAttach; callbacks that can run after detach check it first.
     */
    boolean released = false;
    TextView counterView;
    View cropView;
    private View filterToggle;
    private View undoButton;
    private View redoButton;
    private FilterViewPager pager;
    private View filterLoadingView;
    /**
     * At most one crop save runs at a time; a new crop or onPause cancels the one in progress.
     */
    AsyncTask<Void, Void, FilterSlot> filterLoadTask = null;
    /**
     * Replaced each time the filter list is rebuilt, after the old task is cancelled.
     */
    private AsyncTask<Void, ThumbnailResult, Void> thumbnailTask = null;

    static View getFilterLoadingView(ImageEditFragment fragment) {
        return fragment.filterLoadingView;
    }

    static void showCounter(TextView targetView, int current, int total) {
        formatCounter(targetView, current, total);
    }

    static View getUndoButton(ImageEditFragment fragment) {
        return fragment.undoButton;
    }

    static int getDefinitionMode(ImageEditFragment fragment) {
        return fragment.definitionMode;
    }

    static AsyncTask getFilterLoadTask(ImageEditFragment fragment) {
        return fragment.filterLoadTask;
    }

    static void closeFilterList(ImageEditFragment fragment) {
        fragment.hideFilterList();
    }

    static FilterViewPager getPager(ImageEditFragment fragment) {
        return fragment.pager;
    }

    static void applyButtonState(ImageEditFragment fragment, int mode) {
        fragment.updateButtons(mode);
    }

    public static void deleteFile(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * The current number is made bold. For example, 3 of 12 gives "3 / 12" with a span over the
     * first character, and 10 of 12 bolds the first two characters.
     */
    private static void formatCounter(TextView targetView, int current, int total) {
        String counterTxt = String.format("%d / %d", current, total);
        SpannableStringBuilder sb = new SpannableStringBuilder(counterTxt);
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0,
                String.valueOf(current).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        targetView.setText(sb);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_edit_fragment, container, false);
        view.setOnClickListener(null);

        pager = (FilterViewPager) view.findViewById(R.id.filter_view_pager);
        filterSlots = new ArrayList<>();
        if (imageItems != null) {
            for (int i = 0; i < imageItems.size(); ++i) {
                FilterSlot slot = new FilterSlot();
                Uri uri = imageItems.get(i).getUri();
                slot.uri = uri;
                slot.originalUri = uri;
                // Mode 2 marks an image that cannot be edited here; updateButtons disables every
                // edit button for it.
                if (canEdit && ImageUtils.hasEdits(getActivity(), uri)) {
                    slot.mode = 2;
                } else {
                    slot.mode = 0;
                }
                filterSlots.add(slot);
            }
        }
        pagerAdapter = new FilterPagerAdapter(getActivity(), filterSlots, 0, 0);
        pager.setAdapter(pagerAdapter);
        if (getActivity() != null) {
            pager.setPageMargin(AppUtils.dpToPx(getActivity(), 10.0F));
        }
        pager.setOnPageChangeListener(new PageChangeListener(this));

        View backView = view.findViewById(R.id.back_view);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new BackClickListener(this));

        counterView = (TextView) view.findViewById(R.id.page_counter);
        counterView.setClickable(false);
        counterView.setText(getString(R.string.common_pager_filler));
        // The counter starts at page 1 of the item count.
        formatCounter(counterView, 1, imageItems != null ? imageItems.size() : 0);

        View counterBgView = view.findViewById(R.id.page_counter);
        counterBgView.setVisibility(View.VISIBLE);

        TextView titleView = (TextView) view.findViewById(R.id.scroll_hint);
        titleView.setVisibility(View.VISIBLE);
        // Mode 2 shows the bottom panel and mode 5 hides it; other modes leave it as inflated.
        if (editMode == 2) {
            titleView.setText(getString(R.string.imagepicker_select_edit));
            view.findViewById(R.id.bottom_panel).setVisibility(View.VISIBLE);
        } else if (editMode == 5) {
            titleView.setText(getString(2131756460));
            view.findViewById(R.id.bottom_panel).setVisibility(View.GONE);
        } else {
            titleView.setText(getString(R.string.gl_multipicture_edit));
        }
        // A non-empty override replaces whichever title the mode chose.
        if (titleOverride != null && !titleOverride.isEmpty()) {
            titleView.setText(titleOverride);
        }

        titleView.setOnClickListener(new ScrollHintClickListener(this));

        cropView = view.findViewById(R.id.edit_image_crop);
        cropView.setOnClickListener(new CropClickListener(this));
        filterToggle = view.findViewById(R.id.edit_image_filter);
        filterToggle.setOnClickListener(new ToggleFilterClickListener(this));
        undoButton = view.findViewById(R.id.edit_image_back);
        redoButton = view.findViewById(R.id.edit_image_redo);

        // The buttons start from the first slot's mode, which matches the pager's first page.
        if (filterSlots.size() > 0) {
            updateButtons(filterSlots.get(0).mode);
        }

        progressView = view.findViewById(R.id.option_progress);
        filterLoadingView = view.findViewById(R.id.filter_loading_progress);
        filterLoadingView.setOnClickListener(null);

        handler = new Handler();
        pendingTasks = new ArrayList<>();
        String cacheDirPath = FileUtils.getCacheDirPath(getActivity());
        // Leftover files are deleted, so the page-index names that saveBitmap uses start empty for
        // this view.
        cacheDir = new File(cacheDirPath, "imageEditTemp");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        } else {
            if (cacheDir.isDirectory() && cacheDir.list() != null) {
                String[] children = cacheDir.list();
                for (String child : children) {
                    new File(cacheDir, child).delete();
                }
            }
        }
        // Without an activity, thumbSize stays 0 and filterList stays null.
        if (getActivity() != null) {
            thumbSize = AppUtils.dpToPx(getActivity(), 36.0F);
            filterList = FilterPresets.buildPresets(getActivity());
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        released = true;
    }

    @Override
    public void onAttach(Activity activity) {
        // Cleared on attach, so a fragment that is attached again accepts work again.
        released = false;
        super.onAttach(activity);
    }

    @Override
    public void onPause() {
        // Cancelling here makes the crop task run its onCancelled, which deletes its new file and
        // leaves the slot unchanged.
        if (filterLoadTask != null) {
            filterLoadTask.cancel(true);
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getView() != null) {
            ImageSaver.unbindViews(getView());
        }
    }

    /**
     * With canEdit false, the mode is ignored and all four buttons are enabled. With canEdit true,
     * mode 2 disables all four, mode 0 enables them, and any other mode changes nothing. After
     * enabling, the current page's image is checked.
     */
    private void updateButtons(int mode) {
        if (!canEdit) {
            undoButton.setEnabled(true);
            redoButton.setEnabled(true);
            cropView.setEnabled(true);
            filterToggle.setEnabled(true);
            if (pager != null) {
                int pos = pager.getCurrentItem();
                if (filterSlots != null && filterSlots.size() > pos) {
                    Uri uri = filterSlots.get(pos).uri;
                    // The filtered file is checked in place of the base image when the page has
                    // one.
                    if (filterSlots.get(pos).filterPath != null) {
                        File file = new File(filterSlots.get(pos).filterPath);
                        uri = Uri.fromFile(file);
                    }
                    if (uri != null) {
                        BitmapFactory.Options options = ImageUtils.getImageBounds(uri);
                        // Only the bounds are read. An image of at most 1 × 1 pixels, such as a 1
                        // × 1 crop, disables undo and crop, while redo and filter stay enabled.
                        if (options != null && options.outWidth <= 1 && options.outHeight <= 1) {
                            undoButton.setEnabled(false);
                            cropView.setEnabled(false);
                        }
                    }
                }
            }
        } else {
            if (mode == 2) {
                undoButton.setEnabled(false);
                redoButton.setEnabled(false);
                cropView.setEnabled(false);
                filterToggle.setEnabled(false);
            } else if (mode == 0) {
                undoButton.setEnabled(true);
                redoButton.setEnabled(true);
                cropView.setEnabled(true);
                filterToggle.setEnabled(true);
                if (pager != null) {
                    int pos = pager.getCurrentItem();
                    if (filterSlots != null && filterSlots.size() > pos) {
                        Uri uri = filterSlots.get(pos).uri;
                        if (filterSlots.get(pos).filterPath != null) {
                            File file = new File(filterSlots.get(pos).filterPath);
                            uri = Uri.fromFile(file);
                        }
                        if (uri != null) {
                            BitmapFactory.Options options = ImageUtils.getImageBounds(uri);
                            if (options != null && options.outWidth <= 1 && options.outHeight <= 1) {
                                undoButton.setEnabled(false);
                                cropView.setEnabled(false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each page index owns two names in cacheDir; for example, page 4 uses "4" for its base image
     * and "4_filter" for its filtered image, so a new save replaces the old file. Errors are only
     * printed and the File is returned anyway, possibly empty or partial. PNG ignores the quality
     * value.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public final File saveBitmap(Bitmap bitmap, int seq, boolean isFilter) {
        File file;
        if (isFilter) {
            file = new File(cacheDir, String.valueOf(seq) + "_filter");
        } else {
            file = new File(cacheDir, String.valueOf(seq));
        }
        OutputStream stream = null;
        try {
            file.createNewFile();
            stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * Also stores the closed tag, so later page changes leave the list shut until the toggle is
     * used.
     */
    private void hideFilterList() {
        if (released) {
            return;
        }
        if (getView() != null) {
            View listView = getView().findViewById(R.id.filter_list_wrapper);
            if (listView.getVisibility() == View.VISIBLE) {
                listView.setVisibility(View.INVISIBLE);
                View toggle = getView().findViewById(R.id.edit_image_filter);
                toggle.setSelected(false);
                toggle.setTag(filterListClosedTag);
            }
        }
    }

    /**
     * Rebuilds the whole list for the current page. The previous task is cancelled, so its late
     * results are dropped in onProgressUpdate, and the new task gets an empty view list.
     */
    final void loadFilterThumbnails() {
        if (!released && getView() != null) {
            HorizontalScrollView scrollView = (HorizontalScrollView) getView().findViewById(R.id.filter_list_scrollview);
            LinearLayout listContent = (LinearLayout) getView().findViewById(R.id.filter_list_content);
            listContent.removeAllViews();
            int pos = pager.getCurrentItem();
            Uri uri = filterSlots.get(pos).uri;
            String selectedFilter = filterSlots.get(pos).filterName;
            if (thumbnailTask != null) {
                thumbnailTask.cancel(true);
            }
            thumbnailTask = new FilterThumbnailTask(this, listContent, new ArrayList<>(),
                    selectedFilter, scrollView, uri);
            thumbnailTask.execute();
        }
    }

    /**
     * Expects imageItems and filterSlots to line up by index: the loop runs over filterSlots and
     * reads imageItems at the same i.
     */
    public final void saveSelection() {
        if (released || getActivity() == null) {
            return;
        }
        if (imageItems != null) {
            ArrayList<ImageItem> oversizedItems = new ArrayList<>();
            for (int i = 0; i < filterSlots.size(); ++i) {
                // The ImageUtils.hasEdits result is looked up once per item and cached in
                // thumbnail.
                if (!imageItems.get(i).thumbnailLoaded) {
                    imageItems.get(i).thumbnail = ImageUtils.hasEdits(getActivity(),
                            imageItems.get(i).getUri());
                    imageItems.get(i).thumbnailLoaded = true;
                }
                FilterSlot slot = filterSlots.get(i);
                // A filter file takes precedence because it holds both edits: a crop rewrites it,
                // and a new filter is rendered from the cropped uri. A uri that differs from the
                // item's own means the page was only cropped.
                if (slot.filterPath != null) {
                    imageItems.get(i).path = slot.filterPath;
                    imageItems.get(i).modified = true;
                } else if (slot.uri != null && !slot.uri.equals(imageItems.get(i).getUri())) {
                    imageItems.get(i).path = slot.uri.getPath();
                    imageItems.get(i).modified = true;
                }
                // Only edit modes 0 and 10 and item types 0 and 2 are size-checked. The check uses
                // the item's own uri, with a limit of 15728640 bytes (15 × 1024 × 1024).
                if (editMode == 10 || editMode == 0) {
                    int type = imageItems.get(i).type;
                    if (type == 0 || type == 2) {
                        Uri imgUri = imageItems.get(i).getUri();
                        if (imgUri != null) {
                            long size = ImageUtils.getFileSize(imgUri);
                            if (size > 15728640L) {
                                oversizedItems.add(imageItems.get(i));
                            }
                        }
                    }
                }
            }
            // When every item is over the limit, or the list is empty so both counts are 0, only a
            // toast is shown and nothing is saved.
            if (oversizedItems.size() == imageItems.size()) {
                AppUtils.showToast(getActivity(),
                        getResources().getString(R.string.multi_select_toast_combat_err),
                        Toast.LENGTH_SHORT);
                return;
            }
            // When some items are over the limit, a dialog asks first, and the save runs only from
            // its confirm listener.
            if (oversizedItems.size() > 0) {
                final MessageDialog dialog = new MessageDialog(getActivity());

                // drops the oversized items on confirm, then saves the rest
                final class DeleteConfirmListener implements MessageDialog.OnButtonClickListener, OnSavedListener {
                    private ImageEditFragment fragment;
                    private MessageDialog confirmDialog;
                    private ArrayList<ImageItem> removedItems;

                    DeleteConfirmListener(ImageEditFragment fragment, MessageDialog confirmDialog,
                                          ArrayList<ImageItem> removedItems) {
                        this.fragment = fragment;
                        this.confirmDialog = confirmDialog;
                        this.removedItems = removedItems;
                    }

                    @Override
                    public final void onButtonClick(View view) {
                        // Released is checked again because the dialog can be confirmed after the
                        // fragment has detached.
                        if (!fragment.released && fragment.getActivity() != null) {
                            Dialog shownDialog = confirmDialog;
                            if (shownDialog != null) {
                                shownDialog.dismiss();
                            }
                            // Oversized items are removed from imageItems before the save, so they
                            // are neither copied nor returned.
                            fragment.imageItems.removeAll(removedItems);
                            startSave(fragment, this);
                        }
                    }

                    @Override
                    public final void onSaved() {
                        // When a callback is set, it receives the list in place of the activity
                        // result.
                        ResultCallback callback = fragment.resultCallback;
                        if (callback != null) {
                            callback.onResult(fragment.imageItems);
                            return;
                        }
                        // Otherwise the list and definitionMode are added as extras to the
                        // activity's own intent, which becomes the RESULT_OK result before the
                        // activity finishes.
                        Intent intent = fragment.getActivity().getIntent();
                        intent.putExtra("multiPhotoInfoList", fragment.imageItems);
                        intent.putExtra("multiPhotoInfoListDefinitionMode", getDefinitionMode(fragment));
                        if (fragment.getActivity() != null) {
                            fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                            fragment.getActivity().finish();
                        }
                    }
                }

                dialog.setContent(getString(R.string.multi_select_popup_combat_err),
                        null, getString(R.string.common_btn_confirm),
                        getString(2131756460),
                        new DeleteConfirmListener(this, dialog, oversizedItems));
                dialog.show();
                return;
            }
            // No item is over the limit, so the save starts at once, with the same result handling
            // as the dialog path.
            OnSavedListener listener = new OnSavedListener() {
                @Override
                public void onSaved() {
                    if (resultCallback != null) {
                        resultCallback.onResult(imageItems);
                    } else {
                        Intent intent = getActivity().getIntent();
                        intent.putExtra("multiPhotoInfoList", imageItems);
                        intent.putExtra("multiPhotoInfoListDefinitionMode", definitionMode);
                        if (getActivity() != null) {
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    }
                }
            };
            progressView.setVisibility(View.VISIBLE);
            new SaveSelectionTask(this, listener).execute();
        }
    }

    /**
     * Shows the progress view, which SaveSelectionTask hides in onPostExecute before calling the
     * listener.
     */
    static void startSave(ImageEditFragment fragment, OnSavedListener listener) {
        fragment.progressView.setVisibility(View.VISIBLE);
        new SaveSelectionTask(fragment, listener).execute();
    }

    /**
     * Called on a page change. It reopens the list and reloads the thumbnails for the new page
     * only when the toggle's tag says the list was left open.
     */
    static void updateFilterListVisibility(ImageEditFragment fragment) {
        if (!fragment.released && fragment.getView() != null) {
            View listView = fragment.getView().findViewById(R.id.filter_list_wrapper);
            View toggle = fragment.getView().findViewById(R.id.edit_image_filter);
            if (toggle.getTag() != null && toggle.getTag().equals(filterListOpenTag)) {
                listView.setVisibility(View.VISIBLE);
                toggle.setSelected(true);
                fragment.loadFilterThumbnails();
            }
        }
    }

    /**
     * Adds a CropImageFragment over the activity content for the current page and puts it on the
     * back stack, so FilterLoadCallback can pop it. Nothing happens when a fragment tagged
     * "cropFragment" already exists, or when canEdit is set and the page's uri has edits. An index
     * past the adapter's slots passes null to hasEdits.
     */
    static void openCropFragment(final ImageEditFragment fragment) {
        if (fragment.getFragmentManager() != null && fragment.getFragmentManager()
                .findFragmentByTag("cropFragment") == null) {
            int pos = fragment.pager.getCurrentItem();
            if (fragment.canEdit) {
                FilterPagerAdapter adapter = fragment.pagerAdapter;
                if (ImageUtils.hasEdits(fragment.getActivity(),
                        adapter.slots != null && adapter.slots.size() - 1 >= pos ? adapter.slots.get(pos).uri : null)) {
                    return;
                }
            }
            fragment.hideFilterList();
            CropImageFragment cropFragment = new CropImageFragment();
            cropFragment.fixedRatio = false;
            cropFragment.cropMode = CropView.CropMode.FREE;
            cropFragment.returnBitmap = true;
            cropFragment.listener = new FilterLoadCallback(fragment, cropFragment, pos);
            Uri uri = fragment.filterSlots.get(pos).uri;
            // The crop starts from the filtered file when there is one, which is why
            // FilterLoadCallback saves its result as the new filter image.
            if (fragment.filterSlots.get(pos).filterPath != null) {
                File file = new File(fragment.filterSlots.get(pos).filterPath);
                uri = Uri.fromFile(file);
            }
            cropFragment.imageUri = uri;
            FragmentManager fragmentManager = fragment.getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(2130772003, 2130772004, 0, 0);
            transaction.add(android.R.id.content, cropFragment, "cropFragment");
            // Throws instead of committing a transaction that could not be popped later.
            if (!transaction.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.addToBackStack("cropFragment");
            transaction.commit();
        }
    }

    /**
     * Switches the list between open and closed, keeping the toggle's selected state and tag in
     * step; opening always rebuilds the thumbnails.
     */
    static void toggleFilterList(ImageEditFragment fragment) {
        if (!fragment.released && fragment.getView() != null) {
            View listView = fragment.getView().findViewById(R.id.filter_list_wrapper);
            View toggle = fragment.getView().findViewById(R.id.edit_image_filter);
            if (listView.getVisibility() == View.VISIBLE) {
                listView.setVisibility(View.INVISIBLE);
                toggle.setSelected(false);
                toggle.setTag(filterListClosedTag);
                return;
            }
            listView.setVisibility(View.VISIBLE);
            toggle.setSelected(true);
            toggle.setTag(filterListOpenTag);
            fragment.loadFilterThumbnails();
        }
    }

    public interface CloseListener {
        void close();
    }

    public interface ResultCallback {
        void onResult(ArrayList<ImageItem> resultList);
    }

    /**
     * Non-static, so instances are created through a fragment instance, as ThumbnailCallback does.
     * position indexes both the preset lists and the item views.
     */
    final class ThumbnailResult {
        public Bitmap bitmap;
        public List<ImageFilter> filters;
        public String name;
        public int position;
    }

    interface OnSavedListener {
        void onSaved();
    }
}
