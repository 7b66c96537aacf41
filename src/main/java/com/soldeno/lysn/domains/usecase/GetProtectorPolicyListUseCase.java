/*
 * Declares a use case whose invoke returns a Flow of PolicyListResult values.
 */
package com.soldeno.lysn.domains.usecase;

import kotlinx.coroutines.flow.Flow;

public interface GetProtectorPolicyListUseCase {
    Flow<PolicyListResult> invoke();
}
