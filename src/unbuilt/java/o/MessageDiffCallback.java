/*
 * Compares two Message objects for a diff callback through two overridden checks.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class MessageDiffCallback extends getContentInsetRight.RemoteActionCompatParcelizer {
	
	public MessageDiffCallback() {}
	
	@Override
	public final boolean write(Object obj1, Object obj2) {
		Message item1 = (Message)obj1;
		Message item2 = (Message)obj2;
		Intrinsics.write(item1, "");
		Intrinsics.write(item2, "");
		if(Intrinsics.areEqual(item1, item2) && item1.state==item2.state) {
			return true;
		}
		return false;
	}// write
	
	
	@Override
	public final boolean RemoteActionCompatParcelizer(Object obj1, Object obj2) {
		Message item1 = (Message)obj1;
		Message item2 = (Message)obj2;
		Intrinsics.write(item1, "");
		Intrinsics.write(item2, "");
		return Intrinsics.areEqual(item1.data.getMsgType(), item2.data.getMsgType());
	}// RemoteActionCompatParcelizer
	
}// class
