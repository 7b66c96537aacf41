/*
 * Sends the app's moim requests to the server and keeps a client-side cache of what comes back.
 * One shared MoimManager, reached through HOLDER.getInstance(), holds moim info by index, menus
 * per moim and some id lists. Each request method first checks its indexes, and often the
 * signed-in user or the network; a failed check is reported to the listener at once. Otherwise it
 * builds a request object or query map, looks up the service method on the lazily built api object
 * by reflection, and enqueues the returned Retrofit Call wrapped in MoimCallback. Static helpers
 * upload an image with its thumbnail, broadcast moim changes, and write or clear per-moim settings
 * through ManageSetting.
 */
package o;

import retrofit2.Call;
import app.AnalyticsLogger;
import app.ItemResponseListener;
import app.ListResponseListener;
import app.MembershipResponseListener;
import app.MoimCallback;
import app.MoimResponseListener;
import app.MembershipInfoSuspendLambda;
import core.MoimProfileResponseListener;
import core.MoimStateResponseListener;
import core.ProfileResponseListener;
import core.RelationStatusResponseListener;
import core.AlbumDeleteFailureSuspend;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import moim.NegativeButtonIconResponseListener;
import moim.OfficialJoinResponseListener;
import moim.OnItemSelectedResponseListener;
import moim.PositiveButtonIconResponseListener;
import moim.PositiveButtonResponseListener;
import androidx.fragment.app.FragmentActivity;
import common.AppUtils;
import common.IntentExtras;
import android.content.Intent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.soldeno.lysn.data.model.api.RequestGetPostUserCheck;
import com.soldeno.lysn.data.model.api.RequestGetSearch;
import com.soldeno.lysn.data.model.api.RequestGetSettings;
import com.soldeno.lysn.data.model.api.RequestGetUsers;
import com.soldeno.lysn.data.model.api.RequestPostCalendar;
import com.soldeno.lysn.data.model.api.RequestPostInvite;
import com.soldeno.lysn.data.model.api.RequestPostJoinMoim;
import com.soldeno.lysn.data.model.api.RequestPostManagers;
import com.soldeno.lysn.data.model.api.RequestPostMenu;
import com.soldeno.lysn.data.model.api.RequestPostMoim;
import com.soldeno.lysn.data.model.api.RequestPostMoimBanWords;
import com.soldeno.lysn.data.model.api.RequestPostProfile;
import com.soldeno.lysn.data.model.api.RequestPostRedbell;
import com.soldeno.lysn.data.model.api.RequestPostSettings;
import com.soldeno.lysn.data.model.api.RequestPutCalendar;
import com.soldeno.lysn.data.model.api.RequestPutMembershipInfo;
import com.soldeno.lysn.data.model.api.RequestPutMoim;
import com.soldeno.lysn.data.model.api.RequestPutProfile;
import com.soldeno.lysn.data.model.api.RequestRecommend;
import com.soldeno.lysn.domains.BannerInfo;
import com.soldeno.lysn.domains.OfficialJoinCheckAPIResponse;
import com.soldeno.lysn.domains.OpenChatDefaultImageItem;
import com.soldeno.lysn.domains.VoteAPIResponse;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.InviteInfo;
import com.soldeno.lysn.moim.domain.MembershipInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimAlbum;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimMenu;
import com.soldeno.lysn.moim.domain.MoimMenuAuth;
import com.soldeno.lysn.moim.domain.MoimPolicyResponseData;
import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.moim.domain.SettingInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.google.gson.Gson;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Meant to be used as one shared instance through HOLDER.getInstance(). The public constructor
 * still allows other instances, and each of those would have its own empty caches.
 */
public final class MoimManager {
    /**
     * Volatile, so the unlocked first read in SingletonHolder.getInstance sees a fully built
     * manager once another thread has published it. This is the double-checked locking pattern.
     */
    private static volatile MoimManager instance;
    /**
     * The static entry point to the shared manager. It is built with the byte constructor because
     * SingletonHolder's no-argument constructor is private.
     */
    public static final SingletonHolder HOLDER = new SingletonHolder((byte) 0);
    /**
     * Only markInitialized writes this flag and only isInitialized reads it. No request method
     * checks it before sending, so callers that care must check it themselves.
     */
    private boolean initialized;
    /**
     * The moim server's API service, built on first use by ApiServiceFactory.
     */
    public final Lazy<Object> api;
    /**
     * One Gson is reused to turn target user index lists into JSON text. For example, the list
     * "7", "9" becomes the string ["7","9"] in inviteUsers, acceptInvite, addManagers,
     * removeManagers and requestMemberProfiles.
     */
    private final Gson gson;
    /**
     * Keyed by moimIdx and kept in insertion order. putMoimInfo keeps a single MoimInfo object per
     * index and merges newer data into it, so references handed out earlier stay current.
     * joinMoimWithProfile reads it for its analytics event.
     */
    public final Map<Long, MoimInfo> moimInfoMap;
    /**
     * clear() empties this list. No other method in this class writes to it.
     */
    public final List<Long> moimIdxList;
    /**
     * Moims the user has asked to leave. The moim list reply replaces it as a whole.
     */
    public final List<Long> leaveRequestMoimIdxList;
    /**
     * The key comes from menuKey(moimIdx, suffix), for example "12" or "12_board". The value is
     * the menu indexes in the order the reply listed them. storeMenus writes it, and clear()
     * empties it.
     */
    public final Map<String, List<Long>> menuIdxMap;
    /**
     * For each moim, a map from menuIdx to MoimMenu. cacheMenus fills it and getMenu reads it.
     * clear() leaves it untouched, so menus cached before a clear can still be found afterwards.
     */
    private final Map<Long, HashMap<Long, MoimMenu>> menuMap;
    /**
     * Uses the same keys as menuIdxMap. storeMenus puts in the reply's favoriteMenuList object
     * itself, without copying it.
     */
    public final Map<String, List<Long>> favoriteMenuMap;
    /**
     * clear() empties this list. No method in this class adds to it.
     */
    public final List<OpenChatDefaultImageItem> openChatDefaultImages;
    /**
     * clear() does not touch this list, and no method in this class writes to it.
     */
    public final List<Long> userIdxList;

    /**
     * All collections start empty. The api Lazy is only created here; the service object is built
     * on the first api.getValue() inside a request method.
     */
    public MoimManager() {
        // LazyKt.lazy with a single initializer uses Kotlin's synchronized mode. If two requests
        // start at the same moment, the service is still built only once.
        api = LazyKt.lazy(ApiServiceFactory.INSTANCE);
        gson = new Gson();
        moimInfoMap = new LinkedHashMap<>();
        moimIdxList = new ArrayList<>();
        leaveRequestMoimIdxList = new ArrayList<>();
        menuIdxMap = new LinkedHashMap<>();
        menuMap = new LinkedHashMap<>();
        favoriteMenuMap = new LinkedHashMap<>();
        openChatDefaultImages = new ArrayList<>();
        userIdxList = new ArrayList<>();
    }

    /**
     * A plain, unsynchronized field write, done through a static accessor that takes the manager
     * explicitly.
     */
    public static final void markInitialized(MoimManager manager) {
        manager.initialized = true;
    }

    /**
     * Reads the volatile field without locking. It returns null until SingletonHolder.getInstance
     * has created the manager.
     */
    public static final MoimManager currentInstance() {
        return instance;
    }

    /**
     * Writes the volatile field. SingletonHolder.getInstance calls it inside its synchronized
     * block, so only one manager is published even when the first calls race.
     */
    public static final void setInstance(MoimManager manager) {
        instance = manager;
    }

    /**
     * A static bridge to the private storeMenus, for callers outside this class. The overload
     * further down passes a null suffix, so its menus are stored under the plain moimIdx key.
     */
    public static final void storeMenus(MoimManager manager, long moimIdx, MoimAPIResponseData data, String suffix) {
        manager.storeMenus(moimIdx, data, suffix);
    }

    /**
     * Returns the flag set by markInitialized. It is false for a new manager.
     */
    public static final boolean isInitialized(MoimManager manager) {
        return manager.initialized;
    }

    /**
     * Copies the source file to imageUri and writes a scaled thumbnail to thumbnailUri. Both files
     * are then uploaded to the moim posts bucket. If sourcePath is null or cannot be decoded, the
     * method returns without calling the listener at all, so callers waiting for onSuccess or
     * onFailure get neither.
     */
    public static void uploadImageWithThumbnail(Context context, String sourcePath, String imageName, Uri imageUri,
            String thumbnailName, Uri thumbnailUri, UploadResultListener listener) {
        if (sourcePath == null) {
            return;
        }
        // The bitmap is decoded only to size the thumbnail. The full image is uploaded from the
        // copied file, not re-encoded from this bitmap.
        Bitmap bitmap = BitmapUtils.decodeBitmap(context, sourcePath);
        if (bitmap == null) {
            return;
        }
        // The original bytes are copied unchanged to the image Uri's path. That path is the one
        // the first upload entry points to.
        BitmapUtils.copyFile(sourcePath, imageUri.getPath());
        // Set to 1 and used in the path test before the thumbnail entry is added. An empty or null
        // path maps to 1, so the thumbnail entry is skipped.
        int emptyValue = 1;
        Bitmap thumbnail;
        if (bitmap == null) {
            thumbnail = null;
        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Scale down so the thumbnail fits within 426x240
            if (width <= 426 && height <= 240) {
                thumbnail = bitmap.copy(bitmap.getConfig(), true);
            } else {
                float targetWidth = 426.0F;
                float targetHeight = 240.0F;
                float scale;
                // Picks which side sets the scale. For 1000x500, both sides are too big and the
                // width is over 240, so the width rule applies: scale 0.426 gives 426x213. For
                // 300x600, only the height is too big, so scale 0.4 gives 120x240. For 1000x200,
                // scale 0.426 gives 426x85.
                if (width > 426 && height > 240 ? width <= 240 : height > 240) {
                    scale = 240.0F / height;
                    targetWidth = width * scale;
                } else {
                    scale = 426.0F / width;
                    targetHeight = height * scale;
                }
                thumbnail = scale >= 1.0F ? bitmap.copy(bitmap.getConfig(), true)
                        : Bitmap.createScaledBitmap(bitmap, (int) targetWidth, (int) targetHeight, true);
            }
        }
        // The thumbnail is written to disk before the upload list is built, so the file exists
        // when FileUploader reads it.
        BitmapUtils.saveBitmap(thumbnail, thumbnailUri.getPath(), true, false);
        // Both entries use the same bucket setting, read from ManageSetting for this context.
        String uploadKey = ManageSetting.getInstance().getAwsMoimPostsBucket(context);
        List<UploadFileInfo> files = new ArrayList<>();
        // The full image is entry 0. Only the thumbnail entry, index 1, passes true as its last
        // flag.
        files.add(new UploadFileInfo(0, imageName, imageUri.getPath(), uploadKey, true, false));
        CharSequence thumbnailPath = thumbnailUri.getPath();
        // The thumbnail is added only when its path is non-empty. With both entries, the batch
        // needs two result codes of 10000 before onSuccess.
        if ((thumbnailPath != null && thumbnailPath.length() != 0 ? 0 : emptyValue) == 0) {
            files.add(new UploadFileInfo(1, thumbnailName, thumbnailUri.getPath(), uploadKey, true, true));
        }
        // A one-element array so the anonymous listener can count successes across callbacks. The
        // count is only updated inside onResult.
        final int[] uploaded = {0};
        FileUploader.upload(context, files, new FileUploader.Listener() {
            @Override
            public final void onResult(String key, int resultCode) {
                // 10000 is the only result code treated as success, and onSuccess comes once the
                // last file is stored. Any other code shows the failure message first, then calls
                // onFailure. A null listener still gets the message on failure.
                if (resultCode == 10000) {
                    UploadResultListener resultListener = listener;
                    // The count grows only when a listener exists. For two files: the first
                    // success makes 1, so nothing happens; the second makes 2 and onSuccess fires.
                    // If one file fails, the count cannot reach 2, so that batch gets onFailure
                    // and no onSuccess. Two failures mean two onFailure calls.
                    if (resultListener != null && ++uploaded[0] == files.size()) {
                        resultListener.onSuccess();
                        return;
                    }
                } else {
                    AppUtils.showDefaultErrorToast(context);
                    UploadResultListener resultListener = listener;
                    if (resultListener != null) {
                        resultListener.onFailure();
                    }
                }
            }

            // Progress reports are ignored. Callers learn only the final success or failure.
            @Override
            public final void onProgressPercentage(String key, long percentage) {
            }
        });
    }

    /**
     * Needs no user or moim index: the query holds only the base request fields. The reply goes to
     * MoimManagerUserInfoListener, which gets the listener, the context and this manager.
     */
    public final void requestMyMoimList(Context context, ResponseListener listener) {
        try {
            Object service = api.getValue();
            // BaseRequest.toMap() turns the request into a query map of String pairs. Here it
            // carries only what the base request class puts in.
            Map<String, String> map = new com.soldeno.lysn.data.model.api.BaseRequest().toMap();
            Call call;
            try {
                // The array must list the arguments in the order of the looked-up method's
                // parameter list. Here that is a single Map.
                Object[] args = {map};
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // ClassResolver.resolve returns the class that declares the service method.
                // getMethod finds "read" taking a Map, and invoke calls it on the service with
                // args. A wrong name or parameter type throws NoSuchMethodException, which has no
                // cause and so is rethrown unchanged.
                call = (Call) ((Class) ClassResolver.resolve((char) (57519
                        - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 167, Color.rgb(0, 0, 0) + 16777229))
                        .getMethod("read", Map.class).invoke(service, args);
            } catch (Throwable e) {
                // Method.invoke wraps whatever the service method throws in
                // InvocationTargetException. Rethrowing the cause passes the service's own
                // exception upward; errors raised by reflection itself, which have no cause, are
                // rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The reply listener is wrapped in MoimCallback before enqueueing. enqueue is
            // Retrofit's asynchronous call, so this method returns before any reply arrives.
            MoimManagerUserInfoListener callback = new MoimManagerUserInfoListener(listener, context, this);
            call.enqueue(new MoimCallback(callback));
        } catch (Throwable thrown) {
            // Any failure before enqueueing, checked or not, leaves through sneakyThrow as the
            // original exception. The listener is not called on that path, so callers see an
            // exception instead.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the moim fields from info and the creator's profile into one RequestPostMoim. Nothing
     * is checked first, so a null info, settingInfo or profile throws from the getters.
     * menuTypeList is not sent; only the reply listener receives it.
     */
    public final void createMoim(Context context, MoimInfo info, MoimUserProfile profile, List<Integer> menuTypeList,
            MoimInfoListener listener) {
        try {
            String name = info.getName();
            String description = info.getDescription();
            int moimType = info.getSettingInfo().getMoimType();
            int detailViewFlag = info.getSettingInfo().getDetailViewFlag();
            int moimConfirmFlag = info.getSettingInfo().getMoimConfirmFlag();
            String moimProfileImg = info.getMoimProfileImg();
            String moimProfileThumbImg = info.getMoimProfileThumbImg();
            String nickname = profile.getNickname();
            String profileMessage = profile.getProfileMessage();
            String profileImg = profile.getProfileImg();
            String profileThumbImg = profile.getProfileThumbImg();
            String profileBgImg = profile.getProfileBgImg();
            RequestPostMoim request = new RequestPostMoim(name, description, moimType, detailViewFlag, moimConfirmFlag,
                    moimProfileImg, moimProfileThumbImg, nickname, profileMessage, profileImg, profileThumbImg,
                    profileBgImg, null, null, 12288, null);
            // A negative flag, such as -1, leaves the request field as the constructor set it.
            // Zero or any positive value is copied over.
            if (profile.getActiveOpenFlag() >= 0) {
                request.setActiveOpenFlag(profile.getActiveOpenFlag());
            }
            // Same rule as activeOpenFlag: the friend flag is copied only when it is zero or more.
            if (profile.getAddFriendFlag() >= 0) {
                request.setAddFriendFlag(profile.getAddFriendFlag());
            }
            Object service = api.getValue();
            Call call;
            try {
                // The single argument is the request object itself, sent as a body rather than a
                // query map.
                Object[] args = {request};
                char c = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 57519);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                call = (Call) ((Class) ClassResolver.resolve(c,
                        168 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        13 - KeyEvent.normalizeMetaState(0)))
                        .getMethod("RemoteActionCompatParcelizer", RequestPostMoim.class).invoke(service, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // MoimInfoResultListener is given menuTypeList as well as the listener, the context
            // and this manager.
            MoimInfoResultListener callback = new MoimInfoResultListener(listener, menuTypeList, context, this);
            call.enqueue(new MoimCallback(callback));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Updates a moim that already exists on the server, so it needs a positive index. Only the
     * name, description, type, confirm flag and profile images are sent; the detail view flag that
     * createMoim sends is not part of this request.
     */
    public final void updateMoim(Context context, MoimInfo info, String userIdx, MoimInfoListener listener) {
        try {
            // The "? 0 : 1) == 0" form, used throughout this class, means the string is non-null
            // and non-empty. Here the request goes out only when moimIdx > 0 and userIdx has text.
            // For example, moimIdx 0 or userIdx "" skips to the failure report below.
            if (info.getMoimIdx() > 0L && (userIdx != null && userIdx.length() != 0 ? 0 : 1) == 0) {
                String name = info.getName();
                String description = info.getDescription();
                int moimType = info.getSettingInfo().getMoimType();
                int moimConfirmFlag = info.getSettingInfo().getMoimConfirmFlag();
                String moimProfileImg = info.getMoimProfileImg();
                String moimProfileThumbImg = info.getMoimProfileThumbImg();
                RequestPutMoim request = new RequestPutMoim(userIdx, name, description, moimType, moimConfirmFlag,
                        moimProfileImg, moimProfileThumbImg);
                Object service = api.getValue();
                long moimIdx = info.getMoimIdx();
                Call call;
                try {
                    // The array is filled from the end, but the final order is (moimIdx, request),
                    // matching the parameters long and RequestPutMoim. The boxed Long is unboxed
                    // by invoke for the long parameter.
                    Object[] args = new Object[2];
                    args[1] = request;
                    args[0] = moimIdx;
                    char c = (char) (View.combineMeasuredStates(0, 0) + 57519);
                    int offset = KeyEvent.keyCodeFromString("") + 167;
                    float length = PointF.length(0.0F, 0.0F);
                    call = (Call) ((Class) ClassResolver.resolve(c, offset,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 13))
                            .getMethod("IconCompatParcelizer", long.class, RequestPutMoim.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // MoimResponseListener gets the caller's listener, the context and this manager.
                MoimResponseListener callback = new MoimResponseListener(listener, context, this);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            // Reported straight away on the calling thread with a null MoimInfo and error code -1.
            // The same shape is used by every MoimInfoListener failure in this class.
            listener.onResult(false, null, -1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the signed-in user's index, not one passed in. If there is none, a non-null listener
     * gets (false, null, null, -1) at once. The success path passes the listener on without a null
     * check.
     */
    public final void requestJoinedMoims(Context context, JoinedMoimsListener listener) {
        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
        if ((myUserIdx != null && myUserIdx.length() != 0 ? 0 : 1) != 0) {
            if (listener != null) {
                listener.onResult(false, null, null, -1);
            }
            return;
        }
        Object service = api.getValue();
        // callDefault finds a static method named getJoinedMoims and calls it with the service,
        // the user index and null for the last argument. It throws through sneakyThrow if the
        // lookup fails.
        Call call = callDefault(service, "getJoinedMoims", myUserIdx);
        MoimListCallback callback = new MoimListCallback(listener, context, this);
        call.enqueue(new MoimCallback(callback));
    }

    /**
     * Loads one moim, optionally through an invite key. checkJoin is not sent; it goes only to the
     * reply listener, together with moimIdx.
     */
    public final void requestMoimInfo(Context context, long moimIdx, String userIdx, String inviteKey,
            boolean checkJoin, MoimInviteListener listener) {
        try {
            // Both a positive moimIdx and a non-empty userIdx are required. Otherwise the
            // four-argument failure (false, null, null, -1) is reported synchronously.
            if (moimIdx > 0L && (userIdx != null && userIdx.length() != 0 ? 0 : 1) == 0) {
                // inviteKey is passed as given, including null. How it appears in the query is up
                // to RequestGetMoim.toMap().
                com.soldeno.lysn.data.model.api.BaseRequest request = new com.soldeno.lysn.data.model.api.RequestGetMoim(moimIdx,
                        userIdx, inviteKey);
                Object service = api.getValue();
                Map<String, String> map = request.toMap();
                Call call;
                try {
                    // The final order is (moimIdx, query map), matching long and Map in the
                    // getMethod call.
                    Object[] args = new Object[2];
                    args[1] = map;
                    args[0] = moimIdx;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char c = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 57518);
                    int offset = TextUtils.indexOf("", "") + 167;
                    float length = PointF.length(0.0F, 0.0F);
                    call = (Call) ((Class) ClassResolver.resolve(c, offset,
                            13 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                            .getMethod("RatingCompat", long.class, Map.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // OnItemSelectedResponseListener receives checkJoin, the context, this manager and
                // moimIdx along with the caller's listener.
                OnItemSelectedResponseListener callback = new OnItemSelectedResponseListener(listener, checkJoin, context, this, moimIdx);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            listener.onResult(false, null, null, -1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stand-in: marks or unmarks a moim as a favourite, as app.MoimMemberActionActivity's
     * favourite toggle asks. No favourite request of moims stands in the tree (neither a request
     * class nor a service method), so both report failure to the listener (false, null, -1, as the
     * local failures of this class do) and change nothing.
     */
    public final void addFavorite(Context context, String userIdx, long moimIdx, MoimInfoListener listener) {
        listener.onResult(false, null, -1);
    }

    /** Stand-in: see addFavorite. */
    public final void removeFavorite(Context context, String userIdx, long moimIdx, MoimInfoListener listener) {
        listener.onResult(false, null, -1);
    }

    /**
     * Stand-in: saves a moim's setting flags, as app.SaveRowClickListener (the save row of
     * app.MoimSettingFragment) asks. No request of this setting stands in the tree (neither a request
     * class nor a service method), so it reports failure to the listener (false, null, -1, as
     * addFavorite does) and changes nothing.
     */
    public final void updateMoimSetting(Context context, long moimIdx, String userIdx, String targetIdx, String name,
            int firstFlag, int secondFlag, int thirdFlag, String image, MoimInfoListener listener) {
        listener.onResult(false, null, -1);
    }

    public final void joinMoim(Context context, long moimIdx, String userIdx, String action, String referrer,
            MoimInfoListener listener) {
        // A join with no profile, no policy list, policy type -1 and an empty join message. Every
        // profile-derived field in the request is therefore null.
        joinMoimWithProfile(context, moimIdx, userIdx, action, null, referrer, null, -1, "", listener);
    }

    /**
     * Builds a join request from an optional profile and sends it. It also compares the stored age
     * status with the birthday so the reply listener can tell whether the user's age state
     * changed. Needs a positive moimIdx and a non-empty userIdx.
     */
    public final void joinMoimWithProfile(Context context, long moimIdx, String userIdx, String action,
            MoimUserProfile profile, String referrer, List<String> policyList, int policyType, String joinMessage,
            MoimInfoListener listener) {
        try {
            if (moimIdx > 0L && (userIdx != null && userIdx.length() != 0 ? 0 : 1) == 0) {
                // The analytics event is logged only for the action "join", and only when the moim
                // is already in moimInfoMap. Other actions, or moims not yet cached, are sent
                // without it. equals is called on the literal, so a null action is safe here.
                if ("join".equals(action)) {
                    MoimInfo info = moimInfoMap.get(moimIdx);
                    if (info != null) {
                        String name = info.getName();
                        AnalyticsLogger.logCommunityJoinRequest(moimIdx, name, info.isFanClub(), null);
                    }
                }
                // Each profile field becomes null when there is no profile. joinMoim therefore
                // sends a request carrying only userIdx, action, policy type, referrer and the
                // join message.
                String nickname = profile == null ? null : profile.getNickname();
                String profileMessage = profile == null ? null : profile.getProfileMessage();
                String profileImg = profile == null ? null : profile.getProfileImg();
                String profileThumbImg = profile == null ? null : profile.getProfileThumbImg();
                String profileBgImg = profile == null ? null : profile.getProfileBgImg();
                // Unlike createMoim and acceptInvite, these flags are passed through as given,
                // negative values included, whenever a profile exists.
                Integer activeOpenFlag = profile == null ? null : Integer.valueOf(profile.getActiveOpenFlag());
                Integer addFriendFlag = profile == null ? null : Integer.valueOf(profile.getAddFriendFlag());
                // Gender is kept only when a profile exists and its gender is not 0. For example,
                // gender 2 passes 2, while gender 0 or no profile passes null.
                Integer gender = (profile == null || profile.getGender() != 0 ? 0 : 1) == 0 && profile != null
                        ? Integer.valueOf(profile.getGender()) : null;
                String countryCode = profile == null ? null : profile.getCountryCode();
                String birthday = profile == null ? null : profile.getBirthday();
                String name = profile == null ? null : profile.getName();
                String englishName = profile == null ? null : profile.getEnglishName();
                String englishFamilyName = profile == null ? null : profile.getEnglishFamilyName();
                // policyType is always boxed and passed, even the -1 that joinMoim supplies.
                // policyList may be null.
                RequestPostJoinMoim request = new RequestPostJoinMoim(userIdx, action, policyList,
                        Integer.valueOf(policyType), nickname, profileMessage, profileImg, profileThumbImg,
                        profileBgImg, activeOpenFlag, addFriendFlag, gender, countryCode, birthday, null, null, name,
                        englishName, englishFamilyName, referrer, joinMessage, 49152, null);
                // AgeUtils.needsProtector receives the birthday, or null when there is no profile.
                // The protector name and email are added only when it returns true.
                boolean needsProtector = AgeUtils.needsProtector(profile == null ? null : profile.getBirthday());
                if (needsProtector) {
                    request.setProtectorName(profile == null ? null : profile.getProtectorName());
                    request.setProtectorEmail(profile == null ? null : profile.getProtectorEmail());
                }
                // ageChanged is true when the stored age status (1 or not) disagrees with
                // needsProtector, for example status 1 with needsProtector false. Only
                // MoimJoinResponseListener uses it.
                boolean ageChanged = UserInfoManager.inst().getMyUserInfo().getAgeStatus() == 1 != needsProtector;
                Object service = api.getValue();
                Call call;
                try {
                    // The final order is (moimIdx, request), matching long and
                    // RequestPostJoinMoim.
                    Object[] args = new Object[2];
                    args[1] = request;
                    args[0] = moimIdx;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char c = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 57518);
                    int offset = 167 - Color.blue(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    call = (Call) ((Class) ClassResolver.resolve(c, offset,
                            14 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                            .getMethod("RemoteActionCompatParcelizer", long.class, RequestPostJoinMoim.class)
                            .invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The reply listener gets ageChanged and the action as well as the manager,
                // moimIdx and context.
                MoimJoinResponseListener callback = new MoimJoinResponseListener(listener, this, moimIdx, context, ageChanged,
                        action);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            listener.onResult(false, null, -1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Searches moims by keyword, or continues an earlier search by cursor. An empty userIdx is
     * reported as (false, null, null, -1) without sending.
     */
    public final void searchMoims(Context context, String userIdx, String keyword, String searchType, long cursor,
            SearchListener listener) {
        try {
            if ((userIdx != null && userIdx.length() != 0 ? 0 : 1) != 0) {
                listener.onResult(false, null, null, -1);
                return;
            }
            RequestGetSearch request = new RequestGetSearch(userIdx, 50, null, null, searchType, 12, null);
            // The cursor wins over the keyword. With cursor 120 and keyword "band", only the
            // cursor is set. With cursor 0 and keyword "band", only the keyword is set. With
            // cursor 0 and a null keyword, neither is set.
            if (cursor > 0L) {
                request.setCursor(cursor);
            } else if (keyword != null) {
                request.setKeyword(keyword);
            }
            Object service = api.getValue();
            Map<String, String> map = request.toMap();
            Call call;
            try {
                // A single argument, the query map, matching the one Map parameter.
                Object[] args = {map};
                float complexToFloat = TypedValue.complexToFloat(0);
                call = (Call) ((Class) ClassResolver.resolve((char) (57519
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                        167 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        ExpandableListView.getPackedPositionChild(0L) + 14))
                        .getMethod("RemoteActionCompatParcelizer", Map.class).invoke(service, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The list reply goes to MoimRepository$MoimListResponseListener with the listener,
            // the context and this manager.
            MoimRepository$MoimListResponseListener callback = new MoimRepository$MoimListResponseListener(listener, context, this);
            call.enqueue(new MoimCallback(callback));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends a bare BaseRequest object, not a query map, for the given user and moim. Needs a
     * positive moimIdx and a non-empty userIdx.
     */
    public final void applyMoimUser(Context context, String userIdx, long moimIdx, MoimInfoListener listener) {
        try {
            if (moimIdx > 0L && (userIdx != null && userIdx.length() != 0 ? 0 : 1) == 0) {
                Object service = api.getValue();
                com.soldeno.lysn.data.model.api.BaseRequest request = new com.soldeno.lysn.data.model.api.BaseRequest();
                Call call;
                try {
                    // Three arguments in the order (userIdx, moimIdx, request), matching String,
                    // long and BaseRequest.
                    Object[] args = new Object[3];
                    args[2] = request;
                    args[1] = moimIdx;
                    args[0] = userIdx;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    call = (Call) ((Class) ClassResolver.resolve((char) ((convertQuartSecToDecDegrees
                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 57519),
                            167 - (android.os.Process.myTid() >> 22), Color.green(0) + 13))
                            .getMethod("write", String.class, long.class,
                            com.soldeno.lysn.data.model.api.BaseRequest.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The reply listener also gets moimIdx, so it knows which moim the reply is for.
                MoimRepository$MoimInfoResponseListener callback = new MoimRepository$MoimInfoResponseListener(listener, context, this, moimIdx);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            listener.onResult(false, null, -1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same checks and argument order as applyMoimUser, with a different method name and
     * MoimRepository$MoimInfoResponseListener.
     */
    public final void withdrawMoimUser(Context context, String userIdx, long moimIdx, MoimInfoListener listener) {
        try {
            // Same guard as applyMoimUser: a non-positive moimIdx or an empty userIdx gives
            // (false, null, -1) at once.
            if (moimIdx > 0L && (userIdx != null && userIdx.length() != 0 ? 0 : 1) == 0) {
                Object service = api.getValue();
                com.soldeno.lysn.data.model.api.BaseRequest request = new com.soldeno.lysn.data.model.api.BaseRequest();
                Call call;
                try {
                    Object[] args = new Object[3];
                    args[2] = request;
                    args[1] = moimIdx;
                    args[0] = userIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop()
                            >> 16) + 57519), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 167,
                            12 - MotionEvent.axisFromString("")))
                            .getMethod("IconCompatParcelizer", String.class, long.class,
                            com.soldeno.lysn.data.model.api.BaseRequest.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                MoimRepository$MoimInfoResponseListener callback = new MoimRepository$MoimInfoResponseListener(listener, context, this, moimIdx);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            listener.onResult(false, null, -1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Invites other users to a moim with the action "invite". Needs a positive moimIdx and a
     * non-empty userIdx; otherwise the five-argument failure (false, null, null, null, -1) is
     * reported synchronously.
     */
    public final void inviteUsers(Context context, long moimIdx, String userIdx, List<String> targetUserIdxList,
            UserIdxListsListener listener) {
        try {
            if (moimIdx > 0L && (userIdx != null && userIdx.length() != 0 ? 0 : 1) == 0) {
                // The target list is sent as JSON only when it has entries. For example, "3", "8"
                // becomes ["3","8"], while an empty or null list sends null.
                String targets = (targetUserIdxList != null && !targetUserIdxList.isEmpty() ? 0 : 1) == 0
                        ? gson.toJson(targetUserIdxList) : null;
                RequestPostInvite request = new RequestPostInvite(userIdx, "invite", targets, Integer.valueOf(0), null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, 4194288, null);
                Object service = api.getValue();
                Call call;
                try {
                    // The final order is (moimIdx, request), matching long and RequestPostInvite.
                    Object[] args = new Object[2];
                    args[1] = request;
                    args[0] = moimIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) (57519
                            - View.MeasureSpec.makeMeasureSpec(0, 0)), Color.alpha(0) + 167, 13 - Color.blue(0)))
                            .getMethod("IconCompatParcelizer", long.class, RequestPostInvite.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // ItemResponseListener takes the UserIdxListsListener, the context and this
                // manager. addManagers and removeManagers use the same listener type.
                ItemResponseListener callback = new ItemResponseListener(listener, context, this);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            listener.onResult(false, null, null, null, -1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Answers an invitation with the caller's action and an optional join profile, reusing
     * RequestPostInvite. Policy fields, visibility flags, protector data and the target list are
     * added only when their inputs are present.
     */
    public final void acceptInvite(Context context, long moimIdx, String userIdx, String action,
            List<String> targetUserIdxList, MoimUserProfile profile, List<String> policyList, int policyType,
            String referrer, MoimInfoListener listener) {
        try {
            if (moimIdx > 0L && (userIdx != null && userIdx.length() != 0 ? 0 : 1) == 0) {
                String nickname = profile == null ? null : profile.getNickname();
                String profileMessage = profile == null ? null : profile.getProfileMessage();
                String profileImg = profile == null ? null : profile.getProfileImg();
                String profileThumbImg = profile == null ? null : profile.getProfileThumbImg();
                String profileBgImg = profile == null ? null : profile.getProfileBgImg();
                String name = profile == null ? null : profile.getName();
                String englishName = profile == null ? null : profile.getEnglishName();
                String englishFamilyName = profile == null ? null : profile.getEnglishFamilyName();
                RequestPostInvite request = new RequestPostInvite(userIdx, action, null, null, null, null, nickname,
                        profileMessage, profileImg, profileThumbImg, profileBgImg, null, null, null, null, null, null,
                        null, name, englishName, englishFamilyName, referrer, 260156, null);
                // The policy type is set only together with a non-null policy list. A policyType
                // given with a null list is dropped.
                if (policyList != null) {
                    request.setPolicyTypeList(policyList);
                    request.setPolicyType(policyType);
                }
                if (profile != null) {
                    // Only flags of zero or more are copied, as in createMoim. A -1 leaves the
                    // field as the constructor set it.
                    if (profile.getActiveOpenFlag() >= 0) {
                        request.setActiveOpenFlag(profile.getActiveOpenFlag());
                    }
                    if (profile.getAddFriendFlag() >= 0) {
                        request.setAddFriendFlag(profile.getAddFriendFlag());
                    }
                }
                boolean needsProtector = AgeUtils.needsProtector(profile == null ? null : profile.getBirthday());
                if (needsProtector) {
                    request.setProtectorName(profile == null ? null : profile.getProtectorName());
                    request.setProtectorEmail(profile == null ? null : profile.getProtectorEmail());
                }
                // Any non-null list is converted to JSON, so an empty list sends the text [] here,
                // where inviteUsers would send null.
                if (targetUserIdxList != null) {
                    request.setTargetUserIdx(gson.toJson(targetUserIdxList));
                }
                // Compares the stored age status with needsProtector in the same way as
                // joinMoimWithProfile. MoimDetailResponseListener receives the result.
                boolean ageChanged = UserInfoManager.inst().getMyUserInfo().getAgeStatus() == 1 != needsProtector;
                Object service = api.getValue();
                Call call;
                try {
                    // The final order is (moimIdx, request), with the same parameter types as
                    // inviteUsers.
                    Object[] args = new Object[2];
                    args[1] = request;
                    args[0] = moimIdx;
                    char c = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 57519);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    call = (Call) ((Class) ClassResolver.resolve(c,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 166,
                            13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                            .getMethod("IconCompatParcelizer", long.class, RequestPostInvite.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // MoimDetailResponseListener receives moimIdx and ageChanged in addition to the
                // listener, context and manager.
                MoimDetailResponseListener callback = new MoimDetailResponseListener(listener, context, moimIdx, ageChanged, this);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            listener.onResult(false, null, -1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks for a link for the moim. The guard is the usual positive moimIdx and non-empty userIdx,
     * with (false, null, -1) on failure.
     */
    public final void requestMoimLink(Context context, String userIdx, long moimIdx, StringResultListener listener) {
        try {
            if (moimIdx > 0L && (userIdx != null && userIdx.length() != 0 ? 0 : 1) == 0) {
                Object service = api.getValue();
                Map<String, String> map = new com.soldeno.lysn.data.model.api.BaseRequest().toMap();
                Call call;
                try {
                    // The final order is (userIdx, moimIdx, query map), matching String, long and
                    // Map.
                    Object[] args = new Object[3];
                    args[2] = map;
                    args[1] = moimIdx;
                    args[0] = userIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                            >> 24) + 57519), 167 - View.MeasureSpec.getSize(0),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13))
                            .getMethod("read", String.class, long.class, Map.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // ProfileResponseListener gets only the listener and the context, not this
                // manager.
                ProfileResponseListener callback = new ProfileResponseListener(listener, context);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            listener.onResult(false, null, -1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pages through a moim's members with optional filters. userIdx is not checked. A non-positive
     * moimIdx is reported as success with nulls and -1 counts, and no request is sent.
     */
    public final void requestMembers(Context context, long moimIdx, String userIdx, long cursor, int count,
            int memberType, int searchType, int searchUserAuth, MemberListListener listener) {
        try {
            if (moimIdx <= 0L) {
                listener.onResult(true, null, null, null, -1, -1, -1, -1);
                return;
            }
            // memberType is always sent. The other filters below are added only when set.
            RequestGetUsers request = new RequestGetUsers(userIdx, null, null, null, Integer.valueOf(memberType), null,
                    46, null);
            // Each filter has its own "unset" value: a cursor or searchType of 0 or less, a count
            // of 0 or less, and a searchUserAuth of exactly 0. A negative searchUserAuth such as
            // -1 is still sent.
            if (cursor > 0L) {
                request.setCursor(cursor);
            }
            if (searchType > 0) {
                request.setSearchType(searchType);
            }
            if (count > 0) {
                request.setCount(count);
            }
            if (searchUserAuth != 0) {
                request.setSearchUserAuth(searchUserAuth);
            }
            Object service = api.getValue();
            Map<String, String> map = request.toMap();
            Call call;
            try {
                // The final order is (moimIdx, query map), matching long and Map.
                Object[] args = new Object[2];
                args[1] = map;
                args[0] = moimIdx;
                call = (Call) ((Class) ClassResolver.resolve((char) (Color.argb(0, 0, 0, 0) + 57519),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 168, 13 - TextUtils.getTrimmedLength("")))
                        .getMethod("access$001", long.class, Map.class).invoke(service, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The member reply listener gets moimIdx so it can attribute the page to the right
            // moim.
            MoimRepository$MemberListResponseListener callback = new MoimRepository$MemberListResponseListener(listener, context, this, moimIdx);
            call.enqueue(new MoimCallback(callback));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the signed-in user's member information in a moim. A missing user index or a
     * non-positive moimIdx gives (false, null) synchronously.
     */
    public final void requestMemberInfo(Context context, long moimIdx, ResponseListener listener) {
        try {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if (moimIdx > 0L && (myUserIdx != null && myUserIdx.length() != 0 ? 0 : 1) == 0) {
                Object service = api.getValue();
                Map<String, String> map = new com.soldeno.lysn.data.model.api.BaseRequest().toMap();
                Call call;
                try {
                    // The final order is (myUserIdx, moimIdx, query map), matching String, long
                    // and Map.
                    Object[] args = new Object[3];
                    args[2] = map;
                    args[1] = moimIdx;
                    args[0] = myUserIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getDoubleTapTimeout()
                            >> 16) + 57519), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 167,
                            Color.argb(0, 0, 0, 0) + 13)).getMethod("write", String.class, long.class, Map.class)
                            .invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                MoimRepository$ToastResponseListener callback = new MoimRepository$ToastResponseListener(listener, context);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            listener.onResult(false, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Removes or bans a member. When the signed-in user removes themselves, it can also attach a
     * report description. All of moimIdx > 0, userIdx, targetUserIdx and the signed-in user index
     * must be present; otherwise (false, null, -1) is reported.
     */
    public final void deleteMember(Context context, long moimIdx, String userIdx, String targetUserIdx,
            String reason, int deleteType, int banFlag, int contentFlag, String redbellDescription,
            MoimInfoListener listener) {
        try {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if (moimIdx > 0L && (userIdx != null && userIdx.length() != 0 ? 0 : 1) == 0
                    && (targetUserIdx != null && targetUserIdx.length() != 0 ? 0 : 1) == 0
                    && (myUserIdx != null && myUserIdx.length() != 0 ? 0 : 1) == 0) {
                com.soldeno.lysn.data.model.api.RequestDelete request = new com.soldeno.lysn.data.model.api.RequestDelete(targetUserIdx,
                        deleteType, banFlag, contentFlag, reason, null, null, 96, null);
                // myUserIdx cannot be null here, because the guard above required it to be
                // non-empty.
                if (myUserIdx.equals(targetUserIdx)) {
                    // Self-removal with a non-empty description sets flag 1 and sends the text.
                    // Self-removal without one sets flag 0. Removing someone else leaves the flag
                    // and description as the constructor set them.
                    if ((redbellDescription != null && redbellDescription.length() != 0 ? 0 : 1) == 0) {
                        request.setRedbellFlag(1);
                        request.setDescription(redbellDescription);
                    } else {
                        request.setRedbellFlag(0);
                    }
                }
                Object service = api.getValue();
                Call call;
                try {
                    // The final order is (moimIdx, userIdx, request), matching long, String and
                    // RequestDelete. Note that the moim index comes first here, unlike
                    // applyMoimUser.
                    Object[] args = new Object[3];
                    args[2] = request;
                    args[1] = userIdx;
                    args[0] = moimIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", '0', 0, 0)
                            + 57520), (byte) KeyEvent.getModifierMetaStateMask() + 168,
                            View.MeasureSpec.getMode(0) + 13))
                            .getMethod("write", long.class, String.class,
                            com.soldeno.lysn.data.model.api.RequestDelete.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // MoimDropUserListener receives both the acting and the target user indexes, so it
                // can tell a self-removal from a kick.
                MoimDropUserListener callback = new MoimDropUserListener(listener, userIdx, targetUserIdx, this,
                        moimIdx, context);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            listener.onResult(false, null, -1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends a manager change with a caller-chosen action. Guard and failure shape are the same as
     * inviteUsers.
     */
    public final void addManagers(Context context, long moimIdx, String userIdx, List<String> targetUserIdxList,
            String action, UserIdxListsListener listener) {
        try {
            if (moimIdx > 0L && (userIdx != null && userIdx.length() != 0 ? 0 : 1) == 0) {
                RequestPostManagers request = new RequestPostManagers(userIdx, null, null, 6, null);
                // A null list leaves the target unset. An empty list becomes the JSON text [].
                if (targetUserIdxList != null) {
                    request.setTargetUserIdx(gson.toJson(targetUserIdxList));
                }
                // The action is always set, even when it is null.
                request.setAction(action);
                Object service = api.getValue();
                Call call;
                try {
                    Object[] args = new Object[2];
                    args[1] = request;
                    args[0] = moimIdx;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char c = (char) (57519 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                    int offset = Color.rgb(0, 0, 0) + 16777383;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    call = (Call) ((Class) ClassResolver.resolve(c, offset,
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 13))
                            .getMethod("read", long.class, RequestPostManagers.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ItemResponseListener callback = new ItemResponseListener(listener, context, this);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            listener.onResult(false, null, null, null, -1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void removeManagers(Context context, long moimIdx, String userIdx, List<String> targetUserIdxList,
            String action, UserIdxListsListener listener) {
        try {
            if (moimIdx > 0L && (userIdx != null && userIdx.length() != 0 ? 0 : 1) == 0) {
                com.soldeno.lysn.data.model.api.RequestDeleteManagers request = new com.soldeno.lysn.data.model.api.RequestDeleteManagers(userIdx,
                        null, null, 6, null);
                // Unlike addManagers, the list is converted without a null check.
                request.setTargetUserIdx(gson.toJson(targetUserIdxList));
                request.setAction(action);
                Object service = api.getValue();
                Call call;
                try {
                    Object[] args = new Object[2];
                    args[1] = request;
                    args[0] = moimIdx;
                    float length = PointF.length(0.0F, 0.0F);
                    call = (Call) ((Class) ClassResolver.resolve((char) ((length > 0.0F ? 1
                            : length == 0.0F ? 0 : -1) + 57519),
                            167 - (ViewConfiguration.getPressedStateDuration() >> 16), Color.alpha(0) + 13))
                            .getMethod("IconCompatParcelizer", long.class,
                            com.soldeno.lysn.data.model.api.RequestDeleteManagers.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same reply listener as addManagers and inviteUsers.
                ItemResponseListener callback = new ItemResponseListener(listener, context, this);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            listener.onResult(false, null, null, null, -1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pages through pending join requests for a moim, using the signed-in user. A missing user or
     * a non-positive moimIdx gives (false, null).
     */
    public final void requestJoinRequests(Context context, long moimIdx, long cursor, ResponseListener listener) {
        try {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if (moimIdx > 0L && (myUserIdx != null && myUserIdx.length() != 0 ? 0 : 1) == 0) {
                com.soldeno.lysn.data.model.api.RequestGetJoinRequest request = new com.soldeno.lysn.data.model.api.RequestGetJoinRequest(myUserIdx,
                        null, 50, 2, null);
                // A cursor of 0 or less asks for the first page; a positive cursor continues from
                // that point.
                if (cursor > 0L) {
                    request.setCursor(cursor);
                }
                Object service = api.getValue();
                Map<String, String> map = request.toMap();
                Call call;
                try {
                    Object[] args = new Object[2];
                    args[1] = map;
                    args[0] = moimIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) (TextUtils.getOffsetAfter("", 0)
                            + 57519), 167 - (ViewConfiguration.getTapTimeout() >> 16),
                            13 - (ViewConfiguration.getTapTimeout() >> 16)))
                            .getMethod("MediaDescriptionCompat", long.class, Map.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // MoimProfileResponseListener gets the listener, the context and this manager, but
                // not moimIdx.
                MoimProfileResponseListener callback = new MoimProfileResponseListener(listener, context, this);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            listener.onResult(false, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads a moim's settings for userIdx. The guard is a positive moimIdx and non-empty userIdx,
     * and failure is reported as (false, null).
     */
    public final void requestSettings(Context context, long moimIdx, String userIdx, SettingListener listener) {
        try {
            if (moimIdx > 0L && (userIdx != null && userIdx.length() != 0 ? 0 : 1) == 0) {
                com.soldeno.lysn.data.model.api.BaseRequest request = new RequestGetSettings(userIdx);
                Object service = api.getValue();
                Map<String, String> map = request.toMap();
                Call call;
                try {
                    Object[] args = new Object[2];
                    args[1] = map;
                    args[0] = moimIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) (57519
                            - (ViewConfiguration.getScrollBarSize() >> 8)),
                            ExpandableListView.getPackedPositionChild(0L) + 168, View.resolveSize(0, 0) + 13))
                            .getMethod("FragmentActivity", long.class, Map.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The settings reply listener is given moimIdx and this manager along with the
                // caller's listener.
                MoimRepository$SettingInfoResponseListener callback = new MoimRepository$SettingInfoResponseListener(listener, context, this, moimIdx);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            listener.onResult(false, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * settingName and settingValue are always sent. MoimSettingListener receives userIdx as
     * well as moimIdx.
     */
    public final void updateSettings(Context context, long moimIdx, String userIdx, String settingName,
            int settingValue, int detailViewFlag, SettingListener listener) {
        try {
            if (moimIdx > 0L && (userIdx != null && userIdx.length() != 0 ? 0 : 1) == 0) {
                // The setting name and value go into the constructor; the other fields stay at
                // their defaults.
                RequestPostSettings request = new RequestPostSettings(userIdx, settingName, settingValue, null, 8,
                        null);
                // -1 means "leave out the detail view flag". Any other value, 0 included, is sent.
                if (detailViewFlag != -1) {
                    request.setDetailViewFlag(detailViewFlag);
                }
                Object service = api.getValue();
                Call call;
                try {
                    // The final order is (moimIdx, request), matching long and
                    // RequestPostSettings.
                    Object[] args = new Object[2];
                    args[1] = request;
                    args[0] = moimIdx;
                    char c = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 57519);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    call = (Call) ((Class) ClassResolver.resolve(c,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 166,
                            KeyEvent.normalizeMetaState(0) + 13))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", long.class,
                            RequestPostSettings.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                MoimSettingListener callback = new MoimSettingListener(listener, context, this, moimIdx,
                        userIdx);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            listener.onResult(false, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pages through the signed-in user's alarms, 50 at a time. A missing user gives (false, null,
     * null, -1) synchronously.
     */
    public final void requestAlarms(long cursor, AlarmListListener listener) {
        try {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if ((myUserIdx != null && myUserIdx.length() != 0 ? 0 : 1) != 0) {
                listener.onResult(false, null, null, -1);
                return;
            }
            com.soldeno.lysn.data.model.api.RequestGetAlarms request = new com.soldeno.lysn.data.model.api.RequestGetAlarms(null,
                    null, 3, null);
            // Only -1 means "no cursor". Unlike most methods here, a cursor of 0 is sent as a
            // cursor.
            if (cursor != -1L) {
                request.setCursor(cursor);
            }
            // The page size is fixed at 50, whatever the constructor set.
            request.setCount(50);
            Object service = api.getValue();
            Map<String, String> map = request.toMap();
            Call call;
            try {
                // The final order is (myUserIdx, query map), matching String and Map.
                Object[] args = new Object[2];
                args[1] = map;
                args[0] = myUserIdx;
                call = (Call) ((Class) ClassResolver.resolve((char) (57519 - KeyEvent.getDeadChar(0, 0)),
                        166 - TextUtils.lastIndexOf("", '0', 0), KeyEvent.normalizeMetaState(0) + 13))
                        .getMethod("write", String.class, Map.class).invoke(service, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // MoimListLoadListener gets only the listener and this manager, because no Context is
            // taken.
            MoimListLoadListener callback = new MoimListLoadListener(listener, this);
            call.enqueue(new MoimCallback(callback));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes no Context. MoimRemoveCallback gets only the listener, this manager and moimIdx.
     */
    public final void deleteMoim(String userIdx, long moimIdx, MoimInfoListener listener) {
        try {
            // The guard is the usual positive moimIdx and non-empty userIdx. On failure, (false,
            // null, -1) goes to the listener at once.
            if (moimIdx > 0L && (userIdx != null && userIdx.length() != 0 ? 0 : 1) == 0) {
                com.soldeno.lysn.data.model.api.RequestDeleteMoim request = new com.soldeno.lysn.data.model.api.RequestDeleteMoim(userIdx);
                Object service = api.getValue();
                Call call;
                try {
                    // The final order is (moimIdx, request), matching long and RequestDeleteMoim.
                    Object[] args = new Object[2];
                    args[1] = request;
                    args[0] = moimIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) (Color.argb(0, 0, 0, 0) + 57519),
                            Color.argb(0, 0, 0, 0) + 167, (ViewConfiguration.getFadingEdgeLength() >> 16) + 13))
                            .getMethod("IconCompatParcelizer", long.class,
                            com.soldeno.lysn.data.model.api.RequestDeleteMoim.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                MoimRemoveCallback callback = new MoimRemoveCallback(listener, this, moimIdx);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            listener.onResult(false, null, -1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pages through recommended moims of a type, optionally narrowed by a keyword. A missing
     * signed-in user gives (false, null, null, null) synchronously.
     */
    public final void requestRecommendedMoims(Context context, int type, String keyword, long cursor, int count,
            RecommendListener listener) {
        try {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if ((myUserIdx != null && myUserIdx.length() != 0 ? 0 : 1) != 0) {
                listener.onResult(false, null, null, null);
                return;
            }
            RequestRecommend request = new RequestRecommend(myUserIdx, type, keyword, null, null, 24, null);
            // Any cursor of 0 or more is sent, so 0 is sent as a cursor while -1 leaves it out.
            // count is sent only when positive.
            if (cursor >= 0L) {
                request.setCursor(cursor);
            }
            if (count > 0) {
                request.setCount(count);
            }
            Object service = api.getValue();
            Map<String, String> map = request.toMap();
            Call call;
            try {
                // The only argument is the query map, as in searchMoims.
                Object[] args = {map};
                char c = (char) (57519 - KeyEvent.keyCodeFromString(""));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                call = (Call) ((Class) ClassResolver.resolve(c,
                        168 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (ViewConfiguration.getTapTimeout() >> 16) + 13)).getMethod("write", Map.class).invoke(service, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // MoimListListener gets the RecommendListener, the context and this manager.
            MoimListListener callback = new MoimListListener(listener, context, this);
            call.enqueue(new MoimCallback(callback));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pages through a moim's files, 50 at a time. A non-positive moimIdx gives (null, null, -1)
     * without sending. userIdx is not checked.
     */
    public final void requestFiles(long moimIdx, String userIdx, PostListListener listener) {
        try {
            if (moimIdx <= 0L) {
                listener.onResult(null, null, -1);
                return;
            }
            com.soldeno.lysn.data.model.api.BaseRequest request = new com.soldeno.lysn.data.model.api.RequestGetFiles(userIdx,
                    Integer.valueOf(50));
            Object service = api.getValue();
            Map<String, String> map = request.toMap();
            Call call;
            try {
                // The final order is (moimIdx, query map).
                Object[] args = new Object[2];
                args[1] = map;
                args[0] = moimIdx;
                call = (Call) ((Class) ClassResolver.resolve((char) (Color.red(0) + 57519),
                        TextUtils.indexOf("", "", 0, 0) + 167, 13 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", long.class, Map.class).invoke(service, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // MoimManagerPageListener gets the listener, this manager and moimIdx; no Context is
            // taken.
            MoimManagerPageListener callback = new MoimManagerPageListener(listener, this, moimIdx);
            call.enqueue(new MoimCallback(callback));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fetches the user's moims through a default-argument helper, then runs callback. With an
     * empty userIdx, callback runs immediately on the calling thread, so the caller's next step
     * happens either way. A null callback is allowed on that path.
     */
    public final void syncUserMoims(Context context, String userIdx, Function0<Unit> callback) {
        if ((userIdx != null && userIdx.length() != 0 ? 0 : 1) != 0) {
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        Object service = api.getValue();
        // The same lookup as in requestJoinedMoims, with "getUserMoims": (service, userIdx, null).
        Call call = callDefault(service, "getUserMoims", userIdx);
        // MoimAlarmCallback receives the Function0 and the context.
        MoimAlarmCallback syncCallback = new MoimAlarmCallback(callback, context);
        call.enqueue(new MoimCallback(syncCallback));
    }

    /**
     * Updates the signed-in user's profile in one moim. profile is read without a null check. A
     * missing user or a non-positive moimIdx gives (false, null).
     */
    public final void updateProfile(Context context, long moimIdx, MoimUserProfile profile, ResponseListener listener) {
        try {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if (moimIdx > 0L && (myUserIdx != null && myUserIdx.length() != 0 ? 0 : 1) == 0) {
                String nickname = profile.getNickname();
                String profileMessage = profile.getProfileMessage();
                String profileImg = profile.getProfileImg();
                String profileThumbImg = profile.getProfileThumbImg();
                String profileBgImg = profile.getProfileBgImg();
                RequestPutProfile request = new RequestPutProfile(myUserIdx, nickname, profileMessage, profileImg,
                        profileThumbImg, profileBgImg, null, null, 192, null);
                // As in createMoim, only visibility flags of zero or more are copied into the
                // request.
                if (profile.getActiveOpenFlag() >= 0) {
                    request.setActiveOpenFlag(profile.getActiveOpenFlag());
                }
                if (profile.getAddFriendFlag() >= 0) {
                    request.setAddFriendFlag(profile.getAddFriendFlag());
                }
                Object service = api.getValue();
                Call call;
                try {
                    // The final order is (myUserIdx, moimIdx, request), matching String, long and
                    // RequestPutProfile.
                    Object[] args = new Object[3];
                    args[2] = request;
                    args[1] = moimIdx;
                    args[0] = myUserIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) (ImageFormat.getBitsPerPixel(0)
                            + 57520), ExpandableListView.getPackedPositionType(0L) + 167,
                            13 - KeyEvent.keyCodeFromString("")))
                            .getMethod("write", String.class, long.class, RequestPutProfile.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // MoimUserListListener gets the listener, this manager, moimIdx and the context.
                MoimUserListListener callback = new MoimUserListListener(listener, this, moimIdx, context);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            listener.onResult(false, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks for the profiles of several members of one moim. The target list is always converted to
     * JSON. Unlike most methods, the listener may be null on the failure path.
     */
    public final void requestMemberProfiles(Context context, long moimIdx, List<String> targetUserIdxList,
            ResponseListener listener) {
        try {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if (moimIdx > 0L && (myUserIdx != null && myUserIdx.length() != 0 ? 0 : 1) == 0) {
                String targets = gson.toJson(targetUserIdxList);
                RequestPostProfile request = new RequestPostProfile(targets);
                Object service = api.getValue();
                Call call;
                try {
                    // The final order is (myUserIdx, moimIdx, request), matching String, long and
                    // RequestPostProfile.
                    Object[] args = new Object[3];
                    args[2] = request;
                    args[1] = moimIdx;
                    args[0] = myUserIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatDelay()
                            >> 16) + 57519), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 167,
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13))
                            .getMethod("RemoteActionCompatParcelizer", String.class, long.class,
                            RequestPostProfile.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // MoimProfileListener also receives moimIdx, so the profiles can be tied to the
                // moim.
                MoimProfileListener callback = new MoimProfileListener(listener, context, this, moimIdx);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            if (listener != null) {
                listener.onResult(false, null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads a moim's detail with only the base fields in the query. No user check is made; a
     * non-positive moimIdx gives (false, null).
     */
    public final void requestMoimDetail(Context context, long moimIdx, ResponseListener listener) {
        try {
            if (moimIdx <= 0L) {
                listener.onResult(false, null);
                return;
            }
            Object service = api.getValue();
            Map<String, String> map = new com.soldeno.lysn.data.model.api.BaseRequest().toMap();
            Call call;
            try {
                // The final order is (moimIdx, query map).
                Object[] args = new Object[2];
                args[1] = map;
                args[0] = moimIdx;
                call = (Call) ((Class) ClassResolver.resolve((char) (MotionEvent.axisFromString("")
                        + 57520), 167 - ExpandableListView.getPackedPositionGroup(0L), 12 - TextUtils.indexOf("", '0')))
                        .getMethod("FragmentActivity$CustomAction", long.class, Map.class).invoke(service, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // ErrorIgnoringListener gets only the listener and the context.
            ErrorIgnoringListener callback = new ErrorIgnoringListener(listener, context);
            call.enqueue(new MoimCallback(callback));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports a moim with a reason text. Only moimIdx is checked; the reason is passed as given,
     * null included.
     */
    public final void reportMoim(Context context, long moimIdx, String reason, ResponseListener listener) {
        try {
            if (moimIdx <= 0L) {
                listener.onResult(false, null);
                return;
            }
            RequestPostRedbell request = new RequestPostRedbell(reason);
            Object service = api.getValue();
            Call call;
            try {
                // The final order is (moimIdx, request), matching long and RequestPostRedbell.
                Object[] args = new Object[2];
                args[1] = request;
                args[0] = moimIdx;
                call = (Call) ((Class) ClassResolver.resolve((char) (57519
                        - (android.os.Process.myTid() >> 22)), 167 - TextUtils.indexOf("", "", 0, 0),
                        View.MeasureSpec.getSize(0) + 13))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", long.class,
                        RequestPostRedbell.class).invoke(service, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The reply listener gets this manager, moimIdx and the context.
            MoimRepository$MoimDataResponseListener callback = new MoimRepository$MoimDataResponseListener(listener, this, moimIdx, context);
            call.enqueue(new MoimCallback(callback));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pages through the users who read a post, 50 at a time. Only postIdx is checked: a
     * non-positive one is reported as success with nulls. postIdx is not among the sent arguments;
     * only MoimUserListCallback receives it.
     */
    public final void requestPostReaders(Context context, long moimIdx, long postIdx, long cursor,
            UserCheckListener listener) {
        try {
            if (postIdx <= 0L) {
                listener.onResult(true, null, null);
                return;
            }
            RequestGetPostUserCheck request = new RequestGetPostUserCheck(null, null, 3, null);
            // A positive cursor continues an earlier page; 0 or less starts from the first.
            if (cursor > 0L) {
                request.setCursor(cursor);
            }
            request.setCount(50);
            Object service = api.getValue();
            Map<String, String> map = request.toMap();
            Call call;
            try {
                // The final order is (moimIdx, query map). moimIdx itself is not checked, so 0 is
                // sent as given.
                Object[] args = new Object[2];
                args[1] = map;
                args[0] = moimIdx;
                call = (Call) ((Class) ClassResolver.resolve((char) (57519 - TextUtils.indexOf("", "", 0)),
                        167 - View.combineMeasuredStates(0, 0), Color.rgb(0, 0, 0) + 16777229))
                        .getMethod("ParcelableVolumeInfo", long.class, Map.class).invoke(service, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            MoimUserListCallback callback = new MoimUserListCallback(listener, context, this, postIdx);
            call.enqueue(new MoimCallback(callback));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same rules as requestPostReaders, with a different method name and MoimUserListCallback.
     */
    public final void requestPostNonReaders(Context context, long moimIdx, long postIdx, long cursor,
            UserCheckListener listener) {
        try {
            if (postIdx <= 0L) {
                listener.onResult(true, null, null);
                return;
            }
            RequestGetPostUserCheck request = new RequestGetPostUserCheck(null, null, 3, null);
            if (cursor > 0L) {
                request.setCursor(cursor);
            }
            request.setCount(50);
            Object service = api.getValue();
            Map<String, String> map = request.toMap();
            Call call;
            try {
                Object[] args = new Object[2];
                args[1] = map;
                args[0] = moimIdx;
                call = (Call) ((Class) ClassResolver.resolve((char) (57519
                        - TextUtils.getOffsetAfter("", 0)), (ViewConfiguration.getEdgeSlop() >> 16) + 167,
                        Color.blue(0) + 13)).getMethod("initViewTreeOwners", long.class, Map.class).invoke(service, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            MoimUserListCallback callback = new MoimUserListCallback(listener, context, this, postIdx);
            call.enqueue(new MoimCallback(callback));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads a moim's calendar entries between two date strings. It needs a positive moimIdx, a
     * signed-in user and a network connection.
     */
    public final void requestCalendars(Context context, long moimIdx, String startDate, String endDate,
            ResponseListener listener) {
        try {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if (moimIdx > 0L && (myUserIdx != null && myUserIdx.length() != 0 ? 0 : 1) == 0
                    && AppUtils.isNetworkConnected(context)) {
                com.soldeno.lysn.data.model.api.BaseRequest request = new com.soldeno.lysn.data.model.api.RequestGetCalendars(myUserIdx,
                        startDate, endDate);
                Object service = api.getValue();
                Map<String, String> map = request.toMap();
                Call call;
                try {
                    // The final order is (moimIdx, query map).
                    Object[] args = new Object[2];
                    args[1] = map;
                    args[0] = moimIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) (TextUtils.getOffsetAfter("", 0)
                            + 57519), 167 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("write", long.class, Map.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // MoimStateResponseListener gets the context, this manager and moimIdx.
                MoimStateResponseListener callback = new MoimStateResponseListener(listener, context, this, moimIdx);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            // On a failed check, the listener goes to a coroutine launched on the main dispatcher
            // instead of being called here. Whatever it reports runs on the main thread after
            // dispatch, not inside this call. Each call makes a new scope that nothing cancels.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoimRepository$ResponseFailureLambda(listener, null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates a calendar entry from a CalendarInfo. Attachments and attendees are turned into
     * lists of maps first. The checks and the main-thread failure path are the same as in
     * requestCalendars.
     */
    public final void createCalendar(Context context, long moimIdx, com.soldeno.lysn.calendar.domains.CalendarInfo info,
            ResponseListener listener) {
        try {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if (moimIdx > 0L && (myUserIdx != null && myUserIdx.length() != 0 ? 0 : 1) == 0
                    && AppUtils.isNetworkConnected(context)) {
                String title = info.getTitle();
                String startDate = info.getStartDate();
                String endDate = info.getEndDate();
                int allDayFlag = info.getAllDayFlag();
                String description = info.getDescription();
                long calendarIdx = info.getCalendarIdx();
                String etcMetaData = info.getEtcMetaData();
                int calendarAuth = info.getCalendarAuth();
                int type = info.getType();
                RequestPostCalendar calendar;
                calendar = new RequestPostCalendar(myUserIdx, moimIdx, title, startDate, endDate,
                        Integer.valueOf(allDayFlag), description, Long.valueOf(calendarIdx), etcMetaData, null,
                        Integer.valueOf(calendarAuth), null, Integer.valueOf(type), 2560, null);
                Collection attachFileInfo = info.getAttachFileInfo();
                // Attachments are converted only when there are some. For example, two attachments
                // become a list of two toMapForCalendar maps in the same order; an empty or null
                // list leaves the field unset.
                if ((attachFileInfo != null && !attachFileInfo.isEmpty() ? 0 : 1) == 0) {
                    List list = new ArrayList<>();
                    int size = info.getAttachFileInfo().size();
                    for (int i = 0; i < size; i++) {
                        HashMap<String, Object> map = info.getAttachFileInfo().get(i).toMapForCalendar();
                        list.add(map);
                    }
                    calendar.setAttachFileInfo(list);
                }
                Collection attendeeList = info.getAttendeeList();
                // Attendees follow the same rule, with toMap instead of toMapForCalendar.
                if ((attendeeList != null && !attendeeList.isEmpty() ? 0 : 1) == 0) {
                    List list = new ArrayList<>();
                    int size = info.getAttendeeList().size();
                    for (int i = 0; i < size; i++) {
                        HashMap<String, Object> map = info.getAttendeeList()
                                .get(i).toMap();
                        list.add(map);
                    }
                    calendar.setAttendeeList(list);
                }
                Object service = api.getValue();
                Call call;
                try {
                    // The final order is (moimIdx, calendar request). The moim index is also
                    // inside the request.
                    Object[] args = new Object[2];
                    args[1] = calendar;
                    args[0] = moimIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) (57519
                            - View.combineMeasuredStates(0, 0)), 167 - (ViewConfiguration.getTapTimeout() >> 16),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13))
                            .getMethod("read", long.class, RequestPostCalendar.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The reply listener gets the listener, the context and this manager.
                NegativeButtonIconResponseListener callback = new NegativeButtonIconResponseListener(listener, context, this);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoimRepository$CallbackFailureLambda(listener, null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Updates an existing calendar entry. It builds the same fields as createCalendar, but into a
     * RequestPutCalendar, and uses the same checks and failure path.
     */
    public final void updateCalendar(Context context, long moimIdx,
            com.soldeno.lysn.calendar.domains.CalendarInfo info, ResponseListener listener) {
        try {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if (moimIdx > 0L && (myUserIdx != null && myUserIdx.length() != 0 ? 0 : 1) == 0
                    && AppUtils.isNetworkConnected(context)) {
                String title = info.getTitle();
                String startDate = info.getStartDate();
                String endDate = info.getEndDate();
                int allDayFlag = info.getAllDayFlag();
                String description = info.getDescription();
                long calendarIdx = info.getCalendarIdx();
                String etcMetaData = info.getEtcMetaData();
                int calendarAuth = info.getCalendarAuth();
                int type = info.getType();
                RequestPutCalendar calendar = new RequestPutCalendar(myUserIdx, moimIdx, title, startDate, endDate,
                        Integer.valueOf(allDayFlag), description, Long.valueOf(calendarIdx), etcMetaData, null,
                        Integer.valueOf(calendarAuth), null, Integer.valueOf(type), 2560, null);
                RequestPutCalendar calendar1 = calendar;
                RequestPutCalendar calendar2 = calendar;
                Collection attachFileInfo = info.getAttachFileInfo();
                if ((attachFileInfo != null && !attachFileInfo.isEmpty() ? 0 : 1) == 0) {
                    List list = new ArrayList<>();
                    int size = info.getAttachFileInfo().size();
                    for (int i = 0; i < size; i++) {
                        HashMap<String, Object> map = info.getAttachFileInfo().get(i).toMapForCalendar();
                        list.add(map);
                    }
                    calendar.setAttachFileInfo(list);
                }
                Collection attendeeList = info.getAttendeeList();
                if ((attendeeList != null && !attendeeList.isEmpty() ? 0 : 1) == 0) {
                    List list = new ArrayList<>();
                    int size = info.getAttendeeList().size();
                    for (int i = 0; i < size; i++) {
                        HashMap<String, Object> map = info.getAttendeeList()
                                .get(i).toMap();
                        list.add(map);
                    }
                    calendar.setAttendeeList(list);
                }
                // The service call is addressed by the entry's calendarIdx, not by moimIdx.
                // moimIdx travels inside the request and to the reply listener.
                Object service = api.getValue();
                long calendarIdx1 = info.getCalendarIdx();
                Call call;
                try {
                    // The final order is (calendarIdx, request), matching long and
                    // RequestPutCalendar.
                    Object[] args = new Object[2];
                    args[1] = calendar;
                    args[0] = calendarIdx1;
                    call = (Call) ((Class) ClassResolver.resolve((char) (57519
                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 167 - KeyEvent.keyCodeFromString(""),
                            ImageFormat.getBitsPerPixel(0) + 14))
                            .getMethod("write", long.class, RequestPutCalendar.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                UserDataResponseListener callback = new UserDataResponseListener(listener, this, moimIdx, context);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoimCacheSuspendLambda(listener, null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Deletes several calendar entries of one moim in one request. The user index, moimIdx and
     * index list all travel inside the request object.
     */
    public final void deleteCalendars(Context context, long moimIdx, List<Long> calendarIdxList,
            ResponseListener listener) {
        try {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if (moimIdx > 0L && (myUserIdx != null && myUserIdx.length() != 0 ? 0 : 1) == 0
                    && AppUtils.isNetworkConnected(context)) {
                com.soldeno.lysn.data.model.api.RequestDeleteCalendar request = new com.soldeno.lysn.data.model.api.RequestDeleteCalendar(myUserIdx,
                        moimIdx, calendarIdxList);
                Object service = api.getValue();
                Call call;
                try {
                    // The only argument is the request. Nothing is sent in the path besides what
                    // the service method itself adds.
                    Object[] args = {request};
                    char c = (char) (Color.red(0) + 57519);
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 168;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    call = (Call) ((Class) ClassResolver.resolve(c, offset,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12))
                            .getMethod("read", com.soldeno.lysn.data.model.api.RequestDeleteCalendar.class)
                            .invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // HideProgressListener is created with true as its second argument, along with the
                // listener and context.
                HideProgressListener callback = new HideProgressListener(listener, true, context);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoimManagerFailureContinuation(listener, null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads a moim's menus for a menu type. It needs a positive moimIdx, a signed-in user and a
     * network connection.
     */
    public final void requestMenus(Context context, long moimIdx, String menuType, ResponseListener listener) {
        try {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if (moimIdx > 0L && (myUserIdx != null && myUserIdx.length() != 0 ? 0 : 1) == 0
                    && AppUtils.isNetworkConnected(context)) {
                com.soldeno.lysn.data.model.api.BaseRequest request = new com.soldeno.lysn.data.model.api.RequestGetMenu(myUserIdx,
                        menuType);
                Object service = api.getValue();
                Map<String, String> map = request.toMap();
                Call call;
                try {
                    // The final order is (moimIdx, query map). menuType is inside the map.
                    Object[] args = new Object[2];
                    args[1] = map;
                    args[0] = moimIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) (57518
                            - MotionEvent.axisFromString("")),
                            167 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            12 - android.os.Process.getGidForName("")))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", long.class, Map.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The reply listener gets this manager, moimIdx and menuType, so it can tell which
                // moim and which menu type the reply belongs to.
                PositiveButtonIconResponseListener callback = new PositiveButtonIconResponseListener(listener, this, moimIdx, menuType, context);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MenuListFailureSuspend(listener, null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * menuTypeList is not sent; it goes only to MoimRepository$ErrorFilteringResponseListener.
     */
    public final void createMenu(Context context, long moimIdx, MoimMenu menu, List<Integer> menuTypeList,
            ResponseListener listener) {
        try {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if (moimIdx > 0L && (myUserIdx != null && myUserIdx.length() != 0 ? 0 : 1) == 0
                    && AppUtils.isNetworkConnected(context)) {
                // The menu's property, parent, link, name and use flag go into the constructor.
                // The permissions are added separately below.
                int menuProperty = menu.getMenuProperty();
                long parentMenuIdx = menu.getParentMenuIdx();
                String menuLinkURL = menu.getMenuLinkURL();
                String menuName = menu.getMenuName();
                int useFlag = menu.getUseFlag();
                RequestPostMenu request = new RequestPostMenu(myUserIdx, menuProperty, parentMenuIdx, menuLinkURL,
                        menuName, null, Integer.valueOf(useFlag), 32, null);
                // A LinkedHashMap keeps the keys in the order readAuth, writeAuth,
                // commentWriteAuth when the request is written out.
                Map<String, Integer> map = new LinkedHashMap<>();
                MoimMenuAuth menuAuth = menu.getMenuAuth();
                // Each permission missing or equal to 0 becomes 900. For example, read 100, write
                // 0 and comment 0 give readAuth 100, writeAuth 900 and commentWriteAuth 900. With
                // no MoimMenuAuth at all, all three are 900.
                int defaultAuth = 900;
                if (menuAuth != null) {
                    map.put("readAuth", menu.getMenuAuth().getReadAuth() == 0 ? 900 : menu.getMenuAuth().getReadAuth());
                    map.put("writeAuth",
                            menu.getMenuAuth().getWriteAuth() == 0 ? 900 : menu.getMenuAuth().getWriteAuth());
                    map.put("commentWriteAuth",
                            menu.getMenuAuth().getCommentWriteAuth() != 0 ? menu.getMenuAuth().getCommentWriteAuth()
                                    : defaultAuth);
                } else {
                    map.put("readAuth", 900);
                    map.put("writeAuth", 900);
                    map.put("commentWriteAuth", 900);
                }
                request.setMenuAuth(map);
                Object service = api.getValue();
                Call call;
                try {
                    // The final order is (moimIdx, request), matching long and RequestPostMenu.
                    Object[] args = new Object[2];
                    args[1] = request;
                    args[0] = moimIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) (57519
                            - (ViewConfiguration.getLongPressTimeout() >> 16)), 167 - Gravity.getAbsoluteGravity(0, 0),
                            13 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getMethod("IconCompatParcelizer", long.class, RequestPostMenu.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                MoimRepository$ErrorFilteringResponseListener callback = new MoimRepository$ErrorFilteringResponseListener(listener, this, moimIdx, menuTypeList, context);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MenuSaveFailureSuspend(listener, null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Deletes one menu of a moim. The checks are the same as in createMenu, and menuTypeList again
     * goes only to the reply listener.
     */
    public final void deleteMenu(Context context, long moimIdx, long menuIdx, List<Integer> menuTypeList,
            ResponseListener listener) {
        try {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if (moimIdx > 0L && (myUserIdx != null && myUserIdx.length() != 0 ? 0 : 1) == 0
                    && AppUtils.isNetworkConnected(context)) {
                com.soldeno.lysn.data.model.api.RequestDeleteMenu request = new com.soldeno.lysn.data.model.api.RequestDeleteMenu(myUserIdx);
                Object service = api.getValue();
                Call call;
                try {
                    // The final order is (moimIdx, menuIdx, request), matching long, long and
                    // RequestDeleteMenu.
                    Object[] args = new Object[3];
                    args[2] = request;
                    args[1] = menuIdx;
                    args[0] = moimIdx;
                    char c = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 57519);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    call = (Call) ((Class) ClassResolver.resolve(c,
                            168 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            AndroidCharacter.getMirror('0') - 35))
                            .getMethod("write", long.class, long.class,
                            com.soldeno.lysn.data.model.api.RequestDeleteMenu.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                MoimRepository$ErrorFilteringResponseListener callback = new MoimRepository$ErrorFilteringResponseListener(listener, this, moimIdx, menuTypeList, context);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MenuDeleteFailureSuspend(listener, null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads a moim's albums. Only a positive moimIdx and a network connection are required;
     * userIdx is sent as given, even when empty.
     */
    public final void requestAlbums(Context context, long moimIdx, String userIdx, AlbumListener listener) {
        try {
            if (moimIdx > 0L && AppUtils.isNetworkConnected(context)) {
                com.soldeno.lysn.data.model.api.BaseRequest request = new com.soldeno.lysn.data.model.api.RequestGetAlbum(userIdx);
                Object service = api.getValue();
                Map<String, String> map = request.toMap();
                Call call;
                try {
                    Object[] args = new Object[2];
                    args[1] = map;
                    args[0] = moimIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) (View.MeasureSpec.getMode(0)
                            + 57519), 167 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13))
                            .getMethod("IconCompatParcelizer", long.class, Map.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // AlbumResponseListener gets the listener and the context, not this manager.
                AlbumResponseListener callback = new AlbumResponseListener(listener, context);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlbumFailureSuspend(listener, null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Deletes an album. albumIdx is not checked and travels inside the request; the checks are the
     * same as in requestAlbums.
     */
    public final void deleteAlbum(Context context, long moimIdx, long albumIdx, AlbumListener listener) {
        try {
            if (moimIdx > 0L && AppUtils.isNetworkConnected(context)) {
                com.soldeno.lysn.data.model.api.RequestDeleteAlbum request = new com.soldeno.lysn.data.model.api.RequestDeleteAlbum(albumIdx);
                Object service = api.getValue();
                Call call;
                try {
                    // The final order is (moimIdx, request), matching long and RequestDeleteAlbum.
                    Object[] args = new Object[2];
                    args[1] = request;
                    args[0] = moimIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask()
                            + 57520), 167 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 13))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", long.class,
                            com.soldeno.lysn.data.model.api.RequestDeleteAlbum.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // MoimAlbumCallback gets only the listener.
                MoimAlbumCallback callback = new MoimAlbumCallback(listener);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlbumDeleteFailureSuspend(listener, null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads one album's information with only the base fields in the query. The checks are the
     * same as in requestAlbums.
     */
    public final void requestAlbumInfo(Context context, long moimIdx, long albumIdx, ResponseListener listener) {
        try {
            if (moimIdx > 0L && AppUtils.isNetworkConnected(context)) {
                Object service = api.getValue();
                Map<String, String> map = new com.soldeno.lysn.data.model.api.BaseRequest().toMap();
                Call call;
                try {
                    // The final order is (moimIdx, albumIdx, query map), matching long, long and
                    // Map.
                    Object[] args = new Object[3];
                    args[2] = map;
                    args[1] = albumIdx;
                    args[0] = moimIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity()
                            >> 16) + 57519), 167 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13))
                            .getMethod("write", long.class, long.class, Map.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // MoimInfoResponseListener gets the listener, this manager and moimIdx.
                MoimInfoResponseListener callback = new MoimInfoResponseListener(listener, this, moimIdx);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlbumResponseFailureSuspend(listener, null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pages through a moim's album files, for one album or for all of them.
     */
    public final void requestAlbumFiles(Context context, long moimIdx, long albumIdx, String userIdx,
            PostListListener listener) {
        try {
            if (moimIdx > 0L && AppUtils.isNetworkConnected(context)) {
                com.soldeno.lysn.data.model.api.RequestGetAlbumFiles request = new com.soldeno.lysn.data.model.api.RequestGetAlbumFiles(userIdx,
                        Integer.valueOf(31), null, null, 12, null);
                // A positive albumIdx narrows the request to that album. 0 or less leaves the
                // album index unset.
                if (albumIdx > 0L) {
                    request.setAlbumIdx(albumIdx);
                }
                Object service = api.getValue();
                Map<String, String> map = request.toMap();
                Call call;
                try {
                    Object[] args = new Object[2];
                    args[1] = map;
                    args[0] = moimIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) (57519
                            - (ViewConfiguration.getTouchSlop() >> 8)),
                            167 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            13 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getMethod("read", long.class, Map.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // ListResponseListener gets the listener, this manager and moimIdx.
                ListResponseListener callback = new ListResponseListener(listener, this, moimIdx);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WriteFailureContinuation(listener, null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads a moim's vote data with only the base fields in the query. It needs a positive moimIdx
     * and a network connection.
     */
    public final void requestVote(Context context, long moimIdx, VoteListener listener) {
        try {
            if (moimIdx > 0L && AppUtils.isNetworkConnected(context)) {
                Object service = api.getValue();
                Map<String, String> map = new com.soldeno.lysn.data.model.api.BaseRequest().toMap();
                Call call;
                try {
                    Object[] args = new Object[2];
                    args[1] = map;
                    args[0] = moimIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) (Color.alpha(0) + 57519),
                            166 - TextUtils.lastIndexOf("", '0'), Color.argb(0, 0, 0, 0) + 13))
                            .getMethod("addContentView", long.class, Map.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // VoteResponseCallback gets only the listener.
                VoteResponseCallback callback = new VoteResponseCallback(listener);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoteSuspendLambda(listener, null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the signed-in user's membership data for a moim, optionally for a protector request
     * type. It needs a positive moimIdx, a signed-in user and a network connection.
     */
    public final void requestMembershipInfo(Context context, long moimIdx, String protectorReqType,
            MembershipInfoListener listener) {
        try {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if (moimIdx > 0L && (myUserIdx != null && myUserIdx.length() != 0 ? 0 : 1) == 0
                    && AppUtils.isNetworkConnected(context)) {
                com.soldeno.lysn.data.model.api.RequestGetMembershipInfo request = new com.soldeno.lysn.data.model.api.RequestGetMembershipInfo(myUserIdx,
                        null, null, 6, null);
                if (moimIdx > 0L) {
                    request.setMoimIdx(moimIdx);
                }
                // protectorReqType is sent only when non-empty. Null and "" are treated the same.
                if ((protectorReqType != null && protectorReqType.length() != 0 ? 0 : 1) == 0) {
                    request.setProtectorReqType(protectorReqType);
                }
                Object service = api.getValue();
                Map<String, String> map = request.toMap();
                Call call;
                try {
                    // The user index comes first: (myUserIdx, query map), matching String and Map.
                    // moimIdx is inside the map.
                    Object[] args = new Object[2];
                    args[1] = map;
                    args[0] = myUserIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) (57519
                            - (ViewConfiguration.getDoubleTapTimeout() >> 16)), View.resolveSizeAndState(0, 0, 0) + 167,
                            13 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("read", String.class, Map.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // PositiveButtonResponseListener gets only the listener.
                PositiveButtonResponseListener callback = new PositiveButtonResponseListener(listener);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MembershipInfoSuspendLambda(listener, null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Saves membership data for userIdx. It needs a non-empty userIdx and a network connection; no
     * moim index is involved. It shares its failure coroutine with requestMembershipInfo.
     */
    public final void updateMembershipInfo(Context context, String userIdx, MembershipInfo info, String requestType,
            MembershipInfoListener listener) {
        try {
            if ((userIdx != null && userIdx.length() != 0 ? 0 : 1) == 0
                    && AppUtils.isNetworkConnected(context)) {
                RequestPutMembershipInfo request = new RequestPutMembershipInfo(null, null, null, null, null, null,
                        null, null, null, null, null, null, requestType, 4095, null);
                boolean needsProtector;
                // With no info, the request carries only requestType and needsProtector stays
                // false. ageChanged is then true only when the stored age status is 1.
                if (info == null) {
                    needsProtector = false;
                } else {
                    // Gender -1 means "not given" and is left out. Every other field from info is
                    // copied, nulls included.
                    if (info.getGender() != -1) {
                        request.setGender(info.getGender());
                    }
                    request.setCountryCode(info.getCountryCode());
                    request.setBirthday(info.getBirthday());
                    // The protector name and email are copied only when the birthday calls for a
                    // protector.
                    needsProtector = AgeUtils.needsProtector(info.getBirthday());
                    if (needsProtector) {
                        request.setProtectorName(info.getProtectorName());
                        request.setProtectorEmail(info.getProtectorEmail());
                    }
                    request.setName(info.getName());
                    request.setEnglishName(info.getEnglishName());
                    request.setEnglishFamilyName(info.getEnglishFamilyName());
                    request.setJobCode(info.getJobCode());
                    request.setPostalCode(info.getPostalCode());
                    request.setAddress(info.getAddress());
                    request.setStreetAddress(info.getStreetAddress());
                }
                // Compares the stored age status with needsProtector, as in joinMoimWithProfile.
                // MembershipResponseListener receives the result.
                boolean ageChanged = UserInfoManager.inst().getMyUserInfo().getAgeStatus() == 1 != needsProtector;
                Object service = api.getValue();
                Call call;
                try {
                    // The final order is (userIdx, request), matching String and
                    // RequestPutMembershipInfo.
                    Object[] args = new Object[2];
                    args[1] = request;
                    args[0] = userIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) (57519
                            - View.resolveSizeAndState(0, 0, 0)), TextUtils.indexOf("", "", 0) + 167,
                            13 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
                            RequestPutMembershipInfo.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                MembershipResponseListener callback = new MembershipResponseListener(listener, ageChanged, context, this);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MembershipInfoSuspendLambda(listener, null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks for a moim's invite code, sending a bare BaseRequest object. It needs a positive
     * moimIdx and a network connection.
     */
    public final void requestInviteCode(Context context, long moimIdx, StringResultListener listener) {
        try {
            if (moimIdx > 0L && AppUtils.isNetworkConnected(context)) {
                Object service = api.getValue();
                com.soldeno.lysn.data.model.api.BaseRequest request = new com.soldeno.lysn.data.model.api.BaseRequest();
                Call call;
                try {
                    // The final order is (moimIdx, request), matching long and BaseRequest.
                    Object[] args = new Object[2];
                    args[1] = request;
                    args[0] = moimIdx;
                    call = (Call) ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0',
                            0, 0) + 57520), (byte) KeyEvent.getModifierMetaStateMask() + 168,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13))
                            .getMethod("RemoteActionCompatParcelizer", long.class,
                            com.soldeno.lysn.data.model.api.BaseRequest.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // RelationStatusResponseListener gets only the StringResultListener.
                RelationStatusResponseListener callback = new RelationStatusResponseListener(listener);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoimRepository$ResultFailureLambda(listener, null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks the signed-in user's official join state for a moim. A missing user or a non-positive
     * moimIdx calls the listener with null right away.
     */
    public final void checkOfficialJoin(long moimIdx, OfficialJoinCheckListener listener) {
        try {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if (moimIdx > 0L && (myUserIdx != null && myUserIdx.length() != 0 ? 0 : 1) == 0) {
                Object service = api.getValue();
                Map<String, String> map = new com.soldeno.lysn.data.model.api.BaseRequest().toMap();
                Call call;
                try {
                    // The final order is (myUserIdx, moimIdx, query map), matching String, long
                    // and Map.
                    Object[] args = new Object[3];
                    args[2] = map;
                    args[1] = moimIdx;
                    args[0] = myUserIdx;
                    float length = PointF.length(0.0F, 0.0F);
                    call = (Call) ((Class) ClassResolver.resolve((char) (57519
                            - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), View.resolveSizeAndState(0, 0, 0) + 167,
                            View.resolveSize(0, 0) + 13))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, long.class,
                            Map.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // OfficialJoinResponseListener gets only the listener.
                OfficialJoinResponseListener callback = new OfficialJoinResponseListener(listener);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            listener.onResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads the signed-in user's membership cards, optionally for one moim. A missing user gives
     * (false, null).
     */
    public final void requestMembershipCards(long moimIdx, ResponseListener listener) {
        try {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if ((myUserIdx != null && myUserIdx.length() != 0 ? 0 : 1) != 0) {
                listener.onResult(false, null);
                return;
            }
            com.soldeno.lysn.data.model.api.RequestGetMembershipCards request = new com.soldeno.lysn.data.model.api.RequestGetMembershipCards(null,
                    1, null);
            // A positive moimIdx narrows the request; otherwise the request carries no moim index.
            if (moimIdx > 0L) {
                request.setMoimIdx(moimIdx);
            }
            Object service = api.getValue();
            Map<String, String> map = request.toMap();
            Call call;
            try {
                // The final order is (myUserIdx, query map), matching String and Map.
                Object[] args = new Object[2];
                args[1] = map;
                args[0] = myUserIdx;
                char c = (char) (TextUtils.indexOf("", '0', 0) + 57520);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                call = (Call) ((Class) ClassResolver.resolve(c,
                        168 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        TextUtils.indexOf("", "", 0, 0) + 13))
                        .getMethod("IconCompatParcelizer", String.class, Map.class).invoke(service, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // PassThroughListener gets only the listener.
            PassThroughListener callback = new PassThroughListener(listener);
            call.enqueue(new MoimCallback(callback));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads the default image list with only the base fields in the query. No checks are made.
     * openChatDefaultImages is not written here.
     */
    public final void requestDefaultImages(ResponseListener listener) {
        try {
            Object service = api.getValue();
            Map<String, String> map = new com.soldeno.lysn.data.model.api.BaseRequest().toMap();
            Call call;
            try {
                // The only argument is the query map.
                Object[] args = {map};
                call = (Call) ((Class) ClassResolver.resolve((char) (57519
                        - (ViewConfiguration.getPressedStateDuration() >> 16)), 167 - KeyEvent.keyCodeFromString(""),
                        13 - KeyEvent.keyCodeFromString(""))).getMethod("IconCompatParcelizer", Map.class)
                        .invoke(service, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // MoimCompletionListener gets only the listener.
            MoimCompletionListener callback = new MoimCompletionListener(listener);
            call.enqueue(new MoimCallback(callback));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads a moim's policy list, optionally for an upgrade. A non-positive moimIdx gives (false,
     * null); userIdx is not checked.
     */
    public final void requestPolicyList(long moimIdx, String userIdx, boolean upgrade,
            ResultListener<MoimPolicyResponseData> listener) {
        try {
            if (moimIdx <= 0L) {
                listener.onResult(false, null);
                return;
            }
            com.soldeno.lysn.data.model.api.RequestGetMoimPolicyList request = new com.soldeno.lysn.data.model.api.RequestGetMoimPolicyList(userIdx,
                    null, 2, null);
            // upgrade true sends the value "Y". false leaves the field unset rather than sending
            // another value.
            if (upgrade) {
                request.setUpgradeYn("Y");
            }
            Object service = api.getValue();
            Map<String, String> map = request.toMap();
            Call call;
            try {
                // The final order is (moimIdx, query map).
                Object[] args = new Object[2];
                args[1] = map;
                args[0] = moimIdx;
                call = (Call) ((Class) ClassResolver.resolve((char) (57519
                        - View.resolveSizeAndState(0, 0, 0)), 166 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13))
                        .getMethod("MediaSessionCompat$Token", long.class, Map.class).invoke(service, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // MoimPolicyCallback is enqueued directly, without MoimCallback.
            call.enqueue(new MoimPolicyCallback(listener));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads the signed-in user's own join requests. It needs a signed-in user and a network
     * connection; there is no moim index.
     */
    public final void requestMyJoinRequests(Context context, ResponseListener listener) {
        try {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if ((myUserIdx != null && myUserIdx.length() != 0 ? 0 : 1) == 0
                    && AppUtils.isNetworkConnected(context)) {
                Object service = api.getValue();
                Map<String, String> map = new com.soldeno.lysn.data.model.api.BaseRequest().toMap();
                Call call;
                try {
                    // The final order is (myUserIdx, query map), matching String and Map.
                    Object[] args = new Object[2];
                    args[1] = map;
                    args[0] = myUserIdx;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    call = (Call) ((Class) ClassResolver.resolve((char) (57519
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 167, KeyEvent.normalizeMetaState(0) + 13))
                            .getMethod("MediaBrowserCompat$ItemReceiver", String.class, Map.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // MoimResponseCompletionListener gets only the listener.
                MoimResponseCompletionListener callback = new MoimResponseCompletionListener(listener);
                call.enqueue(new MoimCallback(callback));
                return;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AbortedFailureCoroutine(listener, null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The jobs a membership form offers (data.jobList). A non-positive moimIdx gives false, null.
     */
    public final void requestJobList(long moimIdx, ResponseListener listener) {
        try {
            // Checked before any request is built, so no service lookup happens for a bad index.
            if (moimIdx <= 0L) {
                listener.onResult(false, null);
                return;
            }
            Object service = api.getValue();
            Map<String, String> map = new com.soldeno.lysn.data.model.api.BaseRequest().toMap();
            Call call;
            try {
                // Like every call of this class, the API method comes from the protection's
                // class table.
                call = (Call) ((Class) ClassResolver.resolve("jobList"))
                        .getMethod("jobList", long.class, Map.class).invoke(service, moimIdx, map);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The reply goes through MoimCallback wrapped around a MoimManagerResponseAdapter for
            // the listener.
            call.enqueue(new MoimCallback(new MoimManagerResponseAdapter(listener)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds and removes a moim's banned words in one request. Both lists are passed as given. A
     * non-positive moimIdx reports (false, null, -1) only when a listener exists.
     */
    public final void updateBanWords(long moimIdx, List<String> addWords, List<String> removeWords,
            BanWordManager.BanWordCallback listener) {
        try {
            if (moimIdx <= 0L) {
                if (listener != null) {
                    listener.onResult(false, null, -1);
                }
                return;
            }
            RequestPostMoimBanWords request = new RequestPostMoimBanWords(addWords, removeWords);
            Object service = api.getValue();
            Call call;
            try {
                // The final order is (moimIdx, request), matching long and
                // RequestPostMoimBanWords.
                Object[] args = new Object[2];
                args[1] = request;
                args[0] = moimIdx;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                float length = PointF.length(0.0F, 0.0F);
                call = (Call) ((Class) ClassResolver.resolve((char) ((scrollFriction > 0.0F ? 1
                        : scrollFriction == 0.0F ? 0 : -1) + 57518),
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 167,
                        13 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", long.class,
                        RequestPostMoimBanWords.class).invoke(service, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // MoimManagerBanWordListener gets only the callback. Unlike the failure path, it does
            // not check it for null.
            MoimManagerBanWordListener callback = new MoimManagerBanWordListener(listener);
            call.enqueue(new MoimCallback(callback));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pages through a moim's applications, either processed or not. A non-positive moimIdx gives
     * (false, null).
     */
    public final void requestApplies(long moimIdx, boolean processed, long cursor, ResponseListener listener) {
        try {
            if (moimIdx <= 0L) {
                listener.onResult(false, null);
                return;
            }
            // processed true is sent as 1 and false as 0.
            com.soldeno.lysn.data.model.api.RequestApplies request = new com.soldeno.lysn.data.model.api.RequestApplies(processed
                    ? 1 : 0, null, 25, 2, null);
            // A positive cursor continues an earlier page; 0 or less starts from the first.
            if (cursor > 0L) {
                request.setCursor(cursor);
            }
            Object service = api.getValue();
            Map<String, String> map = request.toMap();
            Call call;
            try {
                // The final order is (moimIdx, query map).
                Object[] args = new Object[2];
                args[1] = map;
                args[0] = moimIdx;
                call = (Call) ((Class) ClassResolver.resolve((char) (AndroidCharacter.getMirror('0')
                        + 57471), 167 - (ViewConfiguration.getEdgeSlop() >> 16),
                        13 - (android.os.Process.myPid() >> 22)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", long.class, Map.class).invoke(service, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // CallbackOnlyListener gets only the listener.
            CallbackOnlyListener callback = new CallbackOnlyListener(listener);
            call.enqueue(new MoimCallback(callback));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Empties six cached collections. menuMap and userIdxList are left as they are, and no request
     * in flight is cancelled, so a reply arriving later can fill the caches again.
     */
    public final void clear() {
        moimInfoMap.clear();
        moimIdxList.clear();
        leaveRequestMoimIdxList.clear();
        menuIdxMap.clear();
        favoriteMenuMap.clear();
        openChatDefaultImages.clear();
    }

    /**
     * Keeps one MoimInfo object per index. A new index is stored as given. A known index has the
     * new data merged into the stored object by putAll, and that stored object is returned. A null
     * moim or a negative index returns null and changes nothing; index 0 is accepted.
     */
    public final MoimInfo putMoimInfo(MoimInfo moim) {
        if (moim != null && moim.getMoimIdx() >= 0L) {
            if (moimInfoMap.containsKey(moim.getMoimIdx())) {
                MoimInfo oldMoimInfo = moimInfoMap.get(moim.getMoimIdx());
                if (oldMoimInfo != null) {
                    oldMoimInfo.putAll(moim);
                }
                // The caller gets the stored object, not the one it passed in, so later changes
                // through that reference reach the cache.
                moim = oldMoimInfo;
            } else {
                moimInfoMap.put(moim.getMoimIdx(), moim);
            }
            return moim;
        }
        return null;
    }

    /**
     * Stores a reply's menus and favourite menus under menuKey(moimIdx, suffix). A null result
     * does nothing. Each list is stored only when the reply contains it, so a missing list keeps
     * the earlier entry for that key.
     */
    private final void storeMenus(long moimIdx, MoimAPIResponseData result, String suffix) {
        if (result == null) {
            return;
        }
        String key = menuKey(moimIdx, suffix);
        List<MoimMenu> menuList = result.menuList;
        if (menuList != null) {
            // cacheMenus also files each menu into menuMap. It returns null only for a null input,
            // which was ruled out just above, so an empty list stores an empty index list.
            List<Long> list = cacheMenus(menuList);
            List idList = list == null ? Collections.emptyList() : list;
            menuIdxMap.put(key, idList);
        }
        List<Long> favoriteMenuList = result.favoriteMenuList;
        // The reply's list object itself is stored, so it is shared with the reply data.
        if (favoriteMenuList != null) {
            favoriteMenuMap.put(key, favoriteMenuList);
        }
    }

    /** Tells the open screens that the moim list changed: the user joined moimIdx. */
    public static void notifyMoimJoined(Context context, long moimIdx) {
        // A null context does nothing. Otherwise the broadcast carries the moim index in the
        // MOIM_IDX extra.
        if (context != null) {
            context.sendBroadcast(new Intent(AppUtils.ACTION_MOIM_LIST_CHANGED).putExtra(IntentExtras.MOIM_IDX, moimIdx));
        }
    }

    /** Tells the open screens to show moimIdx's info again. */
    public static void notifyMoimUpdated(Context context, long moimIdx) {
        // Same as notifyMoimJoined, but with the info refresh action.
        if (context != null) {
            context.sendBroadcast(new Intent(AppUtils.ACTION_MOIM_INFO_REFRESH).putExtra(IntentExtras.MOIM_IDX, moimIdx));
        }
    }

    /**
     * Builds the key for menuIdxMap and favoriteMenuMap. Moim 12 with a null suffix gives "12";
     * with suffix "notice" it gives "12_notice". An empty suffix still adds the underscore and
     * gives "12_".
     */
    public static String menuKey(long moimIdx, String suffix) {
        String value;
        if (suffix == null) {
            value = String.valueOf(moimIdx);
        } else {
            // Arrays.copyOf with the same length only copies the two-item array, which
            // String.format then uses as its arguments.
            value = String.format("%s_%s", Arrays.copyOf(new Object[]{String.valueOf(moimIdx), suffix}, 2));
        }
        return value;
    }

    /**
     * Reads what cacheMenus stored. It returns null when the moim has no menus cached or the menu
     * index is unknown.
     */
    public final MoimMenu getMenu(long moimIdx, long menuIdx) {
        AbstractMap map = menuMap.get(moimIdx);
        return map == null ? null : (MoimMenu) map.get(Long.valueOf(menuIdx));
    }

    /**
     * Files each menu under its own moimIdx in menuMap, creating that moim's map on first use. It
     * returns the menu indexes in list order. A menu with an index already cached replaces the
     * earlier object.
     */
    private final List<Long> cacheMenus(List<? extends MoimMenu> menuList) {
        if (menuList == null) {
            return null;
        }
        List<Long> idList = new ArrayList<>();
        for (MoimMenu menu : menuList) {
            // The moim key comes from each menu, not from storeMenus' moimIdx argument, so menus
            // of different moims in one list go to different maps.
            Map subMenuMap = menuMap.get(menu.getMoimIdx());
            if (subMenuMap == null) {
                subMenuMap = new HashMap<>();
                ((Map) menuMap).put(menu.getMoimIdx(), subMenuMap);
            }
            subMenuMap.put(menu.getMenuIdx(), menu);
            // Duplicate indexes in the list are kept in idList, even though menuMap holds only the
            // last menu for each index.
            idList.add(Long.valueOf(menu.getMenuIdx()));
        }
        return idList;
    }

    /**
     * A null or empty list is ignored. Otherwise the list is handed to four ManageSetting writers
     * in a fixed order.
     */
    public static void saveMoimSettings(Context context, List<? extends MoimInfo> list) {
        if (list != null && !list.isEmpty()) {
            ManageSetting.getInstance().IconCompatParcelizer(context, (List) list);
            ManageSetting.getInstance().write(context, (List) list);
            ManageSetting.getInstance().RemoteActionCompatParcelizer(context, (List) list);
            ManageSetting.getInstance().setArtistAlarms(context, (List) list);
        }
    }

    /**
     * Writes a moim's four alarm settings. It needs a positive moimIdx and non-null info.
     */
    public static void saveMoimAlarmSettings(Context context, long moimIdx, SettingInfo info) {
        if (moimIdx > 0L && info != null) {
            // A post alarm value of 1 is stored as 2; other values pass through. For example, 1
            // becomes 2, and 0 or 3 stay as they are. The comment alarm follows the same rule.
            int alarmPost = info.getAlarmPost() == 1 ? 2 : info.getAlarmPost();
            ManageSetting.getInstance().MediaBrowserCompat$CustomActionResultReceiver(context, moimIdx, alarmPost);
            int alarmComment = info.getAlarmComment() != 1 ? info.getAlarmComment() : 2;
            ManageSetting.getInstance().RemoteActionCompatParcelizer(context, moimIdx, alarmComment);
            int alarmFlag = info.getAlarmFlag();
            // The alarm flag and artist alarm flag are stored as booleans: 0 is false and any
            // other value is true.
            ManageSetting.getInstance().MediaBrowserCompat$CustomActionResultReceiver(context, moimIdx, alarmFlag != 0);
            int artistAlarmFlag = info.getArtistAlarmFlag();
            ManageSetting.getInstance().setArtistAlarm(context, moimIdx, artistAlarmFlag != 0);
        }
    }

    /**
     * A non-positive moimIdx is ignored. Otherwise the four alarm entries and the moim's menu new
     * markers are removed.
     */
    public static void clearMoimSettings(Context context, long moimIdx) {
        // The four clears and the marker removal run in this order on the shared ManageSetting
        // instance.
        if (moimIdx <= 0L) {
            return;
        }
        ManageSetting.getInstance()._access$001_2(context, moimIdx);
        ManageSetting.getInstance().RatingCompat(context, moimIdx);
        ManageSetting.getInstance().MediaSessionCompat$QueueItem(context, moimIdx);
        ManageSetting.getInstance().MediaSessionCompat$ResultReceiverWrapper(context, moimIdx);
        ManageSetting.getInstance().removeNewMarker(context, moimIdx);
    }

    /**
     * A non-positive moimIdx is ignored. Only the moim's post and comment view options are removed.
     */
    public static void clearMoimPreferences(Context context, long moimIdx) {
        // Only the two view-option entries are removed. Alarm entries are left for
        // clearMoimSettings.
        if (moimIdx <= 0L) {
            return;
        }
        ManageSetting.getInstance().removePostsViewOptions(context, moimIdx);
        ManageSetting.getInstance().removeCommentsViewOptions(context, moimIdx);
    }

    public static final void storeMenus(MoimManager manager, long moimIdx, MoimAPIResponseData data) {
        // The same as the suffix version with a null suffix, so the key is just the moim index as
        // text.
        manager.storeMenus(moimIdx, data, null);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave methods that do not declare it; T
        // is inferred as RuntimeException at each call. The declared return type lets callers
        // write "throw sneakyThrow(e)", so the compiler treats that path as ending. It never
        // returns normally.
        throw (T) thrown;
    }

    /**
     * Calls a method of the API service with its default arguments. Like the service itself, the
     * class that holds those defaults comes from the protection's class table.
     */
    private static Call callDefault(Object service, String method, String userIdx) {
        // The helper class is found from the method name, and the static method is called with the
        // service, userIdx and a null third argument.
        try {
            Class<?> defaults = (Class<?>) ClassResolver.resolve(method);
            return (Call) defaults.getMethod(method, Object.class, String.class, String.class)
                    .invoke(null, service, userIdx, null);
        } catch (Throwable e) {
            // As in the request methods, the wrapped cause of InvocationTargetException is
            // rethrown in preference to the wrapper.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Creates the shared manager on first use and hands it out afterwards.
     */
    public static final class SingletonHolder {
        private SingletonHolder() {}

        /**
         * Double-checked locking. The first volatile read skips the lock once a manager exists.
         * The second read, inside the lock, stops two threads that both saw null from creating two
         * managers. The lock is the HOLDER object.
         */
        public final MoimManager getInstance() {
            MoimManager manager = MoimManager.currentInstance();
            if (manager == null) {
                synchronized (this) {
                    manager = MoimManager.currentInstance();
                    if (manager == null) {
                        manager = new MoimManager();
                        SingletonHolder holder = MoimManager.HOLDER;
                        MoimManager.setInstance(manager);
                    }
                }
            }
            return manager;
        }

        /**
         * Lets the outer class build HOLDER, because the no-argument constructor is private. The
         * byte value is not used.
         */
        public SingletonHolder(byte b) {
            this();
        }
    }

    /**
     * The result of uploadImageWithThumbnail.
     */
    public interface UploadResultListener {
        /**
         * Called once, when every file in the batch has reported success.
         */
        void onSuccess();

        /**
         * Called once for each file that reports a code other than 10000.
         */
        void onFailure();
    }

    public interface IdListsListener {
        void onResult(boolean success, List<Long> firstList, List<Long> secondList, int errorCode);
    }

    /**
     * requestAlarms reports through this. Its failure shape is (false, null, null, -1).
     */
    public interface AlarmListListener {
        void onResult(boolean success, List<? extends com.soldeno.lysn.moim.domain.AlarmInfo> alarms,
                PageInfo pageInfo, int errorCode);
    }

    /**
     * The album methods report through this. How the reply or failure is mapped to album and code
     * is up to their listeners.
     */
    public interface AlbumListener {
        void onResult(MoimAlbum album, int errorCode);
    }

    /**
     * requestFiles and requestAlbumFiles report through this. requestFiles' direct failure is
     * (null, null, -1).
     */
    public interface PostListListener {
        void onResult(List<? extends PostItem> posts, PageInfo pageInfo, int errorCode);
    }

    /**
     * Most request methods report through this. Their direct failures are (false, null).
     */
    public interface ResponseListener {
        void onResult(boolean success, com.soldeno.lysn.data.model.api.MoimBaseResponse<MoimAPIResponseData> response);
    }

    /**
     * The reply to the paid-member request (o.UserInfoEditFragment): a failure or an empty reply
     * reports false; a reply with data first refreshes the signed-in user when the stored age
     * status and the sent birthday disagree (ageMismatch, as app.MembershipResponseListener's
     * refresh), then reports true with the reply.
     */
    public static final class PostPaidUserHandler
            implements com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener<MoimAPIResponseData> {
        /**
         * The caller's listener. Each response or failure results in exactly one call to it.
         */
        private final ResponseListener callback;
        /**
         * True when the stored age status disagreed with the birthday that was sent. It decides
         * whether the signed-in user is reloaded.
         */
        private final boolean ageMismatch;

        /**
         * The Context argument is accepted but not kept.
         */
        public PostPaidUserHandler(ResponseListener callback, boolean ageMismatch, Context context) {
            this.callback = callback;
            this.ageMismatch = ageMismatch;
        }

        @Override
        public void onResponse(com.soldeno.lysn.data.model.api.MoimBaseResponse<MoimAPIResponseData> response) {
            if (response == null) {
                callback.onResult(false, null);
                return;
            }
            // The user is refreshed only when the reply has data and the ages disagreed. A reply
            // without data is still passed on as success, with true.
            if (response.getData() != null && ageMismatch) {
                com.soldeno.lysn.data.UserRepository.getInstance().refreshUser();
            }
            callback.onResult(true, response);
        }

        @Override
        public void onFailure(Throwable throwable) {
            // A transport failure gives (false, null). The throwable itself is not passed on.
            callback.onResult(false, null);
        }
    }

    public interface ResultListener<T> {
        void onResult(boolean success, T result);
    }

    /**
     * The request methods that take this report direct failures as (false, null, -1).
     */
    public interface MoimInfoListener {
        void onResult(boolean success, MoimInfo info, int errorCode);
    }

    /**
     * requestMoimInfo reports through this. Its direct failure is (false, null, null, -1).
     */
    public interface MoimInviteListener {
        void onResult(boolean success, MoimInfo info, InviteInfo inviteInfo, int errorCode);
    }

    /**
     * inviteUsers, addManagers and removeManagers report through this. Their direct failure is
     * (false, null, null, null, -1).
     */
    public interface UserIdxListsListener {
        void onResult(boolean success, List<String> firstList, List<String> secondList, List<String> thirdList,
                int errorCode);
    }

    /**
     * requestRecommendedMoims reports through this. Its direct failure is (false, null, null,
     * null).
     */
    public interface RecommendListener {
        void onResult(boolean success, List<Long> moimIdxList, PageInfo pageInfo, List<? extends BannerInfo> banners);
    }

    /**
     * searchMoims reports through this. An empty userIdx gives (false, null, null, -1).
     */
    public interface SearchListener {
        void onResult(boolean success, List<Long> moimIdxList, PageInfo pageInfo, int errorCode);
    }

    /**
     * requestJoinedMoims reports through this. A missing signed-in user gives (false, null, null,
     * -1).
     */
    public interface JoinedMoimsListener {
        void onResult(boolean success, List<Long> firstList, List<Long> secondList, int errorCode);
    }

    /**
     * requestMembers reports through this. A non-positive moimIdx gives true with null lists and
     * all four numbers set to -1.
     */
    public interface MemberListListener {
        void onResult(boolean success, List<String> firstList, List<String> secondList, PageInfo pageInfo,
                int first, int second, int third, int fourth);
    }

    public interface StringListsListener {
        void onResult(List<String> firstList, List<String> secondList);
    }

    /**
     * requestMembershipInfo and updateMembershipInfo report through this.
     */
    public interface MembershipInfoListener {
        void onResult(MembershipInfo info, int errorCode);
    }

    /**
     * checkOfficialJoin reports through this. A failed check passes null.
     */
    public interface OfficialJoinCheckListener {
        void onResult(com.soldeno.lysn.data.model.api.MoimBaseResponse<OfficialJoinCheckAPIResponse> response);
    }

    /**
     * requestPostReaders and requestPostNonReaders report through this. A non-positive postIdx
     * gives (true, null, null).
     */
    public interface UserCheckListener {
        void onResult(boolean success, List<String> userIdxList, PageInfo pageInfo);
    }

    /**
     * requestMoimLink and requestInviteCode report through this.
     */
    public interface StringResultListener {
        void onResult(boolean success, String result, int errorCode);
    }

    public interface FlagListener {
        void onResult(boolean success, int flag);
    }

    /**
     * requestSettings and updateSettings report through this. Their direct failures are (false,
     * null).
     */
    public interface SettingListener {
        void onResult(boolean success, SettingInfo settingInfo);
    }

    /**
     * requestVote reports through this.
     */
    public interface VoteListener {
        void onResult(VoteAPIResponse response, int errorCode);
    }
}
