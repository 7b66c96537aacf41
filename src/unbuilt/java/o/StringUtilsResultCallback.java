package o;

import android.view.View;

import java.util.List;

final class StringUtilsResultCallback implements AbortedException.Callback {
    private StringUtils utils;

    StringUtilsResultCallback(StringUtils utils) {
        this.utils = utils;
    }

    @Override
    public void onResult(boolean result, List<Long> words, List<Long> includes, int lastId) {
        // Results that arrive while the screen is closing or closed are dropped.
        if(utils.isDestroying || utils.isDestroyed()) {
            return;
        }

        utils.progressView.setVisibility(View.GONE);

        // The list is replaced only on success with non-null words. The progress view hides and
        // access$13100 runs either way.
        if(result && words != null) {
            utils.itemIds.clear();
            utils.itemIds.addAll(words);
            utils.adapter.notifyDataSetChanged();
        }
        StringUtils.access$13100(utils);
    }
}
