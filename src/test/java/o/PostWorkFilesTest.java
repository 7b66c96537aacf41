/*
 * Checks the post writer's work folder and uri copying: the folder is "post_write" under the cache
 * directory, and copyUris copies each readable uri into it with the same bytes, handing the
 * callback only the paths of copies that worked. A file uri to a file that was never written
 * serves as the unreadable case.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The post writer's working files (o.PostWorkFiles): a picked uri is copied into the work folder
 * with its bytes, and a uri that cannot be read is left out of the paths handed on.
 */
@RunWith(RobolectricTestRunner.class)
public class PostWorkFilesTest {

    @Test
    public void copiesReadableUrisIntoTheWorkFolderAndSkipsUnreadableOnes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File source = new File(context.getCacheDir(), "picked.bin");
        byte[] bytes = {1, 2, 3, 4, 5};
        // The try block closes the stream, so all five bytes are on disk before copyUris opens the
        // file.
        try (FileOutputStream out = new FileOutputStream(source)) {
            out.write(bytes);
        }
        String dir = PostWorkFiles.getWorkDir(context);
        assertEquals(new File(context.getCacheDir(), "post_write").getPath(), dir);

        ArrayList<String> uris = new ArrayList<>();
        uris.add(Uri.fromFile(source).toString());
        // This file is never created, so opening it fails.
        uris.add(Uri.fromFile(new File(context.getCacheDir(), "missing.bin")).toString());
        final ArrayList<String> result = new ArrayList<>();
        // The assertions below read result at once, so they hold only if the callback has run
        // before copyUris returns.
        PostWorkFiles.copyUris(context, uris, dir, paths -> result.addAll(paths));

        // Two uris in, one path out: the missing file adds nothing.
        assertEquals(1, result.size());
        File copy = new File(result.get(0));
        // Canonical paths are compared so that different spellings of the same cache folder still
        // match.
        assertEquals(new File(dir).getCanonicalPath(), copy.getParentFile().getCanonicalPath());
        assertTrue(copy.exists());
        assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));
    }
}
