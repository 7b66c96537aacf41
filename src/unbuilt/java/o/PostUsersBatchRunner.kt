/*
 * Splits the ids into chunks of up to BATCH_SIZE, then sends them through PostUsersBatchSender
 * inside the context from setPungclick.RemoteActionCompatParcelizer().
 */
package o

import com.soldeno.lysn.data.UserRepository
import kotlinx.coroutines.withContext

class PostUsersBatchRunner(private val ids: List<String>,
                           private val request: UserRepository) {
    suspend fun run() {
        // Split the ids into chunks of BATCH_SIZE; the remainder is added as the last chunk.
        val batches = arrayListOf<List<String>>()
        var start = 0
        var end = start + BATCH_SIZE
        // Integer division counts only full chunks: 250 ids give 2, covering [0,100) and
        // [100,200).
        val batchCount = ids.size / BATCH_SIZE

        for(i in 0 until batchCount) {
            val batch = ids.subList(start, end)
            batches.add(batch)
            start = end
            end += BATCH_SIZE
        }

        // With 250 ids this is 200 + 50, giving [200,250); 200 ids give the empty range [200,200),
        // and 0 ids give a single empty chunk.
        end = start + ids.size % BATCH_SIZE
        val left =ids.subList(start, end)
        batches.add(left)
        withContext(setPungclick.RemoteActionCompatParcelizer()) {
            PostUsersBatchSender(batches, request).send()
        }
    }

    companion object {
        private const val BATCH_SIZE = 100
    }
}
