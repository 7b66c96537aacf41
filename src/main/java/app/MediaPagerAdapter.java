/*
 * Builds the pages of a ViewPager from a list of MediaItemData, choosing a layout by each item's
 * type: type 0 and any type of 4 or more become zoomable image pages, type 1 becomes a video
 * thumbnail page whose wiring depends on mode, and type 2 becomes a preview page. Every page that
 * is built is stored in viewsByPosition under its position, so getItemView, stopVideo, pauseVideo,
 * playVideo and setPlayButtonVisible can find it later, and destroyItem removes that entry and
 * releases any players. Images load asynchronously through Glide, and the listeners set a status
 * tag on the page (3 for expired, 2 otherwise) and can rewrite an item's paths to "expired". In
 * mode 1, video playback goes through the MediaFileLoader singleton: a cached file gets a
 * MediaSurfaceView, and a missing file is queued for download with callbacks grouped by file name.
 */
package app;

import util.ContextExtraUtil;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.soldeno.lysn.tools.cropimage.CropImageView;
import o.ImageUtils;
import o.MediaSurfaceView;

public final class MediaPagerAdapter extends PagerAdapter {
    /**
     * Together with hideRunnable, this is only cancelled and cleared in this class: stopVideo
     * removes hideRunnable's pending callbacks from it and then drops both references. The static
     * accessors below expose both fields.
     */
    Handler handler;
    Runnable hideRunnable;
    /**
     * The list is held by reference and the load listeners write "expired" into its entries, so
     * the caller's list sees those changes. A null list makes getCount return 0.
     */
    ArrayList<MediaItemData> items;
    /**
     * This is notified when the zoom view or the expired view of an image page is tapped. While it
     * is null, those taps do nothing.
     */
    public OnVideoClickListener listener;
    /**
     * Mode 0 builds type 1 pages with expired and progress views. Mode 1 builds playable video
     * pages, and stopVideo, pauseVideo and playVideo act only in mode 1. A type 1 item under any
     * other mode yields a null page.
     */
    public int mode = 0;
    /**
     * This holds the container passed to the most recent instantiateItem call, cast to ViewPager.
     */
    ViewPager primaryItem = null;
    private Context context;
    /**
     * This is the settings key that buildFilePath looks up to find the base location of remote
     * files. It defaults to the profile bucket value from ManageSetting.
     */
    private String folder;
    /**
     * This is created lazily on the first instantiateItem call. getItemView tolerates it being
     * null, but destroyItem dereferences it directly, so destroyItem relies on at least one page
     * having been instantiated first.
     */
    private HashMap<Integer, View> viewsByPosition = null;
    private LayoutInflater inflater;
    /**
     * This is the position whose video should start automatically when its page is built, or -1
     * for none. It is reset to -1 as soon as that page is reached, so auto-start fires at most
     * once.
     */
    int pendingPosition = -1;

    /**
     * The anonymous listeners in createImageItem and stopVideo read the context through this
     * accessor.
     */
    static Context getContext(MediaPagerAdapter adapter) {
        return adapter.context;
    }

    static Runnable getHideRunnable(MediaPagerAdapter adapter) {
        return adapter.hideRunnable;
    }

    static Handler getHandler(MediaPagerAdapter adapter) {
        return adapter.handler;
    }

    /**
     * This clears the pending auto-start and returns the new value, -1, so a caller can consume it
     * and use the result in one expression.
     */
    static int resetPendingPosition(MediaPagerAdapter adapter) {
        adapter.pendingPosition = -1;
        return -1;
    }

    /**
     * This constructor uses mode 1 (video playback), no pending auto-start, and the profile bucket
     * as the folder key.
     */
    public MediaPagerAdapter(Context context, ArrayList<MediaItemData> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        mode = 1;
        pendingPosition = -1;
        folder = ManageSetting.getInstance().getAwsProfileBucket();
    }

    /**
     * The caller chooses the mode and the position to auto-start. Passing -1 disables auto-start.
     */
    public MediaPagerAdapter(Context context, ArrayList<MediaItemData> items, int mode, int pendingPosition) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.mode = mode;
        this.pendingPosition = pendingPosition;
        folder = ManageSetting.getInstance().getAwsProfileBucket();
    }

    /**
     * This delegates with mode 1 and then replaces the folder key that buildFilePath looks up.
     */
    public MediaPagerAdapter(Context context, ArrayList<MediaItemData> items, int pendingPosition, String folder) {
        this(context, items, 1, pendingPosition);
        this.folder = folder;
    }

    /**
     * A null list counts as zero pages rather than failing.
     */
    @Override
    public final int getCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * instantiateItem returns the page view itself as the key object, so identity comparison is
     * enough here.
     */
    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    /**
     * Returning -2, which is PagerAdapter.POSITION_NONE, makes the pager destroy and rebuild every
     * page on notifyDataSetChanged, so changes such as "expired" markers are picked up.
     */
    @Override
    public final int getItemPosition(Object object) {
        return -2;
    }

    /**
     * The page is chosen by the item's type. The image branch adds its view inside
     * createImageItem, and the other branches add theirs here at index 0. Only non-null pages are
     * recorded in viewsByPosition.
     */
    @Override
    public final Object instantiateItem(View view, int position) {
        // The container must be the ViewPager; play handlers later read its current item.
        primaryItem = (ViewPager) view;
        if (viewsByPosition == null) {
            viewsByPosition = new HashMap<>();
        }
        // Type falls back to 0 (image) when the list is empty or the item at this position is
        // null.
        int type = (items != null && !items.isEmpty()) && items.get(position) != null ? items.get(position).type : 0;
        // Types of 4 and above are shown as images, so a type of 5 builds the same page as type 0.
        if (type >= 4) {
            type = 0;
        }
        // Auto-start only applies to video pages. If the pending position lands on an image page,
        // it is cleared so it cannot fire on a later page.
        if (position == pendingPosition && type == 0) {
            pendingPosition = -1;
        }
        // The same view object is both the stored page and the key checked by isViewFromObject.
        if (type == 0) {
            View imageItem = createImageItem(view, position);
            viewsByPosition.put(Integer.valueOf(position), imageItem);
            return imageItem;
        } else if (type == 1) {
            // In mode 0 the type 1 page shows a thumbnail with expired and progress views, and the
            // play, thumbnail and expired views each get a per-position click listener.
            if (mode == 0) {
                View itemView = inflater.inflate(2131493084, null);
                View expiredView = itemView.findViewById(2131297310);
                View progressView = itemView.findViewById(2131299191);
                View playView = itemView.findViewById(2131297583);
                View statusView = itemView.findViewById(2131297996);
                // The play button stays hidden until MediaPagerAdapterThumbPageLoadListener reports the thumbnail, or
                // until this code finds there is no thumbnail source.
                playView.setVisibility(View.GONE);
                playView.setOnClickListener(new MediaPagerAdapterThumbPagePlayClickListener(this, position));
                ImageView thumbView = (ImageView) itemView.findViewById(2131298060);
                String thumbnailPath = items.get(position).thumbnailPath;
                Uri thumbnailUri = items.get(position).thumbnailUri;
                // With neither thumbnail source present, the status tag is set to 2 at once and
                // the play button appears with the default video background, because no load will
                // report later.
                if (thumbnailPath == null && thumbnailUri == null) {
                    statusView.setTag(Integer.valueOf(2));
                    playView.setBackgroundResource(R.drawable.ic_video_d);
                    playView.setVisibility(View.VISIBLE);
                } else {
                    MediaPagerAdapterThumbPageLoadListener loadListener = new MediaPagerAdapterThumbPageLoadListener(this, statusView, expiredView, thumbView, playView, progressView);
                    // The path "no_thumbnail" is treated like a null path, and thumbnailUri is
                    // used instead. For example, with thumbnailPath "no_thumbnail" and a null uri,
                    // no load starts and the play button stays hidden.
                    if (thumbnailPath == null || "no_thumbnail".equals(thumbnailPath)) {
                        if (thumbnailUri != null) {
                            Glide.with(view).load(thumbnailUri).listener(loadListener).into(thumbView);
                        }
                    } else {
                        // A real thumbnail name is a remote file name, so it is prefixed with the
                        // configured base location.
                        String path = buildFilePath(thumbnailPath);
                        Glide.with(view).load(path).listener(loadListener).into(thumbView);
                    }
                }
                thumbView.setOnClickListener(new MediaPagerAdapterThumbPageClickListener(this, position));
                expiredView.setOnClickListener(new MediaPagerAdapterThumbPageExpiredClickListener(this, position));
                ((ViewPager) view).addView(itemView, 0);
                viewsByPosition.put(Integer.valueOf(position), itemView);
                return itemView;
            } else if (mode == 1) {
                // In mode 1 the type 1 page is a playable video page. playVideo later fills its
                // video container with a MediaSurfaceView.
                View itemView = inflater.inflate(2131493084, null);
                View playView = itemView.findViewById(2131297583);
                ImageView thumbView = (ImageView) itemView.findViewById(2131298060);
                // The play button is shown up front only when autoplay is off. With autoplay on,
                // it keeps the visibility it was inflated with.
                if (!ManageSetting.isAutoPlayEnabled(context)) {
                    playView.setVisibility(View.VISIBLE);
                }
                String thumbnailPath = items.get(position).thumbnailPath;
                Uri thumbnailUri = items.get(position).thumbnailUri;
                if (thumbnailPath == null && thumbnailUri == null) {
                    // Without a thumbnail source, the default movie icon is shown and the rest of
                    // the setup runs immediately instead of in a load listener.
                    thumbView.setImageResource(R.drawable.profile_default_movie_icon);
                    thumbView.setOnClickListener(new MediaPagerAdapterDefaultIconClickListener(this, position));
                    File file = null;
                    // The file looked up belongs to this page's item. The result only chooses the
                    // play button handler below.
                    if (pendingPosition != -1) {
                        // The loader singleton is created on demand before the cache lookup,
                        // because getFile needs an instance.
                        if (MediaFileLoader.instance == null) {
                            MediaFileLoader.instance = MediaFileLoader.create(context);
                        }
                        file = MediaFileLoader.instance.getFile(ManageSetting.buildFilePath(context, items.get(position).fileName));
                        // The auto-start is posted to the current thread's looper, so it runs
                        // after instantiateItem has returned and the page has been added.
                        // pendingPosition is cleared so it starts only once.
                        if (position == pendingPosition) {
                            new Handler().post(new MediaPagerAdapterAutoStartRunnable(this, position, playView));
                            pendingPosition = -1;
                        }
                    }
                    // Handler choice, by case: with autoplay off, the play button gets the
                    // primary-item handler. With autoplay on, the file not cached and sync not
                    // allowed, it gets the uncached handler. Otherwise no handler is set here.
                    // When pendingPosition was -1, file stays null, so only the sync setting
                    // decides.
                    if (!ManageSetting.isAutoPlayEnabled(context)) {
                        playView.setOnClickListener(new MediaPagerAdapterPlayPrimaryClickListener(this));
                    } else if ((file == null || !file.exists())
                            && !ManageSetting.isSyncAllowed(context)) {
                        playView.setOnClickListener(new MediaPagerAdapterUncachedPlayClickListener(this));
                    }
                } else {
                    // With a thumbnail, the same auto-start and play-button setup runs in
                    // MediaPagerAdapterVideoThumbLoadListener after the thumbnail loads.
                    MediaPagerAdapterVideoThumbLoadListener loadListener = new MediaPagerAdapterVideoThumbLoadListener(this, thumbView, position, playView);
                    if (thumbnailPath == null || "no_thumbnail".equals(thumbnailPath)) {
                        if (thumbnailUri != null) {
                            Glide.with(view).load(thumbnailUri).listener(loadListener).into(thumbView);
                        }
                    } else {
                        String path = buildFilePath(thumbnailPath);
                        Glide.with(view).load(path).listener(loadListener).into(thumbView);
                    }
                }
                ((ViewPager) view).addView(itemView, 0);
                viewsByPosition.put(Integer.valueOf(position), itemView);
                return itemView;
            } else {
                // For modes other than 0 and 1, no page is built and nothing is added to the
                // container.
                return null;
            }
        } else if (type != 2) {
            // After the clamp above, this covers type 3 and negative types, which produce no page.
            return null;
        } else {
            // Preview page for type 2. The preview and progress views stay visible until
            // MediaPagerAdapterPreviewLoadListener reports.
            View itemView = inflater.inflate(2131493364, null);
            View expiredView = itemView.findViewById(2131297309);
            View errorView = itemView.findViewById(2131299190);
            ImageView previewView = (ImageView) itemView.findViewById(2131296866);
            View progressView = itemView.findViewById(2131297495);
            View statusView = itemView.findViewById(2131297996);
            previewView.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.VISIBLE);
            String imagePath = items.get(position).imagePath;
            // "expired" is a marker that load listeners write into imagePath. When it is present,
            // no load is attempted and the page shows the expired state with status tag 3.
            if (!"expired".equals(imagePath)) {
                MediaPagerAdapterPreviewLoadListener loadListener = new MediaPagerAdapterPreviewLoadListener(this, progressView, expiredView, previewView, statusView, position, errorView);
                // A null or "no_thumbnail" image path falls back to the item's thumbnailUri, which
                // is passed to Glide whether or not it is null.
                if (imagePath == null || "no_thumbnail".equals(imagePath)) {
                    Uri thumbnailUri = items.get(position).thumbnailUri;
                    Glide.with(view).load(thumbnailUri).listener(loadListener).into(previewView);
                } else {
                    String path = buildFilePath(imagePath);
                    Glide.with(view).load(path).listener(loadListener).into(previewView);
                }
            } else {
                progressView.setVisibility(View.GONE);
                expiredView.setVisibility(View.VISIBLE);
                previewView.setVisibility(View.GONE);
                statusView.setTag(Integer.valueOf(3));
            }
            // Both listeners get the position, so a tap can be tied back to this item.
            previewView.setOnClickListener(new MediaPagerAdapterPreviewClickListener(this, position));
            expiredView.setOnClickListener(new MediaPagerAdapterPreviewExpiredClickListener(this, position));
            ((ViewPager) view).addView(itemView, 0);
            viewsByPosition.put(Integer.valueOf(position), itemView);
            return itemView;
        }
    }

    /**
     * This builds an image page around a SubsamplingScaleImageView. Remote images are fetched as
     * files through Glide and handed to the zoom view. Local images are shown directly or fetched
     * the same way. If the zoom view fails to decode, a plain ImageView shows the same source
     * through Glide instead. The page is added to the container at index 0 before it is returned.
     */
    private View createImageItem(View view, int position) {
        View itemView = inflater.inflate(2131493364, null);
        SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) itemView.findViewById(R.id.image_view);
        imageView.setVisibility(View.VISIBLE);
        imageView.setDoubleTapZoomStyle(3);
        // This allows zooming up to ten times the base scale.
        imageView.setMaxScale(10.0F);
        imageView.setOrientation(-1);
        MediaPagerAdapter adapter = this;
        // A tap anywhere on the image forwards to the adapter-wide listener, if one is set.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                if (adapter.listener != null) {
                    adapter.listener.onVideoClick();
                }
            }
        });
        ImageView previewView = (ImageView) itemView.findViewById(2131296866);
        View expiredView = itemView.findViewById(2131297309);
        View errorView = itemView.findViewById(2131299190);
        View statusView = itemView.findViewById(2131297996);
        if ("expired".equals(this.items.get(position).imageUri)) {
            expiredView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            previewView.setVisibility(View.GONE);
        } else {
            Uri imageUri;
            Uri loadedUri;
            // This branch is taken when the item's imageUri path starts with "http". The file goes
            // through Glide's disk cache and is then given to the zoom view by fileTarget.
            if (this.items.get(position).imageUri != null
                    && this.items.get(position).imageUri.getPath().startsWith("http")) {
                View progressView = itemView.findViewById(2131297495);
                if (progressView != null) {
                    progressView.setVisibility(View.VISIBLE);
                }
                String imagePath = this.items.get(position).imagePath;
                imageUri = this.items.get(position).imageUri;
                final int itemPosition = position;
                // The listener only updates the page's indicator views and status tag. Returning
                // false from both callbacks lets Glide still deliver the result or failure to
                // fileTarget.
                RequestListener loadListener = new RequestListener() {
                    private MediaPagerAdapter owner;
                    private View progress;
                    private int index;
                    private View expired;
                    private View error;
                    private View status;

                    {
                        this.owner = MediaPagerAdapter.this;
                        this.progress = progressView;
                        this.index = itemPosition;
                        this.expired = expiredView;
                        this.error = errorView;
                        this.status = statusView;
                    }

                    @Override
                    public final boolean onResourceReady(Object resource, Object model, Target target,
                            DataSource dataSource, boolean isFirstResource) {
                        File file = (File) resource;
                        // On success the error and expired views are hidden and the status tag
                        // becomes 2, the same value a non-expiry failure sets.
                        this.error.setVisibility(View.GONE);
                        this.expired.setVisibility(View.GONE);
                        status.setTag(Integer.valueOf(2));
                        View progressIndicator = this.progress;
                        if (progressIndicator != null) {
                            progressIndicator.setVisibility(View.GONE);
                        }
                        return false;
                    }

                    @Override
                    public final boolean onLoadFailed(GlideException exception, Object model,
                            Target target, boolean isFirstResource) {
                        View progressIndicator = this.progress;
                        if (progressIndicator != null) {
                            progressIndicator.setVisibility(View.GONE);
                        }
                        // -2 marks a load that failed because the file no longer exists
                        int errorCode = -1;
                        if (exception != null) {
                            exception.getRootCauses();
                            List<Throwable> causes = new ArrayList<>();
                            causes.addAll(exception.getRootCauses());
                            if (causes.size() > 0) {
                                List<Throwable> rootCauses = new ArrayList<>();
                                rootCauses.addAll(exception.getRootCauses());
                                if (rootCauses.get(0) instanceof FileNotFoundException) {
                                    errorCode = -2;
                                }
                            }
                        }
                        // A missing file is treated as expired only while the index is still
                        // inside the list. For example, a FileNotFoundException root cause gives
                        // -2, which shows the expired view, sets tag 3 and marks both paths
                        // "expired". Any other cause, or a null exception, sets tag 2 and shows
                        // the error view.
                        if (errorCode == -2 && this.owner.items.size() > this.index) {
                            this.owner.items.get(this.index).imagePath = "expired";
                            this.expired.setVisibility(View.VISIBLE);
                            this.error.setVisibility(View.GONE);
                            status.setTag(Integer.valueOf(3));
                            this.owner.items.get(this.index).imagePath = "expired";
                            this.owner.items.get(this.index).thumbnailPath = "expired";
                        } else {
                            status.setTag(Integer.valueOf(2));
                            this.error.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                };
                // The target receives the downloaded file and passes its file URI to the zoom
                // view, which decodes and tiles the image itself.
                SimpleTarget fileTarget = new SimpleTarget() {
                    @Override
                    public final void onResourceReady(Object resource, Transition transition) {
                        File file = (File) resource;
                        imageView.setImage(ImageSource.uri(Uri.fromFile(file)));
                    }

                    @Override
                    public final void onLoadFailed(Drawable drawable) {
                        super.onLoadFailed(drawable);
                    }
                };
                String path;
                // As elsewhere, "no_thumbnail" counts as no path. A real name takes precedence
                // over imageUri, and imageUri is loaded only when no path is built.
                if (imagePath != null && !"no_thumbnail".equals(imagePath)) {
                    path = buildFilePath(imagePath);
                } else {
                    path = null;
                }
                if (path != null) {
                    // The memory cache is bypassed; the file itself is kept in the data disk
                    // cache, which file results require.
                    RequestBuilder request = Glide.with(view)
                            .asFile().load(path)
                            .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.DATA))
                            .listener(loadListener);
                    request.into(fileTarget);
                } else if (imageUri != null) {
                    RequestBuilder request = Glide.with(view)
                            .asFile()
                            .load(imageUri)
                            .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.DATA))
                            .listener(loadListener);
                    request.into(fileTarget);
                }
                // The URI is remembered so the decode-error fallback below can load it into the
                // plain ImageView.
                loadedUri = imageUri;
            } else {
                // This is the local branch, taken when imageUri is null or is not remote. Its
                // steps run inside a try block so that an IllegalArgumentException still leaves
                // the page usable.
                imageUri = null;
                try {
                    View progressView = itemView.findViewById(2131297495);
                    progressView.setVisibility(View.VISIBLE);
                    imageUri = this.items.get(position).imageUri;
                    String imagePath = this.items.get(position).imagePath;
                    // 0 shows the local file directly, 1 loads it through Glide
                    int loadMode;
                    // loadMode trace: a null uri is rebuilt from imagePath through
                    // ManageSetting.buildFilePath and gives mode 1. A uri with a null path gives
                    // mode 0. A uri with a path gives mode 1. A non-null localPath then overrides
                    // all of these with a file URI and mode 0.
                    if (imageUri == null) {
                        if (imagePath != null && !"no_thumbnail".equals(imagePath)) {
                            imageUri = Uri.parse(ManageSetting.buildFilePath(context, imagePath));
                        }
                        loadMode = 1;
                    } else if (imagePath == null) {
                        loadMode = 0;
                    } else {
                        loadMode = 1;
                    }
                    if (this.items.get(position).localPath != null) {
                        String localPath = this.items.get(position).localPath;
                        imageUri = Uri.fromFile(new File(localPath));
                        loadMode = 0;
                    }
                    RequestListener loadListener;
                    final int itemPosition = position;
                    // This mirrors the remote listener but has no error view, and it dereferences
                    // progress unconditionally, relying on the progress view being present in this
                    // layout.
                    loadListener = new RequestListener() {
                        private MediaPagerAdapter owner;
                        private View progress;
                        private int index;
                        private View expired;
                        private View status;

                        {
                            this.owner = MediaPagerAdapter.this;
                            this.progress = progressView;
                            this.index = itemPosition;
                            this.expired = expiredView;
                            this.status = statusView;
                        }

                        @Override
                        public final boolean onResourceReady(Object resource, Object model, Target target,
                                DataSource dataSource, boolean isFirstResource) {
                            File file = (File) resource;
                            this.status.setTag(Integer.valueOf(2));
                            this.progress.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public final boolean onLoadFailed(GlideException exception, Object model,
                                Target target, boolean isFirstResource) {
                            this.progress.setVisibility(View.GONE);
                            // -2 marks a load that failed because the file no longer exists
                            int errorCode;
                            if (exception != null) {
                                exception.getRootCauses();
                                List<Throwable> causes = new ArrayList<>();
                                causes.addAll(exception.getRootCauses());
                                if (causes.size() > 0) {
                                    List<Throwable> rootCauses = new ArrayList<>();
                                    rootCauses.addAll(exception.getRootCauses());
                                    if (rootCauses.get(0) instanceof FileNotFoundException) {
                                        errorCode = -2;
                                    } else {
                                        errorCode = -1;
                                    }
                                } else {
                                    errorCode = -1;
                                }
                            } else {
                                errorCode = -1;
                            }
                            // An expiry here shows the expired view, sets status tag 3 and writes
                            // "expired" into both paths. Other failures only set the tag to 2.
                            if (errorCode == -2) {
                                this.owner.items.get(this.index).imagePath = "expired";
                                this.expired.setVisibility(View.VISIBLE);
                                this.status.setTag(Integer.valueOf(3));
                                this.owner.items.get(this.index).imagePath = "expired";
                                this.owner.items.get(this.index).thumbnailPath = "expired";
                            } else {
                                this.status.setTag(Integer.valueOf(2));
                            }
                            return false;
                        }
                    };
                    SimpleTarget fileTarget = new SimpleTarget() {
                        @Override
                        public final void onResourceReady(Object resource, Transition transition) {
                            File file = (File) resource;
                            imageView.setImage(ImageSource.uri(Uri.fromFile(file)));
                        }

                        @Override
                        public final void onLoadFailed(Drawable drawable) {
                            super.onLoadFailed(drawable);
                        }
                    };
                    // A real imagePath always wins: the remote copy is fetched even when localPath
                    // set loadMode to 0, so loadMode only matters when imagePath is null or
                    // "no_thumbnail". This branch skips Glide's disk cache entirely.
                    if (imagePath != null && !"no_thumbnail".equals(imagePath)) {
                        String path = buildFilePath(imagePath);
                        RequestBuilder request = Glide.with(view)
                                .asFile().load(path)
                                .apply(new RequestOptions()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE))
                                .listener(loadListener);
                        request.into(fileTarget);
                    } else if (imageUri != null) {
                        // In mode 0 the status tag is set before any decoding, because no Glide
                        // listener will report for this path.
                        if (loadMode == 0) {
                            statusView.setTag(Integer.valueOf(2));
                            // A gif, which the zoom view cannot tile, is decoded to a bitmap, with 2048 passed
                            // as the size limit. A null bitmap leaves the view empty, but progress
                            // is still hidden.
                            if (ImageUtils.hasEdits(context, imageUri)) {
                                Bitmap bitmap = CropImageView.loadBitmap(context, imageUri, 2048, false);
                                if (bitmap != null) {
                                    imageView.setImage(ImageSource.bitmap(bitmap));
                                }
                                progressView.setVisibility(View.GONE);
                            } else {
                                progressView.setVisibility(View.GONE);
                                imageView.setImage(ImageSource.uri(imageUri));
                            }
                        } else {
                            // For mode 1 the URI goes through Glide as a file, with no memory or
                            // disk caching, and the listener above reports the result.
                            RequestBuilder request = Glide.with(view)
                                    .asFile()
                                    .load(imageUri)
                                    .apply(new RequestOptions()
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE))
                                    .listener(loadListener);
                            request.into(fileTarget);
                        }
                    }
                    loadedUri = imageUri;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    OnVideoClickListener currentListener = this.listener;
                    loadedUri = imageUri;
                }
            }
            // The URI is copied into a final local so the anonymous event listener can capture it.
            final Uri fallbackUri = loadedUri;
            // Only two events matter here. A decode error shows the plain ImageView loaded with
            // the same URI through Glide, and onReady hides that ImageView again once the zoom
            // view can draw. The other callbacks do nothing.
            imageView.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
                @Override
                public final void onImageLoadError(Exception e) {
                    // When ContextExtraUtil.isSuppressed reports true for the adapter's context,
                    // the fallback is skipped and nothing is loaded.
                    if (ContextExtraUtil.isSuppressed(MediaPagerAdapter.getContext(adapter))) {
                        return;
                    }
                    previewView.setVisibility(View.VISIBLE);
                    Glide.with(view)
                            .load(fallbackUri).into(previewView);
                }

                @Override
                public final void onReady() {
                    previewView.setVisibility(View.GONE);
                }

                @Override
                public final void onImageLoaded() {}

                @Override
                public final void onPreviewLoadError(Exception e) {}

                @Override
                public final void onPreviewReleased() {}

                @Override
                public final void onTileLoadError(Exception e) {}
            });
        }
        // Tapping the expired view notifies the same listener as tapping the image.
        expiredView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                if (adapter.listener != null) {
                    adapter.listener.onVideoClick();
                }
            }
        });
        ((ViewPager) view).addView(itemView, 0);
        // The returned view has already been added to the container, so instantiateItem only
        // records it.
        return itemView;
    }

    /**
     * This resolves a remote file name against a base location. The folder key is looked up in
     * settings first, and the profile CDN value is used when that lookup returns null. For
     * example, a base of "media" and the name "a.jpg" give "media/a.jpg" with Android's "/"
     * separator. The video code uses ManageSetting.buildFilePath instead.
     */
    private String buildFilePath(String fileName) {
        String folderPath = ManageSetting.getSettingByKey(context, folder);
        String basePath = folderPath == null ? ManageSetting.getInstance().getAwsProfileCdn(context) : folderPath;
        StringBuilder sb = new StringBuilder();
        sb.append(basePath);
        sb.append(File.separator);
        sb.append(fileName);
        return sb.toString();
    }

    /**
     * The order is: forget the page, stop any of its players, then detach it from the pager.
     * releaseVideoItem returns early for pages that have no video container.
     */
    @Override
    public final void destroyItem(View view, int position, Object obj) {
        viewsByPosition.remove(Integer.valueOf(position));
        View itemView = (View) obj;
        releaseVideoItem(itemView);
        ((ViewPager) view).removeView(itemView);
    }

    /**
     * This returns null for positions that were never instantiated or have since been destroyed.
     */
    public final View getItemView(int position) {
        if (viewsByPosition == null || !viewsByPosition.containsKey(Integer.valueOf(position))) {
            return null;
        }
        return viewsByPosition.get(Integer.valueOf(position));
    }

    /**
     * This acts only in mode 1. The thumbnail, play button and container are reset at once, while
     * stopping the players is posted to a later pass of the looper.
     */
    public final void stopVideo(int position) {
        if (mode == 1) {
            View itemView = getItemView(position);
            if (itemView != null) {
                ImageView thumbView = (ImageView) itemView.findViewById(2131298060);
                View playView = itemView.findViewById(2131297583);
                View container = itemView.findViewById(2131299059);
                if (thumbView != null) {
                    thumbView.setVisibility(View.VISIBLE);
                }
                if (playView != null) {
                    // The play button is hidden under autoplay and shown otherwise. It is always
                    // re-enabled, undoing the disable that playVideo applies while it loads.
                    if (ManageSetting.isAutoPlayEnabled(context)) {
                        playView.setVisibility(View.GONE);
                    } else {
                        playView.setVisibility(View.VISIBLE);
                    }
                    playView.setEnabled(true);
                }
                if (container != null) {
                    container.setVisibility(View.GONE);
                    if (container instanceof RelativeLayout) {
                        RelativeLayout layout = (RelativeLayout) container;
                        if (layout.getChildCount() > 0) {
                            // Any pending hide callback is cancelled before the references are
                            // dropped. Each field is nulled while holding its own object's
                            // monitor.
                            if (!(handler == null || hideRunnable == null)) {
                                synchronized (handler) {
                                    handler.removeCallbacks(hideRunnable);
                                    handler = null;
                                }
                                synchronized (hideRunnable) {
                                    hideRunnable = null;
                                }
                            }
                            MediaPagerAdapter adapter = this;
                            // The posted task stops players that are currently playing, then calls
                            // releaseVideoItem on the same page, which removes every surface view
                            // and hides the container.
                            new Handler().post(new Runnable() {
                                @Override
                                public final void run() {
                                    if (ContextExtraUtil.isSuppressed(MediaPagerAdapter.getContext(adapter))) {
                                        return;
                                    }
                                    for (int index = 0; index < layout.getChildCount(); index++) {
                                        // Every child of the video container must be a
                                        // MediaSurfaceView.
                                        MediaSurfaceView videoItemView = (MediaSurfaceView) layout.getChildAt(index);
                                        MediaPlayer player = videoItemView.mediaPlayer;
                                        if (player != null ? player.isPlaying() : false) {
                                            MediaPlayer playing = videoItemView.mediaPlayer;
                                            if (playing != null) {
                                                playing.stop();
                                                videoItemView.mediaPlayer.release();
                                                videoItemView.mediaPlayer = null;
                                            }
                                            MediaSurfaceView.PreparedListener preparedListener = videoItemView.preparedListener;
                                        }
                                    }
                                    // The whole page view is captured from the enclosing method,
                                    // so the release targets the page that was stopped even if the
                                    // pager has moved on.
                                    adapter.releaseVideoItem(itemView);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * This returns true only if at least one child player was playing and was paused. For example,
     * a container with one playing view returns true, and an empty container returns false without
     * touching the play button.
     */
    public final boolean pauseVideo(int position) {
        boolean paused = false;
        if (mode == 1) {
            View itemView = getItemView(position);
            if (itemView != null) {
                View container = itemView.findViewById(2131299059);
                if (container != null && (container instanceof RelativeLayout)) {
                    View playView = itemView.findViewById(2131297583);
                    RelativeLayout layout = (RelativeLayout) container;
                    paused = false;
                    for (int index = 0; index < layout.getChildCount(); index++) {
                        MediaSurfaceView videoItemView = (MediaSurfaceView) layout.getChildAt(index);
                        MediaPlayer player = videoItemView.mediaPlayer;
                        if (player != null ? player.isPlaying() : false) {
                            MediaPlayer playing = videoItemView.mediaPlayer;
                            if (playing != null) {
                                playing.pause();
                            }
                            paused = true;
                        }
                        // The play button is shown once per child, whether or not that child was
                        // playing, so any page with a video view ends up with a visible button.
                        playView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        return paused;
    }

    /**
     * Resumes players already on the page. Otherwise it builds a MediaSurfaceView from the cached
     * file, or starts a download whose callback builds one. Always returns false.
     */
    public final boolean playVideo(int position) {
        // Outside mode 1, or when the page or its video container is missing, nothing happens.
        if (mode == 1) {
            View itemView = getItemView(position);
            if (itemView != null) {
                RelativeLayout videoContainer = (RelativeLayout) itemView.findViewById(2131299059);
                ImageView thumbView = (ImageView) itemView.findViewById(2131298060);
                View playView = itemView.findViewById(2131297583);
                if (videoContainer != null) {
                    // When video views already exist, each player is resumed and the container is
                    // shown in place of the thumbnail and play button.
                    if (videoContainer.getChildCount() > 0) {
                        for (int index = 0; index < videoContainer.getChildCount(); index++) {
                            MediaPlayer player = ((MediaSurfaceView) videoContainer.getChildAt(index)).mediaPlayer;
                            if (player != null) {
                                player.start();
                            }
                            videoContainer.setVisibility(View.VISIBLE);
                            thumbView.setVisibility(View.GONE);
                            playView.setVisibility(View.GONE);
                        }
                    } else {
                        // The container and play button are disabled so repeated taps cannot start
                        // a second load. stopVideo is the code here that re-enables the play
                        // button.
                        videoContainer.setEnabled(false);
                        if (playView != null) {
                            playView.setEnabled(false);
                        }
                        String fileName = items.get(position).fileName;
                        // With no file name, the method returns false and leaves both views
                        // disabled.
                        if (fileName == null) {
                            return false;
                        }
                        if (MediaFileLoader.instance == null) {
                            MediaFileLoader.instance = MediaFileLoader.create(context);
                        }
                        // The cache is checked with the same path that the download branch below
                        // builds, via ManageSetting.buildFilePath.
                        File file = MediaFileLoader.instance.getFile(ManageSetting.buildFilePath(context, fileName));
                        if (file != null && file.exists()) {
                            videoContainer.setVisibility(View.VISIBLE);
                            Uri uri = Uri.parse(file.getAbsolutePath());
                            MediaSurfaceView videoItemView = new MediaSurfaceView(context);
                            int measuredWidth = videoContainer.getMeasuredWidth();
                            int measuredHeight = videoContainer.getMeasuredHeight();
                            videoItemView.setVisibility(View.VISIBLE);
                            videoItemView.setDataSource(uri);
                            // The video view is a centered square whose side is the smaller
                            // measured dimension. For example, a 1080 by 720 container gives a 720
                            // by 720 view. A container that has not been measured gives 0.
                            if (measuredWidth > measuredHeight) {
                                measuredWidth = measuredHeight;
                            }
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(measuredWidth,
                                    measuredWidth);
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            videoContainer.addView(videoItemView, layoutParams);
                            // Both listeners are attached after the view is in the container, and
                            // they carry the position and views they need to finish the setup.
                            videoItemView.setIOnVideoViewLayoutChangedListener(new MediaPagerAdapterVideoLayoutChangedListener(this, position, videoItemView));
                            videoItemView.setIOnVideoViewListener(new MediaPagerAdapterCachedVideoPreparedListener(this, videoItemView, videoContainer, thumbView, playView, position));
                        } else if (itemView != null && fileName != null) {
                            RelativeLayout containerView = (RelativeLayout) itemView.findViewById(2131299059);
                            ImageView thumbnailView = (ImageView) itemView.findViewById(2131298060);
                            View playButton = itemView.findViewById(2131297583);
                            View downloadProgress = itemView.findViewById(2131297544);
                            downloadProgress.setVisibility(View.VISIBLE);
                            Context loaderContext = context;
                            MediaPagerAdapterVideoDownloadCallback callback = new MediaPagerAdapterVideoDownloadCallback(this, downloadProgress, fileName, position, containerView, playButton, thumbnailView);
                            // The result of MediaFileLoader.create becomes the shared instance
                            // that the code below reads through currentLoader.
                            MediaFileLoader loader = MediaFileLoader.create(loaderContext);
                            MediaFileLoader.instance = loader;
                            // Callbacks are grouped by file name, so every page waiting on the
                            // same file is registered in a single list.
                            if (!loader.pendingCallbacks.containsKey(fileName)) {
                                ArrayList<MediaFileLoader.LoadCallback> callbacks = new ArrayList<>();
                                callbacks.add(callback);
                                loader.pendingCallbacks.put(fileName, callbacks);
                            } else {
                                loader.pendingCallbacks.get(fileName).add(callback);
                            }
                            MediaFileLoader currentLoader = MediaFileLoader.instance;
                            AbstractMap<?, ?> callbackMap = currentLoader.pendingCallbacks;
                            // only the first waiting callback starts the download
                            if (callbackMap != null && callbackMap.containsKey(fileName)
                                    && currentLoader.pendingCallbacks.get(fileName).size() < 2) {
                                // For example, a second request for the same name finds a list of
                                // size 2, skips this block and starts no new task.
                                String fileUrl = ManageSetting.buildFilePath(loaderContext, fileName);
                                File cachedFile = currentLoader.getFile(fileUrl);
                                // The cache is checked again, and downloadTasks allows at most one
                                // task per file name.
                                if (cachedFile == null || !cachedFile.exists()) {
                                    AbstractMap<?, ?> taskMap = currentLoader.downloadTasks;
                                    if (taskMap == null || !taskMap.containsKey(fileName)) {
                                        AsyncTask task = new MediaFileLoaderDownloadTask(currentLoader,
                                                loaderContext, fileUrl, fileName);
                                        if (currentLoader.downloadTasks == null) {
                                            currentLoader.downloadTasks = new HashMap<>();
                                        }
                                        if (!currentLoader.downloadTasks.containsKey(fileName)) {
                                            currentLoader.downloadTasks.put(fileName, task);
                                        }
                                        // The serial executor runs downloads one at a time, in the
                                        // order they were submitted.
                                        task.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * This stops any playing MediaSurfaceView players, shows the thumbnail, sets the play button
     * for the autoplay setting, then empties and hides the container. Without a container it
     * returns before touching any view.
     */
    public final void releaseVideoItem(View view) {
        View container = view.findViewById(2131299059);
        ImageView thumbView = (ImageView) view.findViewById(2131298060);
        View playView = view.findViewById(2131297583);
        if (container == null) {
            return;
        }
        RelativeLayout videoContainer = (RelativeLayout) container;
        for (int index = 0; index < videoContainer.getChildCount(); index++) {
            View childAt = videoContainer.getChildAt(index);
            if (childAt instanceof MediaSurfaceView) {
                MediaSurfaceView videoItemView = (MediaSurfaceView) childAt;
                MediaPlayer player = videoItemView.mediaPlayer;
                if (player != null ? player.isPlaying() : false) {
                    MediaPlayer playing = videoItemView.mediaPlayer;
                    if (playing != null) {
                        playing.stop();
                        videoItemView.mediaPlayer.release();
                        videoItemView.mediaPlayer = null;
                    }
                    MediaSurfaceView.PreparedListener preparedListener = videoItemView.preparedListener;
                }
            }
        }
        thumbView.setVisibility(View.VISIBLE);
        if (ManageSetting.isAutoPlayEnabled(context)) {
            playView.setVisibility(View.GONE);
        } else {
            playView.setVisibility(View.VISIBLE);
        }
        // Removing every child returns the page to the state playVideo treats as needing a fresh
        // MediaSurfaceView.
        videoContainer.removeAllViews();
        videoContainer.setVisibility(View.GONE);
    }

    /**
     * Positions at or beyond the item count are ignored. For example, with 3 items, position 3
     * does nothing. Pages that are not built or have no play button are also skipped.
     */
    public final void setPlayButtonVisible(int position, boolean visible) {
        if ((items != null ? items.size() : 0) > position) {
            View itemView = getItemView(position);
            if (itemView != null) {
                View playView = itemView.findViewById(2131297583);
                if (playView != null) {
                    if (visible) {
                        playView.setVisibility(View.VISIBLE);
                    } else {
                        playView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * An implementation receives taps on the zoom view and on the expired view of image pages.
     */
    public interface OnVideoClickListener {
        void onVideoClick();
    }
}
