/*
 * Holds a talk identifier pair; id defaults to null, idx to zero.
 */
package o

data class TalkId(
    private val id: Long? = null,
    var idx: Long? = 0
)
