/*
 * Sorts rooms into two lists: cached rooms that are absent from roomMap and are not the keyword's
 * room, and fresh rooms built from each roomMap entry.
 */
package o

import com.soldeno.lysn.RoomInfo

internal fun mergeRoomInfos(
    cached: MutableList<RoomInfo>,
    database: OpenChatRepository,
    results: MutableList<RoomInfo>,
    roomMap: MutableMap<String, MutableMap<String, Any>>,
    keyword: String?
): Boolean {
    val cachedRooms = OpenChatRepository.getRoomInfoMap(database).roomInfos
    cached.addAll(cachedRooms.filter { info ->
        (roomMap[info.roomIdx] == null) && (keyword == null || keyword.isEmpty() || keyword != info.roomIdx)
    })
    // Returns the result of addAll, which is false when roomMap is empty.
    return results.addAll(roomMap.map { (key, value) ->
        value["roomidx"] = key
        RoomInfo(value)
    })
}
