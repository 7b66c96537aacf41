package o

import android.content.Context
import androidx.lifecycle.LiveData
import com.soldeno.lysn.domains.Alert

/**
 * The star talk list of one talk key (StarTalkManager): loading, paging and refreshing it, and the
 * states a screen observes.
 */
interface StarTalkRepository {
    fun fetchTalks(context: Context): LiveData<List<MemberAdapter>>

    fun loadMoreTalks(context: Context)

    fun refreshTalks(context: Context)

    fun clearTalks(context: Context): LiveData<List<MemberAdapter>>

    fun saveResult(): LiveData<List<MemberAdapter>>

    fun loadingState(): LiveData<Boolean>

    fun alertState(): LiveData<Alert>
}
