/*
 * Request body built on BaseRequest that names a bucket, a list of keys and an accelerate flag. It
 * has only getters, but its public fields can still be assigned directly.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

public final class UploadModel extends BaseRequest {
    public String bucket;
    public List<String> keyList;
    /**
     * This is a boxed Boolean, so it can be null, and getUseAccelerate returns it as is.
     */
    public Boolean useAccelerate;

    public UploadModel(String bucket, List<String> keyList, Boolean useAccelerate) {
        super();

        this.bucket = bucket;
        this.keyList = keyList;
        this.useAccelerate = useAccelerate;
    }

    public UploadModel() {
    }

    public final Boolean getUseAccelerate() {
        return useAccelerate;
    }

    public final String getBucket() {
        return bucket;
    }

    public final List<String> getKeyList() {
        return keyList;
    }
}
