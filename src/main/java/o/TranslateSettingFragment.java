package o;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

/**
 * The translation settings screen (opened on android.R.id.content with the tag and back-stack name
 * "TranslateSettingFragment": mode 2 from the main screen's options dialog, o.TranslateSettingListener; mode 1 with a
 * moim from o.JsonUtils). Stand-in: nothing of the screen stands in the first commit but its layout binding, so it
 * closes at once by popping its own back-stack entry.
 */
public class TranslateSettingFragment extends Fragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The callback's type stands nowhere (o.JsonUtils' JsonUtils$5 is missing); the stand-in keeps none of it. */
        public TranslateSettingFragment newInstance(int mode, Long moimIdx, String roomIdx, Object callback) {
            return new TranslateSettingFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getParentFragmentManager().popBackStack();
    }
}
