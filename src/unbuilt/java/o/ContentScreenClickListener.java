package o;

import android.view.View;

public final class ContentScreenClickListener implements View.OnClickListener {
    private ContentScreen target;

    public ContentScreenClickListener(ContentScreen _this) {
        this.target = _this;
    }

    @Override
    public final void onClick(View view) {
        // Every click goes to ContentScreen.handleClick with the screen given at construction.
        ContentScreen.handleClick(target);
    }
}
