/*
 * Listener with two outcomes for a policy agreement step. One pops the fragment back stack and
 * finishes the activity. The other sets a Boolean flag through the callback, wraps the string list
 * and int n in a RequestPostMoimUserPolicyAgreement for the activity's moim, invokes the API
 * method by reflection, and queues the returned retrofit call with a receiver built from this
 * object and the callback.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;
import retrofit2.Call;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.soldeno.lysn.data.model.api.RequestPostMoimUserPolicyAgreement;

import java.util.List;

final class HttpUtils$33 implements findLastPartiallyOrCompletelyInvisibleChild.write
{
    final HttpUtils activity;
    private findLastPartiallyOrCompletelyInvisibleChild callback;

    HttpUtils$33(final HttpUtils activity, final findLastPartiallyOrCompletelyInvisibleChild callback) {
        super();
        this.activity = activity;
        this.callback = callback;
    }
    
    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver() {
        // The back stack is popped before the activity finishes.
        final FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        supportFragmentManager.popBackStack();
        this.activity.finish();
    }
    
    @Override
    public final void read(final List<String> list, final int n) {
        try {
            ((findReferenceChildClosestToStart) this.callback.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver()).MediaDescriptionCompat.IconCompatParcelizer(Boolean.TRUE);
            final MoimManager manager = MoimManager.HOLDER.getInstance();
            final long moimId = HttpUtils.getMoimIdx(this.activity);
            final AbortedException.SearchResultReceiver receiver = new BinaryUtils(this, this.callback);
            Intrinsics.checkNotNullParameter(list, "list");
            Intrinsics.checkNotNullParameter(receiver, "receiver");
            // A moim id of 0 or less skips the request: the receiver gets true with a null
            // response at once.
            if (moimId <= 0L) {
                receiver.write(true, null);
                return;
            }
            final RequestPostMoimUserPolicyAgreement requestPostMoimUserPolicyAgreement = new RequestPostMoimUserPolicyAgreement(list, Integer.valueOf(n));
            final Object api = manager.api.getValue();
            Intrinsics.checkNotNullExpressionValue(api, "api");
            final Call call;
            try {
                // These three values are computed at run time and passed to
                // lambda$new$0$BroadcastSession.write to obtain the class whose write(long,
                // RequestPostMoimUserPolicyAgreement) method is called on api.
                final char key = (char)(57519 - (ViewConfiguration.getLongPressTimeout() >> 16));
                final int offset = 16777383 + Color.rgb(0, 0, 0);
                final float complexToFloat = TypedValue.complexToFloat(0);
                // the API class is looked up and invoked by reflection
                call = (Call) ((Class<?>) lambda$new$0$BroadcastSession.write(key, offset, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13)).getMethod("write", Long.TYPE, RequestPostMoimUserPolicyAgreement.class).invoke(api, moimId, requestPostMoimUserPolicyAgreement);
            }
            catch (Throwable t) {
                // Reflection wraps exceptions thrown by the invoked method; the cause, when
                // present, is rethrown so the method's own exception surfaces instead of the
                // wrapper.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // The call is given an AbortedException$getMinimumWidth that wraps the receiver.
            call.RemoteActionCompatParcelizer(new AbortedException$getMinimumWidth(receiver));
        }
        catch (Throwable undeclared) {
            // Any throwable from the body, checked or not, leaves read unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape; the RuntimeException return
        // type lets callers write throw rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
