/*
 * Invoking it forwards to utils.write with no arguments and returns nothing.
 */
package o

internal class WriteAction(
    private val utils: BucketNameUtils
) {

    operator fun invoke() {
        utils.write()
    }
}
