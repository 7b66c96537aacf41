/*
 * Loads profile images into ImageViews through Glide, queries Glide's cache, and downloads files
 * in parts. Most load methods pick a storage key from a profile object, with thumbnail or full key
 * first depending on the method. They drop keys that are empty or "no_thumbnail", pass the key to
 * ManageSetting.buildFilePath, and load the result with a transform from the create*Transform
 * helpers, falling back to loadPlaceholder. The cache helpers block on Glide futures.
 * downloadInChunks runs ImageDownloadTask parts on the shared static executor, waits for them,
 * then concatenates the part files into the caller's stream.
 */
package o;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.soldeno.lysn.tools.glide.RoundedCornersTransformationWithBorder;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.RequestBuilder;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

public final class ProfileImageLoader
{
    /**
     * Receives the file found by loadFile, or null when the context or URL is null or Glide has no
     * cached copy.
     */
    public interface FileCallback
    {
        void onFile(File paramFile);
    }

    /**
     * Called by downloadInChunks with the bytes downloaded so far, summed over all parts, and the
     * total size. Returning true stops the download.
     */
    public interface ProgressListener
    {
        boolean onProgress(long paramLong1, long paramLong2);
    }

    /**
     * Per-part callback of ImageDownloadTask. onProgress runs on the worker thread with that
     * part's byte count and returns true to abort. onSuccess or onFailure follows on the main
     * thread once the part ends.
     */
    public interface DownloadCallback
    {
        void onSuccess();

        void onFailure();

        boolean onProgress(long paramLong);
    }

    /**
     * Pool used only by downloadInChunks for its part tasks. It is built in the static initializer
     * at the end of the class.
     */
    private static Executor executor;

    public static BaseRequestOptions<?> createDefaultTransform(Context paramContext)
    {
        int diameter = paramContext.getResources().getDimensionPixelSize(R.dimen.infomanage_profileimg_hit);
        // The same border value 436207616 is passed by most loads in this class, always together
        // with the standard circle placeholder drawable.
        int border = 436207616;
        int placeholder = R.drawable.place_holder_circle_clr_bk_10;
        return createBorderTransform(diameter, border, placeholder);
    }

    public static BaseRequestOptions<?> createDefaultTransform(Context paramContext, int borderColor)
    {
        return createBorderTransform(paramContext.getResources().getDimensionPixelSize(R.dimen.infomanage_profileimg_hit), borderColor, R.drawable.place_holder_circle_clr_bk_10);
    }

    public static BaseRequestOptions<?> createBorderTransform(float dp, int borderColor, int placeholder)
    {
        // MultiTransformation applies the array in order, so CenterCrop fills the bitmap before
        // the circle crop with its border is cut.
        Transformation[] arr = new Transformation[]{new CenterCrop(),
                new CropCircleWithBorderTransformation(dp, borderColor)};
        MultiTransformation option = new MultiTransformation<>(arr);

        // One drawable serves as placeholder while loading, as error image on failure, and as
        // fallback when the loaded model is null.
        return new RequestOptions().transform(option).placeholder(placeholder)
                .error(placeholder).fallback(placeholder);
    }

    public static BaseRequestOptions<?> createCornerTransform(float rounded, float diameter, int color, int placeholder)
    {
        // rounded is passed for both of the first two arguments, and every corner is rounded.
        Transformation[] arr = new Transformation[]{new CenterCrop(),
                new RoundedCornersTransformationWithBorder(rounded, rounded, RoundedCornersTransformationWithBorder.CornerType.ALL, diameter, color)};
        MultiTransformation option = new MultiTransformation<>(arr);

        return new RequestOptions().transform(option).placeholder(placeholder)
                .error(placeholder).fallback(placeholder);
    }

    private static void loadPlaceholder(Context paramContext, ImageView paramImageView, boolean paramIsCircle, int borderColor)
    {
        // Clearing first cancels any request still bound to the view, so an earlier profile load
        // cannot finish later and replace the placeholder.
        Glide.with(paramContext).clear(paramImageView);
        Integer placeholder2 = R.drawable.img_profile;
        if(paramIsCircle)
        {
            Glide.with(paramContext).load(placeholder2)
                    .apply(createBorderTransform(paramContext.getResources().getDimensionPixelSize(R.dimen.infomanage_profileimg_hit), borderColor, R.drawable.place_holder_circle_clr_bk_10))
                    .into(paramImageView);
        }
        else
        {
            // The non-circle branch ignores borderColor and shows the drawable with no transform.
            Glide.with(paramContext).load(placeholder2)
                    .into(paramImageView);
        }
    }

    public static void loadDefaultPlaceholder(Context paramContext, ImageView paramImageView)
    {
        loadPlaceholder(paramContext, paramImageView, true, 436207616);
    }

    public static void loadPlaceholder(Context paramContext, ImageView paramImageView, int placeholder)
    {
        int diameter = paramContext.getResources().getDimensionPixelSize(R.dimen.infomanage_profileimg_hit);
        // The passed resource is the image itself. The circle placeholder drawable only covers
        // loading, errors and null.
        Glide.with(paramContext).load(Integer.valueOf(placeholder))
                .apply(createBorderTransform(diameter, 436207616, R.drawable.place_holder_circle_clr_bk_10))
                .into(paramImageView);
    }

    public static void loadOpenChatProfile(Context context, OpenChatInfo openChatInfo, ImageView imageView, boolean isSquare, boolean useNetPoolX, int placeholder, float rounded)
    {

        // A missing context or view makes this a no-op, while a null info still shows the
        // placeholder through Glide.
        if (context == null || imageView == null)
        {
            return;
        }
        if (openChatInfo == null)
        {
            Glide.with(context)
                    .load(Integer.valueOf(placeholder)).into(imageView);
            return;
        }

        String imageKey = null;
        int profileSizeWidth = -1;
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL. Square views end with both sizes at
        // MIN_VALUE and try the thumbnail key first. Other views end with both sizes at -1 and go
        // straight to the full image key.
        int profileSizeHeight = Integer.MIN_VALUE;
        if(isSquare)
        {
            imageKey = openChatInfo.getOpenChatProfileThumbImg();
            profileSizeWidth = Integer.MIN_VALUE;
        }
        else
        {
            profileSizeHeight = -1;
        }

        if((imageKey == null || imageKey.isEmpty()) && openChatInfo.getOpenChatProfileImg() != null)
        {
            imageKey = openChatInfo.getOpenChatProfileImg();
        }

        // The literal key "no_thumbnail" is treated like an empty key.
        if(imageKey == null || imageKey.isEmpty() || "no_thumbnail".equals(imageKey))
        {
            // Unlike the null-info case, this sets the resource directly without going through
            // Glide.
            imageView.setImageResource(placeholder);
            return;
        }

        String url = ManageSetting.buildFilePath(context, imageKey);
        float diameter = context.getResources().getDimensionPixelSize(R.dimen.infomanage_profileimg_hit);

        // The computed sizes are applied only on this branch. The other branch leaves Glide to
        // size the image to the view.
        if(useNetPoolX)
        {

            Glide.with(context)
                    .load(url)
                    .apply(createCornerTransform(rounded, diameter, 436207616, placeholder).override(profileSizeWidth, profileSizeHeight))
                    .into(imageView);
        }
        else
        {
            Glide.with(context)
                    .load(url)
                    .apply(createCornerTransform(rounded, diameter, 436207616, placeholder))
                    .into(imageView);
        }
    }

    /**
     * A profile photo by its full url, with the default profile crop (o.MediaGridFragment's audio
     * cells).
     */
    public static void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(createDefaultTransform(imageView.getContext())).into(imageView);
    }

    /**
     * No room is passed, so loadUserProfile goes straight to the user lookup. The color resource
     * becomes the border color there.
     */
    public static void loadUrl(Context context, String userIdx, ImageView imageView)
    {
        int placeholder = R.color.setting_multi_profile_border;
        loadUserProfile(context, Glide.with(context), null, userIdx, imageView, true, true, placeholder);
    }

    public static void loadMoimProfile(Context context, MoimUserProfile moimUserProfile, ImageView profileImageView) {
        if (context == null || profileImageView == null) {
            return;
        }

        // A null profile and an unusable key both show the generic profile drawable in the circle
        // transform, with the fixed border.
        if (moimUserProfile == null) {
            loadPlaceholder(context, profileImageView, true, 436207616);
            return;
        }

        String imageKey = null;
        // The thumbnail key is loaded at original size. Falling back to the full key caps the
        // image at 200x200 pixels.
        int profileSizeWidth = Integer.MIN_VALUE;
        int profileSizeHeight = Integer.MIN_VALUE;

        imageKey = moimUserProfile.getProfileThumbImg();

        if ((imageKey == null || imageKey.isEmpty()) && moimUserProfile.getProfileImg() != null) {
            imageKey = moimUserProfile.getProfileImg();
            profileSizeWidth = 200;
            profileSizeHeight = 200;
        }

        if (imageKey == null || "no_thumbnail".equals(imageKey) || imageKey.isEmpty()) {
            loadPlaceholder(context, profileImageView, true, 436207616);
            return;
        }

        String url = ManageSetting.buildFilePath(context, imageKey);

        int placeholder = R.drawable.place_holder_circle_clr_bk_10;
        int diameter = context.getResources().getDimensionPixelSize(R.dimen.infomanage_profileimg_hit);

        Glide.with(context)
                .load(url)
                .apply(createBorderTransform(diameter, 436207616, placeholder))
                .override(profileSizeWidth, profileSizeHeight)
                .into(profileImageView);
    }

    /**
     * This variant prefers the full image key and uses color for the border of loaded images. Its
     * null-profile and no-key paths still use the fixed border value.
     */
    public static void loadMoimProfile(Context context,MoimUserProfile moimUserProfile, ImageView profileImageView, int color) {
        if (context == null || profileImageView == null) {
            return;
        }

        if (moimUserProfile == null) {
            loadPlaceholder(context, profileImageView, true, 436207616);
            return;
        }

        String imageKey = null;
        // The full key keeps the -1 sizes. Falling back to the thumbnail key caps the image at
        // 200x200.
        int profileSizeWidth = -1;
        int profileSizeHeight = -1;

        imageKey = moimUserProfile.getProfileImg();

        if ((imageKey == null || imageKey.isEmpty()) && moimUserProfile.getProfileThumbImg() != null) {
            imageKey = moimUserProfile.getProfileThumbImg();
            profileSizeWidth = 200;
            profileSizeHeight = 200;
        }

        if (imageKey == null || "no_thumbnail".equals(imageKey) || imageKey.isEmpty()) {
            loadPlaceholder(context, profileImageView, true, 436207616);
            return;
        }

        String url = ManageSetting.buildFilePath(context, imageKey);

        int placeholder = R.drawable.place_holder_circle_clr_bk_10;
        int diameter = context.getResources().getDimensionPixelSize(R.dimen.infomanage_profileimg_hit);
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(url)
                .apply(createBorderTransform(diameter, color, placeholder))
                .override(profileSizeWidth, profileSizeHeight);

        // When the full key was missing, the main request already uses the thumbnail key, so the
        // thumbnail request below loads the same URL.
        String thumbnailUrl = moimUserProfile.getProfileThumbImg();
        if (thumbnailUrl != null && !thumbnailUrl.isEmpty() && !"no_thumbnail".equals(thumbnailUrl)) {
            String thumbUrl = ManageSetting.buildFilePath(context, thumbnailUrl);
            // lower-resolution request shown while the full image loads
            builder.thumbnail(Glide.with(context)
                    .load(thumbUrl)
                    .apply(createBorderTransform(diameter, color, placeholder).override(Integer.MIN_VALUE)));
        }

        builder.into(profileImageView);
    }

    /**
     * placeholder is a color resource that getColor turns into the border color. The placeholder
     * drawables are fixed for each shape.
     */
    public static void loadOpenChatUserProfile(Context context, OpenChatUserProfile openChatUserProfile, ImageView profileImage, boolean isCircle, int placeholder)
    {
        if (context == null || profileImage == null)
        {
            return;
        }
        if (openChatUserProfile == null)
        {
            // A null profile uses the fixed border value rather than the color from placeholder.
            loadPlaceholder(context, profileImage, isCircle, 436207616);
            return;
        }
        int color = context.getResources().getColor(placeholder);
        String profileUrl = null;
        int profileSizeWidth = Integer.MIN_VALUE;
        int profileSizeHeight = Integer.MIN_VALUE;

        // The thumbnail key is loaded at original size. The full image key is the fallback, capped
        // at 200x200.
        profileUrl = openChatUserProfile.getThumbKey();

        if ((profileUrl == null || profileUrl.isEmpty()) && openChatUserProfile.getImageKey() != null)
        {
            profileUrl = openChatUserProfile.getImageKey();
            profileSizeWidth = 200;
            profileSizeHeight = 200;
        }

        if (profileUrl == null || "no_thumbnail".equals(profileUrl) || profileUrl.isEmpty())
        {
            loadPlaceholder(context, profileImage, isCircle, color);
            return;
        }

        String url = ManageSetting.buildFilePath(context, profileUrl);
        int placehoder = 0;
        BaseRequestOptions<?> option = null;
        if(isCircle)
        {
            placehoder = R.drawable.place_holder_circle_clr_bk_10;
            int diameter = context.getResources().getDimensionPixelSize(R.dimen.infomanage_profileimg_hit);
            option = createBorderTransform(diameter, color, placehoder);
        }
        else
        {
            // Non-circle views get no crop transform, only the gray placeholder drawable for
            // loading, errors and null.
            placehoder = R.drawable.dontalk_gray_ee_background;
            option = new RequestOptions().placeholder(placehoder).error(placehoder)
                    .fallback(placehoder);
        }
        Glide.with(context)
                .load(url)
                .override(profileSizeWidth, profileSizeHeight)
                .apply(option)
                .into(profileImage);
    }

    public static void loadOpenChatUserProfile(Context context, OpenChatUserProfile openChatUserProfile, ImageView profileImage)
    {
        int placeholder = R.color.setting_multi_profile_border;
        loadOpenChatUserProfile(context, openChatUserProfile, profileImage, true, placeholder);
    }

    /**
     * key becomes loadUserProfile's roomIdx and url becomes its userIdx, so a non-null key
     * triggers the room lookup.
     */
    public static void loadUrlWithKey(Context context, String key, String url, ImageView imageView)
    {
        int placeholder = R.color.setting_multi_profile_border;
        loadUserProfile(context, Glide.with(context), key, url, imageView, true, true, placeholder);
    }

    public static void loadUrlWithTransform(Context context, RequestManager requestManager, String roomIdx, String userIdx, ImageView imageView, boolean isTransformCircle)
    {
        int placeholder = R.color.setting_multi_profile_border;
        loadUserProfile(context, requestManager, roomIdx, userIdx, imageView, true, isTransformCircle, placeholder);
    }
    /**
     * Within a given room, an open-chat profile for userIdx wins and a moim room shows the
     * placeholder. Any other case falls through to the user's own profile keys. placeholder is a
     * color resource, applied through getColor as the border color.
     */
    public static void loadUserProfile(Context context, RequestManager requestManager, String roomIdx, String userIdx, ImageView imageView, boolean useNetPoolX, boolean isCircle, int placeholder)
    {
        if (context == null || userIdx == null || imageView == null)
        {
            return;
        }
        if(roomIdx != null)
        {
            ChatRoomManager roomManager = ChatRoomManager.getInstance(context);
            RoomInfo roomInfo = null;
            if(roomIdx != null && roomManager.roomInfoMap != null)
            {
                roomInfo = roomManager.roomInfoMap.get(roomIdx);
            }

            if(roomInfo != null)
            {
                ChatRoomManager currentManager = ChatRoomManager.getInstance(context);
                roomInfo = null;
                if(currentManager.roomInfoMap != null)
                {
                    roomInfo = currentManager.roomInfoMap.get(roomIdx);
                }

                if (roomInfo.getOpenChatInfo() != null && roomInfo.getOpenChatInfo().getOpenChatUserProfile(userIdx) != null)
                {
                    loadOpenChatUserProfile(context, roomInfo.getOpenChatInfo().getOpenChatUserProfile(userIdx), imageView, true, placeholder);
                    return;
                }
                else if(roomInfo.isMoimRoom())
                {
                    loadPlaceholder(context, imageView, true, context.getResources().getColor(placeholder));
                    return;
                }
            }
        }
        // Reached with no roomIdx or an unknown room. Also reached for a room that is not a moim
        // room and has no open-chat profile for this user.
        UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(userIdx);
        // Unknown users and users for whom isDropOut is true both get the placeholder at the end.
        if (userInfo != null && !userInfo.isDropOut())
        {
            String profileUrl = null;
            int profileSizeWidth = Integer.MIN_VALUE;
            // With isCircle both sizes end at Integer.MIN_VALUE (original size); otherwise both
            // end at -1. isCircle only affects sizing, because the circle border transform below
            // is applied either way.
            int profileSizeHeight = -1;

            if(isCircle)
            {
                profileSizeHeight = Integer.MIN_VALUE;
            }
            else
            {
                profileSizeWidth = -1;
            }

            profileUrl = userInfo.getDefaultProfileThumbnailPhotoKey();

            if ((profileUrl == null || profileUrl.isEmpty()) && userInfo.getDefaultProfilePhotoKey() != null)
            {
                profileUrl = userInfo.getDefaultProfilePhotoKey();
                // Only circle views cap the full-size fallback image at 200x200.
                if(isCircle)
                {
                    profileSizeWidth = 200;
                    profileSizeHeight = 200;
                }
            }

            if (profileUrl != null && !"no_thumbnail".equals(profileUrl) && !profileUrl.isEmpty())
            {
                String url = ManageSetting.buildFilePath(context, profileUrl);
                int color = context.getResources().getColor(placeholder);
                int placeholder1 = R.drawable.place_holder_circle_clr_bk_10;
                requestManager.load(url)
                        .apply(createBorderTransform(context.getResources().getDimensionPixelSize(R.dimen.infomanage_profileimg_hit), color, placeholder1))
                        .override(profileSizeWidth, profileSizeHeight)
                        .into(imageView);
                return;
            }
            else
            {
                loadPlaceholder(context, imageView, true, context.getResources().getColor(placeholder));
                return;
            }
        }
        loadPlaceholder(context, imageView, true, context.getResources().getColor(placeholder));
    }

    /**
     * Blocks the calling thread on each Glide future in turn. Failures are only printed, so the
     * second load still runs after the first fails.
     */
    public static void preloadFile(final Context context, final String key, final String url, final boolean isDownload)
    {
        if(context == null || key == null || url == null)
        {
            return;
        }

        // DiskCacheStrategy.DATA stores only the fetched source data on disk, not transformed
        // results.
        Future<?> cachedFile = Glide.with(context).load(new FileKeyModel(key, url))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .submit();
        try
        {
            cachedFile.get();
        }
        catch(InterruptedException e)
        {
            e.printStackTrace();
        }
        catch(ExecutionException e)
        {
            e.printStackTrace();
        }

        if(isDownload)
        {
            // With isDownload the plain url is loaded too, with Glide's default disk strategy.
            Future<?> cached = Glide.with(context).load(url).submit();
            try
            {
                cached.get();
            }
            catch(InterruptedException e)
            {
                e.printStackTrace();
            }
            catch(ExecutionException e)
            {
                e.printStackTrace();
            }
        }
    }

    public static void preloadFileAsync(final Context context, final String key, final String url, final boolean isDownload)
    {
        if(context == null || key == null || url == null)
            return;
        (new AsyncTask<Void, Void, Void>()
        {
            // Runs preloadFile off the calling thread. AsyncTask.execute queues on AsyncTask's
            // serial executor, so preloads started this way run one at a time.
            protected final Void doInBackground(Void... params)
            {
                preloadFile(context, key, url, isDownload);
                return null;
            }
        }).execute(new Void[0]);
    }

    public static File getCachedFile(final Context context, final String url)
    {
        if(context == null || url == null)
        {
            return null;
        }
        File file = null;
        try
        {
            // onlyRetrieveFromCache makes Glide fail instead of fetching, so an uncached URL gives
            // an ExecutionException here and null below. get() blocks until Glide answers.
            file = Glide.with(context).asFile().load(url)
                    .apply(new RequestOptions().onlyRetrieveFromCache(true))
                    .submit().get();
        }
        catch(InterruptedException e)
        {
            e.printStackTrace();
        }
        catch(ExecutionException e)
        {
            e.printStackTrace();
        }
        // A returned file that no longer exists on disk also yields null.
        if(file != null && file.exists())
        {
            return file;
        }
        return null;
    }

    public static void loadFile(final Context context, final String url, final FileCallback callback)
    {
        if(context == null || url == null)
        {
            // callback is called here without the null check the target below uses, so it must be
            // non-null whenever context or url is null.
            callback.onFile(null);
            return;
        }
        RequestBuilder<File> fileFutureTarget = Glide.with(context).asFile().load(url)
                .apply(new RequestOptions().onlyRetrieveFromCache(true));
        // Results arrive asynchronously through Glide's target. A cache miss goes to onLoadFailed
        // and reports null.
        fileFutureTarget.into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                File file = resource;
                if(callback != null)
                {
                    callback.onFile(file);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if(callback != null)
                {
                    callback.onFile(null);
                }
            }
        });
    }

    public static String getCachePath(final Context context)
    {
        // The external cache is used when external storage is mounted or not removable. Otherwise,
        // or when getExternalCacheDir gives null, the internal cache is used. The result is that
        // directory plus an http subfolder, and the folder is not created here.
        File cacheDir = (context != null) ? ("mounted".equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable() ? ((context != null) ? context.getExternalCacheDir() : null) : null) : null;
        File file = cacheDir;
        if(cacheDir == null)
        {
            file = ((context != null) ? context.getCacheDir() : null);
        }
        return new File(file.getPath() + File.separator + "http").getPath();
    }

    /**
     * Returns null when external storage is unavailable, with no internal fallback as in
     * getCachePath.
     */
    public static File getExternalCacheDir(final Context context)
    {
        return context.getExternalCacheDir();
    }

    /**
     * Returns the content length on success and also when the listener stops the download. Returns
     * -2 when the server answers 404 or 403, and -3 on an IOException, including a malformed URL.
     * out is wrapped and closed in finally whenever the merge step was reached, so the caller's
     * stream is closed on that return.
     */
    public static long downloadInChunks(final Context context, final String url, final String fileName, final OutputStream out, final ProgressListener listener)
    {
        String fileKey = md5(url);
        HttpURLConnection urlConnection = null;
        HttpsURLConnection httpsCon = null;
        BufferedOutputStream outputStream = null;
        try
        {
            URL source = new URL(url);
            // This connection is used only for the status code and length. Each part opens its own
            // connection.
            if(url != null && url.startsWith("https://"))
            {
                httpsCon = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(source.openConnection());
                if(httpsCon.getResponseCode() == 404 || httpsCon.getResponseCode() == 403)
                {
                    httpsCon.disconnect();
                    return -2L;
                }
            }
            else
            {
                urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(source.openConnection());
                if(urlConnection.getResponseCode() == 404 || urlConnection.getResponseCode() == 403)
                {
                    urlConnection.disconnect();
                    return -2L;
                }
            }
            // getContentLengthLong gives -1 when the server sends no length.
            final long totalSize = (httpsCon != null) ? httpsCon.getContentLengthLong() : urlConnection.getContentLengthLong();
            if(fileName != null)
            {
                boolean flag = DownloadConfig.enabled;
            }
            // part size is the total rounded up to a multiple of 1024 bytes
            long remainder = totalSize % 1024L;
            long partSize;
            int numParts;
            // Example: totalSize 5000 gives remainder 904 and partSize 5120. 5000 / 5120 is 0 and
            // 5000 % 5120 is 5000, so numParts is 1 and that part starts at offset 0. An exact
            // multiple such as 4096 reaches the last branch: one part of 4096.
            if(remainder > 0L)
            {
                partSize = totalSize + (1024L - remainder);
                int partCount = (int)(totalSize / partSize);
                numParts = (totalSize % partSize > 0L) ? partCount + 1 : partCount;
            }
            else if(totalSize != 0L && totalSize % totalSize > 0L)
            {
                partSize = totalSize;
                numParts = 2;
            }
            else
            {
                partSize = totalSize;
                numParts = 1;
            }
            // task holds the names of parts still running, and number maps each part to its latest
            // byte count. completedFile becomes non-empty once the listener asks to stop. Each
            // part name combines the URL's md5, this call's timestamp and the part index.
            final ArrayList<String> task = new ArrayList<String>();
            final HashMap<String ,Long> number = new HashMap<String, Long>();
            final ArrayList<String> completedFile = new ArrayList<String>();
            final String time = String.valueOf(System.currentTimeMillis());
            for(int i = 0; i < numParts; ++i)
            {
                final String filePart = fileKey + "_" + time + "_" + String.valueOf(i);
                task.add(filePart);
                number.put(filePart, 0L);
                DownloadCallback callback = new DownloadCallback() {
                    @Override
                    public void onSuccess() {
                        // Success and failure both drop the part, so the wait loop below ends once
                        // every part has finished either way.
                        task.remove(filePart);
                    }

                    @Override
                    public void onFailure() {
                        task.remove(filePart);
                    }

                    @Override
                    public boolean onProgress(long byteProcessed) {
                        // After a stop, every other part answers true at once, so its task aborts
                        // as well.
                        if(completedFile.size() > 0)
                            return true;

                        if(listener != null)
                        {
                            // Sums the latest count of every part: parts at 2048 and 1024 bytes
                            // report 3072 against totalSize.
                            number.put(filePart, byteProcessed);
                            long total = 0L;
                            for(String key : number.keySet())
                            {
                                total += number.get(key);
                            }
                            boolean result = listener.onProgress(total, totalSize);
                            if(result)
                            {
                                completedFile.add(fileName);
                            }
                            return result;
                        }
                        // Without a listener the download cannot be stopped.
                        return false;
                    }
                };
                // Part i covers partSize bytes from offset i * partSize. ImageDownloadTask writes
                // it to the cache directory under filePart, the name the merge step reads back.
                ImageDownloadTask task1 = new ImageDownloadTask(context, filePart, url, i * partSize, partSize, callback);
                task1.executeOnExecutor(executor, new Void[0]);
            }
            do
            {
                try
                {
                    // Polls every 10 ms. An interrupt is printed and polling continues.
                    Thread.sleep(10L);
                }
                catch(InterruptedException e)
                {
                    e.printStackTrace();
                }
                if(completedFile.size() > 0)
                {
                    // the listener asked to stop: discard the downloaded parts
                    File cacheDir = StorageUtil.getCacheDirectory(context);
                    for(int i = 0; i < numParts; ++i)
                    {
                        File file = new File(cacheDir, fileKey + "_" + time + "_" + String.valueOf(i));
                        if(file.exists())
                        {
                            File deleteFile = new File(cacheDir, fileKey + "_" + time + "_" + String.valueOf(i) + ".$$$");
                            file.renameTo(deleteFile);
                            file.delete();
                        }
                    }
                    // A stop also returns totalSize, so the return value alone does not tell it
                    // apart from a finished download.
                    return totalSize;
                }
            } while(task.size() != 0);
            File cacheDir2 = StorageUtil.getCacheDirectory(context);
            outputStream = new BufferedOutputStream(out);
            // Parts are appended in index order, and each part file is deleted after copying. A
            // failed part's file may be incomplete. A missing one throws FileNotFoundException,
            // which ends in -3.
            for(int j = 0; j < numParts; ++j)
            {
                File file2 = new File(cacheDir2, fileKey + "_" + time + "_" + String.valueOf(j));
                InputStream instream = new FileInputStream(file2);
                byte[] buffer = new byte[8192];
                int readByte;
                while((readByte = instream.read(buffer)) != -1)
                {
                    outputStream.write(buffer, 0, readByte);
                }
                instream.close();
                file2.delete();
            }
            return totalSize;
        }
        catch(IOException e)
        {
            return -3L;
        }
        finally
        {
            if(urlConnection != null)
            {
                urlConnection.disconnect();
            }
            if(httpsCon != null)
            {
                httpsCon.disconnect();
            }
            if(outputStream != null)
            {
                try
                {
                    outputStream.close();
                }
                catch(IOException e) {}
            }
        }
    }

    /**
     * Lowercase hex of the MD5 of the string's bytes in the default charset, 32 characters long.
     * Each byte is padded to two digits: 0x0a gives "a" and is written as "0a". If MD5 is
     * unavailable, the decimal hashCode is used instead.
     */
    private static String md5(final String fileKey)
    {
        String cacheKey;
        try
        {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(fileKey.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for(int i = 0; i < messageDigest.length; ++i)
            {
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                if(h.length() == 1)
                {
                    hexString.append('0');
                }
                hexString.append(h);
            }
            cacheKey = hexString.toString();
        }
        catch(NoSuchAlgorithmException e)
        {
            cacheKey = String.valueOf(fileKey.hashCode());
        }
        return cacheKey;
    }

    public static void clearMemoryAsync(final Context context)
    {
        // A new thread starts on every call and nothing waits for it, so the method returns before
        // the disk cache is cleared.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null)
                {
                    Glide glide = Glide.get(context);
                    // Glide's disk cache is cleared off the main thread, as Glide requires.
                    glide.clearDiskCache();
                }
            }
        }).start();
    }

    static
    {
        // The pool creates up to 4 core threads, then queues up to 128 tasks. Once the queue is
        // full it adds threads up to 20, and extra threads end after 1 second idle. When both are
        // full, DiscardOldestPolicy drops the oldest queued task, which never runs. Threads are
        // named "Glide AsyncTask #1", "#2" and so on.
        LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(128);
        ThreadFactory threadFactory = new ThreadFactory() {
            private final AtomicInteger counter = new AtomicInteger(1);

            public Thread newThread(final Runnable r) {
                return new Thread(r, "Glide AsyncTask #" + this.counter.getAndIncrement());
            }
        };

        executor = new ThreadPoolExecutor(4, 20, 1L, TimeUnit.SECONDS, workQueue, threadFactory, new ThreadPoolExecutor.DiscardOldestPolicy());
    }
}
