package o;

import common.AppContextHolder;
import retrofit2.Call;
import common.AppContext;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;

import com.soldeno.lysn.data.model.api.RequestPostFileBox;
import com.soldeno.lysn.data.model.api.ResponsePostFileBox;
import com.soldeno.lysn.file.FileInfo;

import java.util.HashMap;

/**
 * Applies the result of a file box upload to the local item and its pending notification, then
 * reports a result code to the listener, which may be null.
 */
public final class PostFileBoxCallback implements ResponseCallback<ResponsePostFileBox> {
  private FileItem fileItem;
  
  private RequestPostFileBox request;
  
  private ViewInsetsListener.SearchResultListener resultListener;
  
  PostFileBoxCallback(RequestPostFileBox paramRequestPostFileBox, ViewInsetsListener.SearchResultListener paramSearchResultListener, FileItem paramFileItem) {
    this.request = paramRequestPostFileBox;
    this.resultListener = paramSearchResultListener;
    this.fileItem = paramFileItem;
  }
  
  @Override
  public final void onResponse(Call<ResponsePostFileBox> paramApiCall, CallResult<ResponsePostFileBox> paramCallResult) {
    Intrinsics.checkNotNull(paramApiCall, "");
    Intrinsics.checkNotNull(paramCallResult, "");
    boolean b;
    ResponsePostFileBox responsePostFileBox = paramCallResult.body;
    if (responsePostFileBox == null) {
      b = false;
    } else {
      // A present body counts as success unless ret says otherwise. ret is read with true as its
      // default.
      b = Preconditions.getOrDefault(responsePostFileBox.getRet(), Boolean.valueOf(true));
    } 
    if (b) {
      responsePostFileBox = paramCallResult.body;
      // A successful reply without file info falls through to the failure path.
      if (((responsePostFileBox == null) ? null : responsePostFileBox.getFileInfo()) != null) {
        FileInfo fileInfo;
        ResponsePostFileBox responsePostFileBox1 = paramCallResult.body;
        if (responsePostFileBox1 != null) {
          fileInfo = responsePostFileBox1.getFileInfo();
          if (fileInfo != null) {
            FileItem fileItem = this.fileItem;
            // Copies the local path onto the server's file info before it is stored. This keeps
            // the stored metadata pointing at the file on the device.
            fileInfo.setLocalPath(fileItem.getLocalPath());
            fileItem.setFileBoxMetaData(fileInfo);
            DownloadStarter.start(AppContextHolder.getContext(), fileItem);
            FileDownloadManager.getInstance().saveFileInfo(AppContextHolder.getContext(), fileInfo, fileInfo.getLocalPath());
            FileDownloadManager fileDownloadManager = FileDownloadManager.getInstance();
            Context context = AppContextHolder.getContext();
            if (context != null && fileInfo != null) {
              String str = fileInfo.getCkey();
              // The map is created on first use, so a null map only means nothing is pending.
              if (fileDownloadManager.pendingNotifications == null)
                fileDownloadManager.pendingNotifications = new HashMap<>(); 
              PendingNotification pendingNotification = fileDownloadManager.pendingNotifications.get(str);
              if (pendingNotification != null) {
                String str1 = context.getString(2131755678);
                String str2 = fileInfo.getFileName();
                FileDownloadManager.getInstance();
                int i = FileDownloadManager.getIdFromName(str2);
                str2 = FileDownloadManager.getInstance().findLocalPath(context, fileInfo.getFileId());
                Uri uri;
                if (str2 != null) {
                  uri = Uri.parse(str2);
                } else {
                  uri = null;
                } 
                pendingNotification.update(i, str1, uri);
                // Removed once updated, so each pending notification is used only once.
                fileDownloadManager.pendingNotifications.remove(str);
              } 
            } 
          } 
        } 
        if (this.resultListener != null)
          this.resultListener.onResult(true, 10000); 
        return;
      } 
    } 
    // The server message is shown only when it is non-blank.
    ResponsePostFileBox responsePostFileBox2 = paramCallResult.body;
    if (responsePostFileBox2 != null) {
      String str = responsePostFileBox2.getMsg();
      if (str != null && !StringUtils.isBlank(str))
        ViewInsetsListener.showToast(AppContextHolder.getContext(), str, 0); 
    } 
    RequestPostFileBox requestPostFileBox = this.request;
    FileDownloadManager fileDownloadManager1 = FileDownloadManager.getInstance();
    String str1 = requestPostFileBox.getCkey();
    // A pending notification for the request's ckey is cancelled on every failure, even when no
    // listener is set.
    if (str1 != null) {
      if (fileDownloadManager1.pendingNotifications == null)
        fileDownloadManager1.pendingNotifications = new HashMap<>(); 
      PendingNotification pendingNotification = fileDownloadManager1.pendingNotifications.get(str1);
      if (pendingNotification != null) {
        pendingNotification.notificationManager.cancel(pendingNotification.notificationId);
        fileDownloadManager1.pendingNotifications.remove(str1);
      } 
    } 
    if (this.resultListener == null)
      return; 
    ResponsePostFileBox responsePostFileBox3 = paramCallResult.body;
    Integer errorCode;
    if (responsePostFileBox3 == null) {
      errorCode = null;
    } else {
      errorCode = responsePostFileBox3.getErrorCode();
    } 
    int resultCode;
    // Known server error codes map to their own result codes. Any other code, or no body, gives
    // 10010.
    if (errorCode != null && errorCode.intValue() == 6000001) {
      resultCode = 20000;
    } else if (errorCode != null && errorCode.intValue() == 6000003) {
      resultCode = 20002;
    } else if (errorCode != null && errorCode.intValue() == 6000002) {
      resultCode = 20001;
    } else {
      resultCode = 10010;
    } 
    this.resultListener.onResult(false, resultCode);
  }
  
  @Override
  public final void onError(Call<ResponsePostFileBox> paramApiCall, Throwable paramThrowable) {
    Intrinsics.checkNotNull(paramApiCall, "");
    Intrinsics.checkNotNull(paramThrowable, "");
    // Transport errors are reported and always give result code 10010.
    ErrorReporter.report(paramApiCall, paramThrowable);
    ViewInsetsListener.SearchResultListener searchResultListener = this.resultListener;
    if (searchResultListener != null)
      searchResultListener.onResult(false, 10010); 
  }
}
