package o;

import android.view.View;

/**
 * Back-button listener that forwards every click to Grantee.navigateBack for the fragment given at
 * construction.
 */
public final class GetBucketInventoryConfigurationResult implements View.OnClickListener {
    private Grantee grantee;

    public GetBucketInventoryConfigurationResult(Grantee grantee) {
        this.grantee = grantee;
    }

    @Override
    public final void onClick(View view) {
        Grantee.navigateBack(this.grantee);
    }
}
