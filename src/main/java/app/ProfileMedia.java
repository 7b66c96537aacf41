package app;

import android.content.Context;

import com.soldeno.lysn.domains.MultiProfile;
import com.soldeno.lysn.infomanage.ManageSetting;

/**
 * One page of ProfileViewerActivity: a profile image or video (mediaType MultiProfile's
 * MULTI_PROFILE_MEDIA_TYPE_*) and where it is fetched from.
 */
final class ProfileMedia {
    final int mediaType;
    final String mediaKey;
    final String url;

    ProfileMedia(int mediaType, String mediaKey, String url) {
        this.mediaType = mediaType;
        this.mediaKey = mediaKey;
        this.url = url;
    }

    static ProfileMedia of(Context context, MultiProfile profile) {
        Integer type = profile.getMediaType();
        return new ProfileMedia(type == null ? MultiProfile.MULTI_PROFILE_MEDIA_TYPE_IMAGE : type, profile.getProfileKey(),
                ManageSetting.buildFilePath(context, profile.getProfileKey()));
    }
}
