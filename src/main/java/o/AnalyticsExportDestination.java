/*
 * Immutable value holder for one chargeable product row: an ID, a name, a coin amount, a price, a
 * currency unit, a list position and a last-item flag. Equality, hashing and the string form all
 * cover all seven fields, so two instances with equal fields act as the same key in hash-based
 * collections.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsExportDestination {
    public final String productID;
    public final String productName;
    private final String coinPoint;
    public final String price;
    private final String monetaryUnit;
    public final int position;
    private final boolean isLastItem;

    /**
     * Each of the five strings must be non-null, because checkNotNullParameter throws at
     * construction otherwise; this is what lets equals and hashCode call methods on them without
     * null checks.
     */
    public AnalyticsExportDestination(String productID, String productName, String coinPoint, String price, String monetaryUnit, int position, boolean isLastItem) {
        Intrinsics.checkNotNullParameter(productID, "productID");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(coinPoint, "coinPoint");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(monetaryUnit, "monetaryUnit");
        this.productID = productID;
        this.productName = productName;
        this.coinPoint = coinPoint;
        this.price = price;
        this.monetaryUnit = monetaryUnit;
        this.position = position;
        this.isLastItem = isLastItem;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false; the strings
     * use value equality, while the int and the boolean use ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsExportDestination)) {
            return false;
        }
        AnalyticsExportDestination analyticsExportDestination = (AnalyticsExportDestination) obj;
        if (!Intrinsics.areEqual((Object) this.productID, (Object) analyticsExportDestination.productID)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.productName, (Object) analyticsExportDestination.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.coinPoint, (Object) analyticsExportDestination.coinPoint)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.price, (Object) analyticsExportDestination.price)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.monetaryUnit, (Object) analyticsExportDestination.monetaryUnit)) {
            return false;
        }
        if (this.position != analyticsExportDestination.position) {
            return false;
        }
        return this.isLastItem == analyticsExportDestination.isLastItem;
    }

    /**
     * Folds the seven field hashes with the usual multiplier 31, with the boolean counting as 1 or
     * 0. For example, two instances that differ only in isLastItem give hashes that differ by
     * exactly 1.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.productID.hashCode();
        int hashCode2 = this.productName.hashCode();
        int hashCode3 = this.coinPoint.hashCode();
        int hashCode4 = this.price.hashCode();
        int hashCode5 = this.monetaryUnit.hashCode();
        int i = this.position;
        int lastItemHash = this.isLastItem ? 1 : 0;
        return (((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + i) * 31 + lastItemHash;
    }

    @Override
    public final String toString() {
        // The text lists the fields in declaration order after a fixed leading label.
        return "CoinChargeViewData(productID=" + this.productID + ", productName=" + this.productName + ", coinPoint=" + this.coinPoint + ", price=" + this.price + ", monetaryUnit=" + this.monetaryUnit + ", position=" + this.position + ", isLastItem=" + this.isLastItem + ')';
    }
}
