/*
 * Produces an Args object on first access by calling the args class's static fromBundle method
 * through reflection on a supplied bundle.
 */
package o

import kotlin.Lazy
import android.os.Bundle
import java.lang.reflect.Method

class LazyArgs<Args : ArgsContract.NavArgs>(
    private val reader: ArgsType<Args>,
    private val bundleProducer: () -> Bundle
) : Lazy {
    private var cached: Args? = null

    override fun value(): Any {
        // The bundle producer and the reflective call run only while nothing is cached; later
        // reads return the stored instance.
        return cached ?: run {
            val bundle = bundleProducer()
            // The static fromBundle method of the args class is looked up once and cached
            val method: Method = ArgsMethodCache.methods().getOrPut(reader) {
                (reader as ClassContainer).containedClass()
                    .getMethod("fromBundle", *ArgsMethodCache.parameterTypes())
            }
            // A null receiver works here only because fromBundle is looked up as a static method.
            @Suppress("UNCHECKED_CAST")
            method.invoke(null, bundle) as Args
        }.also { cached = it }
    }
}
