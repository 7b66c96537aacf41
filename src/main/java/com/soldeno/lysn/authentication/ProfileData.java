/*
 * Holds the profile being edited and carries it between components as a Parcelable. It has two
 * groups of fields: the profile image, video, name and message, and the background image. The
 * parcel constructor reads fields in exactly the order writeToParcel writes them, so the two must
 * change together. isEmpty looks only at the profile group. clearImage and clearBGImage reset the
 * profile and background groups separately, and the bitmap setters recycle the old bitmap when
 * given null.
 */
package com.soldeno.lysn.authentication;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class ProfileData implements Parcelable {
    /**
     * Android rebuilds instances through this creator, which delegates to the parcel constructor.
     */
    public static final Parcelable.Creator<ProfileData> CREATOR = new Parcelable.Creator<ProfileData>() {
        @Override
        public final ProfileData createFromParcel(Parcel parcel) {
            return new ProfileData(parcel);
        }

        @Override
        public final ProfileData[] newArray(int i) {
            return new ProfileData[i];
        }
    };
    private Bitmap bitmapProfile = null;
    private Uri imageUri = null;
    private Uri thumbImageUri = null;
    private String imagekey = null;
    private String t_imagekey = null;
    private String userName = null;
    private String message = null;
    private String videoKey = null;
    private String videoPath = null;
    private String thumbnailPath = null;
    /**
     * Defaults to 0, the same value clearImage restores.
     */
    private int profilePhotoMode = 0;
    private Bitmap bitmapBG = null;
    private Uri bgImageUri = null;
    private String profileBgImageKey = null;

    public ProfileData() {
    }

    /**
     * Read order is three parcelables, seven strings, the mode int, two parcelables and one
     * string; moving any read shifts every later field.
     */
    public ProfileData(Parcel parcel) {
        this.bitmapProfile = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        this.imageUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.thumbImageUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.imagekey = parcel.readString();
        this.t_imagekey = parcel.readString();
        this.userName = parcel.readString();
        this.message = parcel.readString();
        this.videoKey = parcel.readString();
        this.videoPath = parcel.readString();
        this.thumbnailPath = parcel.readString();
        this.profilePhotoMode = parcel.readInt();
        this.bitmapBG = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        this.bgImageUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.profileBgImageKey = parcel.readString();
    }

    /**
     * Returns true only when no profile bitmap, key, URI, video path or thumbnail path is set and
     * the name, message and video key are null or empty. Background fields and photo mode are
     * never consulted, so a profile with only a background image still counts as empty.
     */
    public boolean isEmpty() {
        if (this.bitmapProfile != null) {
            return false;
        }
        // Keys and URIs count as content even if empty, unlike name and message, which must be
        // non-empty.
        if (this.imagekey != null || this.imageUri != null || this.t_imagekey != null || this.thumbImageUri != null) {
            return false;
        }
        if (this.userName != null && !this.userName.isEmpty()) {
            return false;
        }
        if (this.message != null && !this.message.isEmpty()) {
            return false;
        }
        if (this.videoPath != null || this.thumbnailPath != null) {
            return false;
        }
        // An empty video key is treated like null; for example, videoKey "" with every other
        // checked field null returns true.
        return this.videoKey == null || this.videoKey.isEmpty();
    }

    /**
     * Resets every profile-image and video field plus the photo mode, and leaves name, message and
     * background as they are. The bitmap reference is dropped directly rather than through
     * setBitmapProfile.
     */
    public void clearImage() {
        this.bitmapProfile = null;
        this.imagekey = null;
        this.t_imagekey = null;
        this.thumbImageUri = null;
        this.imageUri = null;
        this.videoPath = null;
        this.videoKey = null;
        this.thumbnailPath = null;
        this.profilePhotoMode = 0;
    }

    /**
     * Resets only the background group; the profile fields are not touched.
     */
    public void clearBGImage() {
        this.bitmapBG = null;
        this.bgImageUri = null;
        this.profileBgImageKey = null;
    }

    public Bitmap getBitmapProfile() {
        return this.bitmapProfile;
    }

    // Clearing the profile bitmap recycles the previous one.
    public void setBitmapProfile(Bitmap bitmap) {
        // Only a null argument triggers recycle; passing a new bitmap just swaps the reference.
        if (bitmap == null && this.bitmapProfile != null) {
            this.bitmapProfile.recycle();
        }
        this.bitmapProfile = bitmap;
    }

    public Uri getImageUri() {
        return this.imageUri;
    }

    public Uri getThumbImageUri() {
        return this.thumbImageUri;
    }

    public String getImagekey() {
        return this.imagekey;
    }

    public String getT_imagekey() {
        return this.t_imagekey;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getMessage() {
        return this.message;
    }

    public String getVideoKey() {
        return this.videoKey;
    }

    public String getVideoPath() {
        return this.videoPath;
    }

    public String getThumbnailPath() {
        return this.thumbnailPath;
    }

    public int getProfilePhotoMode() {
        return this.profilePhotoMode;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public void setThumbImageUri(Uri thumbImageUri) {
        this.thumbImageUri = thumbImageUri;
    }

    public void setImagekey(String imagekey) {
        this.imagekey = imagekey;
    }

    public void setT_imagekey(String t_imagekey) {
        this.t_imagekey = t_imagekey;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setProfilePhotoMode(int profilePhotoMode) {
        this.profilePhotoMode = profilePhotoMode;
    }

    public Bitmap getBitmapBG() {
        return this.bitmapBG;
    }

    // Clearing the background bitmap recycles the previous one.
    public void setBitmapBG(Bitmap bitmap) {
        // As with the profile bitmap, recycle happens only when clearing with null.
        if (bitmap == null && this.bitmapBG != null) {
            this.bitmapBG.recycle();
        }
        this.bitmapBG = bitmap;
    }

    public Uri getBgImageUri() {
        return this.bgImageUri;
    }

    public void setBgImageUri(Uri bgImageUri) {
        this.bgImageUri = bgImageUri;
    }

    public String getProfileBgImageKey() {
        return this.profileBgImageKey;
    }

    public void setProfileBgImageKey(String profileBgImageKey) {
        this.profileBgImageKey = profileBgImageKey;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.bitmapProfile, i);
        parcel.writeParcelable(this.imageUri, i);
        parcel.writeParcelable(this.thumbImageUri, i);
        parcel.writeString(this.imagekey);
        parcel.writeString(this.t_imagekey);
        parcel.writeString(this.userName);
        parcel.writeString(this.message);
        parcel.writeString(this.videoKey);
        parcel.writeString(this.videoPath);
        parcel.writeString(this.thumbnailPath);
        parcel.writeInt(this.profilePhotoMode);
        parcel.writeParcelable(this.bitmapBG, i);
        parcel.writeParcelable(this.bgImageUri, i);
        parcel.writeString(this.profileBgImageKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
