package o;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** o.OptionDialogFragment's arguments (navigation's NavArgs, read by fromBundle): the option's id. */
public final class OptionArgs implements NavArgs {
    public final long optionId;

    public OptionArgs(long optionId) {
        this.optionId = optionId;
    }

    public static OptionArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(OptionArgs.class.getClassLoader());
        return new OptionArgs(bundle.getLong("optionId"));
    }
}
