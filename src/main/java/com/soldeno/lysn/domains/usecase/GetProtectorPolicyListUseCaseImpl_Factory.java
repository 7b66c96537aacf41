/*
 * Supplies GetProtectorPolicyListUseCaseImpl instances for injection: create hands back one shared
 * factory, while get builds a fresh instance through newInstance on every call.
 */
package com.soldeno.lysn.domains.usecase;

import javax.inject.Provider;

public final class GetProtectorPolicyListUseCaseImpl_Factory implements Provider<GetProtectorPolicyListUseCaseImpl> {
    public final GetProtectorPolicyListUseCaseImpl get() {
        return newInstance();
    }

    public static GetProtectorPolicyListUseCaseImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GetProtectorPolicyListUseCaseImpl newInstance() {
        return new GetProtectorPolicyListUseCaseImpl();
    }

    /**
     * The JVM initializes this holder only on the first access to INSTANCE, so the shared factory
     * is made once, and lazily, without explicit locking.
     */
    static final class InstanceHolder {
        private static final GetProtectorPolicyListUseCaseImpl_Factory INSTANCE = new GetProtectorPolicyListUseCaseImpl_Factory();

        private InstanceHolder() {
        }
    }
}
