package common

/** The playback error the live surface reports to its screen. */
enum class PlaybackError { NONE, URL_EXPIRE, NOT_FOUND, NETWORK, ETC }
