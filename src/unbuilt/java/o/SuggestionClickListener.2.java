package o;

import android.view.View;
import android.widget.AdapterView;

final class SuggestionClickListener implements AdapterView.OnItemClickListener {

    private EmailInputFragment fragment = null;

    SuggestionClickListener(EmailInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(!CommonUtils.isClickable()) return;

        // Guards against a position beyond the current count when suggestions changed after the
        // list was drawn.
        if(EmailInputFragment.getAdapter(fragment).getCount() <= position) return;
        EmailInputFragment.getListView(fragment).setVisibility(View.GONE);
        String inputEmail = EmailInputFragment.getAdapter(fragment).getItem(position);
        if(inputEmail != null) {
            // setText fires the TextWatcher, which validates the chosen address. The cursor is
            // then placed at the end.
            fragment.emailEditText.setText(inputEmail);
            fragment.emailEditText.setSelection(inputEmail.length());
        }
    }
}
