/*
 * Holds one storage copy as four immutable strings, which the constructor sets once and the
 * getters only read back.
 */
package com.soldeno.lysn.domains;

/**
 * One object to copy in the file storage: from sourceKey in sourceBucket to destinationKey in
 * destinationBucket.
 */
public class S3CopyItem {
    private final String sourceKey;
    private final String sourceBucket;
    private final String destinationKey;
    private final String destinationBucket;

    /**
     * The arguments go key then bucket, with the source pair first; all four are String, so
     * passing them in the wrong order still compiles, and no value is checked, so a null is kept
     * as given.
     */
    public S3CopyItem(String sourceKey, String sourceBucket, String destinationKey, String destinationBucket) {
        this.sourceKey = sourceKey;
        this.sourceBucket = sourceBucket;
        this.destinationKey = destinationKey;
        this.destinationBucket = destinationBucket;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public String getSourceBucket() {
        return sourceBucket;
    }

    public String getDestinationKey() {
        return destinationKey;
    }

    public String getDestinationBucket() {
        return destinationBucket;
    }
}
