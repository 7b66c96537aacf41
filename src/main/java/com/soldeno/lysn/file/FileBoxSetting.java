package com.soldeno.lysn.file;

/**
 * The limits of the file box: the largest file, the file types allowed and how long files are
 * kept, as the server gives them.
 */
public class FileBoxSetting {
    private String limitedSize;
    private String limittedType;
    private String limitedTime;

    public String getLimitedSize() {
        return limitedSize;
    }

    public String getLimittedType() {
        return limittedType;
    }

    public String getLimitedTime() {
        return limitedTime;
    }
}
