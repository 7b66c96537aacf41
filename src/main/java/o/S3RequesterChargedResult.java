/*
 * Empty marker interface; RestUtils casts its injection component to it.
 */
package o;

public interface S3RequesterChargedResult {
}
