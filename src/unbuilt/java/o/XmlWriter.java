/*
 * Callback adapter that ignores the passed value when its IconCompatParcelizer hook fires and
 * calls AbortIncompleteMultipartUpload.update on the held upload.
 */
package o;

import o.setOnStateDescriptionOnRAndAbove;

public final class XmlWriter implements setOnStateDescriptionOnRAndAbove
{
    private AbortIncompleteMultipartUpload upload;
    public XmlWriter(final AbortIncompleteMultipartUpload upload) {
        this.upload = upload;
    }

    @Override
    public final void IconCompatParcelizer(final Object value) {
        AbortIncompleteMultipartUpload.update(this.upload);
    }
}
