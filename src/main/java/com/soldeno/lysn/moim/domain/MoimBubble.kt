/*
 * Holds a room's name, description, manager, member profiles, topic strings, image fields and an
 * activity flag, all mutable; the no-argument constructor yields a blank instance.
 */
package com.soldeno.lysn.moim.domain

import com.soldeno.lysn.domains.OpenChatUserProfile

data class MoimBubble(
    var team_useridx: String?,
    var moimIdx: Long = 0,
    var manager: String?,
    var teamStarUser: List<String>?,
    var memberInfoList: List<OpenChatUserProfile>?,
    var teamArtistSubTopic: String?,
    var teamArtistPubTopic: String?,
    var teamMessageSubTopic: String?,
    var roomName: String?,
    var description: String?,
    var openChatProfileImg: String?,
    var openChatProfileThumbImg: String?,
    var activeFlag: Int = 0,
) {
    // Empty instance with every field left at null / 0
    constructor() : this(null, 0, null, null, null, null, null, null, null, null, null, null, 0)

    /**
     * Any non-zero flag counts as active, so the default 0 does not.
     */
    fun isActive(): Boolean {
        return activeFlag != 0
    }
}
