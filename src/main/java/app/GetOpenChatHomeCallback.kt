/*
 * Turns the hash tag maps in an open chat home reply into HashTagInfo objects and registers each
 * one with the repository state through addHashTag. Only after that is the optional listener told
 * whether ret is true. Tags are stored whatever ret says, and also when no listener was given.
 */
package app

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatHome
import com.soldeno.lysn.domains.HashTagInfo
import common.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetOpenChatHomeCallback(
        private val listener: IOnRequestListener<in ResponseGetOpenChatHome>?,
        private val impl: ChatRepository
) : Callback<ResponseGetOpenChatHome> {
    override fun onResponse(call: Call<ResponseGetOpenChatHome>, response: Response<ResponseGetOpenChatHome>) {
        response.body()?.hashTags?.let { hashTags ->
            ArrayList<HashTagInfo>().apply {
                // Every map becomes one HashTagInfo. The whole list is built before any tag
                // reaches addHashTag.
                hashTags.forEach { hashMap ->
                    HashTagInfo().apply {
                        // A missing key leaves that field at the HashTagInfo default. The idx
                        // value is read through AppUtils.toInt on its string form.
                        hashMap["idx"]?.let { idx = AppUtils.toInt(it.toString()) }
                        hashMap["name"]?.let { name = it.toString() }
                    }.let { add(it) }
                }
            }.forEach { impl.state.addHashTag(it.name, it.idx) }
        }

        listener?.onResult(response.body()?.ret == true, response.body())
    }

    override fun onFailure(call: Call<ResponseGetOpenChatHome>, throwable: Throwable) {
        ApiLogger.log(call, throwable)
        listener?.onResult(false, null)
    }
}
