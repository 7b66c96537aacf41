package common

/** The answer to a chat nickname change: the nickname saved, or the server's message and code. */
sealed class NicknameChangeResult {
    data class Success(val nickname: String?) : NicknameChangeResult()
    data class Failure(val message: String?, val code: Int = 0) : NicknameChangeResult()
}
