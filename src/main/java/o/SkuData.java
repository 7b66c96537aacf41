/*
 * Plain record of strings and URIs; every new instance starts with flags 0 and id -1.
 */
package o;

import android.net.Uri;

import java.io.Serializable;

public final class SkuData implements Cloneable, Serializable {
    public String name;
    public int flags;
    String path;
    public  String mimeType;
    Uri iconUri;
    String label;
    public  String description;
    Uri contentUri;
    private long id;

    {
        flags = 0;
        id = -1;
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        // Object.clone copies shallowly, so clones share the String and Uri references.
        return super.clone();
    }
}
