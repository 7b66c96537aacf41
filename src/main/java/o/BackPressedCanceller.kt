/*
 * Reports cancellation to the vote listener, if set, as null data with code -1.
 */
package o

internal class BackPressedCanceller(private val callback: MoimManager.VoteListener?) {
    fun run() {
        callback?.onResult(null, -1)
    }

}
