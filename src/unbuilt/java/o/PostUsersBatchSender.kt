/*
 * Posts each batch in list order as its own RequestPostUsers, making one postUsers call per batch,
 * each with a new PostUsersBatchCallback.
 */
package o

import com.soldeno.lysn.data.UserRepository
import com.soldeno.lysn.data.model.api.RequestPostUsers

class PostUsersBatchSender(private val batches: ArrayList<List<String>>,
                           private val request: UserRepository) {
    suspend fun send() {
        for (batch in batches) {
            request.postUsers(RequestPostUsers(batch), PostUsersBatchCallback())
        }
    }
}
