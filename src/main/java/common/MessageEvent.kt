package common

/** A message (a string resource) for the screen to show. */
data class MessageEvent(val messageRes: Int)
