package common

/** What the special message screen is told to do. */
sealed class SpecialMessageUiEvent {
    object Close : SpecialMessageUiEvent()
}
