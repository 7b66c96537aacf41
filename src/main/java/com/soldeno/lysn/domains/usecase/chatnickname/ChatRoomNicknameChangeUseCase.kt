package com.soldeno.lysn.domains.usecase.chatnickname

import common.NicknameChangeResult
import kotlinx.coroutines.flow.Flow

/**
 * Changes the user's nickname in a chat room and reports how it went.
 */
interface ChatRoomNicknameChangeUseCase {
    operator fun invoke(roomId: String, nickname: String?): Flow<NicknameChangeResult>
}
