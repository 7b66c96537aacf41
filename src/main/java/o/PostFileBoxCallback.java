/*
 * Handles the result of a file box upload call. On success with file info in the body, it copies
 * the item's local path into that info and attaches the info to the message item. It then stores
 * the updated message and local path, replaces any pending upload notification for the file's ckey
 * with a finished one, and reports 10000. Otherwise it shows the server message, cancels the
 * pending notification for the request's ckey, and reports false with a code mapped from the
 * server's error code. Transport failures are logged and reported as 10010.
 */
package o;

import common.AppContextHolder;
import retrofit2.Call;
import common.AppUtils;
import common.UploadCallbacks;
import app.ApiLogger;
import com.soldeno.lysn.TalkInfo;
import retrofit2.Callback;
import retrofit2.Response;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.RequestPostFileBox;
import com.soldeno.lysn.data.model.api.ResponsePostFileBox;
import com.soldeno.lysn.file.FileInfo;

import java.util.HashMap;

public final class PostFileBoxCallback implements Callback<ResponsePostFileBox> {
  private TalkInfo fileItem;
  
  private RequestPostFileBox request;
  
  private UploadCallbacks.ResultCallback resultListener;
  
  PostFileBoxCallback(RequestPostFileBox paramRequestPostFileBox, UploadCallbacks.ResultCallback paramSearchResultListener, TalkInfo paramFileItem) {
    this.request = paramRequestPostFileBox;
    this.resultListener = paramSearchResultListener;
    this.fileItem = paramFileItem;
  }
  
  @Override
  public final void onResponse(Call<ResponsePostFileBox> paramApiCall, Response<ResponsePostFileBox> paramCallResult) {
    Intrinsics.checkNotNull(paramApiCall, "");
    Intrinsics.checkNotNull(paramCallResult, "");
    boolean b;
    ResponsePostFileBox responsePostFileBox = paramCallResult.body();
    if (responsePostFileBox == null) {
      b = false;
    } else {
      // A null ret counts as success, and a missing body fails.
      b = responsePostFileBox.getRet() == null || responsePostFileBox.getRet();
    } 
    if (b) {
      responsePostFileBox = paramCallResult.body();
      // A success flag without file info falls through to the failure path below, so the listener
      // gets false in that case.
      if (((responsePostFileBox == null) ? null : responsePostFileBox.getFileInfo()) != null) {
        FileInfo fileInfo;
        ResponsePostFileBox responsePostFileBox1 = paramCallResult.body();
        if (responsePostFileBox1 != null) {
          fileInfo = responsePostFileBox1.getFileInfo();
          if (fileInfo != null) {
            TalkInfo fileItem = this.fileItem;
            // The item's local path is copied into the server's info, so the message update and
            // the local path store both see this device's path.
            fileInfo.setLocalPath(fileItem.getLocalPath());
            fileItem.setFileBoxMetaData(fileInfo);
            ChatRoomManager.getInstance(AppContextHolder.getContext()).updateMessages(AppContextHolder.getContext(), Collections.singletonList(fileItem));
            FileInfoManager.getInstance().saveLocalPath(AppContextHolder.getContext(), fileInfo, fileInfo.getLocalPath());
            FileInfoManager fileDownloadManager = FileInfoManager.getInstance();
            Context context = AppContextHolder.getContext();
            if (context != null && fileInfo != null) {
              String str = fileInfo.getCkey();
              // The notification map is created lazily. A missing entry for the ckey means there
              // is no notification to update.
              if (fileDownloadManager.uploadNotifications == null)
                fileDownloadManager.uploadNotifications = new HashMap<>(); 
              NotificationHelper pendingNotification = fileDownloadManager.uploadNotifications.get(str);
              if (pendingNotification != null) {
                String str1 = context.getString(2131755678);
                String str2 = fileInfo.getFileName();
                int i = FileInfoManager.getNotificationIcon(str2);
                // The notification gets a Uri of the stored local path for the file id, or null
                // when none is stored.
                str2 = FileInfoManager.getInstance().getLocalPathById(context, fileInfo.getFileId());
                Uri uri;
                if (str2 != null) {
                  uri = Uri.parse(str2);
                } else {
                  uri = null;
                } 
                pendingNotification.showFileNotification(i, str1, uri);
                // Removing the entry keeps a later lookup for the same ckey from finding a
                // notification that has already been shown.
                fileDownloadManager.uploadNotifications.remove(str);
              } 
            } 
          } 
        } 
        // Success is reported once file info was present, whether or not a notification existed.
        if (this.resultListener != null)
          this.resultListener.onComplete(true, 10000); 
        return;
      } 
    } 
    ResponsePostFileBox responsePostFileBox2 = paramCallResult.body();
    if (responsePostFileBox2 != null) {
      String str = responsePostFileBox2.getMsg();
      // Blank or whitespace-only messages show no toast.
      if (str != null && !str.trim().isEmpty())
        AppUtils.showToast(AppContextHolder.getContext(), str, Toast.LENGTH_SHORT); 
    } 
    RequestPostFileBox requestPostFileBox = this.request;
    FileInfoManager fileDownloadManager1 = FileInfoManager.getInstance();
    // On failure the ckey comes from the request, not the response, so the notification is
    // canceled even when the body is missing.
    String str1 = requestPostFileBox.getCkey();
    if (str1 != null) {
      if (fileDownloadManager1.uploadNotifications == null)
        fileDownloadManager1.uploadNotifications = new HashMap<>(); 
      NotificationHelper pendingNotification = fileDownloadManager1.uploadNotifications.get(str1);
      if (pendingNotification != null) {
        pendingNotification.notificationManager.cancel(pendingNotification.notificationId);
        fileDownloadManager1.uploadNotifications.remove(str1);
      } 
    } 
    // Without a listener the notification cleanup above still happens, but nothing is reported.
    if (this.resultListener == null)
      return; 
    ResponsePostFileBox responsePostFileBox3 = paramCallResult.body();
    Integer errorCode;
    if (responsePostFileBox3 == null) {
      errorCode = null;
    } else {
      errorCode = responsePostFileBox3.getErrorCode();
    } 
    int resultCode;
    // Server error codes map to listener codes: 6000001 gives 20000, 6000002 gives 20001 and
    // 6000003 gives 20002. Any other code, or none, gives 10010. For example, a missing body
    // leaves errorCode null, and the listener gets false with 10010.
    if (errorCode != null && errorCode.intValue() == 6000001) {
      resultCode = 20000;
    } else if (errorCode != null && errorCode.intValue() == 6000003) {
      resultCode = 20002;
    } else if (errorCode != null && errorCode.intValue() == 6000002) {
      resultCode = 20001;
    } else {
      resultCode = 10010;
    } 
    this.resultListener.onComplete(false, resultCode);
  }
  
  @Override
  public final void onFailure(Call<ResponsePostFileBox> paramApiCall, Throwable paramThrowable) {
    Intrinsics.checkNotNull(paramApiCall, "");
    Intrinsics.checkNotNull(paramThrowable, "");
    // This path does not touch uploadNotifications. It only logs the call and reports 10010 when a
    // listener is set.
    ApiLogger.log(paramApiCall, paramThrowable);
    UploadCallbacks.ResultCallback searchResultListener = this.resultListener;
    if (searchResultListener != null)
      searchResultListener.onComplete(false, 10010); 
  }
}
