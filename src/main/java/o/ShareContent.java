/*
 * A Parcelable container for share data: images, URIs, text fields, a count, an icon and a footer.
 * writeToParcel writes every field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. clear resets most fields to their defaults.
 */
package o;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class ShareContent implements Parcelable {
    public Bitmap image = null;
    public Uri imageUri = null;
    public Uri contentUri = null;
    public String title = null;
    public String text = null;
    public String subject = null;
    public String link = null;
    public String description = null;
    public String extra1 = null;
    public String extra2 = null;
    public int count = 0;
    public Bitmap icon = null;
    public Uri iconUri = null;
    public String footer = null;
    /**
     * Android uses CREATOR to rebuild instances from a Parcel. newArray returns an array of the
     * given size whose slots are all null.
     */
    public static final Parcelable.Creator<ShareContent> CREATOR = new Parcelable.Creator<ShareContent>() {
        @Override // android.os.Parcelable.Creator
        public final ShareContent createFromParcel(Parcel parcel) {
            return new ShareContent(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final ShareContent[] newArray(int i) {
            return new ShareContent[i];
        }
    };

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public ShareContent() {
    }

    /**
     * The reads must follow writeToParcel exactly: three parcelables, seven strings, an int, two
     * parcelables and a string. Moving any one read shifts every read after it.
     */
    public ShareContent(Parcel parcel) {
        this.image = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        this.imageUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.contentUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.title = parcel.readString();
        this.text = parcel.readString();
        this.subject = parcel.readString();
        this.link = parcel.readString();
        this.description = parcel.readString();
        this.extra1 = parcel.readString();
        this.extra2 = parcel.readString();
        this.count = parcel.readInt();
        this.icon = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        this.iconUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.footer = parcel.readString();
    }

    /**
     * subject, link, icon, iconUri and footer keep their current values after this call.
     */
    public final void clear() {
        this.image = null;
        this.title = null;
        this.text = null;
        this.text = null;
        this.contentUri = null;
        this.imageUri = null;
        this.extra1 = null;
        this.description = null;
        this.extra2 = null;
        this.count = 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Null bitmaps and URIs are written as null and read back as null. The flags argument is
        // passed to each nested writeParcelable.
        parcel.writeParcelable(this.image, i);
        parcel.writeParcelable(this.imageUri, i);
        parcel.writeParcelable(this.contentUri, i);
        parcel.writeString(this.title);
        parcel.writeString(this.text);
        parcel.writeString(this.subject);
        parcel.writeString(this.link);
        parcel.writeString(this.description);
        parcel.writeString(this.extra1);
        parcel.writeString(this.extra2);
        parcel.writeInt(this.count);
        parcel.writeParcelable(this.icon, i);
        parcel.writeParcelable(this.iconUri, i);
        parcel.writeString(this.footer);
    }
}
