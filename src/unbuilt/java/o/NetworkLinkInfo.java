/*
 * Sends the artist profiles selected on an ArtistSelectScreen to the server after a debounced
 * click. The target id and selected profiles come from the screen's readCallback, and the
 * profiles' user ids become a JSON array inside a RequestGetStarTalkCheckArtistSelect. A service
 * method is called by reflection with the target id and the request map. The returned retrofit
 * Call is enqueued with a ReadCallback$4 listener, so the reply goes back to the same
 * readCallback.
 */
package o;

import retrofit2.Call;
import common.AppUtils;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.soldeno.lysn.data.model.api.BaseRequest;
import com.soldeno.lysn.data.model.api.RequestGetStarTalkCheckArtistSelect;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class NetworkLinkInfo implements View.OnClickListener {
    private ArtistSelectScreen content;

    public NetworkLinkInfo(ArtistSelectScreen content) {
        this.content = content;
    }

    @Override
    public void onClick(android.view.View view) {
        List<OpenChatUserProfile> selectedProfiles;
        List arrayList;
        String json;
        ArtistSelectScreen content = this.content;
        if (AppUtils.debounce()) {
            ReadCallback readCallback = content.readCallback;
            String str2 = readCallback.targetId;
            // A null or empty targetId sends nothing.
            if (str2 != null && !str2.isEmpty()) {
                selectedProfiles = readCallback.selectedProfiles.getItems();
                arrayList = new ArrayList();
                // With no selection the list stays empty and is sent as the JSON array [].
                if (!(selectedProfiles == null || selectedProfiles.isEmpty())) {
                    for (OpenChatUserProfile openChatUserProfile : selectedProfiles) {
                        arrayList.add(openChatUserProfile.getUseridx());
                    }
                }
                // The Gson instance shared in AppUtils is created on first use and reused after
                // that.
                if (AppUtils.gson == null) {
                    AppUtils.gson = new Gson();
                }
                json = AppUtils.gson.toJson((Object) arrayList);
                BaseRequest requestGetStarTalkCheckArtistSelect = new RequestGetStarTalkCheckArtistSelect(json);
                WorkDatabase_Impl database = WorkDatabase_Impl.RemoteActionCompatParcelizer_3.RemoteActionCompatParcelizer();
                ReadCallback$4 responseListener = new ReadCallback$4(readCallback);
                Object service = database.write_3.MediaBrowserCompat$CustomActionResultReceiver();
                Map<String, String> map = requestGetStarTalkCheckArtistSelect.toMap();
                Call apiCall;
                // Invokes the request method on the service object by reflection.
                try {
                    char c = (char) TextUtils.getOffsetBefore("", 0);
                    float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    // The class comes from lambda$new$0$BroadcastSession.write with computed
                    // arguments. Its method MediaMetadataCompat, taking a String and a Map, is
                    // invoked on service with the target id and map.
                    apiCall = (Call) ((Class) lambda$new$0$BroadcastSession.write(c, (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 86, 15 - (Process.myPid() >> 22))).getMethod("MediaMetadataCompat", new Class[]{String.class, Map.class}).invoke(service, new Object[]{str2, map});
                } catch (Throwable e) {
                    // Reflection wraps an error thrown by the called method in an exception whose
                    // cause is that error. The cause is rethrown when present, and the caught
                    // throwable otherwise.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        throw sneakyThrow(e);
                    }
                    throw sneakyThrow(cause);
                }
                apiCall.enqueue(new WorkDatabase_Impl$startActivityForResult(responseListener));
            }
        }
    }

    // Rethrows a checked throwable from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
