/*
 * Supplies a new, empty ArrayList on each call, never a shared one.
 */
package o

internal object ListProvider : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> {
        return arrayListOf()
    }
}
