package com.soldeno.lysn.domains;

import util.NullChecks;

public final class EnterAppearMateResources {
    public static final int $stable = 0;
    private final MateResource appearMateResource;
    private final MateResource enterMateResource;

    public EnterAppearMateResources(MateResource enterMateResource, MateResource appearMateResource) {
        NullChecks.checkParameter(enterMateResource, "");
        NullChecks.checkParameter(appearMateResource, "");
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
