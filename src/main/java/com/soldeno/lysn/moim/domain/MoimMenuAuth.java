/*
 * Parcelable holder for three menu permission levels (read, write and comment write), stored as
 * ints that default to 0. writeToParcel writes them in a fixed order and the Parcel constructor
 * reads them back in that same order. CREATOR lets Android rebuild instances from a Parcel. A
 * static helper formats a permission label from a string resource and a grade name.
 */
package com.soldeno.lysn.moim.domain;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.soldeno.lysn.R;

import o.MoimUtils;

public class MoimMenuAuth implements Parcelable {

    /**
     * Key strings equal to the names of the three fields.
     */
    public final static String MOIM_AUTH_READ = "readAuth";
    public final static String MOIM_AUTH_WRITE = "writeAuth";
    public final static String MOIM_AUTH_COMMENT_WRITE = "commentWriteAuth";

    private int readAuth = 0;
    private int writeAuth = 0;
    private int commentWriteAuth = 0;

    public MoimMenuAuth() {}

    /**
     * Copies all three levels from authInfo. Passing null throws a NullPointerException.
     */
    public void setAuthInfo(MoimMenuAuth authInfo) {
        readAuth = authInfo.getReadAuth();
        writeAuth = authInfo.getWriteAuth();
        commentWriteAuth = authInfo.getCommentWriteAuth();
    }

    public int getReadAuth() {
        return readAuth;
    }

    public void setReadAuth(int readAuth) {
        this.readAuth = readAuth;
    }

    public int getWriteAuth() {
        return writeAuth;
    }

    public void setWriteAuth(int writeAuth) {
        this.writeAuth = writeAuth;
    }

    public int getCommentWriteAuth() {
        return commentWriteAuth;
    }

    public void setCommentWriteAuth(int commentWriteAuth) {
        this.commentWriteAuth = commentWriteAuth;
    }

    /**
     * Read order must match writeToParcel exactly. Parcel values carry no names, so reading in a
     * different order would put, for example, the written writeAuth value into readAuth.
     */
    public MoimMenuAuth(Parcel in) {
        readAuth = in.readInt();
        writeAuth = in.readInt();
        commentWriteAuth = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(readAuth);
        dest.writeInt(writeAuth);
        dest.writeInt(commentWriteAuth);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only ints are written and no file descriptors.
        return 0;
    }

    /**
     * Required by Parcelable for unmarshalling. newArray returns an array of the given size whose
     * slots are all null.
     */
    public static final Creator<MoimMenuAuth> CREATOR = new Creator<MoimMenuAuth>() {
        @Override
        public MoimMenuAuth createFromParcel(Parcel in) {
            return new MoimMenuAuth(in);
        }

        @Override
        public MoimMenuAuth[] newArray(int size) {
            return new MoimMenuAuth[size];
        }
    };

    /**
     * R.string.chat_charge_auth_member is passed to String.format with a single argument, the grade
     * name MoimUtils.getGradeNameForMoim gives for moimIdx and authTargetCount. The string needs a matching
     * placeholder.
     */
    public static String getChargeAuthMemberTag(Context context, long moimIdx, int authTargetCount) {
        return String.format(context.getString(R.string.chat_charge_auth_member), MoimUtils.getGradeNameForMoim(context, moimIdx, authTargetCount));
    }
}
