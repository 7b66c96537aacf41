/*
 * Forwards each profile handed to this OkHttpClient$OkHttpResponseCallback$1.read callback to the
 * ArtistSelectScreen's readCallback through onProfileSelected.
 */
package o;

import com.soldeno.lysn.domains.OpenChatUserProfile;

public final class NativeResponseCallback implements OkHttpClient$OkHttpResponseCallback$1.read {
    private ArtistSelectScreen content;

    public NativeResponseCallback(ArtistSelectScreen content) {
        this.content = content;
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(OpenChatUserProfile openChatUserProfile) {
        content.readCallback.onProfileSelected(openChatUserProfile);
    }
}
