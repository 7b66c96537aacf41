package o;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.soldeno.lysn.domains.Alert;

import java.util.List;

/**
 * refresh and load return nothing; their effects are seen only through the LiveData getters.
 */
public interface RoomListRepository {
    LiveData<List<TalkItem>> getAllRooms();

    LiveData<Alert> getAlert();

    LiveData<Boolean> getLoading();

    LiveData<List<TalkItem>> getPinnedRoomsFor(Context context);

    LiveData<List<TalkItem>> getRoomsFor(Context context);

    void refresh(Context context);

    void load(Context context);
}
