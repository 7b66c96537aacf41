package o;

import common.AppContext;
import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestGetFileBox;
import com.soldeno.lysn.data.model.api.ResponseGetFileBox;
import com.soldeno.lysn.file.FileInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Handles a file box list reply by merging it into the room's stored files.
 */
public final class GetFileBoxCallback implements ResponseCallback<ResponseGetFileBox> {
  private IOnRequestListener<ResponseGetFileBox> listener;
  
  private RequestGetFileBox request;
  
  GetFileBoxCallback(RequestGetFileBox paramRequestGetFileBox, IOnRequestListener<? super ResponseGetFileBox> paramIOnRequestListener) {
    this.request = paramRequestGetFileBox;
    this.listener = (IOnRequestListener)paramIOnRequestListener;
  }
  
  @Override
  public final void onResponse(Call<ResponseGetFileBox> paramApiCall, CallResult<ResponseGetFileBox> paramCallResult) {
    Intrinsics.checkNotNull(paramApiCall, "");
    Intrinsics.checkNotNull(paramCallResult, "");
    boolean b;
    ResponseGetFileBox responseGetFileBox = paramCallResult.body;
    if (responseGetFileBox == null) {
      b = false;
    } else {
      // A null body is failure. Otherwise ret decides, with true as the default.
      b = Preconditions.getOrDefault(responseGetFileBox.getRet(), Boolean.valueOf(true));
    } 
    if (b) {
      FileDownloadManager fileDownloadManager = FileDownloadManager.getInstance();
      String str = this.request.getRoomIdx();
      responseGetFileBox = paramCallResult.body;
      // The merge is keyed by the request's room index, and the resulting map is saved in full.
      HashMap<String, ArrayList<FileInfo>> hashMap = fileDownloadManager.mergeFileInfoList(str,
          (responseGetFileBox == null) ? null : responseGetFileBox.getFileInfoList());
      FileDownloadManager.getInstance().saveFileInfoMap(AppContext.get(), hashMap);
    } 
    BaseResponse baseResponse = paramCallResult.body;
    ((IOnRequestListener)this.listener).onResult(b, baseResponse);
  }
  
  @Override
  public final void onError(Call<ResponseGetFileBox> paramApiCall, Throwable paramThrowable) {
    Intrinsics.checkNotNull(paramApiCall, "");
    Intrinsics.checkNotNull(paramThrowable, "");
    ErrorReporter.report(paramApiCall, paramThrowable);
    // On a transport error the listener gets false and a null body.
    this.listener.onResult(false, null);
  }
}
