/*
 * Empty marker interface; S3XmlResponseHandler casts its injection component to it.
 */
package o;

public interface SSEResultBase {
}
