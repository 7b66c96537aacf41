/*
 * Completes a delete-file-box request. When the response counts as successful, the room's file
 * list in FileInfoManager is replaced by the list the server returned, and the map that comes back
 * drives syncLocalPaths. The listener then gets the outcome together with the body. On a transport
 * failure the call is logged and the listener gets false and null.
 */
package o;

import app.ApiLogger;
import common.AppContextHolder;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestDeleteFileBox;
import com.soldeno.lysn.data.model.api.ResponseDeleteFileBox;
import com.soldeno.lysn.file.FileInfo;

import java.util.ArrayList;
import java.util.HashMap;

public final class DeleteFileBoxCallback implements Callback<ResponseDeleteFileBox> {
  private IOnRequestListener<ResponseDeleteFileBox> listener;
  
  private RequestDeleteFileBox request;
  
  DeleteFileBoxCallback(RequestDeleteFileBox paramRequestDeleteFileBox, IOnRequestListener<? super ResponseDeleteFileBox> paramIOnRequestListener) {
    this.request = paramRequestDeleteFileBox;
    this.listener = (IOnRequestListener)paramIOnRequestListener;
  }
  
  @Override
  public final void onResponse(Call<ResponseDeleteFileBox> paramApiCall, Response<ResponseDeleteFileBox> paramCallResult) {
    Intrinsics.checkNotNull(paramApiCall, "");
    Intrinsics.checkNotNull(paramCallResult, "");
    boolean b;
    ResponseDeleteFileBox responseDeleteFileBox = paramCallResult.body();
    if (responseDeleteFileBox == null) {
      b = false;
    } else {
      // A null ret is treated as success, so only an explicit false or a missing body makes b
      // false.
      b = responseDeleteFileBox.getRet() == null || responseDeleteFileBox.getRet();
    } 
    if (b) {
      FileInfoManager fileDownloadManager = FileInfoManager.getInstance();
      // The request supplies the room index, because the returned list is stored per room.
      String str = this.request.getRoomIdx();
      responseDeleteFileBox = paramCallResult.body();
      // The per-key map of file lists that updateFileList returns is what syncLocalPaths receives,
      // along with the app context.
      HashMap<String, ArrayList<FileInfo>> hashMap = fileDownloadManager.updateFileList(str,
          (responseDeleteFileBox == null) ? null : responseDeleteFileBox.getFileInfoList());
      FileInfoManager.getInstance().syncLocalPaths(AppContextHolder.getContext(), hashMap);
    } 
    // This runs for both outcomes: a failed response still sends its body, or null when there was
    // none.
    BaseResponse baseResponse = paramCallResult.body();
    ((IOnRequestListener)this.listener).onResult(b, baseResponse);
  }
  
  @Override
  public final void onFailure(Call<ResponseDeleteFileBox> paramApiCall, Throwable paramThrowable) {
    Intrinsics.checkNotNull(paramApiCall, "");
    Intrinsics.checkNotNull(paramThrowable, "");
    // ApiLogger gets the call and the error before the listener is told.
    ApiLogger.log(paramApiCall, paramThrowable);
    this.listener.onResult(false, null);
  }
}
