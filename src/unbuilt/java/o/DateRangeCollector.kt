/*
 * Converts each entry's start and end strings into a DateRange, parsing with the repository's
 * dateParser and re-formatting with its dateFormat, then appends the results to the caller's list.
 */
package o

import com.soldeno.lysn.domains.StarTalkData
import o.OpenChatRepository.DateRange

// Entries whose dates are missing or cannot be parsed are skipped.
internal fun collectDateRanges(
    ranges: List<StarTalkData>,
    database: OpenChatRepository,
    dateRanges: MutableList<DateRange>
) {
    // Input order is kept in the output list.
    for (range in ranges) {
        try {
            val startDT = range.startDT ?: continue
            val endDT = range.endDT ?: continue
            val start = database.dateParser.parse(startDT) ?: continue
            val end = database.dateParser.parse(endDT) ?: continue
            dateRanges.add(DateRange(database.dateFormat.format(start), database.dateFormat.format(end)))
        } catch (e: Exception) {
        }
    }
}
