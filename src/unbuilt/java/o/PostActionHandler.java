/*
 * Drives the actions a post screen offers on a PostItem. Each entry point casts its argument to
 * PostItem and does nothing further when no Context is available. handleAction switches on the
 * action type in the params: 100 sends text for a moim through PostApi, 101 hands a comment back
 * to the calling activity, and 102 deletes an album attachment through ApiProvider. Replies come
 * back through listener objects that hold this handler and the callback, turn loading off and
 * report the outcome. Throwables from the reflective service calls are rethrown unchecked, so the
 * overridden methods need no throws clause.
 */
package o;

import retrofit2.Call;
import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import com.soldeno.lysn.data.model.api.BaseRequest;
import com.soldeno.lysn.data.model.api.RequestDeleteAlbumFile;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.userobject.UserInfoManager;

public final class PostActionHandler extends BaseActionHandler {
    /**
     * Set once in the constructor and read by loadItem, handleAction and copyText; actionType
     * selects the branch in handleAction, and the index fields scope the requests.
     */
    private final ActionParams params;

    /** The loading state of an action: on while a request runs, done when it ends. */
    public interface LoadingCallback {
        void setLoading(boolean loading);

        void onDone();
    }

    /**
     * Only checks that the argument is non-null; no reload work is done here.
     */
    public @Override void reload(Object obj, LoadingCallback callback) {
        PostItem postItem = (PostItem) obj;
        Intrinsics.checkNotNull(postItem, "");
    }

    /**
     * Builds display data from the post and the params and shows it; skipped when the handler has
     * no Context.
     */
    public @Override void loadItem(Object obj, LoadingCallback callback) {
        PostItem postItem = (PostItem) obj;
        Intrinsics.checkNotNull(postItem, "");
        Context context = getContext();
        if (context != null) {
            this.showData(PostActionFactory.create(context, postItem, this.params));
        }
    }

    /**
     * Each branch that starts a request turns loading on first, and the listener that receives the
     * reply turns it off again.
     */
    public @Override void handleAction(Object obj, ActionCallback callback) {
        try {
            PostItem postItem = (PostItem) obj;
            Intrinsics.checkNotNull(postItem, "");
            Context context = getContext();
            if (context != null) {
                switch (this.params.actionType) {
                    case 100: {
                        // The text to send comes from the action data built for this post, so a
                        // post that yields no text ends the branch without any request or
                        // callback.
                        PostActionData postActionData = PostActionFactory.create(context, postItem, this.params);
                        Context currentContext = getContext();
                        if (currentContext != null) {
                            CharSequence text = postActionData.text;
                            if (text != null) {
                                callback.setLoading(true);
                                PostApi api = PostApi.INSTANCE.get();
                                long moimIdx = this.params.moimIdx;
                                PostApi.ResultListener listener = new PostActionLoadingListener(this, callback);
                                // Sending needs both a positive moim index and non-empty text. For
                                // example, moimIdx 0 skips to the direct onResult(true, null)
                                // below, which clears loading but reports no success because the
                                // string is null.
                                if (moimIdx > 0L && text != null && text.length() != 0) {
                                    Object service = api.serviceFactory.getService();
                                    Preconditions.checkNotNullExpression(service, "");
                                    BaseRequest request = new BaseRequest();
                                    Call call;
                                    try {
                                        // Arguments follow the order of the looked-up method's
                                        // parameters: moim index, text, request.
                                        Object[] args = new Object[3];
                                        args[2] = request;
                                        args[1] = text;
                                        args[0] = moimIdx;
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                                        // the API interface is resolved and called at runtime
                                        call = (Call) ((Class) ClassResolver.resolve((char) ((packedPositionForGroup
                                                < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 45287),
                                                180 - (packedPositionForGroup1 < 0L ? -1
                                                : packedPositionForGroup1 == 0L ? 0 : 1),
                                                (android.os.Process.myPid() >> 22) + 23))
                                                .getMethod("IconCompatParcelizer", long.class, String.class,
                                                BaseRequest.class).invoke(service, args);
                                    } catch (Throwable e) {
                                        // Reflective invocation wraps a failure from the target
                                        // method, so the cause is rethrown to surface the
                                        // service's own exception; a failure without a cause is
                                        // rethrown as is.
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    PostResultCallback resultCallback = new PostResultCallback(listener, api, moimIdx,
                                            currentContext);
                                    // The call runs asynchronously and PostResultCallback receives
                                    // the reply along with the listener, the API and the moim
                                    // index. Returning here keeps the direct onResult below from
                                    // running.
                                    call.enqueue(new ApiCallbackAdapter(resultCallback));
                                    return;
                                }
                                listener.onResult(true, null);
                            }
                        }
                        break;
                    }
                    case 101: {
                        Activity activity = getActivity();
                        if (activity != null) {
                            Intent intent = new Intent();
                            intent.putExtra("image_detail_comment_delete", this.params.comment);
                            // Result -1 is Activity.RESULT_OK, and the caller reads the deleted
                            // comment from the extra; onDone then ends the action without any
                            // request.
                            activity.setResult(-1, intent);
                            callback.onDone();
                        }
                        return;
                    }
                    case 102: {
                        Context currentContext = getContext();
                        if (currentContext != null) {
                            callback.setLoading(true);
                            ApiProvider provider = ApiProvider.INSTANCE.create();
                            long albumIdx = this.params.albumIdx;
                            // The attachment index comes from the post, while the album index
                            // comes from the params.
                            long attachIdx = postItem.getAttachIdx();
                            PostDeleteResponseListener listener = new PostDeleteResponseListener(this, callback,
                                    currentContext);
                            Intrinsics.checkNotNull(listener, "");
                            // The remote delete runs only for a positive album index with a
                            // network connection. Otherwise the listener goes to an
                            // ApiRequestBlock started through PostActionFactory.launch on a scope
                            // built from the main dispatcher.
                            if (albumIdx > 0L && AppUtils.isNetworkConnected(currentContext)) {
                                RequestDeleteAlbumFile file = new RequestDeleteAlbumFile(attachIdx);
                                Object service = provider.serviceFactory.getService();
                                Preconditions.checkNotNullExpression(service, "");
                                Call call;
                                try {
                                    // Arguments follow the order of the looked-up method's
                                    // parameters: album index, attachment index, delete request
                                    // body.
                                    Object[] args = new Object[3];
                                    args[2] = file;
                                    args[1] = attachIdx;
                                    args[0] = albumIdx;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    call = (Call) ((Class) ClassResolver.resolve((char) ((elapsedRealtimeNanos
                                            < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 57518),
                                            167 - KeyEvent.normalizeMetaState(0),
                                            TextUtils.indexOf("", '0', 0, 0) + 14))
                                            .getMethod("read", long.class, long.class,
                                            RequestDeleteAlbumFile.class)
                                            .invoke(service, args);
                                } catch (Throwable e) {
                                    // As in the send branch, the wrapped cause is rethrown when
                                    // present, so callers see the service's own exception.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // PostDeleteResponseListener, wrapped for the adapter, handles the
                                // reply: it clears loading and then either sets result 3 or shows
                                // an error toast.
                                ApiResponseWrapper wrapper = new ApiResponseWrapper(listener);
                                call.enqueue(new ApiCallbackAdapter(wrapper));
                                return;
                            }
                            PostActionFactory.launch(
                                PostActionFactory.scopeOf(AppDispatchers.main()),
                                null,
                                null,
                                new ApiRequestBlock(listener, null),
                                3
                            );
                        }
                        return;
                    }
                    // Other action types are ignored.
                    default:
                        return;
                }
            }
        } catch (Throwable t) {
            // rethrow always throws, so the original throwable propagates unwrapped; the throw
            // keyword here only marks the path as ending.
            throw rethrow(t);
        }
    }

    public @Override void copyText(Object obj, LoadingCallback callback) {
        PostItem postItem = (PostItem) obj;
        Intrinsics.checkNotNull(postItem, "");
        Context context = getContext();
        if (context != null) {
            // Builds the post's action data and passes it, together with the current setting
            // string and the callback, to the inherited handleText.
            PostActionData postActionData = PostActionFactory.create(context, postItem, this.params);
            String setting = ManageSetting.read().getSetting(context);
            // A null setting fails this check before handleText is reached.
            Preconditions.checkNotNullExpression(setting, "");
            handleText(postActionData, setting, callback);
        }
    }

    public @Override void handleDelayed(Object obj, ActionDelay delay) {
        // Only checks the argument; the delay object is not used.
        Intrinsics.checkNotNull((PostItem) obj, "");
    }

    public @Override void deletePost(Object obj, LoadingCallback callback) {
        PostItem postItem = (PostItem) obj;
        Intrinsics.checkNotNull(postItem, "");
        Context context = getContext();
        if (context != null) {
            // Loading is turned on before the request. PostDetailListener turns it off and then
            // either opens the post's detail screen or shows an error toast.
            callback.setLoading(true);
            PostApi.INSTANCE.get().deletePost(
                postItem.getPostIdx(),
                postItem.getMoimIdx(),
                UserInfoManager.inst().getMyUserIdx(),
                null,
                0L,
                new PostDetailListener(this, callback)
            );
        }
    }

    @Override
    public final void onDetach() {
    }

    /**
     * Both arguments must be non-null; the params are kept for the handler's lifetime.
     */
    public PostActionHandler(ActionView actionView, ActionParams actionParams) {
        super(actionView);
        Intrinsics.checkNotNull(actionView, "");
        Intrinsics.checkNotNull(actionParams, "");
        this.params = actionParams;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
