/*
 * Sends one policy-list request as a cold Flow on the IO dispatcher and maps the reply to a
 * PolicyListResult: Success with the kid policy and agreement lists, an in-server Failure with the
 * body's message when no policy list arrives, otherwise a network Failure.
 */
package com.soldeno.lysn.domains.usecase

import com.soldeno.lysn.authentication.policy.data.Policy
import com.soldeno.lysn.data.model.api.ApiClient
import com.soldeno.lysn.data.model.api.RequestGetPolicyList
import com.soldeno.lysn.data.model.api.ResponseGetPolicyList
import com.soldeno.lysn.domains.ErrorCode
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetProtectorPolicyListUseCaseImpl @Inject constructor() : GetProtectorPolicyListUseCase {

    override operator fun invoke(): Flow<PolicyListResult> = flow {
        // Any failure, including while emitting, is reported as a network error
        runCatching {
            val policyListResponse = ApiClient.getInstance().api.getPolicyList(
                RequestGetPolicyList("all").toMap()
            )

            // Only a 2xx code with a non-null body is read; a 500, or a 2xx whose body is null,
            // falls to the network-error branch.
            if (policyListResponse.code() in 200..299 && policyListResponse.body() != null) {
                val policyListFromServer = policyListResponse.body()!!
                val policies = getPolicyListFromServer(policyListFromServer)

                // A null kid policy list becomes an in-server error rather than Success.
                policies?.let {
                    emit(PolicyListResult.Success(it, policyListResponse.body()?.getKidAgreeList()))
                } ?: emit(PolicyListResult.Failure(ErrorCode.IN_SERVER_ERROR, policyListResponse.body()?.getMsg()))
            } else {
                emit(PolicyListResult.Failure(ErrorCode.NETWORK_ERROR))
            }
            policyListResponse
        }.onFailure {
            emit(PolicyListResult.Failure(ErrorCode.NETWORK_ERROR))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Hands back the body's kid policy list unchanged, so its null decides the Failure branch in
     * invoke.
     */
    private fun getPolicyListFromServer(body: ResponseGetPolicyList): List<Policy>? {
        val policy = body.getKidPolicyList()
        return policy
    }
}
