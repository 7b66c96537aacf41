package com.soldeno.lysn.data.local.message

/**
 * Which kind of chat room a room type stands for (the ROOMINFO_TYPE_ values of RoomInfo).
 */
object RoomTypeChecks {
    /** Open chats, community open chats, the star chat and the TordaNex rooms. */
    @JvmStatic
    fun isOpenChatRoomType(roomType: Int?): Boolean = roomType in 9..15

    /** The TordaNex private (14) and group (15) rooms. */
    @JvmStatic
    fun isTordaNexRoomType(roomType: Int?): Boolean = roomType == 14 || roomType == 15
}
