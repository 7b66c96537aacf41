/*
 * Result callback that ignores its argument and always returns Unit.
 */
package o

object EmptyResultHandler : Function1<Any?, Any?> {
    override fun invoke(res: Any?): Any? {
        return Unit
    }
}
