/*
 * Callback that runs once PhotoSaver reports the save as complete. It packs the activity and the
 * menu dialog into an argument array. It passes that array, four values drawn from RandomCodes and
 * two fixed integers to ProfilePhotoDetailActivity.savePhoto.
 */
package com.soldeno.lysn.profile;

import common.PhotoSaver;
import common.RandomCodes;

final class ProfilePhotoDetailActivity$4$3$2 implements PhotoSaver.Callback {
    private ProfilePhotoDetailActivity$4$3 outer;

    ProfilePhotoDetailActivity$4$3$2(ProfilePhotoDetailActivity$4$3 outer) {
        this.outer = outer;
    }

    @Override
    public final void onComplete() {
        Object[] objArr = new Object[]{this.outer.parent.activity, this.outer.key};
        int code1 = RandomCodes.INSTANCE.nextCode();
        int code2 = RandomCodes.INSTANCE.nextCode();
        ProfilePhotoDetailActivity.savePhoto(-1451567086, RandomCodes.INSTANCE.nextCode(), RandomCodes.INSTANCE.nextCode(), code1, code2, objArr, 1451567086);
    }
}
