/*
 * Declares a paged variant of ApiCall whose request takes request params, a page index and a
 * response listener, and nests a click listener that hands its stored target string to
 * AnchorHandler.handleAnchorClick.
 */
package app;

import android.view.View;
import o.ApiCall;
import com.loopj.android.http.RequestParams;

public interface PagedApiCall<T> extends ApiCall<T> {

    final class AnchorClickListener implements View.OnClickListener {
        private AnchorHandler handler;
        private String target;

        public AnchorClickListener(AnchorHandler  handler, String  target) {
            this.handler = handler;
            this.target = target;
        }

        @Override
        public void onClick(View v) {
            AnchorHandler.handleAnchorClick(handler, target);
        }
    }

    ApiCall<T> request(RequestParams params, int pageIndex, ResponseListener responseListener);

}
