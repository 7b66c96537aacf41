/*
 * Lists five kinds of playback error, NONE among them.
 */
package o;

public enum PlaybackErrorKind
{
	NONE,
	URL_EXPIRE,
	NOT_FOUND,
	NETWORK,
	ETC
}
