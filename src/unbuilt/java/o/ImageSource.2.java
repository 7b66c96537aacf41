/*
 * Lets one image source be read several times: once for its type, once for its orientation and
 * once for its pixels. FileDescriptorSource reads a ParcelFileDescriptor through a
 * ParcelFileDescriptorRewinder. StreamSource wraps an InputStream in a buffering object and resets
 * the inner stream before each read, so every call starts from the same position. Both check that
 * the parser list and the array pool are non-null and pass them to static helpers in
 * clickKeyboardFocusedVirtualView.
 */
package o;

import androidx.databinding.MergedDataBinderMapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

interface ImageSource {
    Bitmap decode(BitmapFactory.Options options) throws IOException;

    int getImageOrientation() throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    void rewind();

    final class FileDescriptorSource implements ImageSource {
        /**
         * Pool passed to the header-reading helpers along with the rewinder.
         */
        private final MergedDataBinderMapper arrayPool;
        private final List<ImageHeaderParser> parsers;
        private final ParcelFileDescriptorRewinder rewinder;

        FileDescriptorSource(ParcelFileDescriptor parcelFileDescriptor, List<ImageHeaderParser> list, MergedDataBinderMapper arrayPool) {
            // Each check throws NullPointerException with this message before any field is set;
            // the descriptor itself is not checked here.
            Objects.requireNonNull(arrayPool, "Argument must not be null");
            this.arrayPool = arrayPool;
            Objects.requireNonNull(list, "Argument must not be null");
            this.parsers = list;
            this.rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        public final Bitmap decode(BitmapFactory.Options options) throws IOException {
            // The descriptor is obtained through the rewinder's rewind call on every decode, so
            // pixel decoding can follow the header reads; the padding Rect is null.
            return BitmapFactory.decodeFileDescriptor(this.rewinder.write.rewind().getFileDescriptor(), null, options);
        }

        @Override
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            // Rewinder and pool are wrapped in a reader object, and the helper tries the parsers
            // with it.
            return clickKeyboardFocusedVirtualView.write(this.parsers, new clickKeyboardFocusedVirtualView$4(this.rewinder, this.arrayPool));
        }

        @Override
        public final int getImageOrientation() throws IOException {
            return clickKeyboardFocusedVirtualView.RemoteActionCompatParcelizer(this.parsers, new clickKeyboardFocusedVirtualView$2(this.rewinder, this.arrayPool));
        }

        /**
         * Left empty because decode goes through the rewinder itself and the header reads are
         * given the rewinder.
         */
        @Override
        public final void rewind() {
        }
    }

    final class StreamSource implements ImageSource {
        private final MergedDataBinderMapper arrayPool;
        private final List<ImageHeaderParser> parsers;
        /**
         * Buffering wrapper built from the caller's stream and the pool; its inner stream is reset
         * before each read.
         */
        private final clearKeyboardFocusForVirtualView bufferedStream;

        StreamSource(InputStream inputStream, List<ImageHeaderParser> list, MergedDataBinderMapper arrayPool) {
            Objects.requireNonNull(arrayPool, "Argument must not be null");
            this.arrayPool = arrayPool;
            Objects.requireNonNull(list, "Argument must not be null");
            this.parsers = list;
            this.bufferedStream = new clearKeyboardFocusForVirtualView(inputStream, arrayPool);
        }

        @Override
        public final Bitmap decode(BitmapFactory.Options options) throws IOException {
            // The reset comes first, so decoding starts where header parsing started, whichever
            // method ran before.
            this.bufferedStream.MediaBrowserCompat$CustomActionResultReceiver.reset();
            return BitmapFactory.decodeStream(this.bufferedStream.MediaBrowserCompat$CustomActionResultReceiver, null, options);
        }

        @Override
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            this.bufferedStream.MediaBrowserCompat$CustomActionResultReceiver.reset();
            // Reset first for the same reason; the helper then reads the header through each
            // parser using the pool.
            return clickKeyboardFocusedVirtualView.IconCompatParcelizer(this.parsers, this.bufferedStream.MediaBrowserCompat$CustomActionResultReceiver, this.arrayPool);
        }

        @Override
        public final int getImageOrientation() throws IOException {
            this.bufferedStream.MediaBrowserCompat$CustomActionResultReceiver.reset();
            return clickKeyboardFocusedVirtualView.read(this.parsers, this.bufferedStream.MediaBrowserCompat$CustomActionResultReceiver, this.arrayPool);
        }

        @Override
        public final void rewind() {
            getView stream = this.bufferedStream.MediaBrowserCompat$CustomActionResultReceiver;
            // Holds the stream's own monitor while setting its field to the length of its
            // IconCompatParcelizer array.
            synchronized (stream) {
                stream.MediaBrowserCompat$CustomActionResultReceiver = stream.IconCompatParcelizer.length;
            }
        }
    }
}
