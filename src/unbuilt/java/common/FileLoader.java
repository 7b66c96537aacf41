/*
 * Loads a File as an InputStream or ParcelFileDescriptor through a pluggable FileOpener. A
 * FileLoaderFactory builds a FileLoader around its opener, and buildLoadData pairs a FileKey for
 * the file with a FileFetcher. The fetcher opens the file in loadData, hands the result to the
 * callback and closes it in cleanup, so cleanup belongs after loadData. The opener fixes the data
 * type, how a file is opened and how it is released.
 */
package common;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileLoader<Data> implements ModelLoader {
    private final FileOpener<Data> fileOpener;

    /**
     * Strategy shared by loader and fetcher: open must return data that close can release, and
     * getDataClass names that data's type.
     */
    public interface FileOpener<Data> {
        void close(Data data) throws IOException;

        Class<Data> getDataClass();

        Data open(File file) throws FileNotFoundException;
    }

    public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
        private final FileOpener<Data> fileOpener;

        public FileLoaderFactory(FileOpener<Data> fileOpener) {
            this.fileOpener = fileOpener;
        }

        @Override
        public final ModelLoader<File, Data> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new FileLoader<>(this.fileOpener);
        }
    }

    static final class FileFetcher<Data> implements DataFetcher<Data> {
        private Data data;
        private final File file;
        private final FileOpener<Data> fileOpener;

        @Override
        public final void cancel() {
        }

        FileFetcher(File file, FileOpener<Data> fileOpener) {
            this.file = file;
            this.fileOpener = fileOpener;
        }

        @Override
        public final void loadData(Priority priority, DataCallback<? super Data> dataCallback) {
            try {
                this.data = this.fileOpener.open(this.file);
                dataCallback.onDataReady(this.data);
            } catch (FileNotFoundException e) {
                // A missing or unopenable file is logged only when debug level (3) is enabled for
                // the tag, and is always reported through onLoadFailed.
                if (Log.isLoggable("FileLoader", 3)) {
                    Log.d("FileLoader", "Failed to open file", e);
                }
                dataCallback.onLoadFailed(e);
            }
        }

        @Override
        public final void cleanup() {
            // If loadData failed or never ran, nothing was opened, so there is nothing to close.
            if (this.data != null) {
                try {
                    this.fileOpener.close(this.data);
                } catch (IOException ignored) {
                    // A failed close leaves nothing more to release.
                }
            }
        }

        @Override
        public final Class<Data> getDataClass() {
            return this.fileOpener.getDataClass();
        }

        @Override
        public final DataSource getDataSource() {
            // Data comes straight from the local file system.
            return DataSource.LOCAL;
        }
    }

    @Override
    public final boolean handles(Object obj) {
        return true;
    }

    public FileLoader(FileOpener<Data> fileOpener) {
        this.fileOpener = fileOpener;
    }

    @Override
    public final LoadData<Data> buildLoadData(Object obj, int i, int i2, Options options) {
        File file = (File) obj;
        return new LoadData<>(new FileKey(file), new FileFetcher<>(file, this.fileOpener));
    }

    public static final class FileDescriptorFactory extends FileLoaderFactory<ParcelFileDescriptor> {
        public FileDescriptorFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {
                @Override
                public final void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                    parcelFileDescriptor.close();
                }

                @Override
                public final Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }

                @Override
                public final ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY.
                    return ParcelFileDescriptor.open(file, 268435456);
                }
            });
        }
    }

    /**
     * Opens each file as a FileInputStream, which throws FileNotFoundException when the file is
     * absent, is a directory or cannot be read.
     */
    public static final class InputStreamFactory extends FileLoaderFactory<InputStream> {
        public InputStreamFactory() {
            super(new FileOpener<InputStream>() {
                @Override
                public final void close(InputStream inputStream) throws IOException {
                    inputStream.close();
                }

                @Override
                public final Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public final InputStream open(File file) throws FileNotFoundException {
                    return new FileInputStream(file);
                }
            });
        }
    }
}
