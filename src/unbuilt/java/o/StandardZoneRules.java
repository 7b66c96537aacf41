/*
 * Answers time-zone offset queries from a sorted array of transition instants, plus yearly rules
 * for times after the last one. standardOffsets has one more entry than transitionEpochs: entry i
 * is the offset before transition i and entry i+1 the one after. The constructor turns each
 * transition into two local date-times in transitionDateTimes. lookup binary-searches these for
 * gaps and overlaps of a local date-time, and getOffset does the same for an instant over
 * transitionEpochs. Past the last stored transition both use transitionsForYear, which builds a
 * year's transitions from lastRules and caches them.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class StandardZoneRules extends ZoneRulesBase implements Serializable {
    /**
     * transitions and offsets take part only in equals, hashCode and toString; the offset queries
     * use the other arrays.
     */
    final long[] transitions;
    final ZoneOffset[] offsets;
    final long[] transitionEpochs;
    final ZoneOffsetTransitionRule[] lastRules;
    final ZoneOffset[] standardOffsets;
    /**
     * Yearly transitions built from lastRules, keyed by year; a concurrent map so several threads
     * can fill it at once.
     */
    private final ConcurrentMap<Integer, ZoneOffsetTransition[]> yearCache = new ConcurrentHashMap<Integer, ZoneOffsetTransition[]>();
    /**
     * Two entries per transition, ascending within each pair, built once by the constructor.
     */
    private final LocalDateTime[] transitionDateTimes;

    StandardZoneRules(long[] transitions, ZoneOffset[] offsets, long[] transitionEpochs, ZoneOffset[] standardOffsets, ZoneOffsetTransitionRule[] lastRules) {
        this.transitions = transitions;
        this.offsets = offsets;
        this.transitionEpochs = transitionEpochs;
        this.standardOffsets = standardOffsets;
        this.lastRules = lastRules;
        List<LocalDateTime> dateTimeList = new ArrayList<LocalDateTime>();
        int next;
        // Each pass reads standardOffsets[i + 1], so standardOffsets must be at least one longer
        // than transitionEpochs.
        for (int i = 0; i < transitionEpochs.length; i = next) {
            ZoneOffset offsetBefore = standardOffsets[i];
            next = i + 1;
            ZoneOffset offsetAfter = standardOffsets[next];
            ZoneOffsetTransition transition = new ZoneOffsetTransition(transitionEpochs[i], offsetBefore, offsetAfter);
            // On a gap (offset rises) it stores the dateTime, then that time plus the difference.
            // On an overlap or equal offsets the difference is zero or negative, so the shifted
            // time goes first. Example: dateTime 02:00 with a rise of 3600 s stores 02:00, 03:00,
            // while a fall of 3600 s stores 01:00, 02:00.
            if (transition.offsetAfter.totalSeconds > transition.offsetBefore.totalSeconds) {
                dateTimeList.add(transition.dateTime);
                LocalDateTime localDateTime = transition.dateTime;
                long seconds = transition.offsetAfter.totalSeconds - transition.offsetBefore.totalSeconds;
                dateTimeList.add(localDateTime.plusWithOverflow(localDateTime.date, 0L, 0L, seconds, 0L));
            } else {
                LocalDateTime localDateTime = transition.dateTime;
                long seconds = transition.offsetAfter.totalSeconds - transition.offsetBefore.totalSeconds;
                dateTimeList.add(localDateTime.plusWithOverflow(localDateTime.date, 0L, 0L, seconds, 0L));
                dateTimeList.add(transition.dateTime);
            }
        }
        this.transitionDateTimes = dateTimeList.toArray(new LocalDateTime[dateTimeList.size()]);
    }

    /**
     * Java serialization writes the SerializationProxy returned here in place of this object's
     * fields.
     */
    private Object writeReplace() {
        return new SerializationProxy((byte) 1, this);
    }

    @Override
    public final boolean isFixedOffset() {
        // Only the stored transitions count; lastRules is not consulted.
        return this.transitionEpochs.length == 0;
    }

    @Override
    public final ZoneOffset getOffset(Instant instant) {
        long epochSecond = instant.epochSecond;
        // Yearly rules apply only to instants strictly after the last stored transition; an
        // instant equal to it goes to the binary search below.
        if (this.lastRules.length > 0) {
            long[] epochs = this.transitionEpochs;
            if (epochSecond > epochs[epochs.length - 1]) {
                ZoneOffset[] wallOffsets = this.standardOffsets;
                // Shifts to local seconds with the last offset, then floor-divides by 86400 so
                // negatives round down: -1 gives day -1, not 0, and the year is taken from that
                // day.
                long localSecond = wallOffsets[wallOffsets.length - 1].totalSeconds + epochSecond;
                ZoneOffsetTransition[] yearTransitions = transitionsForYear(LocalDate.ofEpochDay(localSecond
                        >= 0L ? localSecond / 86400L : (localSecond + 1L) / 86400L - 1L).year);
                ZoneOffsetTransition transition = null;
                // Returns offsetBefore of the first transition in the year that lies later than
                // the instant; if none does, the last one's offsetAfter applies. The array has one
                // entry per rule, so transition is never null here.
                for (int i = 0; i < yearTransitions.length; i++) {
                    transition = yearTransitions[i];
                    if (epochSecond < transition.dateTime.toEpochSecond(transition.offsetBefore)) {
                        return transition.offsetBefore;
                    }
                }
                return transition.offsetAfter;
            }
        }
        // A miss returns minus the insertion point minus 1, and -index - 2 turns that into the
        // last transition before the instant. Example: epochs [100, 200] and second 150 give -2,
        // index 0, standardOffsets[1]; 200 is found at 1 and gives standardOffsets[2], so the new
        // offset applies from the transition itself; 50 gives index -1 and standardOffsets[0].
        int index = Arrays.binarySearch(this.transitionEpochs, epochSecond);
        if (index < 0) {
            index = -index - 2;
        }
        return this.standardOffsets[index + 1];
    }

    @Override
    public final List<ZoneOffset> getValidOffsets(LocalDateTime localDateTime) {
        Object info = lookup(localDateTime);
        if (info instanceof ZoneOffsetTransition) {
            ZoneOffsetTransition transition = (ZoneOffsetTransition) info;
            // A gap means the local time never occurs, so no offset is valid; an overlap makes
            // both offsets valid.
            if (transition.offsetAfter.totalSeconds > transition.offsetBefore.totalSeconds) {
                return Collections.emptyList();
            }
            return Arrays.asList(new ZoneOffset[]{transition.offsetBefore, transition.offsetAfter});
        }
        return Collections.singletonList((ZoneOffset) info);
    }

    @Override
    public final ZoneOffsetTransition getTransition(LocalDateTime localDateTime) {
        Object info = lookup(localDateTime);
        return info instanceof ZoneOffsetTransition ? (ZoneOffsetTransition) info : null;
    }

    // Returns either the single valid ZoneOffset or the ZoneOffsetTransition (gap/overlap) for the local date-time
    private Object lookup(LocalDateTime localDateTime) {
        // Local date-times after the last stored entry are resolved from the year's rule
        // transitions instead of the arrays.
        if (this.lastRules.length > 0) {
            LocalDateTime[] dateTimes = this.transitionDateTimes;
            if (localDateTime.isAfter(dateTimes[dateTimes.length - 1])) {
                ZoneOffsetTransition[] yearTransitions = transitionsForYear(localDateTime.date.year);
                Object info = null;
                for (ZoneOffsetTransition transition : yearTransitions) {
                    LocalDateTime transitionDateTime = transition.dateTime;
                    // For a gap, times from dateTime up to dateTime plus the rise fall inside it
                    // and yield the transition itself.
                    if (transition.offsetAfter.totalSeconds > transition.offsetBefore.totalSeconds) {
                        if (localDateTime.isBefore(transitionDateTime)) {
                            info = transition.offsetBefore;
                        } else {
                            LocalDateTime gapStart = transition.dateTime;
                            long seconds = transition.offsetAfter.totalSeconds - transition.offsetBefore.totalSeconds;
                            if (!localDateTime.isBefore(gapStart.plusWithOverflow(gapStart.date, 0L, 0L, seconds, 0L))) {
                                info = transition.offsetAfter;
                            } else {
                                info = transition;
                            }
                        }
                    } else if (localDateTime.isBefore(transitionDateTime)) {
                        // For an overlap the difference is negative, so times from dateTime plus
                        // the difference up to dateTime yield the transition; e.g. dateTime 02:00
                        // and a fall of 3600 s make 01:00 to just before 02:00 ambiguous.
                        LocalDateTime overlapStart = transition.dateTime;
                        long seconds = transition.offsetAfter.totalSeconds - transition.offsetBefore.totalSeconds;
                        if (localDateTime.isBefore(overlapStart.plusWithOverflow(overlapStart.date, 0L, 0L, seconds, 0L))) {
                            info = transition.offsetBefore;
                        } else {
                            info = transition;
                        }
                    } else {
                        info = transition.offsetAfter;
                    }
                    // Stops at the first transition the time has not passed; otherwise it checks
                    // later transitions and, past all of them, returns the last offsetAfter.
                    if ((info instanceof ZoneOffsetTransition) || info.equals(transition.offsetBefore)) {
                        return info;
                    }
                }
                return info;
            }
        }
        // Index -1 means the time precedes every entry, so the earliest offset applies.
        int index = Arrays.binarySearch(this.transitionDateTimes, localDateTime);
        if (index == -1) {
            return this.standardOffsets[0];
        }
        if (index < 0) {
            // -index - 2 is the entry just before the insertion point.
            index = -index - 2;
        } else {
            LocalDateTime[] dateTimes = this.transitionDateTimes;
            // When a pair's two entries are equal, as with a zero difference, a hit on the first
            // moves to the second, so the time counts as after the transition.
            if (index < dateTimes.length - 1 && dateTimes[index].equals(dateTimes[index + 1])) {
                index++;
            }
        }
        // An even index starts a pair, so the time lies in the gap or overlap of transition
        // index/2; an odd index ends one, so the offset after it applies. Example: entries 02:00,
        // 03:00 for a gap: 02:30 gives index 0 and the transition, 03:00 gives index 1 and
        // standardOffsets[1].
        if ((index & 1) == 0) {
            LocalDateTime[] dateTimes = this.transitionDateTimes;
            LocalDateTime dateTimeBefore = dateTimes[index];
            LocalDateTime dateTimeAfter = dateTimes[index + 1];
            ZoneOffset[] wallOffsets = this.standardOffsets;
            int offsetIndex = index / 2;
            ZoneOffset offsetBefore = wallOffsets[offsetIndex];
            ZoneOffset offsetAfter = wallOffsets[offsetIndex + 1];
            // Both branches pass the transition's own dateTime, which the constructor stored first
            // in a gap's pair and second in an overlap's.
            if (offsetAfter.totalSeconds > offsetBefore.totalSeconds) {
                return new ZoneOffsetTransition(dateTimeBefore, offsetBefore, offsetAfter);
            }
            return new ZoneOffsetTransition(dateTimeAfter, offsetBefore, offsetAfter);
        }
        return this.standardOffsets[(index / 2) + 1];
    }

    @Override
    public final boolean isValidOffset(LocalDateTime localDateTime, ZoneOffset zoneOffset) {
        // Delegates to getValidOffsets, so every offset is invalid inside a gap.
        return getValidOffsets(localDateTime).contains(zoneOffset);
    }

    private ZoneOffsetTransition[] transitionsForYear(int year) {
        Integer key = year;
        ZoneOffsetTransition[] zoneOffsetTransitions = this.yearCache.get(key);
        if (zoneOffsetTransitions != null) {
            return zoneOffsetTransitions;
        }
        ZoneOffsetTransitionRule[] rules = this.lastRules;
        zoneOffsetTransitions = new ZoneOffsetTransition[rules.length];
        for (int i = 0; i < rules.length; i++) {
            ZoneOffsetTransitionRule rule = rules[i];
            byte dayOfMonthIndicator = rule.dayOfMonthIndicator;
            LocalDate date;
            // A negative indicator counts back from the month's end as length + 1 + indicator: -1
            // is the last day, -2 the day before, e.g. 29 and 28 in a leap-year February.
            if (dayOfMonthIndicator < 0) {
                Month month = rule.month;
                date = LocalDate.of(year, month, month.length(IsoChronology.INSTANCE.isLeapYear(year)) + 1 + rule.dayOfMonthIndicator);
                DayOfWeek dayOfWeek = rule.dayOfWeek;
                if (dayOfWeek != null) {
                    date = (LocalDate) new TemporalAdjusters.RelativeDayOfWeek(1, dayOfWeek, (byte) 0).adjustInto(date);
                }
            } else {
                date = LocalDate.of(year, rule.month, dayOfMonthIndicator);
                DayOfWeek dayOfWeek = rule.dayOfWeek;
                if (dayOfWeek != null) {
                    date = (LocalDate) new TemporalAdjusters.RelativeDayOfWeek(0, dayOfWeek, (byte) 0).adjustInto(date);
                }
            }
            // An end-of-day rule moves the date forward one epoch day before the rule time is
            // attached.
            if (rule.timeEndOfDay) {
                date = LocalDate.ofEpochDay(Jdk8Methods.safeAdd(date.toEpochDay(), 1L));
            }
            LocalDateTime localDateTime = LocalDateTime.of(date, rule.time);
            // createDateTime gets the rule's standard offset and offsetBefore to turn the rule
            // time into the transition's dateTime.
            LocalDateTime transitionDateTime = rule.timeDefinition.createDateTime(localDateTime, rule.standardOffset, rule.offsetBefore);
            zoneOffsetTransitions[i] = new ZoneOffsetTransition(transitionDateTime, rule.offsetBefore, rule.offsetAfter);
        }
        // Only years before 2100 are cached; later years are rebuilt on every call. putIfAbsent
        // keeps the first stored array if two threads build the same year, while each caller
        // returns its own.
        if (year < 2100) {
            this.yearCache.putIfAbsent(key, zoneOffsetTransitions);
        }
        return zoneOffsetTransitions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two StandardZoneRules are equal only if all five arrays match element by element.
        if (obj instanceof StandardZoneRules) {
            StandardZoneRules other = (StandardZoneRules) obj;
            return Arrays.equals(this.transitions, other.transitions)
                    && Arrays.equals(this.offsets, other.offsets)
                    && Arrays.equals(this.transitionEpochs, other.transitionEpochs)
                    && Arrays.equals(this.standardOffsets, other.standardOffsets)
                    && Arrays.equals(this.lastRules, other.lastRules);
        }
        // A Holder is equal only when no epoch transitions are stored and the offset at the epoch
        // equals the holder's value.
        if (obj instanceof ZoneRulesBase.Holder) {
            return this.transitionEpochs.length == 0
                    && getOffset(Instant.EPOCH).equals(((ZoneRulesBase.Holder) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR of the same five array hashes, so rules equal by the array comparison hash alike.
        return Arrays.hashCode(this.transitions) ^ Arrays.hashCode(this.offsets)
                ^ Arrays.hashCode(this.transitionEpochs) ^ Arrays.hashCode(this.standardOffsets)
                ^ Arrays.hashCode(this.lastRules);
    }

    @Override
    public final String toString() {
        // Reports the last entry of offsets.
        return "StandardZoneRules[currentStandardOffset=" + this.offsets[this.offsets.length - 1] + "]";
    }
}
