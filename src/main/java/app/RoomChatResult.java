/*
 * Value object for the result of fetching a room's chats: a success flag plus lists of added and
 * removed TalkInfo entries, with equality, hashing and text built from all three fields.
 */
package app;

import java.util.List;
import com.soldeno.lysn.TalkInfo;
import kotlin.jvm.internal.Intrinsics;

public final class RoomChatResult {
    final List<TalkInfo> addChats;
    final boolean success;
    private final List<TalkInfo> delChats;

    /**
     * The casts only change the static element type; the same list objects are kept, and either
     * list may be null.
     */
    public RoomChatResult(boolean z, List<? extends TalkInfo> list, List<? extends TalkInfo> list2) {
        this.success = z;
        this.addChats = (List<TalkInfo>) list;
        this.delChats = (List<TalkInfo>) list2;
    }

    @Override
    public final int hashCode() {
        // Folds success (as 1 or 0), then addChats, then delChats with factor 31, counting a null
        // list as 0; for example, success true with both lists null gives (31 + 0) * 31 + 0 = 961.
        int i = 1;
        int i2 = this.success ? 1 : 0;
        if (i2 == 0) {
            i = i2;
        }
        int i3 = 0;
        List list = this.addChats;
        int hashCode = (list != null ? list.hashCode() : 0) + (i * 31);
        List list2 = this.delChats;
        if (list2 != null) {
            i3 = list2.hashCode();
        }
        return (hashCode * 31) + i3;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ResultGetRoomChat(success=");
        stringBuilder.append(this.success);
        stringBuilder.append(", addchats=");
        stringBuilder.append(this.addChats);
        stringBuilder.append(", delchats=");
        stringBuilder.append(this.delChats);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RoomChatResult)) {
                return false;
            }
            RoomChatResult roomChatResult = (RoomChatResult) obj;
            // The lists are compared with null-safe equality, so two results that both hold null
            // lists are equal.
            if (!(this.success == roomChatResult.success && Intrinsics.areEqual(this.addChats, roomChatResult.addChats) && Intrinsics.areEqual(this.delChats, roomChatResult.delChats))) {
                return false;
            }
        }
        return true;
    }
}
