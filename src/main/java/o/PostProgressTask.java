/*
 * Sets a post item's progress percentage to a value captured at construction, once `run` is
 * called. The Kotlin non-null check makes a null item fail there, before the setter is reached.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.soldeno.lysn.moim.domain.PostItem;

public final class PostProgressTask implements Runnable {
    private PostItem postItem;
    private int progressPercentage;

    @Override
    public final void run() {
        PostItem postItem = this.postItem;
        int i = this.progressPercentage;
        PostItem postItem2 = postItem;
        String str = "";
        Intrinsics.checkNotNullExpressionValue(postItem2, str);
        postItem.setProgressPercentage(i);
    }

    public PostProgressTask(PostItem postItem, int i) {
        this.postItem = postItem;
        this.progressPercentage = i;
    }
}
