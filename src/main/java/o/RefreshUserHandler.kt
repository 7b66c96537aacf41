/*
 * Result callback that ignores its argument and only asks the repository to refresh the user.
 */
package o

import com.soldeno.lysn.data.UserRepository

class RefreshUserHandler(receiver: UserRepository) : Function1<Any?, Any?> {
    private val repository: UserRepository

    init {
        repository = receiver
    }

    override fun invoke(res: Any?): Any? {
        repository.refreshUser()
        return Unit
    }
}
