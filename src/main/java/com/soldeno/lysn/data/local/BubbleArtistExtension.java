/*
 * Holds one artist extension record in final fields: a required useridx and five fields that may
 * be null. Equality, hashing and toString all walk the fields in the same order: useridx,
 * groupName, nickname, tagList, storeUrl, fontStoreUrl. So two instances with the same values
 * compare equal, hash alike and print alike.
 */
package com.soldeno.lysn.data.local;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BubbleArtistExtension {
    public final String fontStoreUrl;
    public final String groupName;
    public final String nickname;
    public final String storeUrl;
    /**
     * May be null, and is compared and hashed through List's own equals and hashCode, so the same
     * tags in a different order make the records unequal.
     */
    public final List<String> tagList;
    public final String useridx;

    public BubbleArtistExtension(String useridx2, String groupName2, String nickname2, List<String> tagList2, String storeUrl2, String fontStoreUrl2) {
        // Only useridx is checked, so construction fails at once on a null useridx; every other
        // argument may be null.
        Intrinsics.checkNotNullParameter(useridx2, "");
        this.useridx = useridx2;
        this.groupName = groupName2;
        this.nickname = nickname2;
        this.tagList = tagList2;
        this.storeUrl = storeUrl2;
        this.fontStoreUrl = fontStoreUrl2;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, and the checks stop at the first field that
     * differs.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BubbleArtistExtension)) {
            return false;
        }
        BubbleArtistExtension bubbleArtistExtension = (BubbleArtistExtension) obj;
        if (!Intrinsics.areEqual((Object) this.useridx, (Object) bubbleArtistExtension.useridx)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.groupName, (Object) bubbleArtistExtension.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.nickname, (Object) bubbleArtistExtension.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagList, bubbleArtistExtension.tagList)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.storeUrl, (Object) bubbleArtistExtension.storeUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fontStoreUrl, (Object) bubbleArtistExtension.fontStoreUrl)) {
            return false;
        }
        return true;
    }

    /**
     * useridx is hashed directly because the constructor rejects null, and each null field adds 0;
     * with only useridx set to hash h, the result is h*31^5 = 28629151*h, wrapping on int
     * overflow.
     */
    public final int hashCode() {
        int hashCode = this.useridx.hashCode();
        String str = this.groupName;
        int i = 0;
        int hashCode2 = (hashCode * 31) + (str == null ? 0 : str.hashCode());
        String str2 = this.nickname;
        int hashCode3 = (hashCode2 * 31) + (str2 == null ? 0 : str2.hashCode());
        List<String> list = this.tagList;
        int hashCode4 = (hashCode3 * 31) + (list == null ? 0 : list.hashCode());
        String str3 = this.storeUrl;
        int hashCode5 = (hashCode4 * 31) + (str3 == null ? 0 : str3.hashCode());
        String str4 = this.fontStoreUrl;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return (hashCode5 * 31) + i;
    }

    /**
     * StringBuilder.append prints a null field as "null", for example
     * "BubbleArtistExtension(useridx=7, groupName=null, ...)".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BubbleArtistExtension(useridx=");
        sb.append(this.useridx);
        sb.append(", groupName=");
        sb.append(this.groupName);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", tagList=");
        sb.append(this.tagList);
        sb.append(", storeUrl=");
        sb.append(this.storeUrl);
        sb.append(", fontStoreUrl=");
        sb.append(this.fontStoreUrl);
        sb.append(')');
        return sb.toString();
    }
}
