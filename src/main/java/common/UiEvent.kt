package common

/** What a bubble screen is told to show. */
sealed class UiEvent {
    data class ShowToast(val message: ToastMessage) : UiEvent()
}
