/*
 * Immutable serializable value holding one non-null string. Equality and hash code both come only
 * from that string, so two instances with equal strings are equal.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class SSEAwsKeyManagementParams implements Serializable {
    public final String liveId;

    public SSEAwsKeyManagementParams(String str) {
        // Null is rejected here, which is why hashCode can call liveId.hashCode without a null
        // check.
        Intrinsics.checkNotNull(str, "");
        this.liveId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SSEAwsKeyManagementParams)) {
            return false;
        }
        SSEAwsKeyManagementParams sSEAwsKeyManagementParams = (SSEAwsKeyManagementParams) obj;
        if (!Intrinsics.areEqual((Object) this.liveId, (Object) sSEAwsKeyManagementParams.liveId)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return this.liveId.hashCode();
    }

    public final String toString() {
        return "CoinChargeShareData(liveID=" + this.liveId + ')';
    }
}
