package common

/** What the live surface is told to do with its stream. */
enum class PlaybackCommand { NONE, PLAY, STOP }
