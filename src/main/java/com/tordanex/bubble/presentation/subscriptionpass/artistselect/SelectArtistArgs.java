/*
 * Immutable arguments for the artist selection screen, carried as a Parcelable: an order id, the
 * count of artist changes still available and a description URL. ArgsCreator rebuilds an instance
 * by reading a string, an int and a string, in the order writeToParcel writes them.
 */
package com.tordanex.bubble.presentation.subscriptionpass.artistselect;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectArtistArgs implements Parcelable {
    public static final Parcelable.Creator<SelectArtistArgs> CREATOR = new ArgsCreator();
    public static final int $stable = 8;
    private final int artistChangeAvailableCnt;
    private final String artistChangeDetailDescriptionUrl;
    private final String orderId;

    public static final class ArgsCreator implements Parcelable.Creator<SelectArtistArgs> {
        @Override
        public final SelectArtistArgs createFromParcel(Parcel parcel) {
            // The reads follow the constructor's parameter order, which matches the write order
            // rather than field declaration order.
            return new SelectArtistArgs(parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override
        public final SelectArtistArgs[] newArray(int i) {
            return new SelectArtistArgs[i];
        }
    }

    public SelectArtistArgs(String orderId, int artistChangeAvailableCnt, String str) {
        this.orderId = orderId;
        this.artistChangeAvailableCnt = artistChangeAvailableCnt;
        this.artistChangeDetailDescriptionUrl = str;
    }

    /**
     * This is the default-argument entry point: when bit 4 of mask is set, the URL argument is
     * replaced by an empty string. For example, mask 4 ignores str and passes "", while mask 0
     * keeps str; the marker only distinguishes the signature.
     */
    public SelectArtistArgs(String orderId, int artistChangeAvailableCnt, String str, int mask, DefaultConstructorMarker marker) {
        this(orderId, artistChangeAvailableCnt, (mask & 4) != 0 ? "" : str);
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final int getArtistChangeAvailableCnt() {
        return this.artistChangeAvailableCnt;
    }

    public final String getArtistChangeDetailDescriptionUrl() {
        return this.artistChangeDetailDescriptionUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fails on a null parcel before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.orderId);
        parcel.writeInt(this.artistChangeAvailableCnt);
        parcel.writeString(this.artistChangeDetailDescriptionUrl);
    }
}
