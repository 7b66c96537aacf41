package o

internal class ActivityResultCanceller(private val callback : MoimManager.VoteCallback?) {
    /**
     * Ends the vote flow with no result and error code -1.
     */
    fun run() {
        callback?.onVoteResult(null, -1)
    }

}
