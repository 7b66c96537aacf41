/*
 * Defines a factory that builds an item of type T from a content-item flag and a click listener.
 * Its nested listener forwards each click, with the url it was given, to a stored store JavaScript
 * function object.
 */
package o;

import android.view.View;

public interface ClickableItemFactory<T> {
    T create(boolean isContentItem, View.OnClickListener onClickListener);

    final class ClickForwarder implements View.OnClickListener {
        private StoreWebViewActivity.StoreJavascriptFunction target;
        private String url;

        public ClickForwarder(StoreWebViewActivity.StoreJavascriptFunction target, String url) {
            this.target = target;
            this.url = url;
        }

        @Override
        public final void onClick(View v) {
            target._lambda$requestPostTempOrderSubs$9$DontalkWebViewActivity$DontalkStoreJavascriptFunction(this.url, v);
        }
    }
}
