package o;

import common.AppUtils;
import android.view.View;
import android.widget.AdapterView;

final class SuggestionEmailClickListener implements AdapterView.OnItemClickListener {

    private EmailInputFragment fragment = null;

    SuggestionEmailClickListener(EmailInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(!AppUtils.debounce()) return;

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
