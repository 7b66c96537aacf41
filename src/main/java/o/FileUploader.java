package o;

import android.content.Context;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.event.ProgressEvent;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import common.AppContextHolder;

/**
 * Puts files into S3 with the served AWS SDK, under the access key the server settings hold
 * (ManageSetting): each UploadFileInfo goes to the bucket named by its uploadPath, under its name
 * as the key. Keys handed to remove are deleted from the bucket they were put into.
 */
public final class FileUploader {
    public static final int RESULT_SUCCESS = 10000;

    public interface Listener {
        /** Once per file, with RESULT_SUCCESS or an ErrorCode value. */
        void onResult(String key, int resultCode);

        void onProgressPercentage(String key, long percentage);
    }

    private static final Map<String, String> uploadedBuckets = new HashMap<>();
    private static final Set<String> runningKeys = new HashSet<>();
    private static final Set<String> removedKeys = new HashSet<>();

    private FileUploader() {
    }

    private static AmazonS3Client client(Context context) {
        ManageSetting setting = ManageSetting.getInstance();
        return new AmazonS3Client(new BasicAWSCredentials(setting.getAwsS3AccessKeyId(context),
                setting.getAwsS3SecretKey(context)));
    }

    /**
     * Uploads the files in order on the calling thread and stops at the first failure. Returns
     * RESULT_SUCCESS when every file is stored, else the failed file's code.
     */
    public static int upload(Context context, List<UploadFileInfo> files, Listener listener) {
        AmazonS3Client s3 = client(context);
        for (UploadFileInfo info : files) {
            int result = upload(s3, info, listener);
            if (listener != null) {
                listener.onResult(info.name, result);
            }
            if (result != RESULT_SUCCESS) {
                return result;
            }
        }
        return RESULT_SUCCESS;
    }

    private static int upload(AmazonS3Client s3, UploadFileInfo info, Listener listener) {
        File file = new File(info.path);
        if (!file.isFile()) {
            return ErrorCode.DEFAULT;
        }
        long total = Math.max(file.length(), 1L);
        long[] sent = {0L};
        PutObjectRequest request = new PutObjectRequest(info.uploadPath, info.name, file);
        request.setGeneralProgressListener((ProgressEvent event) -> {
            sent[0] += event.getBytesTransferred();
            if (listener != null) {
                listener.onProgressPercentage(info.name, Math.min(100L, sent[0] * 100L / total));
            }
        });
        synchronized (uploadedBuckets) {
            uploadedBuckets.put(info.name, info.uploadPath);
            runningKeys.add(info.name);
        }
        boolean stored = false;
        try {
            s3.putObject(request);
            stored = true;
        } catch (AmazonClientException e) {
            // reported below
        }
        boolean removed;
        synchronized (uploadedBuckets) {
            runningKeys.remove(info.name);
            removed = removedKeys.remove(info.name);
        }
        if (!stored) {
            return ErrorCode.NETWORK_ERROR;
        }
        // A key removed while its upload ran is deleted now that it is stored.
        if (removed) {
            delete(s3, info.uploadPath, info.name);
        }
        return RESULT_SUCCESS;
    }

    /**
     * Deletes, on a background thread, the objects stored under these keys by this uploader. A
     * key whose upload is still running is deleted when the upload ends.
     */
    public static void remove(List<String> keys) {
        List<String> list = new ArrayList<>(keys);
        new Thread(() -> {
            AmazonS3Client s3 = client(AppContextHolder.getContext());
            for (String key : list) {
                if (key == null) {
                    continue;
                }
                String bucket;
                synchronized (uploadedBuckets) {
                    bucket = uploadedBuckets.get(key);
                    if (runningKeys.contains(key)) {
                        removedKeys.add(key);
                        bucket = null;
                    }
                }
                if (bucket != null) {
                    delete(s3, bucket, key);
                }
            }
        }).start();
    }

    private static void delete(AmazonS3Client s3, String bucket, String key) {
        try {
            s3.deleteObject(bucket, key);
        } catch (AmazonClientException ignored) {
            // Nothing is stored under the key, or the network is gone: there is nothing to undo.
        }
    }
}
