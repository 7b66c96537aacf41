/*
 * A no-argument Kotlin lambda that returns the held fragment's argument Bundle.
 * MessageDialogFragment uses it as the argument source for its navigation-args lazy.
 */
package app;

import android.os.Bundle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

// Supplies the fragment's arguments, which must be present.
public final class MessageDialogFragment$arguments extends Lambda implements Function0 {
    private Fragment fragment;

    public MessageDialogFragment$arguments(Fragment baseFragment) {
        super(0);
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Null arguments are an error: the message names the fragment through its toString, and
        // the IllegalStateException reaches whoever first reads the args.
        StringBuilder sb = new StringBuilder();
        sb.append("Fragment ");
        sb.append(this.fragment);
        sb.append(" has null arguments");
        throw new IllegalStateException(sb.toString());
    }
}
