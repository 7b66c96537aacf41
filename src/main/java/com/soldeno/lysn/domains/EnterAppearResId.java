/*
 * Parcelable holder of two nullable strings, enter and appear, that Android can flatten into a
 * Parcel and rebuild through CREATOR. writeToParcel and createFromParcel must use the same order,
 * enter then appear, or the two values swap on the way back.
 */
package com.soldeno.lysn.domains;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnterAppearResId implements Parcelable {
    public static final int $stable = 0;
    public static final Parcelable.Creator<EnterAppearResId> CREATOR = new Creator();
    public String appear;
    public String enter;

    public EnterAppearResId(String enter, String appear) {
        this.enter = enter;
        this.appear = appear;
    }

    /**
     * Kotlin default-argument bridge: bit 1 of mask replaces enter with null and bit 2 replaces
     * appear. The no-argument constructor passes 3, so both fields end up null.
     */
    public EnterAppearResId(String enter, String appear, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : enter, (mask & 2) != 0 ? null : appear);
    }

    public EnterAppearResId() {
        this(null, null, 3, null);
    }

    public final String getEnter() {
        return this.enter;
    }

    public final String getAppear() {
        return this.appear;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // This write order fixes the read order in createFromParcel: the first readString there
        // becomes enter and the second becomes appear.
        parcel.writeString(this.enter);
        parcel.writeString(this.appear);
    }

    public static final class Creator implements Parcelable.Creator<EnterAppearResId> {
        @Override
        public final EnterAppearResId createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            return new EnterAppearResId(parcel.readString(), parcel.readString());
        }

        @Override
        public final EnterAppearResId[] newArray(int size) {
            return new EnterAppearResId[size];
        }
    }
}
