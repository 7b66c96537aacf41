/*
 * Reports a failed map request, with code -1, to an optional callback.
 */
package o

class MapCallbackFailure(private val info : MoimManager.MapResultCallback?) {

    suspend operator fun invoke(){
        info?.onResult(false,-1)
    }

}
