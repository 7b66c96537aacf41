/*
 * An immutable pair of an integer result code and an optional Intent, with value equality, hashing
 * and a readable text form that prints both fields.
 */
package o;

import android.content.Intent;

public final class PolicyResult {
    public final int resultCode;
    public final Intent intent;

    /**
     * The default is result code 0 with no intent.
     */
    public PolicyResult() {
        this(0, null);
    }

    public PolicyResult(final int resultCode, final Intent intent) {
        this.resultCode = resultCode;
        this.intent = intent;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PolicyResult)) {
            return false;
        }
        final PolicyResult policyResult = (PolicyResult)o;
        // Intents are compared with equals, and two null intents count as equal.
        return this.resultCode == policyResult.resultCode
                && (this.intent == null ? policyResult.intent == null : this.intent.equals(policyResult.intent));
    }

    @Override
    public final int hashCode() {
        final int resultCode = this.resultCode;
        final Intent intent = this.intent;
        int hashCode;
        if (intent == null) {
            hashCode = 0;
        } else {
            hashCode = intent.hashCode();
        }
        // A null intent adds 0, so resultCode 2 with no intent hashes to 62; results that are
        // equal get equal hashes.
        return resultCode * 31 + hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PolicyResult(resultCode=");
        sb.append(this.resultCode);
        sb.append(", intent=");
        sb.append(this.intent);
        sb.append(')');
        return sb.toString();
    }
}
