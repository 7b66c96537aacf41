/*
 * Receives the file box listing for a room. The file list from a successful response is merged
 * into FileInfoManager under the request's room index, and the map that comes back is used to sync
 * local paths. The listener then gets the flag and the body. On a transport failure the call is
 * logged and the listener gets false and null.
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
import com.soldeno.lysn.data.model.api.RequestGetFileBox;
import com.soldeno.lysn.data.model.api.ResponseGetFileBox;
import com.soldeno.lysn.file.FileInfo;

import java.util.ArrayList;
import java.util.HashMap;

public final class GetFileBoxCallback implements Callback<ResponseGetFileBox> {
  private IOnRequestListener<ResponseGetFileBox> listener;
  
  private RequestGetFileBox request;
  
  GetFileBoxCallback(RequestGetFileBox paramRequestGetFileBox, IOnRequestListener<? super ResponseGetFileBox> paramIOnRequestListener) {
    this.request = paramRequestGetFileBox;
    this.listener = (IOnRequestListener)paramIOnRequestListener;
  }
  
  @Override
  public final void onResponse(Call<ResponseGetFileBox> paramApiCall, Response<ResponseGetFileBox> paramCallResult) {
    Intrinsics.checkNotNull(paramApiCall, "");
    Intrinsics.checkNotNull(paramCallResult, "");
    boolean b;
    ResponseGetFileBox responseGetFileBox = paramCallResult.body();
    if (responseGetFileBox == null) {
      b = false;
    } else {
      // Success needs a body whose ret is true or absent. A missing body reports false without
      // touching the cache.
      b = responseGetFileBox.getRet() == null || responseGetFileBox.getRet();
    } 
    if (b) {
      FileInfoManager fileDownloadManager = FileInfoManager.getInstance();
      // The room comes from the request, because the list is stored per room.
      String str = this.request.getRoomIdx();
      responseGetFileBox = paramCallResult.body();
      HashMap<String, ArrayList<FileInfo>> hashMap = fileDownloadManager.updateFileList(str,
          (responseGetFileBox == null) ? null : responseGetFileBox.getFileInfoList());
      // syncLocalPaths gets the map returned by updateFileList, not the raw response list.
      FileInfoManager.getInstance().syncLocalPaths(AppContextHolder.getContext(), hashMap);
    } 
    // The listener runs after any cache update. It gets the body even when b is false, for example
    // when ret is explicitly false.
    BaseResponse baseResponse = paramCallResult.body();
    ((IOnRequestListener)this.listener).onResult(b, baseResponse);
  }
  
  @Override
  public final void onFailure(Call<ResponseGetFileBox> paramApiCall, Throwable paramThrowable) {
    Intrinsics.checkNotNull(paramApiCall, "");
    Intrinsics.checkNotNull(paramThrowable, "");
    ApiLogger.log(paramApiCall, paramThrowable);
    // There is no retry here; the caller sees a transport failure only as false with no body.
    this.listener.onResult(false, null);
  }
}
