/*
 * Immutable arguments for a subscription pass alert, carried as a Parcelable: pass state, expiry
 * text, order id, store subscription URL, market and an optional type. The nullable state and type
 * are each preceded by a 0/1 presence flag. ArgsCreator reads the same sequence back, so writer
 * and reader must stay in step.
 */
package com.tordanex.bubble.presentation.subscriptionpass.pass;

import android.os.Parcel;
import android.os.Parcelable;

import com.tordanex.bubble.domain.entity.subscriptionpass.PassState;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionAlertArgs implements Parcelable {
    public static final Parcelable.Creator<SubscriptionAlertArgs> CREATOR = new ArgsCreator();
    public static final int $stable = 8;
    private final String expireDT;
    private final int market;
    private final String orderId;
    private final PassState state;
    private final String storeSubscriptionUrl;
    private final Integer type;

    public static final class ArgsCreator implements Parcelable.Creator<SubscriptionAlertArgs> {
        @Override
        public final SubscriptionAlertArgs createFromParcel(Parcel parcel) {
            // A 0 flag means the state was null and no name follows; otherwise the enum is
            // restored by name, and valueOf throws if that name is unknown.
            PassState valueOf = parcel.readInt() == 0 ? null : PassState.valueOf(parcel.readString());
            // Java evaluates arguments left to right, so the three strings, the market and the
            // type flag are read in write order, and the type value is read only when its flag is
            // non-zero.
            return new SubscriptionAlertArgs(valueOf, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final SubscriptionAlertArgs[] newArray(int i) {
            return new SubscriptionAlertArgs[i];
        }
    }

    public SubscriptionAlertArgs(PassState passState, String str, String str2, String str3, int i, Integer num) {
        this.state = passState;
        this.expireDT = str;
        this.orderId = str2;
        this.storeSubscriptionUrl = str3;
        this.market = i;
        this.type = num;
    }

    public final PassState getState() {
        return this.state;
    }

    public final String getExpireDT() {
        return this.expireDT;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getStoreSubscriptionUrl() {
        return this.storeSubscriptionUrl;
    }

    public final int getMarket() {
        return this.market;
    }

    public final Integer getType() {
        return this.type;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // The state is stored by enum name rather than ordinal, so reordering the PassState
        // constants does not change what is read back.
        if (this.state == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.state.name());
        }
        parcel.writeString(this.expireDT);
        parcel.writeString(this.orderId);
        parcel.writeString(this.storeSubscriptionUrl);
        parcel.writeInt(this.market);
        // The type is written as a flag and then its value; for example, null writes just 0, while
        // 7 writes 1 and then 7.
        Integer num = this.type;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
    }
}
