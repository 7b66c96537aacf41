package o;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the moim's paid storage upgrade (Ace) screen that o.AlbumDetailFragment and
 * o.MoimAlbumFragment open with the moim index (IntentExtras.MOIM_IDX). The screen and its purchase
 * are not in the recovered tree and billing is not rebuilt: it sells nothing and closes at once.
 */
public class AceSpaceActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
