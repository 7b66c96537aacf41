package com.soldeno.lysn.domains.usecase.specialmessage

import common.SpecialMessageInfo

/**
 * Reads the special message a chat message of a room carries.
 */
interface GetSpecialMessageUseCase {
    suspend operator fun invoke(roomIdx: String?, chatIdx: Long?): SpecialMessageInfo?
}
