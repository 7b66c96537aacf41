/*
 * Shows one moim album's posts as a paged grid. In browse mode a tap opens the media viewer, and
 * in select mode taps build a selection that can be saved or deleted; gallery picks are imported
 * and uploaded. onCreateView wires the header, grid and upload view, then calls setMode(0) and
 * loadItems(true), and loadItems pages through MoimManager into onLoaded or onLoadFailed, which
 * mutate displayItems, the list the adapter renders. The upload path runs from openGallery through
 * onActivityResult request 2, ImportTask and startUpload, which starts a PostItemUploadTask. The
 * static methods take the fragment as a parameter so helper listener classes can reach its private
 * state. isDeleting, set in onDestroy, is checked by most callbacks and posted runnables so no
 * work touches views after destruction.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import retrofit2.Call;
import common.AppUtils;
import app.MediaViewerActivity;
import app.MediaViewerExtras;
import app.MoimCallback;
import app.PostManager;
import common.IntentExtras;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.RequestDeleteAlbumFiles;
import com.soldeno.lysn.data.model.api.RequestPostAlbumFiles;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimAlbumInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimMenuAuth;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.moim.tools.SpannedGridLayoutManager;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import o.DialogItem;
import o.OptionAdapter;
import o.MessageDialog;

/**
 * Grid of one album's posts with two modes: 0 browses and opens items, 1 selects items for save or
 * delete. albumIdx comes from the MOIM_IDX argument and is the key for every moim lookup and auth
 * check; the album's own index comes from albumInfo.
 */
public class AlbumDetailFragment extends BaseFragment {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set to null in onDestroy, so every posted runnable and network callback null-checks it
     * before notifying.
     */
    PostItemAdapter albumAdapter;
    /**
     * Progress view for uploads; its public state field is read by handleBackPressed to decide
     * whether to warn.
     */
    MoimPostUploadView uploadState;


    private TextView titleText;
    private TextView countText;
    private Button actionButton;

    private TextView emptyText;

    private final int maxSelectCount = 31;
    /**
     * The batch handed to the running upload task; startUpload stores it, setUploading(false)
     * clears it, and the cancel dialog's retry passes it back to startUpload.
     */
    ArrayList<PostItem> postItems;
    /**
     * When non-null, startUpload removes these items from the batch before uploading; a fresh
     * upload and the end of an upload both reset it to null.
     */
    ArrayList<PostItem> selectedItems ;
    /**
     * The same list object the adapter was constructed with, so it must be mutated in place and
     * never replaced, and each change needs a matching notify call.
     */
    ArrayList<PostItem> displayItems = new ArrayList<>();
    /**
     * Current selection in mode 1; setMode clears it on every switch, and onItemClick hands this
     * same list to the adapter as selectedItems.
     */
    ArrayList<PostItem> pendingItems = new ArrayList<>();

    /**
     * Blocks overlapping page requests; set just before a request and reset in its callback.
     */
    boolean isLoading = false;
    /**
     * Null means the next request fetches the first page; otherwise it supplies the end cursor and
     * whether another page exists.
     */
    PageInfo pageInfo;


    /**
     * Stays 0 when the fragment has no arguments; delete and post requests only go to the network
     * when this is above 0.
     */
    long albumIdx = 0;
    /**
     * Not assigned in this class; when it is null or has no name, the generic title and the
     * back-to-list button are shown instead of the album name.
     */
    public MoimAlbumInfo albumInfo;
    /**
     * Passed to the adapter by reference once in onCreateView, so assigning a different list
     * afterwards does not reach the adapter.
     */
    public ArrayList<MoimAlbumInfo> albumList;

    int mode = 0;
    /**
     * Item count of the current batch at its first start; a retry leaves it unchanged, so the
     * upload view keeps showing the original total.
     */
    int pendingCount;
    /**
     * Set only in onDestroy; checked before touching views so late callbacks do nothing.
     */
    boolean isDeleting = false;
    /**
     * While true, the upload and setting actions open the cancel dialog instead of starting new
     * work.
     */
    boolean isUploading = false;


    /**
     * At most one upload runs; startUpload and setDeletingInternal cancel the previous task before
     * dropping it.
     */
    PostItemUploadTask uploadTask;
    /**
     * Replaced on each gallery result after cancelling the old one, and cancelled in onDestroy.
     */
    private AlbumDetailFragment.ImportTask importTask;




    private View settingLayout;

    private View cameraLayout;
    private View uploadLayout;

    private View settingIcon;

    private View galleryLayout;




    /**
     * Host-side hooks; this class itself calls showProgress around import, delete and auth
     * requests, and onClosed from the back-to-list button.
     */
    public interface Callback{
        void showProgress(boolean show);
        void onClosed();
        void onItems(ArrayList<PostItem> items);
        void onUpdated();
    }

    /**
     * Cleared in onDestroy; every call site null-checks it.
     */
    public AlbumDetailFragment.Callback listener = null;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public AlbumDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2131493149, container, false);
        // A click listener, even a null one, makes the root clickable, so touches do not fall
        // through to views the host shows below this fragment.
        root.setOnClickListener((View.OnClickListener)null);
        if(getArguments() != null) {
            this.albumIdx = getArguments().getLong(IntentExtras.MOIM_IDX);
        }

        this.titleText = root.findViewById(2131298325);
        this.countText = root.findViewById(2131298324);

        // Initial count from albumInfo; onLoaded replaces it with the total from the first page it
        // receives.
        this.countText.setVisibility(View.VISIBLE);


        if(this.albumInfo != null && this.albumInfo.getAlbumName() != null) {
            this.titleText.setText(this.albumInfo.getAlbumName());
            this.countText.setText(String.valueOf(this.albumInfo.getTotalCount()));
        } else {
            this.titleText.setText(2131755202);
        }

        View backButton = root.findViewById(2131299143);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new AlbumDetailFragmentBackClickListener(this));


        this.uploadLayout = root.findViewById(2131299141);



        this.galleryLayout = root.findViewById(2131299142);
        // Managers get the camera/settings button; other members get the select button, whose
        // handler switches mode or opens the save popup.
        if(this.isOwner()) {
            this.uploadLayout.setVisibility(View.GONE);
        } else {
            this.uploadLayout.setVisibility(View.VISIBLE);
            galleryLayout.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.tm_ic_com_select_selector);

            this.uploadLayout.setOnClickListener(v -> {
                // select mode is entered first; in it the button saves the selection
                if (this.mode == 0) {
                    this.setMode(1);
                } else {
                    this.showSelectedItemsPopup();
                }
            });
        }



        // Shown only in the unnamed-album view, where it returns to the album list; a named album
        // hides it.
        this.settingLayout = root.findViewById(2131299149);
        if(this.albumInfo != null && this.albumInfo.getAlbumName() != null) {
            this.settingLayout.setVisibility(View.GONE);
        } else {
            this.settingLayout.setVisibility(View.VISIBLE);
            root.findViewById(2131299150).setBackgroundResource(com.tordanex.bubble.sports.R.drawable.tm_ic_com_list_selector);
            this.settingLayout.setOnClickListener(v -> {
                // back to the album list, which the host shows under this fragment
                if (this.listener != null) {
                    this.listener.onClosed();
                }
            });
        }

        this.cameraLayout = root.findViewById(2131299152);
        this.settingIcon = root.findViewById(2131299153);
        // Only managers see this button; showSelectMode and showDeleteMode swap its icon later.
        if(this.isOwner()) {
            this.cameraLayout.setVisibility(View.VISIBLE);
            settingIcon.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.tm_ic_com_set_selector);

            this.cameraLayout.setOnClickListener(new AlbumDetailFragmentSelectClickListener(this));
        } else {
            this.cameraLayout.setVisibility(View.GONE);

        }

        this.swipeRefreshLayout = root.findViewById(2131297988);
        this.swipeRefreshLayout.setOnRefreshListener(new AlbumDetailFragmentRefreshListener(this));
        this.recyclerView = root.findViewById(2131297423);

        this.recyclerView.setHasFixedSize(false);
        ((SimpleItemAnimator)this.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        this.recyclerView.addOnScrollListener(new AlbumDetailFragmentScrollListener(this));
        this.recyclerView.setLayoutManager(new SpannedGridLayoutManager(new AlbumDetailFragmentSpanSizeLookup(this)));
        this.recyclerView.addItemDecoration(new SpacingItemDecoration(getContext()));
        // The adapter keeps displayItems itself, and albumInfos receives the album list so it can
        // look up album data for items.
        this.albumAdapter = new PostItemAdapter(this.displayItems);
        this.albumAdapter.albumInfos = this.albumList;
        this.albumAdapter.callback = new AlbumDetailFragmentItemCallback(this);
        this.recyclerView.setAdapter(this.albumAdapter);
        this.emptyText = root.findViewById(2131298475);
        this.emptyText.setVisibility(View.GONE);
        this.uploadState = root.findViewById(2131298928);
        // The upload view starts idle and gets the moim index before any upload can begin.
        this.uploadState.applyState(UploadState.State.IDLE);
        this.uploadState.setData(this.albumIdx);
        this.uploadState.setIOnMoimPostUploadViewCallback(new AlbumDetailFragmentUploadActionListener(this));
        this.actionButton = root.findViewById(2131296680);
        // setMode(0) runs before loading so the header buttons and their enabled state match
        // browse mode from the first frame.
        this.setMode(0);
        this.loadItems(true);
        return root;
    }

    /**
     * Switches between browse (0) and select (1) mode and clears the selection every time, even
     * when the mode does not change. The adapter rebind is posted so it runs after the current
     * layout pass, and it is skipped if the fragment has been destroyed meanwhile. The header is
     * then rebuilt, and updateSelectionView sets which buttons are enabled for the new, empty
     * selection.
     */
    final void setMode(int mode) {
        this.mode = mode;
        this.pendingItems.clear();
        if(this.albumAdapter != null) {
            this.albumAdapter.mSelectMode = mode;
            this.recyclerView.post(new Runnable() {
                public void run() {
                    if(!AlbumDetailFragment.this.isDetached() && !AlbumDetailFragment.this.isDeleting && AlbumDetailFragment.this.albumAdapter != null) {
                        AlbumDetailFragment.this.albumAdapter.notifyItemRangeChanged(0, AlbumDetailFragment.this.albumAdapter.getItemCount());
                    }

                }
            });
        }

        if(mode == 0) {
            this.showSelectMode();
        } else {
            this.showDeleteMode();
        }

        this.updateSelectionView();
    }

    /**
     * Restores the browse-mode header; nothing changes if the moim is missing from moimInfoMap, so
     * the select-mode header would remain.
     */
    private void showSelectMode() {
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(this.albumIdx);
        if(moimInfo != null) {
            if(this.isOwner()) {
                this.uploadLayout.setVisibility(View.GONE);
                this.cameraLayout.setVisibility(View.VISIBLE);
                settingIcon.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.tm_ic_com_set_selector);
            } else {
                this.cameraLayout.setVisibility(View.GONE);
                this.uploadLayout.setVisibility(View.VISIBLE);
                galleryLayout.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.tm_ic_com_select_selector);
            }

            // The upload action button depends on join state and write permission, so it is
            // re-evaluated each time browse mode returns.
            this.updateAuthViews();
            if(this.albumInfo != null && this.albumInfo.getAlbumName() != null) {
                this.titleText.setText(this.albumInfo.getAlbumName());
                this.settingLayout.setVisibility(View.GONE);
            } else {
                this.titleText.setText(2131755202);
                this.settingLayout.setVisibility(View.VISIBLE);

            }

        }
    }

    /**
     * Select-mode header: the action and list buttons are hidden, managers see a more icon with
     * their title, and others see a download icon with a different title.
     */
    private void showDeleteMode() {
        this.actionButton.setVisibility(View.GONE);
        this.settingLayout.setVisibility(View.GONE);
        if(this.isOwner()) {
            this.uploadLayout.setVisibility(View.GONE);
            this.cameraLayout.setVisibility(View.VISIBLE);
            settingIcon.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.tm_ic_com_more_01_selector);
            this.titleText.setText(2131756114);
        } else {
            this.cameraLayout.setVisibility(View.GONE);
            this.uploadLayout.setVisibility(View.VISIBLE);
            galleryLayout.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.tm_ic_com_download_01_selector);
            this.titleText.setText(2131756716);
        }

    }

    /**
     * In select mode the action buttons are disabled while nothing is selected. For example, a
     * manager entering mode 1 gets a disabled camera button, which enables again once the
     * selection holds at least one item; browse mode always enables them.
     */
    public final void updateSelectionView() {
        if(this.isOwner()) {
            if(this.mode == 0) {
                this.cameraLayout.setEnabled(true);
                settingIcon.setEnabled(true);
            } else if(this.pendingItems.size() == 0) {
                this.cameraLayout.setEnabled(false);
                settingIcon.setEnabled(false);
            } else {
                this.cameraLayout.setEnabled(true);
                settingIcon.setEnabled(true);
            }
        } else if(this.mode != 0 && this.pendingItems.size() == 0) {
            this.uploadLayout.setEnabled(false);
            galleryLayout.setEnabled(false);
        } else {
            this.uploadLayout.setEnabled(true);
            galleryLayout.setEnabled(true);
        }

    }

    /**
     * Asks MoimUtils whether the current user manages this moim; the moim info may be null when it
     * is not in the cache.
     */
    private boolean isOwner() {
        Context context = this.getContext();
        long moimIdx = this.albumIdx;
        String userIdx = UserInfoManager.inst().getMyUserIdx();
        return MoimUtils.isManager(context, MoimManager.HOLDER.getInstance().moimInfoMap.get(Long.valueOf(moimIdx)), userIdx);
    }

    /**
     * Does nothing when the selection is empty; otherwise it opens the save popup.
     */
    public final void showSelectedItemsPopup() {
        if(this.pendingItems != null && this.pendingItems.size() != 0) {
            if(this.pendingItems.size() == 1) {
                PostItem postItem = this.pendingItems.get(0);
                int itemType = postItem.getItemType();
            }

            this.showPopup();
        }

    }

    /**
     * Builds the media dialog from the selection and passes the save option read from settings;
     * the dialog is shown only if a fragment manager is available.
     */
    private void showPopup() {
        if(this.pendingItems != null && this.pendingItems.size() != 0) {
            MediaProcessDialogFragment popup = new MediaProcessDialogFragment();
            String maxCountString = ManageSetting.getInstance().getSaveOption(this.getActivity());
            popup.setEntries(this.getSkuList(), maxCountString);
            popup.callback = new AlbumDetailFragmentMediaProcessCallback(this);
            if(this.getFragmentManager() != null) {
                popup.show(this.getFragmentManager(), "popup");
            }
        }

    }


    /**
     * Confirmation dialog whose confirm button dismisses it and reopens the save popup through
     * showPopup. The option adapter is created on demand so the header title can be set before the
     * content.
     */
    private void showDialog(SpannableStringBuilder builder) {
        final MessageDialog dialogBuilder = new MessageDialog(this.getContext());
        final AlbumDetailFragment fragment = this;
        String title = this.getString(2131755806);
        if(dialogBuilder.adapter == null) {
            dialogBuilder.adapter = new OptionAdapter(dialogBuilder.context);
        }
        dialogBuilder.adapter.setHeaderTitle(title);
        MessageDialog.OnButtonClickListener okEvent = new MessageDialog.OnButtonClickListener() {
            public final void onButtonClick(View v) {
                if(dialogBuilder != null) {
                    dialogBuilder.dismiss();
                }

                AlbumDetailFragment.showPopup(fragment);
            }
        };

        if(dialogBuilder.adapter == null) {
            dialogBuilder.adapter = new OptionAdapter(dialogBuilder.context);
        }
        // Message and buttons are set only when the dialog can resolve strings; otherwise only the
        // header title is shown.
        if(dialogBuilder.context != null) {
            dialogBuilder.setContent(builder, null, dialogBuilder.context.getString(2131755255), dialogBuilder.context.getString(2131756460), okEvent);
        }
        dialogBuilder.show();
    }

    /**
     * Maps each selected post to a MediaEntry: types 1 and 2 become images (type 0, imageUrl),
     * type 3 becomes video (type 1, videoUrl), and any other type is still added with default
     * fields. For example, a selection of types 2, 3 and 4 gives an image, a video and a blank
     * entry. It returns null only when pendingItems is null.
     */
    private ArrayList<MediaEntry> getSkuList() {
        if(this.pendingItems == null) {
            return null;
        } else {
            ArrayList<MediaEntry> skuList = new ArrayList<>();
            Iterator<PostItem> iterator = this.pendingItems.iterator();

            while(iterator.hasNext()) {
                PostItem postItem = iterator.next();
                MediaEntry popupInfo = new MediaEntry();
                if(postItem.getItemType() != 1 && postItem.getItemType() != 2) {
                    if(postItem.getItemType() == 3) {
                        popupInfo.type = 1;
                        postItem.getAttachKey();
                        popupInfo.videoUrl = postItem.getAttachKey();
                    }
                } else {
                    popupInfo.type = 0;
                    popupInfo.imageUrl = postItem.getAttachKey();
                }

                skuList.add(popupInfo);
            }

            return skuList;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 is the gallery picker from openGallery and request 1 is the viewer from
        // onItemClick.
        switch(requestCode) {
            case 2:
                Bundle b;
                ArrayList infos;
                if(resultCode == Activity.RESULT_OK) {
                    b = data.getExtras();
                    if(b != null) {
                        infos = (ArrayList)b.get("multiPhotoInfoList");
                        if(infos != null) {
                            if(this.listener != null) {
                                this.listener.showProgress(true);
                            }

                            // A previous import still running is cancelled so only the newest pick
                            // produces an upload.
                            if(this.importTask != null) {
                                this.importTask.cancel(true);
                                this.importTask = null;
                            }

                            this.importTask = new AlbumDetailFragment.ImportTask(infos);
                            this.importTask.execute(new Void[0]);
                        }
                    }
                }
                break;
            case 1:
                // The viewer shares items through a static list, which is cleared here so it does
                // not hold posts after the viewer returns.
                MediaViewerActivity.items.clear();
                if(this.getActivity() != null) {
                    if(resultCode == Activity.RESULT_OK) {
                        this.loadItems(true);
                    } else if(resultCode == 3) {
                        Intent intent = new Intent(IntentActions.ACTION_ALBUM_CHANGED);
                        this.getActivity().sendBroadcast(intent);
                        this.loadItems(true);
                        String msg = this.getString(2131756286);
                        AppUtils.showToast(this.getContext(), msg, Toast.LENGTH_SHORT);
                    }
                }
        }

    }

    /**
     * Starting or ending an upload always leaves select mode. Ending it drops the batch and the
     * skip list and resets the upload view, which disables retry from the cancel dialog
     * afterwards.
     */
    final void setUploading(boolean uploading) {
        if(this.mode == 1) {
            this.setMode(0);
        }

        this.uploadState.setVisibility(uploading?View.VISIBLE:View.GONE);
        this.cameraLayout.setEnabled(!uploading);
        if(!uploading) {
            this.postItems = null;
            this.selectedItems = null;
            this.uploadState.applyState(UploadState.State.IDLE);
        }

        this.isUploading = uploading;
    }

    /**
     * Fetches a page of album files. Guards run in order: destroyed, no adapter, a load already
     * running, offline (shows a toast). A refresh clears pageInfo so the request carries a null
     * cursor and starts from the first page; a next-page call stops when the server reported no
     * further page and otherwise shows the footer spinner. isLoading is reset only in the
     * callback, and only while the fragment is alive.
     */
    public final void loadItems(boolean refresh) {
        if(!this.isDetached() && !this.isDeleting) {
            if(this.albumAdapter == null) {
                return;
            }

            if(this.isLoading) {
                return;
            }

            if(!AppUtils.isNetworkConnected(this.getContext())) {
                AppUtils.showToast(this.getContext(), this.getString(2131756423), Toast.LENGTH_SHORT);
                return;
            }

            this.isLoading = true;
            // Despite its name this carries the album index from albumInfo, or 0 when there is
            // none.
            long albumType = 0L;
            if(this.albumInfo != null) {
                albumType = this.albumInfo.getAlbumIdx();
            }

            if(!refresh) {
                if(this.pageInfo != null && !this.pageInfo.isHasNextPage()) {
                    this.isLoading = false;
                    return;
                }

                this.albumAdapter.mShowFooter = true;
                this.recyclerView.post(new Runnable() {
                    public final void run() {
                        if(!AlbumDetailFragment.this.isDetached() && !AlbumDetailFragment.this.isDeleting && AlbumDetailFragment.this.albumAdapter != null) {
                            // The footer sits at getItemCount() - mAddButtonCount; for example, 25
                            // counted items with mAddButtonCount 1 notify position 24.
                            AlbumDetailFragment.this.albumAdapter.notifyItemChanged(AlbumDetailFragment.this.albumAdapter.getItemCount() - AlbumDetailFragment.this.albumAdapter.mAddButtonCount);
                        }

                    }
                });
            } else {
                this.swipeRefreshLayout.setRefreshing(true);
                this.pageInfo = null;
            }

            String pageEndCursor = null;
            if(this.pageInfo != null) {
                pageEndCursor = this.pageInfo.getStrEndCursor();
            }

            MoimManager.HOLDER.getInstance().requestAlbumFiles(this.getActivity(), this.albumIdx, albumType, pageEndCursor, new MoimManager.PostListListener() {
                public void onResult(List<? extends PostItem> responsePosts, PageInfo responsePageInfo, int errorCode) {
                    if(!AlbumDetailFragment.this.isDetached() && !AlbumDetailFragment.this.isDeleting) {
                        AlbumDetailFragment.this.swipeRefreshLayout.setRefreshing(false);
                        if(AlbumDetailFragment.this.albumAdapter != null) {
                            AlbumDetailFragment.this.albumAdapter.mShowFooter = false;
                            AlbumDetailFragment.this.recyclerView.post(new Runnable() {
                                public final void run() {
                                    if(!AlbumDetailFragment.this.isDetached() && !AlbumDetailFragment.this.isDeleting && AlbumDetailFragment.this.albumAdapter != null) {
                                        AlbumDetailFragment.this.albumAdapter.notifyItemChanged(AlbumDetailFragment.this.albumAdapter.getItemCount() - AlbumDetailFragment.this.albumAdapter.mAddButtonCount);
                                    }

                                }
                            });
                        }

                        if(errorCode == 0) {
                            // The response is copied into a new list before it is appended to
                            // displayItems.
                            AlbumDetailFragment.onLoaded(AlbumDetailFragment.this, new ArrayList<>(responsePosts), responsePageInfo, refresh);
                        } else {
                            AlbumDetailFragment.onLoadFailed(AlbumDetailFragment.this, errorCode, refresh);
                        }

                        AlbumDetailFragment.this.isLoading = false;
                    }
                }
            });
        }
    }

    /**
     * Shows the count when any items are displayed, otherwise the empty message.
     */
    private void updateEmptyView() {
        if(this.displayItems != null && this.displayItems.size() != 0) {
            this.countText.setVisibility(View.VISIBLE);
            this.emptyText.setVisibility(View.GONE);
        } else {
            this.countText.setVisibility(View.GONE);
            this.emptyText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Despite the name, this shows a one-button message dialog, not a Toast.
     */
    private void showToast(String msg) {
        final MessageDialog dialogBuilder = new MessageDialog(this.getContext());
        dialogBuilder.setContent(msg, null, this.getString(2131756460), new MessageDialog.OnButtonClickListener() {
            public final void onButtonClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }

    /**
     * Marks the fragment destroyed and drops the adapter and listener so pending callbacks and
     * posted runnables skip their work.
     */
    @Override
    public void onDestroy() {
        if(this.importTask != null) {
            this.importTask.cancel(true);
            this.importTask = null;
        }

        this.isDeleting = true;
        this.albumAdapter = null;
        this.listener = null;
        super.onDestroy();
    }

    /**
     * Returns true only in browse mode with no upload view showing. Select mode is left with
     * false. While the upload view is visible, false is returned, with a warning dialog only when
     * the state is UPLOAD or UPLOADING.
     */
    public final boolean handleBackPressed() {
        if(this.mode == 1) {
            this.setMode(0);
            return false;
        } else {
            if(this.uploadState != null && this.uploadState.getVisibility() == View.VISIBLE) {
                if(this.uploadState.state == UploadState.State.UPLOAD || this.uploadState.state == UploadState.State.UPLOADING) {
                    this.showToast(this.getString(2131757124));
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Called while an upload runs. It cancels the task, marks the status CANCEL and asks the user
     * what to do. Cancel (the negative button) restarts the stored batch as a retry. Confirm ends the
     * uploading state and, when autoBack is set, goes through onUploadClick again.
     */
    private void setDeletingInternal(boolean autoBack) {
        // The task is cancelled before the dialog so nothing uploads while the user decides.
        if(this.uploadTask != null) {
            this.uploadTask.cancel(true);
            this.uploadTask = null;
        }

        this.uploadState.applyState(UploadState.State.CANCEL);
        final MessageDialog dialog = new MessageDialog(this.getContext());
        final AlbumDetailFragment m = this;
            String title = this.getString(2131757041);
            String ok = this.getString(2131755255);
            String cancel = this.getString(2131756460);
            dialog.setContent(title, null, ok, cancel, new MessageDialog.ConfirmListener() {
                public final void onCancel() {
                    // getPostItems returns the stored batch, and retry=true keeps pendingCount and
                    // removes selectedItems from it.
                    AlbumDetailFragment.startUpload(m, AlbumDetailFragment.getPostItems(m), true);
                    dialog.dismiss();
                }

                public final void onConfirm() {
                    dialog.dismiss();
                    AlbumDetailFragment.setLoadingFalse(m);
                    if(autoBack) {
                        AlbumDetailFragment.onUploadClick(m);
                    }

                }
            });
            dialog.show();
    }

    /**
     * The upload button is shown only to joined members with write permission in this moim.
     */
    private void updateAuthViews() {
        if(MoimUtils.isJoined(this.albumIdx) && MoimUtils.canWriteMoim(this.getActivity(), this.albumIdx)) {
            this.actionButton.setVisibility(View.VISIBLE);
            final AlbumDetailFragment m = this;
            this.actionButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    AlbumDetailFragment.onUploadClick(m);
                }
            });
        } else {
            this.actionButton.setVisibility(View.GONE);
        }

    }

    /**
     * In browse mode it collects the items the user may read and opens the viewer at the clicked
     * item. Auth values compare so that a larger user auth than an item's read auth excludes the
     * item. Example: items A, B, C with B excluded and a click on position 2 (C): at index 1
     * position 2 > 1, so newPosition becomes 1, which is C's index in the filtered list. If no
     * item is readable, nothing opens.
     */
    static void onItemClick(AlbumDetailFragment fragment, int position) {
        if (!fragment.isDetached() && !fragment.isDeleting) {
            if (fragment.mode == 0) {
                Context context = fragment.getContext();
                if (context != null) {
                    int moimAuth = MoimUtils.getUserAuth(context, fragment.albumIdx, UserInfoManager.inst().getMyUserIdx());
                    ArrayList<PostItem> items = new ArrayList<>();
                    Iterator<PostItem> iterator = fragment.displayItems.iterator();
                    int index = -1;
                    int newPosition = position;

                    while(iterator.hasNext()) {
                        PostItem postItem = iterator.next();
                        ++index;
                        // If the clicked item itself is excluded, newPosition is not lowered for
                        // it and ends up at the next readable item.
                        if (moimAuth > fragment.albumAdapter.getReadAuth(postItem)) {
                            // items the user may not open are left out, so the clicked position shifts
                            if (position > index) {
                                --newPosition;
                            }
                            continue;
                        }
                        postItem.setMoimIdx(fragment.albumIdx);
                        items.add(postItem);
                    }

                    if (!items.isEmpty()) {
                        MediaViewerActivity.items.clear();
                        MediaViewerActivity.items.addAll(items);
                        MediaViewerExtras moimPostShotData = new MediaViewerExtras();
                        // The viewer opens with request code 1, which onActivityResult handles by
                        // reloading.
                        moimPostShotData.mode = 102;
                        moimPostShotData.moimIdx = fragment.albumIdx;
                        moimPostShotData.startIndex = newPosition;
                        Intent intent = new Intent(fragment.getContext(), MediaViewerActivity.class);
                        intent.putExtra("extras", moimPostShotData);
                        fragment.startActivityForResult(intent, 1);
                    }
                }
                return;
            }

            // In select mode a tap toggles the item in pendingItems; the position indexes
            // displayItems directly, and the refresh is posted to run after the current layout
            // pass.
            if (fragment.mode == 1) {
                fragment.albumAdapter.selectedItems = fragment.pendingItems;
                PostItem item = fragment.displayItems.get(position);
                if (fragment.pendingItems.contains(item)) {
                    fragment.pendingItems.remove(item);
                } else {
                    fragment.pendingItems.add(item);
                }

                fragment.recyclerView.post(new AlbumDetailFragmentRefreshItemsRunnable(fragment));
            }
        }

    }

    /**
     * Shows why the user lacks access, naming both grades. With both values at or above the upper
     * threshold, for example my 900 and required 800, only a dismiss button appears. In the 700
     * band, for example my 750 and required 700, a moim with the ace flag set gets a second button
     * handled by the ace confirm listener. Nothing is shown when the moim is not cached.
     */
    static void showAuthDialog(AlbumDetailFragment fragment, int myAuth, int requiredAuth) {
        MessageDialog dialog = new MessageDialog(fragment.getContext());
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(fragment.albumIdx);
        if (moimInfo != null) {
            String message = fragment.getString(2131756283, MoimUtils.getGradeNameForMoim(fragment.getContext(), fragment.albumIdx, myAuth), MoimUtils.getGradeNameForMoim(fragment.getContext(), fragment.albumIdx, requiredAuth));
            if (myAuth > 800 && requiredAuth >= 800) {
                dialog.setContent(message, null, fragment.getString(2131756460), new AlbumDetailFragmentLowAuthDismissListener(fragment, dialog));
            } else if (myAuth > 700 && requiredAuth >= 700) {
                if (moimInfo.getAceUseFlag() == 0) {
                    dialog.setContent(message, null, fragment.getString(2131756460), new AlbumDetailFragmentNoAceDismissListener(fragment, dialog));
                } else {
                    dialog.setContent(message, null, fragment.getString(2131755255), String.format(fragment.getString(2131756153), MoimUtils.getGradeNameForMoim(fragment.getActivity(), fragment.albumIdx, 700)), new AlbumDetailFragmentAceConfirmListener(fragment, dialog));
                }
            } else {
                dialog.setContent(message, null, fragment.getString(2131756460), new AlbumDetailFragmentAuthDismissListener(fragment, dialog));
            }

            dialog.show();
        }

    }

    /**
     * Starts an upload batch. A fresh start (retry false) resets the batch state and sets
     * pendingCount to the list size. The list itself becomes postItems, and any selectedItems are
     * removed from it in place. Example: a fresh batch of 5 sets pendingCount 5; a retry of that
     * batch with 2 items in selectedItems uploads 3 while the total stays 5. Offline, the view
     * shows FAIL and no task starts.
     */
    static void startUpload(AlbumDetailFragment fragment, ArrayList items, boolean retry) {
        if (fragment.uploadTask != null) {
            fragment.uploadTask.cancel(true);
            fragment.uploadTask = null;
        }

        if (!retry) {
            fragment.postItems = null;
            fragment.selectedItems = null;
            fragment.pendingCount = items.size();
        }

        fragment.postItems = items;
        if (fragment.selectedItems != null) {
            items.removeAll(fragment.selectedItems);
        }

        if (!AppUtils.isNetworkConnected(fragment.getContext())) {
            AppUtils.showToast(fragment.getContext(), fragment.getString(2131756423), Toast.LENGTH_SHORT);
            fragment.uploadState.applyState(UploadState.State.FAIL);
        } else {
            // setUploading(true) leaves select mode and shows the upload view before the task
            // begins reporting progress.
            fragment.setUploading(true);
            fragment.uploadState.applyState(UploadState.State.UPLOADING);
            fragment.uploadState.setTotalCount(fragment.pendingCount);
            fragment.uploadTask = new PostItemUploadTask(fragment.getContext(), new AlbumDetailFragmentUploadListener(fragment));
            fragment.uploadTask.executeOnExecutor(BackgroundExecutor.EXECUTOR, new ArrayList[]{fragment.postItems});
        }

    }

    /**
     * Deletes the selected files by their attach indices. With a positive moim index and a network
     * connection, the request is sent through the API service and the result reaches
     * AlbumDetailFragmentDeleteFilesListener through MoimCallback. Otherwise a coroutine on the
     * main dispatcher delivers a failure to the same listener. An empty selection or a destroyed
     * fragment does nothing, and the progress shown here is not hidden in this method.
     */
    static void deleteSelectedFiles(AlbumDetailFragment fragment) {
        try {
            if (!fragment.isDetached() && !fragment.isDeleting) {
                if (fragment.pendingItems != null && fragment.pendingItems.size() != 0) {
                    if (fragment.listener != null) {
                        fragment.listener.showProgress(true);
                    }

                    ArrayList<Long> albumIds = new ArrayList<>();
                    for (PostItem postItem : fragment.pendingItems) {
                        albumIds.add(postItem.getAttachIdx());
                    }

                    MoimManager manager = MoimManager.HOLDER.getInstance();
                    Context context = fragment.getContext();
                    long moimIdx = fragment.albumIdx;
                    AlbumDetailFragmentDeleteFilesListener callback = new AlbumDetailFragmentDeleteFilesListener(fragment);
                    Intrinsics.checkNotNullParameter(albumIds, "");
                    Intrinsics.checkNotNullParameter(callback, "");
                    if (moimIdx > 0L && AppUtils.isNetworkConnected(context)) {
                        RequestDeleteAlbumFiles request = new RequestDeleteAlbumFiles(albumIds);
                        Object service = manager.api.getValue();
                        Intrinsics.checkNotNullExpressionValue(service, "");
                        Call call;
                        try {
                            Object[] args = new Object[2];
                            args[1] = request;
                            args[0] = moimIdx;
                            char key = (char) (57519 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            int offset = TextUtils.lastIndexOf("", '0', 0) + 168;
                            float length = PointF.length(0.0F, 0.0F);
                            // the API service class is resolved at runtime and its method called by name
                            call = (Call) ((Class) ClassResolver.resolve(key, offset,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 13))
                                    .getMethod("RemoteActionCompatParcelizer", long.class, RequestDeleteAlbumFiles.class)
                                    .invoke(service, args);
                        } catch (Throwable throwable) {
                            // Reflective calls wrap thrown exceptions, so the cause is rethrown to
                            // surface the original error; the outer catch passes anything thrown
                            // out unchecked through sneakyThrow.
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        CallbackOnlyListener resultCallback = new CallbackOnlyListener(callback);
                        call.enqueue(new MoimCallback(resultCallback));
                        return;
                    }
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlbumResponseFailureSuspend(callback, null));
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Opens the image picker for up to 50 items with GIFs allowed; its result returns to
     * onActivityResult as request code 2.
     */
    static void openGallery(AlbumDetailFragment fragment) {
        if (fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getContext(), ImagePickerActivity.class);
            intent.putExtra("maxSelectCount", 50);
            intent.putExtra("isGifEnable", true);
            intent.putExtra("mImageMode", 6);
            fragment.startActivityForResult(intent, 2);
        }

    }

    /**
     * Prepares each item that has a source attach key or a local path: types 1 and 2 as images, 3
     * as video, 4 as a file. Other types and items with neither value are left untouched.
     * ImportTask calls it on its background thread.
     */
    static void prepareItems(AlbumDetailFragment fragment, ArrayList items) {
        for (PostItem item : (ArrayList<PostItem>)items) {
            if (item.getSourceAttachKey() != null || item.getLocalPath() != null) {

                switch (item.getItemType()) {
                    case 1:
                    case 2:
                        PostManager.Companion.getInstance();
                        PostManager.Companion.prepareImageItem(fragment.getContext(), item);
                        break;
                    case 3:
                        PostManager.Companion.getInstance();
                        PostManager.Companion.prepareVideoItem(fragment.getContext(), item);
                        break;
                    case 4:
                        PostManager.Companion.getInstance();
                        PostManager.Companion.prepareFileItem(fragment.getContext(), item);
                }
            }

        }
    }

    /**
     * Posts the given items to the album as maps from PostManager. It uses the same
     * network/offline split as deleteSelectedFiles, with AlbumDetailFragmentPostFilesListener as
     * the callback. A null or empty list sets the upload view to FAIL, and a destroyed fragment
     * does nothing.
     */
    static void postAlbumFiles(AlbumDetailFragment fragment, ArrayList postItems) {
        try {
            if (!fragment.isDetached() && !fragment.isDeleting) {
                if (postItems != null && postItems.size() != 0) {
                    // The uploading state is entered before the request so the upload view stays
                    // visible until the callback finishes.
                    fragment.setUploading(true);
                    PostManager.Companion.getInstance();
                    List<Map<String, Object>> albumFiles = PostManager.Companion.toPostItemMaps(postItems);
                    MoimManager manager = MoimManager.HOLDER.getInstance();
                    Context context = fragment.getContext();
                    long moimIdx = fragment.albumIdx;
                    AlbumDetailFragmentPostFilesListener callback = new AlbumDetailFragmentPostFilesListener(fragment);
                    Intrinsics.checkNotNullParameter(albumFiles, "");
                    Intrinsics.checkNotNullParameter(callback, "");
                    if (moimIdx > 0L && AppUtils.isNetworkConnected(context)) {
                        RequestPostAlbumFiles request = new RequestPostAlbumFiles(albumFiles);
                        Object service = manager.api.getValue();
                        Intrinsics.checkNotNullExpressionValue(service, "");
                        Call call;
                        try {
                            Object[] args = new Object[2];
                            args[1] = request;
                            args[0] = moimIdx;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // the API service class is resolved at runtime and its method called by name
                            call = (Call) ((Class) ClassResolver.resolve((char) ((packedPositionForGroup
                                    < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 57519),
                                    167 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    13 - TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("read", long.class, RequestPostAlbumFiles.class).invoke(service, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        CallbackOnlyListener resultCallback = new CallbackOnlyListener(callback);
                        call.enqueue(new MoimCallback(resultCallback));
                        return;
                    }
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlbumResponseFailureSuspend(callback, null));
                    return;
                }
                fragment.uploadState.applyState(UploadState.State.FAIL);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Passes progress figures through to the upload view unchanged.
     */
    static void updateUploadProgress(AlbumDetailFragment fragment, int progress, int totalPercent, int count) {
        fragment.uploadState.updateProgress(progress, totalPercent, count);
    }

    /**
     * Offers three actions on the current selection; the menu opens only when at least one item is
     * selected.
     */
    static void showSelectMenu(AlbumDetailFragment fragment) {
        if (!fragment.isDetached() && !fragment.isDeleting && fragment.pendingItems.size() != 0) {
            MessageDialog view = new MessageDialog(fragment.getActivity());
                ArrayList<DialogItem> items = new ArrayList<>();
                String msg = fragment.getString(2131756716);
                items.add(new DialogItem(msg, null, false, new AlbumDetailFragmentSelectedPopupClickListener(fragment, view)));
                String msg2 = fragment.getString(2131756294);
                items.add(new DialogItem(msg2, null, false, new AlbumDetailFragmentSelectedItemsClickListener(fragment, view)));
                String msg3 = fragment.getString(2131755477);
                items.add(new DialogItem(msg3, null, false, new AlbumDetailFragmentDeleteClickListener(fragment, view)));
                if(view.adapter == null) {
                    view.adapter = new OptionAdapter(view.context);
                }




                view.adapter.setItems(items);
                view.show();


        }
    }



    /**
     * Copies picked media into app storage and turns it into PostItems off the main thread, then
     * starts a fresh upload from onPostExecute.
     */
    final class ImportTask extends AsyncTask {
        private AlbumDetailFragment fragment;

        private ArrayList<ImageItem> items = new ArrayList<>();

        /**
         * Each pick with a non-empty path is copied into the app's external pictures directory
         * under a name taken from the current time in milliseconds. Type 0 becomes item type 1,
         * types 1 and 2 become item type 2, and other types keep the default. If the fragment goes
         * away or the task is cancelled, the items built so far are returned. Items get the album
         * index from albumInfo, or -1 without it.
         */
        @Override
        protected final Object doInBackground(Object[] params) {
            if(this.items == null) {
                return new ArrayList();
            }
            ArrayList<PostItem> result = new ArrayList<>();
            for (ImageItem purchaseState : this.items) {
                if(this.fragment.isDetached() || this.fragment.isDeleting || this.fragment.getContext() == null) {
                    return result;
                }

                if(this.isCancelled()) {
                    return result;
                }

                if(purchaseState.path != null && !purchaseState.path.isEmpty()) {
                    File picturesDir = this.fragment.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    File source = new File(purchaseState.path);
                    StringBuilder builder = new StringBuilder().append(picturesDir).append(File.separator)
                            .append(System.currentTimeMillis());
                    File target = new File(builder.toString());
                    common.FileCopier.copy(source.getAbsolutePath(), target.getAbsolutePath());
                    purchaseState.path = target.getPath();

                    PostItem postItem = new PostItem();
                    if(purchaseState.type != 1 && purchaseState.type != 2) {
                        if(purchaseState.type == 0) {
                            postItem.setItemType(1);
                        } else if(purchaseState.type == 1) {
                            postItem.setItemType(3);
                        }
                    } else {
                        postItem.setItemType(2);
                    }

                    postItem.setLocalPath(target.getAbsolutePath());
                    postItem.setAlbumIdx(this.fragment.albumInfo != null?this.fragment.albumInfo.getAlbumIdx():-1L);
                    result.add(postItem);
                }
            }

            // Media preparation also runs here, on the background thread, before the list returns
            // to the UI thread.
            AlbumDetailFragment.prepareItems(this.fragment, result);
            return result;
        }

        @Override
        protected final void onPostExecute(Object value) {
            ArrayList<PostItem> result = (ArrayList)value;
            super.onPostExecute(result);
            if(!this.fragment.isDetached() && !this.fragment.isDeleting && result != null && result.size() != 0) {
                if(this.fragment.listener != null) {
                    this.fragment.listener.showProgress(false);
                }

                AlbumDetailFragment.startUpload(this.fragment, result, false);
            }

        }

        /**
         * Copies the picked list so later changes to the caller's list do not affect the task; a
         * null or empty list leaves it empty.
         */
        ImportTask(ArrayList<ImageItem> states) {
            super();
            this.fragment = AlbumDetailFragment.this;
            if(states != null && states.size() != 0) {
                this.items.addAll(states);
            }

        }

        /**
         * Cancellation hides the progress shown when the import started.
         */
        @Override
        protected final void onCancelled() {
            super.onCancelled();
            if(this.fragment.listener != null) {
                this.fragment.listener.showProgress(false);
            }

        }
    }

    /**
     * A failed refresh also clears the selection and the shown items, so stale posts do not stay
     * on screen; a failed next-page load keeps them. An error toast follows, then the empty view
     * is updated.
     */
    static void onLoadFailed(AlbumDetailFragment fragment, int errorCode, boolean refresh) {
        if(!fragment.isDetached() && !fragment.isDeleting) {
            if(refresh) {
                fragment.pendingItems.clear();
                fragment.displayItems.clear();
                fragment.albumAdapter.notifyDataSetChanged();
            }

            ErrorCode.onShowErrorToast(fragment.getContext(), errorCode, null);
            fragment.updateEmptyView();
        }

    }

    /**
     * Stores the page info for the next cursor, clears the list on refresh, then appends the new
     * items just before the trailing rows. The insert position is taken before adding: with 21
     * counted rows and mAddButtonCount 1, new items go in at 20. The header count becomes the
     * page's total count.
     */
    static void onLoaded(AlbumDetailFragment fragment, List items, PageInfo pageInfo, boolean refresh) {
        if(!fragment.isDetached() && !fragment.isDeleting) {
            fragment.pageInfo = pageInfo;
            if(refresh) {
                fragment.pendingItems.clear();
                fragment.displayItems.clear();
                fragment.albumAdapter.notifyDataSetChanged();
            }

            int insertPosition = fragment.albumAdapter.getItemCount() - fragment.albumAdapter.mAddButtonCount;
            fragment.displayItems.addAll(items);
            fragment.albumAdapter.notifyItemRangeInserted(insertPosition, items.size());
            fragment.countText.setText(String.valueOf(pageInfo.getTotalCount()));
            fragment.updateEmptyView();
        }

    }

    /**
     * Opens the ace space screen for this moim only when the cached moim has the ace flag set.
     */
    static void startAceActivity(AlbumDetailFragment fragment) {
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(fragment.albumIdx);
        if(moimInfo != null && moimInfo.getAceUseFlag() != 0) {
            Intent intent = new Intent(fragment.getContext(), AceSpaceActivity.class);
            intent.putExtra(IntentExtras.MOIM_IDX, fragment.albumIdx);
            fragment.startActivity(intent);
        }

    }

    /**
     * While uploading, a tap opens the cancel dialog with autoBack set, so confirming ends the
     * upload and calls this method again. Otherwise, when online, it shows progress and asks
     * MoimManager for the album's write auth; AlbumDetailFragmentWriteAuthListener handles the
     * answer.
     */
    static void onUploadClick(final AlbumDetailFragment fragment) {
        if(!fragment.isDetached() && !fragment.isDeleting) {
            if(fragment.isUploading) {
                fragment.setDeletingInternal(true);
            } else if(!fragment.isDeleting && !fragment.isDetached()) {
                if(!AppUtils.isNetworkConnected(fragment.getContext())) {
                    AppUtils.showToast(fragment.getContext(), fragment.getString(2131756423), Toast.LENGTH_SHORT);
                } else {
                    if(fragment.listener != null) {
                        fragment.listener.showProgress(true);
                    }

                    MoimManager.HOLDER.getInstance().requestAlbums(fragment.getContext(), fragment.albumIdx, "writeAuth", new AlbumDetailFragmentWriteAuthListener(fragment));
                }
            }
        }

    }

    /**
     * While uploading, it opens the cancel dialog. Otherwise it compares the user's auth with the
     * album menu's write auth: a menu writeAuth below the user's value shows the grade message,
     * and anything else shows a two-option menu. Nothing happens when the moim is not cached.
     */
    static void onSettingClick(final AlbumDetailFragment fragment) {
        if(!fragment.isDetached() && !fragment.isDeleting) {
            if(fragment.isUploading) {
                fragment.setDeletingInternal(true);
            } else {
                MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(fragment.albumIdx);
                if(moimInfo != null) {
                    int myAuth = MoimUtils.getUserAuth(fragment.getContext(), fragment.albumIdx, UserInfoManager.inst().getMyUserIdx());
                    MoimAlbumInfo info = fragment.albumInfo;
                    MoimMenuAuth moimMenuAuth = info != null?fragment.albumInfo.getMenuAuth():null;
                    if(moimMenuAuth != null && moimMenuAuth.getWriteAuth() < myAuth) {
                        int writeAuth = moimMenuAuth.getWriteAuth();
                        fragment.showToast(fragment.getString(2131756283, MoimUtils.getGradeNameForMoim(fragment.getContext(), fragment.albumIdx, myAuth), MoimUtils.getGradeNameForMoim(fragment.getContext(), fragment.albumIdx, writeAuth)));
                    } else {
                        final MessageDialog view = new MessageDialog(fragment.getActivity());
                            ArrayList<DialogItem> items = new ArrayList<>();
                            String selectText = fragment.getString(2131756105);
                            items.add(new DialogItem(selectText, null, false, new AlbumDetailFragmentOpenGalleryClickListener(fragment, view)));
                            String deleteText = fragment.getString(2131756106);
                            items.add(new DialogItem(deleteText, null, false, new AlbumDetailFragmentPickImageClickListener(fragment, view)));
                            if (view.adapter == null) {
                                view.adapter = new OptionAdapter(view.context);
                            }


                            view.adapter.setItems(items);
                            view.show();

                    }
                }
            }
        }

    }

    /**
     * Requests the album's read auth; AlbumDetailFragmentReadAuthListener handles the answer.
     */
    static void checkReadAuth(AlbumDetailFragment fragment) {
        MoimManager.HOLDER.getInstance().requestAlbums(fragment.getActivity(), fragment.albumIdx, "readAuth", new AlbumDetailFragmentReadAuthListener(fragment));
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it, because the compiler
     * infers T as an unchecked type. The return type lets callers write throw sneakyThrow(...) so
     * the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static bridges give helper listener classes access to private state and methods.
     */
    static int getMode(AlbumDetailFragment fragment) {
        return fragment.mode;
    }

    static void setMode(AlbumDetailFragment fragment, int mode) {
        fragment.setMode(mode);
    }

    static ArrayList getPostItems(AlbumDetailFragment fragment) {
        return fragment.postItems;
    }

    static ArrayList getDisplayItems(AlbumDetailFragment fragment) {
        return fragment.displayItems;
    }

    static void showPopup(AlbumDetailFragment fragment) {
        fragment.showPopup();
    }

    static int getPendingCount(AlbumDetailFragment fragment) {
        return fragment.pendingCount;
    }

    static MoimPostUploadView getUploadState(AlbumDetailFragment fragment) {
        return fragment.uploadState;
    }

    static ArrayList getSelectedItems(AlbumDetailFragment fragment) {
        return fragment.selectedItems;
    }

    /**
     * Despite its name, this ends the uploading state through setUploading(false).
     */
    static void setLoadingFalse(AlbumDetailFragment fragment) {
        fragment.setUploading(false);
    }

    /**
     * Clears isLoading and always returns false, the value just assigned.
     */
    static boolean clearLoading(AlbumDetailFragment fragment) {
        return fragment.isLoading = false;
    }

    /**
     * Opens the cancel-upload dialog without autoBack, so confirming only ends the upload.
     */
    static void setDeleting(AlbumDetailFragment fragment) {
        fragment.setDeletingInternal(false);
    }
}
