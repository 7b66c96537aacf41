package common

/** What the star chat intro screen shows for its view model. */
interface OpenChatIntroView {
    fun onNoRoom()
    fun onRoomFull()
    fun onJoined(roomId: String)
    fun onJoinPending(roomId: String)
    fun onPasswordRequired(roomId: String)
    fun onLoadFailed()
    fun showToast(messageRes: Int)
    fun showError(code: Int)
}
