/*
 * Toggles one count row in DisplayCountSelectionFragment and keeps the fragment's selection list
 * and selectedCount in step with the row's selected state. It refuses to go past five selections.
 */
package o;

import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.R;

final class SelectionClickListener implements View.OnClickListener {
	
	private DisplayCountSelectionFragment fragment;
	
	SelectionClickListener(DisplayCountSelectionFragment fragment) {
		this.fragment = fragment;
	}// SelectionClickListener
	
	@Override
	public final void onClick(View v) {
		if(!AppUtils.debounce()) return;
		
		if(v.isSelected()) {
			fragment.selectedCount--;
			// getTag returns Object, so List.remove(Object) is chosen and removes the index value
			// rather than the element at that position.
			fragment.selection.remove(v.getTag());
		} else {
			// 5 = maximum number of selections
			if(DisplayCountSelectionFragment.getSelectedCount(fragment)>=5) {
				if(fragment.getActivity()!=null) {
					AppUtils.showToast(fragment.getActivity(), String.format(fragment.getString(R.string.toast_selection_maximum_cannot_be_exceeded), 5), Toast.LENGTH_SHORT);
				}
				return;
			} else {
				fragment.selectedCount++;
				fragment.selection.add((Integer)v.getTag());
			}
		}
		
		v.setSelected(!v.isSelected());
		
	}// onClick
	
}// class
