package o

import com.soldeno.lysn.userobject.UserInfo

/**
 * Marks the manager as loaded, adds the given users to it and refreshes it.
 */
internal class UserListCoroutine(
    private val users: List<UserInfo>?,
    private val manager: FriendManager
) {
    /**
     * Null users leave the loaded flag untouched, but refresh still runs.
     */
    fun run() {
        // An empty list still marks the manager loaded.
        users?.let {
            manager.loaded = true
            for (user in it) {
                FriendManager.addUser(manager, user)
            }
        }
        FriendManager.refresh(manager)
    }
}
