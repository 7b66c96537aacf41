package common

/** What the nickname screen tells its dialogs. */
sealed class NicknameDialogEvent {
    object InfoConfirmed : NicknameDialogEvent()
    data class NicknameChanged(val result: NicknameChangeResult.Success) : NicknameDialogEvent()
}
