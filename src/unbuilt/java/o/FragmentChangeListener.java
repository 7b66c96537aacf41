/*
 * Deprecated callback taking a Context, a Glide instance and an InsetsHolder.
 */
package o;

import android.content.Context;

import com.bumptech.glide.Glide;

@Deprecated
public interface FragmentChangeListener
{
    void onFragmentChanged(Context context, Glide requestManager, InsetsHolder listener);
}
