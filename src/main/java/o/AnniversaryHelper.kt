/*
 * Decides whether an anniversary should be shown for a chat room on a given day count, and records
 * the days already confirmed. shouldShow first checks the day against the room's own anniversary
 * days, or against the default list and multiples of 1000 when the room has none. It then compares
 * the stored subscription start date with the one passed in. Confirmed days live in the
 * "bubblesports" preferences as a comma-separated string keyed by room id; getConfirmed reads that
 * string and addConfirmed appends to it.
 */
package o

import android.content.Context

object AnniversaryHelper {
    /**
     * Default day counts used when the room defines none; for example day 77 qualifies, day 78
     * does not.
     */
    private val days = intArrayOf(1, 10, 30, 50, 77, 100, 150, 200, 300, 365, 400, 500, 600, 700, 800, 900)

    /**
     * Returns false for a null room or an untargeted day, true when the start date is new, and
     * otherwise true only if the day is not yet confirmed.
     */
    fun shouldShow(context: Context, roomId: String?, anniversaryStartDateValue: String, day: Int): Boolean {
        if (roomId == null) return false
        val status = ChatRoomManager.getInstance(context)
        val roomInfo = status.roomInfoMap?.get(roomId)
        var targetDays = roomInfo?.openChatInfo?.bubbleTalk?.anniversaryDays
        if (targetDays == null || targetDays.isEmpty()) {
            // Without room-specific days, fall back to the default days and every 1000th day
            if (day in days || day % 1000 == 0) {
                // Null marks that the default rule matched, so the room-day membership check below
                // is skipped.
                targetDays = null
            } else {
                return false
            }
        }

        if (targetDays != null && day !in targetDays) {
            return false
        }

        val sharedPreferences = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE)
        var checkDay = false
        val lastStartDateKey = String.format("%s_dear_u_last_subscription_start_date", roomId)
        val lastValue = sharedPreferences.getString(lastStartDateKey, "")
        // A missing key reads as "", so the first call for a room always takes the reset branch.
        if (lastValue == anniversaryStartDateValue) {
            checkDay = true
        } else {
            // A changed start date begins a new period: the new date is saved, confirmed days are
            // cleared, and the day is shown without reading the cleared list.
            val e = sharedPreferences.edit()
            e.putString(lastStartDateKey, anniversaryStartDateValue).apply()
            val sharedPreferences2 = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE)
            val confirmedKey = String.format("%s_dear_u_confirmed_anniversaries", roomId)
            val e2 = sharedPreferences2.edit()
            e2.remove(confirmedKey).apply()
        }

        if (!checkDay)
            return true

        // For example, with "1,10" stored, day 10 returns false and day 30 returns true.
        return !getConfirmed(context, roomId).contains(day)
    }

    private fun getConfirmed(context: Context, roomId: String): ArrayList<Int> {
        val sharedPreferences = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE)
        val key = String.format("%s_dear_u_confirmed_anniversaries", roomId)
        val value = sharedPreferences.getString(key, "")
        val days = ArrayList<Int>()
        if (value != null && value.isNotEmpty()) {
            // Integer.parseInt throws NumberFormatException on any entry that is not an integer.
            value.split(",").forEach { it ->
                days.add(Integer.parseInt(it))
            }
        }
        return days
    }

    /**
     * Appends without removing duplicates, so confirming 10 twice stores "1,10,10"; the contains
     * check still works.
     */
    fun addConfirmed(context: Context, roomId: String, day: Int) {
        val sharedPreferences = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE)
        val days = getConfirmed(context, roomId)
        days.add(day)

        val value = days.joinToString(",")
        val key = String.format("%s_dear_u_confirmed_anniversaries", roomId)
        sharedPreferences.edit().putString(key, value).apply()
    }
}
