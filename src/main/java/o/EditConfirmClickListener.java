package o;

import app.MoimCallback;
import common.AppUtils;
import androidx.fragment.app.FragmentManager;
import retrofit2.Call;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.soldeno.lysn.data.model.api.RequestPutAlbumFiles;
import com.soldeno.lysn.moim.domain.PostItem;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Handles the confirm button. In edit mode it sends the file request; otherwise it reports the
 * chosen album.
 */
final class EditConfirmClickListener implements View.OnClickListener {
    private AlbumFileListFragment fragment;
    EditConfirmClickListener(AlbumFileListFragment k) {
        fragment = k;
    }

    @Override
    public final void onClick(View v) {
        // After onDestroy the listener is null and clicks are ignored.
        if(fragment.listener == null) return;
        if(fragment.isEditMode) {
            if (fragment.stopped || fragment.isDetached() || fragment.adapter == null) return;
            if(fragment.listener != null) fragment.listener.setLoading(true);

            if(fragment.selectedItems == null || fragment.selectedItems.size() == 0) return;
            ArrayList<Long> deleteFileIdx = new ArrayList<>();
            for(PostItem item : fragment.selectedItems) {
                deleteFileIdx.add(item.getAttachIdx());
            }
            long newAlbumIdx = fragment.adapter.selectedAlbumIdx;

            MoimManager api = MoimManager.HOLDER.getInstance();
            Context context = fragment.getContext();
            long albumIdx = fragment.albumIdx;
            DeleteAlbumFilesResponseListener deleteCallback = new DeleteAlbumFilesResponseListener(fragment);
            // The request goes out only for a positive albumIdx with a network connection.
            // Otherwise the failure task is given the same callback.
            if (albumIdx > 0L && AppUtils.isNetworkConnected(context)) {
                RequestPutAlbumFiles request = new RequestPutAlbumFiles(newAlbumIdx, deleteFileIdx);
                Object service = api.api.getValue();
                Call call;
                try {
                    // The order must match the (long, RequestPutAlbumFiles) parameters. albumIdx
                    // is boxed to Long.
                    Object[] args = new Object[2];
                    args[1] = request;
                    args[0] = albumIdx;
                    // the service class is resolved at runtime and its request method is invoked by name
                    call = (Call) ((Class) ClassResolver.resolve((char) (57519 - Color.green(0)),
                            167 - (android.os.Process.myTid() >> 22), 12 - TextUtils.indexOf("", '0', 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", long.class,
                            RequestPutAlbumFiles.class).invoke(service, args);
                } catch (Throwable t) {
                    // Reflective invocation wraps thrown exceptions, so the cause is rethrown when
                    // present.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(t);
                }
                call.enqueue(new MoimCallback(new HideProgressListener(deleteCallback, false, context)));
                return;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoimManagerFailureContinuation(deleteCallback, null));
        } else {
            // The index is reported before the fragment manager call. It is -1 when nothing is
            // selected.
            long albumIdx = fragment.adapter.selectedAlbumIdx;
            fragment.listener.onSelectAlbum(albumIdx);
            if(fragment.getFragmentManager() != null) {
                FragmentManager fragmentManager = fragment.getFragmentManager();
                fragmentManager.popBackStack();
            }
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it. The return type lets
     * callers write "throw sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
