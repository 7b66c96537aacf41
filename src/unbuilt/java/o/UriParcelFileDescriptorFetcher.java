/*
 * Opens a read-only file descriptor for a content Uri. The superclass holds the resolver and Uri;
 * IconCompatParcelizer opens the descriptor, and write closes one.
 */
package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens an {@link ParcelFileDescriptor} for a {@link Uri} through a {@link ContentResolver}.
 */
public final class UriParcelFileDescriptorFetcher extends getFocusedVirtualView {
  public UriParcelFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @Override public Class<ParcelFileDescriptor> RemoteActionCompatParcelizer() {
    return ParcelFileDescriptor.class;
  }

  @Override
  protected ParcelFileDescriptor IconCompatParcelizer(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {
    // The "r" mode opens the content for reading only.
    AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
    if (assetFileDescriptor == null) {
      // A null descriptor from the resolver becomes an exception that names the Uri, so no null is
      // returned.
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }
    return assetFileDescriptor.getParcelFileDescriptor();
  }

  /**
   * The data passed in must be a ParcelFileDescriptor, or the cast fails.
   */
  @Override protected void write(Object data) throws IOException {
    ((ParcelFileDescriptor) data).close();
  }
}
