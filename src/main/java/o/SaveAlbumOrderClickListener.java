package o;

import app.MoimCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Call;
import common.AppUtils;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.ExpandableListView;

import com.soldeno.lysn.data.model.api.RequestPutAlbums;
import com.soldeno.lysn.moim.domain.MoimAlbumInfo;

import java.util.ArrayList;

/**
 * Sends the ids of every album in the adapter, in adapter order, and reports through
 * AlbumLoadCallback.
 */
final class SaveAlbumOrderClickListener implements View.OnClickListener {

    private AlbumListFragment fragment;

    SaveAlbumOrderClickListener(AlbumListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Clicks are ignored once onDestroy has cleared the listener.
        if (fragment.listener == null) {
            return;
        }
        try {
            if (fragment.destroyed || fragment.isDetached()) {
                return;
            }
            if (fragment.adapter == null) {
                return;
            }

            AlbumListFragment.Listener listener = fragment.listener;
            if (listener != null) {
                listener.setLoading(true);
            }

            ArrayList<Long> albumIdLst = new ArrayList<>();
            ArrayList<MoimAlbumInfo> albumInfos = fragment.adapter.albumList;
            // A null or empty list sends no request.
            if (albumInfos == null || albumInfos.size() == 0) {
                return;
            }
            for (MoimAlbumInfo albumInfo : albumInfos) {
                albumIdLst.add(albumInfo.getAlbumIdx());
            }

            final MoimManager albumManager = MoimManager.HOLDER.getInstance();
            final Context context = fragment.getContext();
            final long moimId = fragment.moimId;
            final AlbumLoadCallback callback = new AlbumLoadCallback(fragment);
            // The request is sent only with a positive moimId and an available network; otherwise
            // the callback is handed to AlbumFailureSuspend on a coroutine.
            if (moimId > 0 && AppUtils.isNetworkConnected(context)) {
                RequestPutAlbums body = new RequestPutAlbums(albumIdLst);
                Object service = albumManager.api.getValue();
                Call call;
                try {
                    Object[] args = new Object[2];
                    args[1] = body;
                    args[0] = moimId;
                    char c = (char) (57518 - android.os.Process.getGidForName(""));
                    int i = ExpandableListView.getPackedPositionGroup(0L) + 167;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Calls the service's album order update through a reflectively resolved interface
                    call = (Call) ((Class<?>) ClassResolver.resolve(c, i,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12))
                            .getMethod("RemoteActionCompatParcelizer", long.class, RequestPutAlbums.class)
                            .invoke(service, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the service's own exception in
                    // InvocationTargetException; throwing the cause passes the original on.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                MoimAlbumCallback handler = new MoimAlbumCallback(callback);
                call.enqueue(new MoimCallback(handler));
                return;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new AlbumFailureSuspend(callback, null));
        } catch (Throwable undeclared) {
            // Lets checked throwables leave onClick without being wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the throwable leaves as its own type; the method
        // never returns normally.
        throw (T) thrown;
    }
}
