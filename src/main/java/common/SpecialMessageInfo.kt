package common

/**
 * The special message a talk carries in its metadata: its parts, in order.
 */
data class SpecialMessageInfo(val items: List<SpecialMessageItem>? = null) {
    companion object {
        /** The info of a talk's "specialMessage" metadata map (its "items" list of part maps); null for no map. */
        @JvmStatic
        fun create(map: Map<String, Any>?): SpecialMessageInfo? {
            if (map == null) return null
            val items = (map["items"] as? List<*>)?.mapNotNull { entry ->
                (entry as? Map<*, *>)?.let {
                    SpecialMessageItem(
                        it["type"]?.toString(),
                        it["hash"]?.toString(),
                        it["text"]?.toString(),
                        it["fileName"]?.toString()
                    )
                }
            }
            return SpecialMessageInfo(items)
        }
    }
}
