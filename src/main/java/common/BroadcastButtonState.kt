package common

/** The broadcast button of the broadcaster screen. */
enum class BroadcastButtonState { NONE, WAIT, BROADCAST, STOP }
