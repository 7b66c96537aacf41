package common

/**
 * What the live screens keep for the running process: how the last broadcast ended abnormally
 * (0 when it did not), for the broadcaster screen to report once.
 */
class LiveSessionStore private constructor() {
    var abnormalEndType: Int = 0

    companion object {
        private val instance = LiveSessionStore()

        @JvmStatic
        fun getInstance(): LiveSessionStore = instance
    }
}
