/*
 * Sends the vote listener a null result with code -1.
 */
package moim

import o.MoimManager
class CancelVoteAction(private val registry: MoimManager.VoteListener?) {
    fun execute(){
        registry?.onResult(null, -1)
    }
}
