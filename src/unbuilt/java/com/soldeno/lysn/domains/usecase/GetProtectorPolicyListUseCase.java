package com.soldeno.lysn.domains.usecase;

import o.newFrameworkInstance;
import o.zzc;

/**
 * Takes no arguments, so every call has the same inputs.
 */
public interface GetProtectorPolicyListUseCase {
    newFrameworkInstance<zzc> invoke();
}
