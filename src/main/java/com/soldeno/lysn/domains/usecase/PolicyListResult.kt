package com.soldeno.lysn.domains.usecase

import com.soldeno.lysn.authentication.policy.data.Policy

/**
 * The outcome of loading the protector's policy list: the policies with the ones a child has
 * agreed to, or an error code (ErrorCode) with the server's message.
 */
sealed class PolicyListResult {
    class Success(val policies: List<Policy>, val kidAgreeList: List<Int>?) : PolicyListResult()

    class Failure(val errorCode: Int, val message: String? = null) : PolicyListResult()
}
