/*
 * Sends store requests (package lookups, emoticon lists, Play Store order checks, order
 * confirmations and temporary orders) and routes each reply to a listener through a matching
 * callback. Each request method checks its arguments and some log a start event. When the network
 * is up, it builds a call on the lazily created API service and enqueues it; otherwise it posts
 * onResult(false, null) to a Handler. The call comes from a method invoked reflectively by name on
 * a class obtained from ClassResolver.resolve. A single shared instance is reached through
 * HOLDER.get().
 */
package o;

import kotlin.LazyKt;
import kotlin.Lazy;
import app.AnalyticsLogger;
import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.soldeno.lysn.data.model.api.BaseStoreRequest;
import com.soldeno.lysn.data.model.api.IOnStoreRequestListener;
import com.soldeno.lysn.data.model.api.RequestPostCheckPlayStoreOrder;
import com.soldeno.lysn.data.model.api.RequestPostConfirmOrder;
import com.soldeno.lysn.data.model.api.RequestPostPackageDeleteId;
import com.soldeno.lysn.data.model.api.RequestPostTempOrder;
import com.soldeno.lysn.domains.AvailablePackageInfo;
import com.soldeno.lysn.domains.PackageInfo;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.soldeno.lysn.domains.RecommendEmoticonInfo;
import com.soldeno.lysn.store.PurchaseInfo;

import java.util.ArrayList;
import java.util.List;

public final class StoreApiClient {
	public static final Holder HOLDER = new Holder((byte)0);

	/**
	 * Built on the first getValue() by the initializer ServiceNameProvider.INSTANCE. Kotlin's lazy
	 * without a mode argument is synchronized, so concurrent first calls build only one service.
	 */
	public final Lazy<Object> apiService = LazyKt.lazy(ServiceNameProvider.INSTANCE);
	/**
	 * Volatile, so a client published by setInstance inside Holder.get's lock is seen fully built
	 * by threads that read it without the lock.
	 */
	private static volatile StoreApiClient instance = null;

	public static final StoreApiClient getInstance() {
		return instance;
	}

	/**
	 * Replaces the shared client for later getInstance and Holder.get calls; setting null makes
	 * the next Holder.get create a new one.
	 */
	public static final void setInstance(StoreApiClient storeApiClient) {
		instance = storeApiClient;
	}

	/**
	 * Only the request is null-checked because the listener may be null here. The offline path
	 * uses notifyFailureIfNotNull, and StoreApiClient$PackageDeleteIdCallback guards every
	 * listener call. The method returns right after enqueueing, and the result arrives later
	 * through the callback.
	 */
	public final void deletePackage(RequestPostPackageDeleteId requestPostPackageDeleteId,
			IOnStoreRequestListener<String> iOnStoreRequestListener) {
		try {
			Intrinsics.checkNotNullParameter(requestPostPackageDeleteId, "");
			if (AppUtils.isNetworkConnected()) {
				Object obj = this.apiService.getValue();
				Intrinsics.checkNotNullExpressionValue(obj, "");
				Call apiCall;
				// The request method is looked up reflectively; a failed invocation rethrows its cause.
				try {
					// The class returned by ClassResolver.resolve must have a public method "read"
					// taking exactly a RequestPostPackageDeleteId; otherwise getMethod throws
					// NoSuchMethodException, which is rethrown as is.
					apiCall = (Call) ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0') + 46553),
							Color.argb(0, 0, 0, 0) + 203, 22 - KeyEvent.normalizeMetaState(0)))
							.getMethod("read", new Class[]{RequestPostPackageDeleteId.class})
							.invoke(obj, new Object[]{requestPostPackageDeleteId});
				} catch (Throwable th) {
					// For an InvocationTargetException the cause is the exception thrown by the
					// service method, so the caller sees that exception rather than the reflection
					// wrapper.
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				apiCall.enqueue(new StoreApiClient$PackageDeleteIdCallback(iOnStoreRequestListener));
				return;
			}
			// Posting defers the failure, so the listener is never called before this method
			// returns. new Handler() binds to the calling thread's Looper and throws on a thread
			// that has none.
			new Handler().post(() -> notifyFailureIfNotNull(iOnStoreRequestListener));
		} catch (Throwable th) {
			// sneakyThrow never returns; this throw only satisfies the compiler, and the original
			// throwable, checked or not, reaches the caller unchanged.
			throw sneakyThrow(th);
		}
	}

	/**
	 * Requests the recommended emoticon list with a fresh BaseStoreRequest and no other input. The
	 * listener must be non-null and is called once, either through
	 * StoreApiClient$EmoticonListCallback or from the posted failure.
	 */
	public final void getEmoticonList(IOnStoreRequestListener<RecommendEmoticonInfo> iOnStoreRequestListener) {
		try {
			Intrinsics.checkNotNullParameter(iOnStoreRequestListener, "");
			if (AppUtils.isNetworkConnected()) {
				Object obj = this.apiService.getValue();
				Intrinsics.checkNotNullExpressionValue(obj, "");
				BaseStoreRequest baseStoreRequest = new BaseStoreRequest();
				Call apiCall;
				try {
					apiCall = (Call) ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", "", 0, 0) + 46552),
							TextUtils.indexOf("", '0', 0, 0) + 204, 22 - (android.os.Process.myTid() >> 22)))
							.getMethod("read", new Class[]{BaseStoreRequest.class})
							.invoke(obj, new Object[]{baseStoreRequest});
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				apiCall.enqueue(new StoreApiClient$EmoticonListCallback(iOnStoreRequestListener));
				return;
			}
			new Handler().post(() -> {
				Intrinsics.checkNotNullParameter(iOnStoreRequestListener, "");
				iOnStoreRequestListener.onResult(false, null);
			});
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * Same flow as getEmoticonList, but it invokes "RemoteActionCompatParcelizer" with a
	 * BaseStoreRequest, and StoreApiClient$PackageIdInfoListCallback handles the reply.
	 */
	public final void getAvailablePackages(IOnStoreRequestListener<List<AvailablePackageInfo>> iOnStoreRequestListener) {
		try {
			Intrinsics.checkNotNullParameter(iOnStoreRequestListener, "");
			if (AppUtils.isNetworkConnected()) {
				Object obj = this.apiService.getValue();
				Intrinsics.checkNotNullExpressionValue(obj, "");
				BaseStoreRequest baseStoreRequest = new BaseStoreRequest();
				Call apiCall;
				try {
					char c = (char) (TextUtils.getCapsMode("", 0, 0) + 46552);
					long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
					apiCall = (Call) ((Class) ClassResolver.resolve(c,
							203 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
							22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
							.getMethod("RemoteActionCompatParcelizer", new Class[]{BaseStoreRequest.class})
							.invoke(obj, new Object[]{baseStoreRequest});
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				apiCall.enqueue(new StoreApiClient$PackageIdInfoListCallback(iOnStoreRequestListener));
				return;
			}
			new Handler().post(() -> {
				Intrinsics.checkNotNullParameter(iOnStoreRequestListener, "");
				iOnStoreRequestListener.onResult(false, null);
			});
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * Both str and the listener must be non-null. str becomes the first argument of the reflective
	 * call, ahead of a fresh BaseStoreRequest, and StoreApiClient$PackageInfoCallback relays the
	 * reply.
	 */
	public final void getPackageInfo(String str, IOnStoreRequestListener<PackageInfo> iOnStoreRequestListener) {
		try {
			Intrinsics.checkNotNullParameter(str, "");
			Intrinsics.checkNotNullParameter(iOnStoreRequestListener, "");
			if (AppUtils.isNetworkConnected()) {
				Object obj = this.apiService.getValue();
				Intrinsics.checkNotNullExpressionValue(obj, "");
				BaseStoreRequest baseStoreRequest = new BaseStoreRequest();
				Call apiCall;
				try {
					char c = (char) (46552 - Gravity.getAbsoluteGravity(0, 0));
					int i = 203 - KeyEvent.normalizeMetaState(0);
					double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					apiCall = (Call) ((Class) ClassResolver.resolve(c, i,
							(convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 22))
							.getMethod("MediaBrowserCompat$CustomActionResultReceiver",
									new Class[]{String.class, BaseStoreRequest.class})
							.invoke(obj, new Object[]{str, baseStoreRequest});
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				apiCall.enqueue(new StoreApiClient$PackageInfoCallback(iOnStoreRequestListener));
				return;
			}
			new Handler().post(() -> {
				Intrinsics.checkNotNullParameter(iOnStoreRequestListener, "");
				iOnStoreRequestListener.onResult(false, null);
			});
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * Same flow as getPackageInfo. getMethod selects the method by name and by the exact parameter
	 * types String and BaseStoreRequest, so the Class array must match the argument array.
	 */
	public final void getPackageItemInfo(String str, IOnStoreRequestListener<PackageItemInfo> iOnStoreRequestListener) {
		try {
			Intrinsics.checkNotNullParameter(str, "");
			Intrinsics.checkNotNullParameter(iOnStoreRequestListener, "");
			if (AppUtils.isNetworkConnected()) {
				Object obj = this.apiService.getValue();
				Intrinsics.checkNotNullExpressionValue(obj, "");
				BaseStoreRequest baseStoreRequest = new BaseStoreRequest();
				Call apiCall;
				try {
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					apiCall = (Call) ((Class) ClassResolver.resolve((char) ((elapsedCpuTime < 0L ? -1
							: elapsedCpuTime == 0L ? 0 : 1) + 46551), Color.green(0) + 203,
							(ViewConfiguration.getTapTimeout() >> 16) + 22))
							.getMethod("RemoteActionCompatParcelizer", new Class[]{String.class, BaseStoreRequest.class})
							.invoke(obj, new Object[]{str, baseStoreRequest});
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				apiCall.enqueue(new StoreApiClient$PackageItemInfoCallback(iOnStoreRequestListener));
				return;
			}
			new Handler().post(() -> {
				Intrinsics.checkNotNullParameter(iOnStoreRequestListener, "");
				iOnStoreRequestListener.onResult(false, null);
			});
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * The start event is logged before the network check. When offline, the branch below logs the
	 * matching end event itself with "network not available"; otherwise
	 * StoreApiClient$CheckPlayStoreOrderCallback logs it.
	 */
	public final void checkPlayStoreOrder(RequestPostCheckPlayStoreOrder requestPostCheckPlayStoreOrder,
			IOnStoreRequestListener<ArrayList<String>> iOnStoreRequestListener) {
		try {
			Intrinsics.checkNotNullParameter(requestPostCheckPlayStoreOrder, "");
			Intrinsics.checkNotNullParameter(iOnStoreRequestListener, "");
			AnalyticsLogger.logRestoreCheckPlayStoreStart();
			if (AppUtils.isNetworkConnected()) {
				Object obj = this.apiService.getValue();
				Intrinsics.checkNotNullExpressionValue(obj, "");
				Call apiCall;
				try {
					apiCall = (Call) ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionType(0L)
							+ 46552), TextUtils.indexOf("", '0', 0, 0) + 204, KeyEvent.keyCodeFromString("") + 22))
							.getMethod("write", new Class[]{RequestPostCheckPlayStoreOrder.class})
							.invoke(obj, new Object[]{requestPostCheckPlayStoreOrder});
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				apiCall.enqueue(new StoreApiClient$CheckPlayStoreOrderCallback(iOnStoreRequestListener));
				return;
			}
			AnalyticsLogger.logRestoreCheckPlayStoreEnd(false, null, "network not available");
			new Handler().post(() -> notifyFailureSearch(iOnStoreRequestListener));
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * i selects the product type: 2 gives "subs" and any other value gives "inapp", so i = 1 logs
	 * "inapp". The type and request are handed to StoreApiClient$ConfirmOrderCallback, so its end
	 * event carries the same product ID and store order ID as the start event logged here.
	 */
	public final void confirmOrder(int i, RequestPostConfirmOrder requestPostConfirmOrder,
			IOnStoreRequestListener<PurchaseInfo> iOnStoreRequestListener) {
		try {
			Intrinsics.checkNotNullParameter(requestPostConfirmOrder, "");
			Intrinsics.checkNotNullParameter(iOnStoreRequestListener, "");
			String str = i == 2 ? "subs" : "inapp";
			AnalyticsLogger.logConfirmOrderStart(str, requestPostConfirmOrder.getProductID(),
					requestPostConfirmOrder.getDStoreOrderID());
			if (AppUtils.isNetworkConnected()) {
				Object obj = this.apiService.getValue();
				Intrinsics.checkNotNullExpressionValue(obj, "");
				Call apiCall;
				try {
					char c = (char) (46552 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
					int i1 = TextUtils.getOffsetBefore("", 0) + 203;
					long uptimeMillis = SystemClock.uptimeMillis();
					apiCall = (Call) ((Class) ClassResolver.resolve(c, i1,
							(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21))
							.getMethod("write", new Class[]{RequestPostConfirmOrder.class})
							.invoke(obj, new Object[]{requestPostConfirmOrder});
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				apiCall.enqueue(new StoreApiClient$ConfirmOrderCallback(str, requestPostConfirmOrder,
						iOnStoreRequestListener));
				return;
			}
			AnalyticsLogger.logConfirmOrderEnd(str, false, null, "network not available",
					requestPostConfirmOrder.getProductID(), requestPostConfirmOrder.getDStoreOrderID());
			new Handler().post(() -> notifyFailureItem(iOnStoreRequestListener));
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * str is the product type and must be non-null, like the request and listener. A start event
	 * with the product ID is logged first. The reply then goes to
	 * StoreApiClient$TempOrderCallback, which logs the end event with the OSID and store order ID
	 * from the reply.
	 */
	public final void tempOrder(String str, RequestPostTempOrder requestPostTempOrder,
			IOnStoreRequestListener<PurchaseInfo> iOnStoreRequestListener) {
		try {
			Intrinsics.checkNotNullParameter(str, "");
			Intrinsics.checkNotNullParameter(requestPostTempOrder, "");
			Intrinsics.checkNotNullParameter(iOnStoreRequestListener, "");
			AnalyticsLogger.logSetOrderTempOrderStart(str, requestPostTempOrder.getProductID());
			if (AppUtils.isNetworkConnected()) {
				Object obj = this.apiService.getValue();
				Intrinsics.checkNotNullExpressionValue(obj, "");
				Call apiCall;
				try {
					apiCall = (Call) ((Class) ClassResolver.resolve((char) (TextUtils.getTrimmedLength("")
							+ 46552), 203 - (ViewConfiguration.getEdgeSlop() >> 16),
							(ViewConfiguration.getScrollBarSize() >> 8) + 22))
							.getMethod("IconCompatParcelizer", new Class[]{RequestPostTempOrder.class})
							.invoke(obj, new Object[]{requestPostTempOrder});
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				apiCall.enqueue(new StoreApiClient$TempOrderCallback(str, requestPostTempOrder,
						iOnStoreRequestListener));
				return;
			}
			// Offline there is no reply, so OSID and store order ID are logged as null.
			AnalyticsLogger.logSetOrderTempOrderEnd(false, str, null, "network not available",
					requestPostTempOrder.getProductID(), null, null);
			new Handler().post(() -> {
				Intrinsics.checkNotNullParameter(iOnStoreRequestListener, "");
				iOnStoreRequestListener.onResult(false, null);
			});
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * Posted by deletePackage, whose listener may be null; a null listener is skipped.
	 */
	public static void notifyFailureIfNotNull(IOnStoreRequestListener iOnStoreRequestListener) {
		if (iOnStoreRequestListener != null) {
			iOnStoreRequestListener.onResult(false, null);
		}
	}

	/**
	 * Unlike notifyFailureIfNotNull, this throws on a null listener before reporting
	 * onResult(false, null).
	 */
	public static void notifyFailureSearch(IOnStoreRequestListener iOnStoreRequestListener) {
		Intrinsics.checkNotNullParameter(iOnStoreRequestListener, "");
		iOnStoreRequestListener.onResult(false, null);
	}

	public static void notifyFailureItem(IOnStoreRequestListener iOnStoreRequestListener) {
		Intrinsics.checkNotNullParameter(iOnStoreRequestListener, "");
		iOnStoreRequestListener.onResult(false, null);
	}

	public static void notifyFailureOther(IOnStoreRequestListener iOnStoreRequestListener) {
		Intrinsics.checkNotNullParameter(iOnStoreRequestListener, "");
		iOnStoreRequestListener.onResult(false, null);
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so any throwable passes through. The declared
		// return type lets callers write throw sneakyThrow(th).
		throw (T) thrown;
	}

	public static final class Holder {
		private Holder() {}

		/**
		 * Reads the instance once without locking. If it is null, it reads again under the lock on
		 * this Holder before creating a client, so concurrent first callers share a single client.
		 */
		public final StoreApiClient get() {
			StoreApiClient storeApiClient = StoreApiClient.getInstance();
			if (storeApiClient == null) {
				synchronized (this) {
					storeApiClient = StoreApiClient.getInstance();
					if (storeApiClient == null) {
						storeApiClient = new StoreApiClient();
						Holder holder = StoreApiClient.HOLDER;
						StoreApiClient.setInstance(storeApiClient);
					}
				}
			}

			return storeApiClient;
		}

		/**
		 * The byte is ignored; HOLDER is built through this constructor, which delegates to the
		 * private one.
		 */
		public Holder(byte b) {
			this();
		}
	}
}
