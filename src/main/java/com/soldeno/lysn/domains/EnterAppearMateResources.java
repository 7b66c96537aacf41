/*
 * Immutable pair holding one MateResource for the enter step and one for the appear step, both
 * required to be non-null when the object is built.
 */
package com.soldeno.lysn.domains;

import kotlin.jvm.internal.Intrinsics;

public final class EnterAppearMateResources {
    public static final int $stable = 0;
    private final MateResource appearMateResource;
    private final MateResource enterMateResource;

    /**
     * Enter comes first and appear second; both have the same type, so swapping them at a call
     * site is not caught.
     */
    public EnterAppearMateResources(MateResource enterMateResource, MateResource appearMateResource) {
        Intrinsics.checkNotNullParameter(enterMateResource, "");
        Intrinsics.checkNotNullParameter(appearMateResource, "");
        this.enterMateResource = enterMateResource;
        this.appearMateResource = appearMateResource;
    }

    public final MateResource getEnterMateResource() {
        return this.enterMateResource;
    }

    public final MateResource getAppearMateResource() {
        return this.appearMateResource;
    }
}
