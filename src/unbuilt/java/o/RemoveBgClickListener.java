/*
 * Saves the edited profile after network, lifecycle and readiness checks. It copies the typed name
 * and status into the fragment's ProfileData and attaches any newly picked profile and background
 * bitmaps with freshly named cache file URIs. It then hands the result to the fragment's save
 * callback, and nothing is written to ProfileData when saveCallback is null.
 */
package o;

import com.soldeno.lysn.authentication.ProfileData;
import common.AppUtils;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;

/**
 * Runs the same steps, in the same order, as the inline save button in BubbleProfileEditFragment.
 * Changes to either should be mirrored in the other.
 */
final class RemoveBgClickListener implements View.OnClickListener {

    private BubbleProfileEditFragment fragment;

    RemoveBgClickListener(BubbleProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtils.isNetworkConnected() || fragment.destroyed) return;

        // The keyboard is hidden before the readiness check, so it closes even when the save is
        // refused.
        fragment.hideKeyboard();

        if (!AppUtils.isReady(fragment.getActivity())) {
            AppUtils.showNotReadyMessage(fragment.getActivity());
            return;
        }

        // 배경 미설정시 연락처 등록 여부 값 세팅
        if (fragment.bgHint.getVisibility() == View.VISIBLE) {
            ManageSetting.getInstance().setPublicProfile(fragment.contactsToggle.isSelected());
        }

        BubbleProfileEditFragment.ProfileCallback callback = fragment.saveCallback;
        if (callback != null) {
            // Name and status are copied on every save, even when no image was picked.
            fragment.profileData.profileName = fragment.nameInput.getText().toString();
            fragment.profileData.statusMessage = fragment.statusInput.getText().toString();

            // 본 프로필 이미지 피킹
            if (fragment.pickedProfileBitmap != null) {
                // One unique name feeds both keys, so the original and thumbnail differ only by
                // their pf_i_o_ and pf_i_t_ prefixes, and each key also names its own cache file.
                String fileKey = CommonUtils.createUniqueName();
                String serverOutKey = "pf_i_o_" + fileKey;
                String serverThumbKey = "pf_i_t_" + fileKey;
                Uri cacheOutUri = Uri.fromFile(CacheUtils.getCacheFile(fragment.getContext(), serverOutKey));
                Uri cacheThumbUri = Uri.fromFile(CacheUtils.getCacheFile(fragment.getContext(), serverThumbKey));
                fragment.profileData.originalName = serverOutKey;
                fragment.profileData.thumbName = serverThumbKey;
                fragment.profileData.originalUri = cacheOutUri;
                fragment.profileData.thumbUri = cacheThumbUri;
                ProfileData data = fragment.profileData;
                Bitmap bitmap = fragment.pickedProfileBitmap;
                if (bitmap == null && data.profileBitmap != null) {
                    data.profileBitmap.recycle();
                }
                data.profileBitmap = bitmap;
                data.imageType = 1;
            }

            // 배경 이미지 피킹
            if (fragment.pickedBgBitmap != null) {
                // The background gets its own unique name and a single pf_bg_i_o_ key, with no
                // thumbnail entry.
                String fileKey = CommonUtils.createUniqueName();
                String serverKey = "pf_bg_i_o_" + fileKey;
                Uri cacheUri = Uri.fromFile(CacheUtils.getCacheFile(fragment.getContext(), serverKey));
                fragment.profileData.bgKey = serverKey;
                fragment.profileData.bgUri = cacheUri;
                ProfileData bgData = fragment.profileData;
                Bitmap bgBitmap = fragment.pickedBgBitmap;
                if (bgBitmap == null && bgData.bgBitmap != null) {
                    bgData.bgBitmap.recycle();
                }
                bgData.bgBitmap = bgBitmap;
            }

            // The callback receives the fragment's own ProfileData object, including any bitmaps
            // and keys just attached.
            callback.onSave(fragment.profileData);
        }
    }
}
