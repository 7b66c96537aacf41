/*
 * Downloads one byte range of a URL into a cache file on a background thread and reports the
 * outcome on the main thread. downloadPart returns the number of bytes written, or 0.
 * onPostExecute turns a positive count into onSuccess and anything else into onFailure. Each chunk
 * written is reported to onProgress, and a true answer aborts the part and deletes its file.
 */
package o;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class ImageDownloadTask extends AsyncTask<Void, Void, Integer>
{
    private Context context;
    private String fileName;
    private String url;
    private long startOffset;
    private long partLength;
    private ProfileImageLoader.DownloadCallback callback;

    ImageDownloadTask(Context context, String fileName, String url, long startOffset, long partLength, ProfileImageLoader.DownloadCallback callback)
    {
        this.context = context;
        this.fileName = fileName;
        this.url = url;
        this.startOffset = startOffset;
        this.partLength = partLength;
        this.callback = callback;
    }
    protected final Integer doInBackground(Void... arg0)
    {
        return downloadPart();
    }

    protected final void onPostExecute(Integer result)
    {
        if(callback != null)
        {
            if(result > 0)
            {
                callback.onSuccess();
            }
            else
            {
                callback.onFailure();
            }
        }
    }

    private Integer downloadPart()
    {
        HttpURLConnection urlConnection = null;
        BufferedOutputStream out = null;

        InputStream in = null;

        try
        {
            // The part is stored in StorageUtil.getCacheDirectory under fileName, the name the
            // caller uses to find it afterwards. An older file of that name is deleted first so
            // stale bytes never mix in.
            File cache = StorageUtil.getCacheDirectory(context);
            File media = new File(cache, fileName);
            if(media.exists())
            {
                media.delete();
            }
            URL source = new URL(url);
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(source.openConnection());
            // Offset 0 sends no Range header and reads the whole response, relying on the loop to
            // stop at partLength. For offset 4096 and length 4096 the header is bytes=4096-8191,
            // because the end position is inclusive.
            if(startOffset > 0)
            {
                String byteRageHeaderValue = "bytes=" + startOffset + "-" + (startOffset + partLength - 1);
                urlConnection.setRequestProperty("Range", byteRageHeaderValue);
            }
            in = new BufferedInputStream(urlConnection.getInputStream());
            out = new BufferedOutputStream(new FileOutputStream(media));
            byte[] data = new byte[8192];
            long downloadedLength = 0L;
            do
            {
                int nRead = in.read(data);
                if(nRead == -1)
                {
                    break;
                }
                // never write past the end of this part
                if(downloadedLength + nRead > partLength)
                {
                    // Example: with partLength 10000, 8192 bytes already stored and 8192 just
                    // read, nRead becomes 8192 - (16384 - 10000) = 1808, so exactly 10000 bytes
                    // reach the file.
                    nRead -= downloadedLength + nRead - partLength;
                }
                downloadedLength += nRead;
                out.write(data, 0, nRead);
                long progress = 100 * downloadedLength / partLength;
                // onProgress gets this part's running total only. On true the file is closed,
                // renamed to a .$$$ name and deleted, and 0 is returned, which onPostExecute
                // reports as a failure.
                if(callback != null && callback.onProgress(downloadedLength))
                {
                    urlConnection.disconnect();
                    out.close();
                    in.close();
                    if(media.exists())
                    {
                        File renameFile = new File(cache, fileName + ".$$$");
                        media.renameTo(renameFile);
                        media.delete();
                        renameFile.delete();
                    }
                    return 0;
                }
            } while(downloadedLength < partLength);
            urlConnection.disconnect();
            out.close();
            try
            {
                in.close();
            }
            catch(IOException e) {}
            return (int)downloadedLength;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return 0;
        }
        finally
        {
            // Runs on every exit, including exceptions, so the connection and both streams are
            // released even when the explicit closes above were skipped.
            if(urlConnection != null)
            {
                urlConnection.disconnect();
            }
            try
            {
                if(out != null)
                {
                    out.close();
                }
                if(in != null)
                {
                    in.close();
                }
            }
            catch(IOException e) {}
        }
    }
}
