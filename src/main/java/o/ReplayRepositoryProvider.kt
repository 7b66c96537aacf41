/*
 * Supplies a new ReplayRepositoryImpl on each invocation, usable as a lazy initializer.
 */
package o

import com.soldeno.lysn.live.replay.model.ReplayRepositoryImpl

internal object ReplayRepositoryProvider: () -> ReplayRepositoryImpl  {
    override fun invoke() = ReplayRepositoryImpl()
}
