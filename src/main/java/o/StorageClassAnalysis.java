/*
 * Immutable, serializable record of ten values: nine required strings and a nullable Boolean
 * isEnoughCoin. The constructor rejects null for the nine strings, which lets hashCode call their
 * hashCode directly. equals and toString give value semantics over all ten fields, including the
 * private availableItemCnt.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class StorageClassAnalysis implements Serializable {
    public final String liveID;
    public final String artistIdx;
    public final String productID;
    public final String optionID;
    public final String productName;
    public final String groupName;
    public final String optionName;
    /**
     * availableItemCnt has no public accessor in this class but still takes part in equals,
     * hashCode and toString.
     */
    private final String availableItemCnt;
    public final String title;
    public final Boolean isEnoughCoin;

    public StorageClassAnalysis(String liveID, String artistIdx, String productID, String optionID, String productName, String groupName, String optionName, String availableItemCnt, String title, Boolean isEnoughCoin) {
        // Each check throws at once on a null argument, before any field is assigned; isEnoughCoin
        // is the only parameter left unchecked and may be null.
        Intrinsics.checkNotNullParameter(liveID, "");
        Intrinsics.checkNotNullParameter(artistIdx, "");
        Intrinsics.checkNotNullParameter(productID, "");
        Intrinsics.checkNotNullParameter(optionID, "");
        Intrinsics.checkNotNullParameter(productName, "");
        Intrinsics.checkNotNullParameter(groupName, "");
        Intrinsics.checkNotNullParameter(optionName, "");
        Intrinsics.checkNotNullParameter(availableItemCnt, "");
        Intrinsics.checkNotNullParameter(title, "");
        this.liveID = liveID;
        this.artistIdx = artistIdx;
        this.productID = productID;
        this.optionID = optionID;
        this.productName = productName;
        this.groupName = groupName;
        this.optionName = optionName;
        this.availableItemCnt = availableItemCnt;
        this.title = title;
        this.isEnoughCoin = isEnoughCoin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof StorageClassAnalysis)) {
            return false;
        }
        StorageClassAnalysis storageClassAnalysis = (StorageClassAnalysis) obj;
        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // treats two nulls as equal, which matters only for isEnoughCoin.
        if (!Intrinsics.areEqual((Object) this.liveID, (Object) storageClassAnalysis.liveID)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.artistIdx, (Object) storageClassAnalysis.artistIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.productID, (Object) storageClassAnalysis.productID)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.optionID, (Object) storageClassAnalysis.optionID)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.productName, (Object) storageClassAnalysis.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.groupName, (Object) storageClassAnalysis.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.optionName, (Object) storageClassAnalysis.optionName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.availableItemCnt, (Object) storageClassAnalysis.availableItemCnt)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) storageClassAnalysis.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isEnoughCoin, storageClassAnalysis.isEnoughCoin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calling hashCode directly on these nine strings relies on the constructor's null checks.
        int hashCode = this.liveID.hashCode();
        int hashCode2 = this.artistIdx.hashCode();
        int hashCode3 = this.productID.hashCode();
        int hashCode4 = this.optionID.hashCode();
        int hashCode5 = this.productName.hashCode();
        int hashCode6 = this.groupName.hashCode();
        int hashCode7 = this.optionName.hashCode();
        int hashCode8 = this.availableItemCnt.hashCode();
        int hashCode9 = this.title.hashCode();
        Boolean bool = this.isEnoughCoin;
        // A 31-multiplier fold over the fields in declaration order, with int overflow wrapping
        // silently. For two fields hashing 1 and 2 the step gives 1*31+2 = 33. A null isEnoughCoin
        // contributes 0, so objects equal under equals hash alike.
        return (((((((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + hashCode9) * 31) + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        // Output has the form AlreadyHaveItemData(liveID=..., ..., isEnoughCoin=...), with the
        // label taken from this literal; a null isEnoughCoin prints as null.
        StringBuilder sb = new StringBuilder("AlreadyHaveItemData(liveID=");
        sb.append(this.liveID);
        sb.append(", artistIdx=");
        sb.append(this.artistIdx);
        sb.append(", productID=");
        sb.append(this.productID);
        sb.append(", optionID=");
        sb.append(this.optionID);
        sb.append(", productName=");
        sb.append(this.productName);
        sb.append(", groupName=");
        sb.append(this.groupName);
        sb.append(", optionName=");
        sb.append(this.optionName);
        sb.append(", availableItemCnt=");
        sb.append(this.availableItemCnt);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", isEnoughCoin=");
        sb.append(this.isEnoughCoin);
        sb.append(')');
        return sb.toString();
    }
}
