package o;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.soldeno.lysn.domains.Alert;

import java.util.List;

/**
 * The star talk list of one talk key (o/StarTalkManager.kt implements it). refreshTalks and
 * loadMoreTalks return nothing; their effects are seen only through the LiveData getters.
 */
public interface StarTalkRepository {
    LiveData<List<MemberAdapter>> saveResult();

    LiveData<Alert> alertState();

    LiveData<Boolean> loadingState();

    LiveData<List<MemberAdapter>> fetchTalks(Context context);

    LiveData<List<MemberAdapter>> clearTalks(Context context);

    void refreshTalks(Context context);

    void loadMoreTalks(Context context);
}
