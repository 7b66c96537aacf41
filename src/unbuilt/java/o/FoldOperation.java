/*
 * Singleton step function that combine passes to fold, taking the chain built so far and the next
 * element. It first drops any entry sharing the element's key, so a newer element replaces an
 * older one. It then appends the element, and when the entry stored under
 * getOpenPungCheckTime.read_3 is present, that entry is moved behind the new element.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class FoldOperation extends Lambda implements Function2 {
    public static final FoldOperation INSTANCE = new FoldOperation();

    FoldOperation() {
        // Arity 2, matching the two arguments invoke unpacks.
        super(2);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        ContextChain folder = (ContextChain) o1;
        ContextChain.Element lastFolder = (ContextChain.Element) o2;
        ContextChain result = lastFolder;
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(result, "result");
        ContextChain minusKey = folder.minusKey(lastFolder.getKey());
        getOpenChatInfo empty = getOpenChatInfo.MediaBrowserCompat$CustomActionResultReceiver;
        // If removing the key left the empty chain, result stays the new element alone.
        if (minusKey != empty) {
            // Keeps the interceptor element last in the combined chain.
            getOpenPungCheckTime.read interceptorKey = getOpenPungCheckTime.read_3;
            getOpenPungCheckTime interceptor = minusKey.get(interceptorKey);
            if (interceptor == null) {
                result = new getTordaNexBubbleTitle(minusKey, lastFolder);
            } else {
                ContextChain minusKey2 = minusKey.minusKey(interceptorKey);
                if (minusKey2 == empty) {
                    result = new getTordaNexBubbleTitle(result, interceptor);
                } else {
                    result = new getTordaNexBubbleTitle(new getTordaNexBubbleTitle(minusKey2, lastFolder), interceptor);
                }
            }
        }
        return result;
    }
}
