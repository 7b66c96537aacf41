package common

/** What the mention picker of a chat input is told: clear the mention, or select the one of a package. */
sealed class MentionAction {
    object Clear : MentionAction()
    data class Select(val packageId: String) : MentionAction()
}
