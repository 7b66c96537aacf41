package app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tordanex.bubble.sports.R;

/** The empty footer row of MoimListAdapter: only its space view is toggled. */
final class EmptyFooterViewHolder extends RecyclerView.ViewHolder {
    final View spaceView;

    EmptyFooterViewHolder(View view) {
        super(view);
        spaceView = view.findViewById(R.id.view_Space);
    }
}
