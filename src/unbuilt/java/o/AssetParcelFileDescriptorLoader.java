/*
 * Opens a file descriptor for a named asset. The superclass is given the asset manager and path;
 * write opens the asset with openFd, and read closes the descriptor it receives.
 */
package o;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Opens an {@link ParcelFileDescriptor} for a resource in the {@link android.content.res.AssetManager}.
 */
public final class AssetParcelFileDescriptorLoader extends keyToDirection {
  public AssetParcelFileDescriptorLoader(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override public Class<ParcelFileDescriptor> RemoteActionCompatParcelizer() {
    return ParcelFileDescriptor.class;
  }

  @Override
  protected ParcelFileDescriptor write(AssetManager assetManager, String assetPath) throws IOException {
    // openFd throws IOException when the asset cannot be opened.
    return assetManager.openFd(assetPath).getParcelFileDescriptor();
  }

  @Override protected void read(Object data) throws IOException {
    ((ParcelFileDescriptor) data).close();
  }
}
