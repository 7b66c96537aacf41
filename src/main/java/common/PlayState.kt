package common

/** Whether the live player should be playing. */
enum class PlayState { PLAY, STOP }
