/*
 * Holds a snapshot of a unit of work (its id, lifecycle state, output and progress data, tags and
 * attempt count) with value equality over all six. The tag list is copied into a set, so infos
 * whose tags differ only in order or duplicates are equal and hash alike. State lists the
 * lifecycle stages and says which ones are terminal.
 */
package o;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class WorkInfo {
    private UUID id;
    private State state;
    private Data outputData;
    private Set<String> tags;
    private Data progress;
    private int runAttemptCount;

    public WorkInfo(UUID id, State state, Data outputData, List<String> tags,
                    Data progress, int runAttemptCount) {
        this.id = id;
        this.state = state;
        this.outputData = outputData;
        // Copying detaches the set from the caller's list, and a null list throws
        // NullPointerException here.
        this.tags = new HashSet<>(tags);
        this.progress = progress;
        this.runAttemptCount = runAttemptCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes must match exactly, so instanceof-compatible objects of other classes are
        // never equal.
        if (o != null && WorkInfo.class == o.getClass()) {
            WorkInfo workInfo = (WorkInfo) o;
            // The int comparison runs first; after it, a null id, outputData or progress on this
            // side throws instead of returning false.
            if (this.runAttemptCount != workInfo.runAttemptCount) {
                return false;
            }
            if (!this.id.equals(workInfo.id)) {
                return false;
            }
            if (this.state != workInfo.state) {
                return false;
            }
            if (!this.outputData.equals(workInfo.outputData)) {
                return false;
            }
            if (!this.tags.equals(workInfo.tags)) {
                return false;
            }
            return this.progress.equals(workInfo.progress);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the same six fields that equals compares with the usual 31 multiplier, so equal
        // instances get equal hashes.
        return ((((((((this.id.hashCode() * 31) + this.state.hashCode()) * 31) + this.outputData
                .hashCode()) * 31) + this.tags.hashCode()) * 31) + this.progress.hashCode()) * 31
                + this.runAttemptCount;
    }

    @Override
    public final String toString() {
        return "WorkInfo{mId='" + this.id + '\'' + ", mState=" + this.state + ", mOutputData=" + this.outputData + ", mTags=" + this.tags + ", mProgress=" + this.progress + '}';
    }

    public enum State {
        ENQUEUED,
        RUNNING,
        SUCCEEDED,
        FAILED,
        BLOCKED,
        CANCELLED;

        public final boolean isFinished() {
            // True only for SUCCEEDED, FAILED and CANCELLED; ENQUEUED, RUNNING and BLOCKED return
            // false.
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }
}
