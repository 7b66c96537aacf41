/*
 * Declares that it accepts every source and decodes one by casting it to File and wrapping it in a
 * FileResource.
 */
package o;

import java.io.File;
import java.io.IOException;

/**
 * File Node Creator
 * <p>
 * File 소스를 FileResource로 감싸 반환
 */
public final class FileNodeCreator implements SourceDecoder {

    @Override
    public final DecodedResource decode(Object file, int id, int lastSize, DecodeOptions e) throws IOException {
        // id, lastSize and the options are ignored. A source that is not a File fails with
        // ClassCastException.
        return new FileResource((File) file);
    }


    @Override
    public final boolean handles(Object file, DecodeOptions e) throws IOException {

        return true;

    }
}
