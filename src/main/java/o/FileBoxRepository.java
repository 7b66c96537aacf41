/*
 * Sends the file box get, post and delete requests through a lazily created service object and
 * hands each Retrofit call to a matching callback class. The service comes from ClassLookup on the
 * first getValue and is reused after that. Each method resolves the service interface with
 * ClassResolver.resolve, looks up the write overload for its request type, invokes it on the
 * service and enqueues the returned Call. Any throwable is rethrown unchecked. The one shared
 * repository is created on demand by Factory.get.
 */
package o;

import retrofit2.Call;
import com.soldeno.lysn.TalkInfo;
import common.UploadCallbacks;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestDeleteFileBox;
import com.soldeno.lysn.data.model.api.RequestGetFileBox;
import com.soldeno.lysn.data.model.api.RequestPostFileBox;
import com.soldeno.lysn.data.model.api.ResponseDeleteFileBox;
import com.soldeno.lysn.data.model.api.ResponseGetFileBox;
import com.soldeno.lysn.data.model.api.ResponsePostFileBox;

import java.lang.reflect.Method;
import java.util.Map;

public final class FileBoxRepository {
  public static final Factory FACTORY = new Factory((byte) 0);
  
  /**
   * The field is volatile, so a repository published inside Factory.get's lock is seen fully built
   * by threads that read it outside the lock.
   */
  private static volatile FileBoxRepository instance;
  
  public final Lazy<Object> lazyService;
  
  public FileBoxRepository() {
    ClassLookup classLookup = ClassLookup.INSTANCE;
    Intrinsics.checkNotNull(classLookup, "");
    // LazyKt.lazy without a mode is synchronized, so ClassLookup.invoke runs once even when
    // several first requests race.
    this.lazyService = LazyKt.lazy(classLookup);
  }
  
  public static final void setInstance(FileBoxRepository worker) {
    instance = worker;
  }
  
  public static final FileBoxRepository getInstance() {
    return instance;
  }
  
  public final void getFileBox(RequestGetFileBox paramRequestGetFileBox, IOnRequestListener<? super ResponseGetFileBox> paramIOnRequestListener) {
    try {
      Intrinsics.checkNotNull(paramRequestGetFileBox, "");
      Intrinsics.checkNotNull(paramIOnRequestListener, "");
      Object object = this.lazyService.getValue();
      Intrinsics.checkNotNullExpressionValue(object, "");
      // The request is sent as a string map, which is why the write overload looked up below takes
      // a Map.
      Map<String, String> map = paramRequestGetFileBox.toMap();
      Call<ResponseGetFileBox> apiCall;
      // Resolves the service class reflectively and invokes its request method.
      try {
        Object[] arrayOfObject = { map };
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char c = (char)(1 - ((zoomControlsTimeout < 0L) ? -1 : ((zoomControlsTimeout == 0L) ? 0 : 1)));
        int i = 119 - android.os.Process.getGidForName("");
        long l = SystemClock.currentThreadTimeMillis();
        int j = ((l < -1L) ? -1 : ((l == -1L) ? 0 : 1)) + 20;
        // The three arguments are computed from platform calls. The class they resolve must
        // declare a write method that the lazy service object implements, or invoke fails.
        Class<?> clazz = (Class<?>) ClassResolver.resolve(c, i, j);
        // The resolved class must have a public write(Map) that returns an Call. Otherwise
        // getMethod throws NoSuchMethodException.
        Method method = clazz.getMethod("write", new Class[] { Map.class });
        // Method.invoke wraps an exception thrown by write in InvocationTargetException, and the
        // catch below unwraps it.
        apiCall = (Call<ResponseGetFileBox>)method.invoke(object, arrayOfObject);
      } catch (Throwable throwable) {
        // Rethrowing the cause surfaces the exception that write itself threw instead of the
        // reflection wrapper. A throwable with no cause, such as NoSuchMethodException, is
        // rethrown as it is.
        Throwable throwable1 = throwable.getCause();
        if (throwable1 != null)
          throw throwable1; 
        throw throwable;
      } 
      // enqueue is asynchronous, so this method returns before any result, and the listener is
      // reached only through GetFileBoxCallback.
      apiCall.enqueue(new GetFileBoxCallback(paramRequestGetFileBox, paramIOnRequestListener));
    } catch (Throwable thrown) {
      // Any throwable, checked or not, leaves the method unchanged through sneakyThrow. In that
      // case the listener is never called.
      throw sneakyThrow(thrown);
    } 
  }
  
  public final void postFileBox(TalkInfo paramFileItem, UploadCallbacks.ResultCallback paramSearchResultListener) {
    try {
      // A null item, or one without file info, fails early: the listener gets false with 10002.
      // The result is posted to a new Handler, so it arrives on a later loop pass rather than
      // inside this call, and the calling thread needs a Looper.
      if (((paramFileItem == null) ? null : paramFileItem.getFileInfo()) == null) {
        (new Handler()).post(() -> {
          if (paramSearchResultListener != null)
            paramSearchResultListener.onComplete(false, 10002); 
        });
        return;
      } 
      // The same item also goes to the callback, so it can be updated with the metadata the server
      // returns.
      RequestPostFileBox requestPostFileBox = new RequestPostFileBox(paramFileItem);
      Object object = this.lazyService.getValue();
      Intrinsics.checkNotNullExpressionValue(object, "");
      Call<ResponsePostFileBox> apiCall;
      // Resolves the service class reflectively and invokes its request method.
      try {
        Object[] arrayOfObject = { requestPostFileBox };
        char c = (char)(ViewConfiguration.getJumpTapTimeout() >> 16);
        long l = ExpandableListView.getPackedPositionForChild(0, 0);
        int i = ((l < 0L) ? -1 : ((l == 0L) ? 0 : 1)) + 121;
        int j = TextUtils.getCapsMode("", 0, 0) + 21;
        Class<?> clazz = (Class<?>) ClassResolver.resolve(c, i, j);
        // This overload is typed on RequestPostFileBox, unlike the Map overload used by
        // getFileBox.
        Method method = clazz.getMethod("write", new Class[] { RequestPostFileBox.class });
        apiCall = (Call<ResponsePostFileBox>)method.invoke(object, arrayOfObject);
      } catch (Throwable throwable) {
        Throwable throwable1 = throwable.getCause();
        if (throwable1 != null)
          throw throwable1; 
        throw throwable;
      } 
      apiCall.enqueue(new PostFileBoxCallback(requestPostFileBox, paramSearchResultListener, paramFileItem));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    } 
  }
  
  public final void deleteFileBox(RequestDeleteFileBox paramRequestDeleteFileBox, IOnRequestListener<? super ResponseDeleteFileBox> paramIOnRequestListener) {
    try {
      Intrinsics.checkNotNull(paramRequestDeleteFileBox, "");
      Intrinsics.checkNotNull(paramIOnRequestListener, "");
      Object object = this.lazyService.getValue();
      Intrinsics.checkNotNullExpressionValue(object, "");
      Call<ResponseDeleteFileBox> apiCall;
      // Resolves the service class reflectively and invokes its request method.
      try {
        Object[] arrayOfObject = { paramRequestDeleteFileBox };
        float minVolume = AudioTrack.getMinVolume();
        char c = (char)((minVolume > 0.0F) ? 1 : ((minVolume == 0.0F) ? 0 : -1));
        int i = 120 + View.resolveSizeAndState(0, 0, 0);
        int j = -16777195 - Color.rgb(0, 0, 0);
        Class<?> clazz = (Class<?>) ClassResolver.resolve(c, i, j);
        // The delete request object is passed as it is, so this write overload takes
        // RequestDeleteFileBox.
        Method method = clazz.getMethod("write", new Class[] { RequestDeleteFileBox.class });
        apiCall = (Call<ResponseDeleteFileBox>)method.invoke(object, arrayOfObject);
      } catch (Throwable throwable) {
        Throwable throwable1 = throwable.getCause();
        if (throwable1 != null)
          throw throwable1; 
        throw throwable;
      } 
      apiCall.enqueue(new DeleteFileBoxCallback(paramRequestDeleteFileBox, paramIOnRequestListener));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    } 
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
    // return type lets callers write throw sneakyThrow(...) to satisfy flow analysis.
    throw (T) thrown;
  }
  
  public static final class Factory {
    private Factory() {}
    
    public final FileBoxRepository get() {
      FileBoxRepository combineContinuationsWorker2 = FileBoxRepository.getInstance();
      FileBoxRepository combineContinuationsWorker1 = combineContinuationsWorker2;
      // The first read skips locking once the instance exists. The second read inside the lock
      // stops two threads that both saw null from each building a repository.
      if (combineContinuationsWorker2 == null)
        synchronized (this) {
          FileBoxRepository combineContinuationsWorker3 = FileBoxRepository.getInstance();
          combineContinuationsWorker2 = combineContinuationsWorker3;
          if (combineContinuationsWorker3 == null) {
            combineContinuationsWorker2 = new FileBoxRepository();
            Factory factory = FileBoxRepository.FACTORY;
            // The instance is published only after construction is finished, through the volatile
            // field.
            FileBoxRepository.setInstance(combineContinuationsWorker2);
          } 
          combineContinuationsWorker1 = combineContinuationsWorker2;
        }  
      return combineContinuationsWorker1;
    }
    
    public Factory(byte b) {
      this();
    }
  }
}
