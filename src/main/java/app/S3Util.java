package app;

import android.content.Context;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.soldeno.lysn.domains.S3CopyItem;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.util.List;
import java.util.Map;

import common.AppContextHolder;
import o.FileUploader;

/**
 * The file storage calls of app.ForwardActivity, on the served AWS SDK with the access key
 * the server settings hold, as o.FileUploader: a message's media url is its key in the bucket.
 * The calls go to the network: run them off the main thread.
 */
final class S3Util {
    private S3Util() {
    }

    private static AmazonS3Client client(Context context) {
        ManageSetting setting = ManageSetting.getInstance();
        return new AmazonS3Client(new BasicAWSCredentials(setting.getAwsS3AccessKeyId(context),
                setting.getAwsS3SecretKey(context)));
    }

    /** Whether an object is stored under the key in the bucket. */
    static boolean isInBucket(Context context, String bucket, String key) {
        if (bucket == null || bucket.isEmpty() || key == null || key.isEmpty()) {
            return false;
        }
        try {
            return client(context).doesObjectExist(bucket, key);
        } catch (AmazonClientException e) {
            return false;
        }
    }

    /** Whether the url is on the app's own storage host or CDN (server settings). */
    static boolean isInternalUrl(String url) {
        Context context = AppContextHolder.getContext();
        if (url == null || context == null) {
            return false;
        }
        String host = ManageSetting.getInstance().getAwsProfileHost(context);
        String cdn = ManageSetting.getInstance().getAwsProfileCdn(context);
        return (host != null && !host.isEmpty() && url.startsWith(host)) || (cdn != null && !cdn.isEmpty() && url.startsWith(cdn));
    }

    /** Copies every item; false at the first copy that fails. */
    static boolean copyObjects(Context context, List<S3CopyItem> items) {
        AmazonS3Client s3 = client(context);
        try {
            for (S3CopyItem item : items) {
                s3.copyObject(item.getSourceBucket(), item.getSourceKey(), item.getDestinationBucket(), item.getDestinationKey());
            }
            return true;
        } catch (AmazonClientException e) {
            return false;
        }
    }

    /** The user metadata of the object (such as "fileSize"), or null when it cannot be read. */
    static Map<String, String> getObjectMetadata(Context context, String bucket, String key) {
        try {
            return client(context).getObjectMetadata(bucket, key).getUserMetadata();
        } catch (AmazonClientException e) {
            return null;
        }
    }

    /** Stops the uploads under these keys: what is stored under them is removed. */
    static void cancelUploads(List<String> keys) {
        FileUploader.remove(keys);
    }
}
