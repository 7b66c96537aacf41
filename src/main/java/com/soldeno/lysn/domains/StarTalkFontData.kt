/*
 * Carries an optional start and end date-time pair built from a loosely typed map.
 */
package com.soldeno.lysn.domains

data class StarTalkFontData(
    var endDT: String? = null,
    var startDT: String? = null,
) {

    companion object {

        private const val END_DT = "endDT"
        private const val START_DT = "startDT"

        /**
         * A null map gives null, while a missing or non-String value becomes a null field instead
         * of throwing.
         */
        fun build(map: Map<String, Any>?): StarTalkFontData? {
            return if (map == null) {
                null
            } else {
                val endDT = map[END_DT] as? String
                val startDT = map[START_DT] as? String

                StarTalkFontData(endDT, startDT)
            }
        }
    }
}
