/*
 * Shows profile media in a swipeable pager. onCreate reads the intent extras, picks user or moim
 * mode, and wires the adapter, the page listener and the menu; reloadProfiles then fills
 * mediaItems from the user's multi-profiles or from the moim's single image. ProfileMediaAdapter
 * builds one view per item: an ImageView loaded through Glide, or a VideoView that gets a URI only
 * in prepareVideo and plays only after playVideo. The static helpers serve the menu and listener
 * classes: delete and reorder send the whole profile list as JSON through updateProfileOrder, and
 * save copies the cached file or downloads it. The destroyed flag, set in onDestroy, lets late
 * callbacks skip UI work.
 */
package app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestPutMyUserProfile;
import com.soldeno.lysn.domains.MultiProfile;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import common.AppUtils;
import common.FileDownloader;
import o.MessageDialog;
import o.MoimManager;
import o.ServerApi;

/**
 * Pages through a user's profile images and videos (the "userIdx" extra), or a moim's profile
 * image in moim mode (the "moimIdx" extra). Its menu (ProfileViewerActivityMenuClickListener) makes a profile the
 * main one, saves, shares or deletes it.
 */
public class ProfileViewerActivity extends BaseActivity {
    enum ViewerMode {
        USER,
        MOIM
    }

    /**
     * Async callbacks such as the save toast, the delete refresh and video autoplay check this
     * before touching views.
     */
    boolean destroyed;
    /**
     * Backs the pager and is index-aligned with page positions; reloadProfiles clears and refills
     * it, so a position held across a reload may point at another item.
     */
    final ArrayList<ProfileMedia> mediaItems = new ArrayList<>();
    int openType;
    /**
     * The menu actions do nothing while this is false.
     */
    boolean pageIdle = true;
    ProfileMediaAdapter pagerAdapter;
    View progressView;
    /**
     * Set while a profile update is in flight; the result or refresh listeners clear it.
     */
    boolean requestInProgress;
    /**
     * Page selected after each reload; out-of-range values leave the pager's current item as it
     * is.
     */
    int startPosition;
    String userIdx;
    boolean viewOnly;
    PagingViewPager viewPager;
    /**
     * Stays USER unless onCreate receives a positive moimIdx.
     */
    ViewerMode viewerMode = ViewerMode.USER;
    /**
     * Looked up once in onCreate and null in user mode; when it is null in moim mode, no page is
     * built and deletion is refused.
     */
    private MoimInfo moimInfo;
    /**
     * Created when a thumbnail video is tapped; onConfirmed dismisses it.
     */
    private MessageDialog streamDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_viewer_activity);
        viewPager = findViewById(R.id.pager);
        progressView = findViewById(R.id.progress);
        Intent intent = getIntent();
        userIdx = intent.getStringExtra("userIdx");
        openType = intent.getIntExtra("openType", 0);
        viewOnly = intent.getBooleanExtra("viewOnly", false);
        startPosition = intent.getIntExtra("position", 0);
        long moimIdx = intent.getLongExtra("moimIdx", 0L);
        // A moimIdx of 0, the default when the extra is absent, or any negative value keeps user
        // mode.
        if (moimIdx > 0L) {
            viewerMode = ViewerMode.MOIM;
            moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        }
        // The adapter must be in place before reloadProfiles, which calls notifyDataSetChanged on
        // it.
        pagerAdapter = new ProfileMediaAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ProfileViewerActivityPageChangeListener(this));
        findViewById(R.id.menu).setOnClickListener(new ProfileViewerActivityMenuClickListener(this));
        reloadProfiles();
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy so callbacks run after this point skip their UI work.
        destroyed = true;
        super.onDestroy();
    }

    // Rebuilds the pages from the user's (or the moim's) current profiles and shows startPosition.
    void reloadProfiles() {
        // Clearing first means a null user info or a null profile list gives zero pages, not stale
        // ones.
        mediaItems.clear();
        if (viewerMode == ViewerMode.MOIM) {
            // A moim has at most one page, its profile image, and none when the image key is null.
            if (moimInfo != null && moimInfo.getMoimProfileImg() != null) {
                mediaItems.add(new ProfileMedia(MultiProfile.MULTI_PROFILE_MEDIA_TYPE_IMAGE, moimInfo.getMoimProfileImg(),
                        com.soldeno.lysn.infomanage.ManageSetting.buildFilePath(this, moimInfo.getMoimProfileImg())));
            }
        } else {
            UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(userIdx);
            if (userInfo != null && userInfo.getMultiProfileList() != null) {
                for (MultiProfile profile : userInfo.getMultiProfileList()) {
                    // ProfileMedia.of treats a null media type as an image.
                    mediaItems.add(ProfileMedia.of(this, profile));
                }
            }
        }
        // Because getItemPosition returns POSITION_NONE, this destroys and recreates every page,
        // including any VideoView that was playing.
        pagerAdapter.notifyDataSetChanged();
        // Example: startPosition 3 with 2 items is ignored, and the pager stays where it was.
        if (startPosition >= 0 && startPosition < mediaItems.size()) {
            viewPager.setCurrentItem(startPosition);
        }
    }

    void pauseVideo() {
        pagerAdapter.pauseVideo();
    }

    // Plays the current page's video after the user confirmed (ProfileViewerActivityStreamConfirmClickListener).
    void onConfirmed() {
        streamDialog.dismiss();
        int position = viewPager.getCurrentItem();
        // With thumbnailOnly false, the tap handler is removed and the URI is set; playVideo then
        // starts the same page.
        pagerAdapter.prepareVideo(position, false);
        pagerAdapter.playVideo(position);
    }

    void shareMedia(String url, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type + "/*");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Moim mode allows only the moim's manager; user mode allows only the owner of the profiles
     * shown. A null id on either side gives false.
     */
    static boolean canDelete(ProfileViewerActivity activity) {
        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
        if (activity.viewerMode == ViewerMode.MOIM) {
            return activity.moimInfo != null && myUserIdx != null && myUserIdx.equals(activity.moimInfo.getManager());
        }
        return myUserIdx != null && myUserIdx.equals(activity.userIdx);
    }

    // Removes the moim's profile image; ProfileViewerActivityMoimDeleteListener closes the viewer when it is done.
    static void deleteMoimProfile(ProfileViewerActivity activity) {
        if (activity.moimInfo == null) {
            return;
        }
        activity.progressView.setVisibility(View.VISIBLE);
        // The edit goes into a new MoimInfo filled by putAll, not into the moimInfo the activity
        // holds.
        MoimInfo info = new MoimInfo();
        info.putAll(activity.moimInfo);
        // Both the image and its thumbnail are cleared.
        info.setMoimProfileImg(null);
        info.setMoimProfileThumbImg(null);
        MoimManager.HOLDER.getInstance().updateMoim(activity, info, UserInfoManager.inst().getMyUserIdx(),
                new ProfileViewerActivityMoimDeleteListener(activity));
    }

    // Removes the profile at index from my profiles; ProfileViewerActivityDeleteResultListener then shows nextPosition.
    static void deleteProfile(ProfileViewerActivity activity, int nextPosition, int index) {
        // index counts into my stored list, so it must be the position of a page built from that
        // list; remove throws for an index outside it.
        List<MultiProfile> profiles = new ArrayList<>(UserInfoManager.inst().getMyUserInfo().getMultiProfileList());
        profiles.remove(index);
        activity.progressView.setVisibility(View.VISIBLE);
        updateProfileOrder(profiles, new ProfileViewerActivityDeleteResultListener(activity, nextPosition));
    }

    // Sends my profiles in the given order.
    static void updateProfileOrder(List profiles, IOnRequestListener listener) {
        // A null list, which MakeFirst passes when there are fewer than two profiles or the
        // position is out of range, reports failure without sending a request.
        if (profiles == null) {
            listener.onResult(false, null);
            return;
        }
        RequestPutMyUserProfile request = new RequestPutMyUserProfile();
        // Gson turns the whole list into one JSON string, so the list's order is the order that is
        // sent.
        request.setMultiProfile(new Gson().toJson(profiles));
        ServerApi.getInstance().updateMyProfile(request, listener);
    }

    // Saves the current page's media into the download folder: from the cache when it holds it
    // (ProfileViewerActivityFileReadyListener), else by downloading it.
    static void saveMedia(ProfileViewerActivity activity, MessageDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ProfileMedia media = activity.mediaItems.get(activity.viewPager.getCurrentItem());
        // The saved file takes the media key as its name inside the download directory.
        File target = new File(FileDownloader.getDownloadDir(activity), media.mediaKey);
        // Used by both the copy path and the download path; the toast is skipped once the activity
        // is destroyed.
        AppUtils.ResultCallback callback = success -> {
            if (!activity.destroyed) {
                AppUtils.showToast(activity, activity.getString(success ? R.string.save : R.string.audio_unable_to_save), Toast.LENGTH_SHORT);
            }
        };
        // The listener copies a fetched local file to target, or falls back to downloadMedia when
        // none exists.
        FileFetcher.fetch(activity, media.url, new ProfileViewerActivityFileReadyListener(activity, target, callback, media.url));
    }

    static void downloadMedia(ProfileViewerActivity activity, String url, AppUtils.ResultCallback callback) {
        FileDownloader.DownloadListener listener = new ProfileViewerActivityDownloadListener(activity, callback);
        // Here the file is named after the URL's last path segment, not after the media key that
        // the copy path uses.
        File target = new File(FileDownloader.getDownloadDir(activity), Uri.parse(url).getLastPathSegment());
        // The DownloadListener is wrapped because FileDownloader reports through its own Listener
        // interface.
        new FileDownloader().download(activity, url, null, target.getPath(), new DownloadForwarder(listener));
    }

    /**
     * Hands FileDownloader's progress on to a DownloadListener.
     */
    static final class DownloadForwarder implements FileDownloader.Listener {
        private final FileDownloader.DownloadListener listener;

        DownloadForwarder(FileDownloader.DownloadListener listener) {
            this.listener = listener;
        }

        @Override
        public void onProgress(float progress) {
            listener.onProgress(progress);
        }

        @Override
        public void onDownloaded(File file) {
        }

        @Override
        public void onError(int errorCode) {
            listener.onError(errorCode);
        }

        @Override
        public void onCancel() {
            listener.onCancel();
        }

        @Override
        public void onFinished(boolean success) {
            // onFinished becomes onComplete with the same flag.
            listener.onComplete(success);
        }
    }

    /**
     * One page per profile: an image, or a video that plays once prepared.
     */
    final class ProfileMediaAdapter extends PagerAdapter {
        /**
         * 1 while a video plays.
         */
        int playerState;
        /**
         * Live page views, kept so videoAt can find a VideoView by its position tag; destroyItem
         * removes entries.
         */
        private final ArrayList<View> pages = new ArrayList<>();
        /**
         * The VideoView started last; pauseVideo acts on it even after the page has changed.
         */
        private VideoView playing;

        @Override
        public int getCount() {
            return mediaItems.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the view itself, as returned from instantiateItem.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page is reported as gone, so each notifyDataSetChanged rebuilds all pages.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ProfileMedia media = mediaItems.get(position);
            View page;
            // A video page starts empty; it gets no URI until prepareVideo.
            if (media.mediaType == MultiProfile.MULTI_PROFILE_MEDIA_TYPE_VIDEO) {
                page = new VideoView(ProfileViewerActivity.this);
            } else {
                ImageView image = new ImageView(ProfileViewerActivity.this);
                // Glide loads the image asynchronously into the view.
                Glide.with(ProfileViewerActivity.this).load(media.url).into(image);
                page = image;
            }
            // videoAt matches pages by this position tag.
            page.setTag(position);
            container.addView(page);
            pages.add(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            pages.remove(object);
        }

        private VideoView videoAt(int position) {
            for (View page : pages) {
                // The boxed position is compared by value with the tag; a page without a tag never
                // matches.
                if (page instanceof VideoView && Integer.valueOf(position).equals(page.getTag())) {
                    return (VideoView) page;
                }
            }
            return null;
        }

        // thumbnailOnly leaves the video unloaded until the user asks for it.
        void prepareVideo(int position, boolean thumbnailOnly) {
            VideoView video = videoAt(position);
            // Does nothing when the page at this position is not built yet or is an image.
            if (video == null) {
                return;
            }
            if (thumbnailOnly) {
                // A tap asks for confirmation first; confirming leads to onConfirmed, which calls
                // back here with thumbnailOnly false.
                video.setOnClickListener(view -> {
                    streamDialog = new MessageDialog(ProfileViewerActivity.this);
                    streamDialog.setContent(getString(R.string.profile_video_stream_confirm), null, getString(R.string.cancel),
                            getString(R.string.confirm), new ProfileViewerActivityStreamConfirmClickListener(ProfileViewerActivity.this));
                    streamDialog.show();
                });
                return;
            }
            // The tap handler is removed so a loaded video does not ask again.
            video.setOnClickListener(null);
            video.setVideoURI(Uri.parse(mediaItems.get(position).url));
        }

        void playVideo(int position) {
            VideoView video = videoAt(position);
            if (video == null) {
                return;
            }
            playing = video;
            video.start();
            // Set to 1 only after start has been called.
            playerState = 1;
        }

        void pauseVideo() {
            if (playing != null) {
                playing.pause();
            }
            // Reset to 0 even when nothing was playing.
            playerState = 0;
        }
    }
}
