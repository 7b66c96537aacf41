/*
 * Gives callers one shared LobbyRepository, created by Companion.get, whose API service is built
 * lazily by ApiServiceFactory on first use. setLobbyToken and getLobbyStatus first check the
 * network. When offline they post a (false, null) result to the main looper. Otherwise they
 * resolve the service interface through ClassResolver, call its request method by name and enqueue
 * the returned Retrofit Call with a callback that hands the outcome to the listener.
 */
package o;

import kotlin.Lazy;
import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import common.AppUtils;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import com.soldeno.lysn.data.model.api.IOnLobbyRequestListener;
import com.soldeno.lysn.data.model.api.RequestGetLobbyStatus;
import com.soldeno.lysn.data.model.api.RequestPostLobbySetToken;
import com.soldeno.lysn.data.model.api.ResponseGetLobbyStatus;
import com.soldeno.lysn.data.model.api.ResponsePostLobbySetToken;

import java.util.Map;

public final class LobbyRepository {

    /**
     * Written by Companion.get while holding its lock; volatile so that a thread reading it
     * outside the lock sees a fully built repository.
     */
    private static volatile LobbyRepository instance;

    /**
     * Filled on the first getValue by ApiServiceFactory; kotlin's lazy with no mode synchronizes,
     * so concurrent first calls build the service only once.
     */
    public final Lazy apiServiceLazy;

    public static final Companion companion = new Companion((byte) 0);

    public LobbyRepository() {
        ApiServiceFactory factory = ApiServiceFactory.INSTANCE;
        Intrinsics.checkNotNullParameter(factory, "");
        apiServiceLazy = kotlin.LazyKt.lazy(factory);
    }

    public static final void setInstance(LobbyRepository worker) {
        instance = worker;
    }

    public static final LobbyRepository getInstance() {
        return instance;
    }

    /**
     * Sends a fresh RequestPostLobbySetToken; the listener receives (false, null) when offline or
     * on transport failure, and (true, body) on any response.
     */
    public final void setLobbyToken(IOnLobbyRequestListener<ResponsePostLobbySetToken> onLobbyRequestListener) {
        try {
            Intrinsics.checkNotNullParameter(onLobbyRequestListener, "");
            if (!AppUtils.isNetworkConnected()) {
                // Posted rather than called directly, so the listener runs on the main thread and
                // only after this method has returned.
                new Handler(Looper.getMainLooper()).post(() -> {
                    Intrinsics.checkNotNullParameter(onLobbyRequestListener, "");
                    onLobbyRequestListener.onResult(false, null);
                });
                return;
            }
            Object apiService = apiServiceLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(apiService, "");
            RequestPostLobbySetToken request = new RequestPostLobbySetToken();
            Call postLobbySetToken;
            // The service interface is resolved at runtime and its request method is invoked by name
            try {
                Object[] args = {request};
                postLobbySetToken = (Call) ((Class) ClassResolver.resolve((char) View.resolveSize(0, 0),
                        Drawable.resolveOpacity(0, 0) + 141, 26 - (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("IconCompatParcelizer", RequestPostLobbySetToken.class).invoke(apiService, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown inside the service method in
                // InvocationTargetException, so its cause is rethrown; reflection errors with no
                // cause are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // enqueue returns at once; the callback reports the result to the listener later.
            postLobbySetToken.enqueue(new LobbySetTokenCallback(onLobbyRequestListener));
        } catch (Throwable thrown) {
            // Lets checked exceptions from reflection escape unwrapped, even though this method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Follows the same flow as setLobbyToken, except that the request is flattened by toMap and
     * passed as the query map.
     */
    public final void getLobbyStatus(RequestGetLobbyStatus requestGetLobbyStatus, IOnLobbyRequestListener<ResponseGetLobbyStatus> onLobbyRequestListener) {
        try {
            Intrinsics.checkNotNullParameter(requestGetLobbyStatus, "");
            Intrinsics.checkNotNullParameter(onLobbyRequestListener, "");
            if (!AppUtils.isNetworkConnected()) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    Intrinsics.checkNotNullParameter(onLobbyRequestListener, "");
                    onLobbyRequestListener.onResult(false, null);
                });
                return;
            }
            Object apiService = apiServiceLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(apiService, "");
            Map<String, String> query = requestGetLobbyStatus.toMap();
            Call lobbyStatus;
            // The service interface is resolved at runtime and its request method is invoked by name
            try {
                Object[] args = {query};
                lobbyStatus = (Call) ((Class) ClassResolver.resolve((char) (48 - AndroidCharacter.getMirror('0')),
                        141 - View.resolveSizeAndState(0, 0, 0), View.resolveSizeAndState(0, 0, 0) + 26))
                        .getMethod("RemoteActionCompatParcelizer", Map.class).invoke(apiService, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            lobbyStatus.enqueue(new LobbyStatusCallback(onLobbyRequestListener));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports the offline result synchronously on the calling thread, unlike the posted lambdas
     * above.
     */
    public static void notifyUnavailable(IOnLobbyRequestListener iOnLobbyRequestListener) {
        Intrinsics.checkNotNullParameter(iOnLobbyRequestListener, "");
        iOnLobbyRequestListener.onResult(false, null);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * The unlocked read skips locking once an instance exists; the second read inside the lock
         * stops two threads that both saw null from creating two repositories.
         */
        public final LobbyRepository get() {
            LobbyRepository worker = LobbyRepository.getInstance();
            if (worker == null) {
                synchronized (this) {
                    LobbyRepository worker2 = LobbyRepository.getInstance();
                    if (worker2 == null) {
                        worker2 = new LobbyRepository();
                        LobbyRepository.setInstance(worker2);
                    }
                    worker = worker2;
                }
            }
            return worker;
        }
    }
}
