package common

/** The player's last error, as the live screen reacts to it. */
enum class PlayerError { NONE, URL_EXPIRE, NOT_FOUND, NETWORK, ETC }
