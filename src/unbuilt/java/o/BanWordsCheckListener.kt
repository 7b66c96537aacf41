/*
 * Reads the server's banned-words info and, when its version is newer than the one stored in
 * ManageSetting, starts a background download from the given URL; failures are only logged.
 */
package o

import app.ApiLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.soldeno.lysn.data.model.api.ResponseGetBanWordsInfo
import com.soldeno.lysn.infomanage.ManageSetting

class BanWordsCheckListener : Callback<ResponseGetBanWordsInfo> {
    override fun onResponse(call: Call<ResponseGetBanWordsInfo>, result: Response<ResponseGetBanWordsInfo>) {
        val value = result.body() ?: return
        // Only an empty (not a missing) URL stops the check
        if (value.banWordsUrl != null && value.banWordsUrl?.isEmpty() == true) {
            return
        }
        ManageSetting.load()
        // A null URL passes the check above and is handed to the download task as null.
        if (ManageSetting.getBanWordsVersion() < value.banWordsVersion) {
            BanWordsManager.BanWordsDownloadTask().executeOnExecutor(AppExecutors.threadPool, value.banWordsUrl, value.banWordsVersion)
        }
    }

    override fun onFailure(call: Call<ResponseGetBanWordsInfo>, e: Throwable) {
        ApiLogger.log(call, e)
    }
}
