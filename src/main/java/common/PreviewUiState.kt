package common

/** What the reply preview shows: the kind of item ([type]) and whether it has text. */
class PreviewUiState(var type: Int) {
    var hasText: Boolean = false
}
