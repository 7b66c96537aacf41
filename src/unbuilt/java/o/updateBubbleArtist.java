package o;

public class updateBubbleArtist extends subscriptionRenewFailPopup {
	// Bits 2, 4 and 8 of the mask select the default destination offset, start index and end index.
	public static Object[] MediaBrowserCompat$CustomActionResultReceiver(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
		if ((mask & 2) != 0) {
			destinationOffset = 0;
		}
		if ((mask & 4) != 0) {
			startIndex = 0;
		}
		if ((mask & 8) != 0) {
			endIndex = source.length;
		}
		// Copies endIndex minus startIndex elements; for example start 2 and end 5 copy three
		// elements starting at destinationOffset.
		System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
		return destination;
	}
}
