/*
 * Inflates the recommendation layout and routes clicks on its "more" text view through
 * OnClickForwarder to the clickListener field. On a configuration change it empties the existing
 * root, inflates the same layout into it again so resources for the new configuration are used,
 * and wires the click once more.
 */
package o;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordanex.bubble.sports.R;

public class RecommendEmoticonFragment extends BaseFragment {
    /**
     * Read at click time by OnClickForwarder, so it can be set after the view exists; while null,
     * clicks are ignored.
     */
    View.OnClickListener clickListener;

    @Override // o.BaseFragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.recommend_emoticon_fragment, viewGroup, false);
        view.findViewById(R.id.moreRecommendEmoticonTextView).setOnClickListener(new OnClickForwarder(this));
        return view;
    }

    @Override // o.BaseFragment, android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        ViewGroup group = (ViewGroup)getView();
        if(group == null)
            return;

        // Clears the old children first; without this the re-inflated layout would sit beside the
        // previous one.
        group.removeAllViewsInLayout();

        // Inflating with a root attaches the new views to group and returns group itself, so the
        // lookup below searches the fresh children.
        ViewGroup view = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.recommend_emoticon_fragment, group);
        view.findViewById(R.id.moreRecommendEmoticonTextView).setOnClickListener(new OnClickForwarder(this));
    }
}
