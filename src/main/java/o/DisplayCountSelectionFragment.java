/*
 * Shows a fixed list of count options, each labeled by DisplayCountFormatter, and lets the user
 * pick up to five before applying. onCreateView builds one row per option, tags it with its index
 * and preselects the rows named in initialSelection. SelectionClickListener then toggles rows and
 * updates the shared selection list and selectedCount. Confirm hands that list to listener and
 * pops the back stack, while close pops without reporting. displayType and initialSelection are
 * read only in onCreateView, so they must be set before the view is created.
 */
package o;

import common.AppUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldeno.lysn.R;

import java.util.ArrayList;
import java.util.List;

public class DisplayCountSelectionFragment extends Fragment implements View.OnClickListener {

	public int		displayType;
	private final int	maxSelection	= 5;
	public int		selectedCount	= 0;
	
	private View		closeView;			// close button
	private TextView	confirmView;		// confirm button
	private LinearLayout	container;		// layout container
	List<Integer>	selection;
	public List<Integer>	initialSelection;
	
	public DisplayCountSelectionFragment() {
		this.initialSelection = null;
		selection = new ArrayList<>();
	}// DisplayCountSelectionFragment
	
	/**
	 * Package-level accessor that SelectionClickListener uses to read the count before it allows
	 * another selection.
	 */
	static int getSelectedCount(DisplayCountSelectionFragment fragment) {
		return fragment.selectedCount;
	}// getSelectedCount
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View layout = inflater.inflate(R.layout.layout_displaycount_selection, container, false);
		// setOnClickListener makes the root clickable even with a null listener, so taps on empty
		// areas are consumed instead of reaching views beneath this fragment.
		layout.setOnClickListener(null);
		
		//<header
		TextView tv = (TextView)layout.findViewById(R.id.header_textview_title);
		tv.setText(R.string.displaycount_selection);
		// 닫기
		closeView = layout.findViewById(R.id.header_img_close);
		closeView.setOnClickListener(this);
		closeView.setVisibility(View.VISIBLE);
		// 확인
		confirmView = (TextView)layout.findViewById(R.id.header_textview_right);
		confirmView.setOnClickListener(this);
		confirmView.setText(R.string.apply);
		confirmView.setEnabled(true);
		confirmView.setVisibility(View.VISIBLE);
		//headers>
		
		this.container = layout.findViewById(R.id.fragment_displaycount_selection_container);
		this.container.removeAllViews();
		
		// displayType 1 gives 8 rows with indices 0 to 7, and any other type gives 10 rows with
		// indices 0 to 9.
		int selections = 10;
		
		if(displayType==1) {
			selections = 8;
		}
		
		for(int i=0; i<selections; ++i) {
			View v = LayoutInflater.from(this.getContext()).inflate(R.layout.item_displaycount, null);
			TextView text = v.findViewById(R.id.item_displaycount_textview);
			String str = DisplayCountFormatter.Holder.INSTANCE.format(
					getActivity(),
					this.displayType,
					i);
			text.setText(str);
			v.setSelected(false);
			v.setOnClickListener(new SelectionClickListener(this));
			// A row whose index appears in initialSelection is marked selected and added to
			// selection once; the break keeps a duplicate entry from adding it twice.
			if(initialSelection!=null) {
				for(int sel : initialSelection) {
					if(i==sel) {
						v.setSelected(true);
						selection.add(i);
						break;
					}
				}
			}
			// This index tag is the value that SelectionClickListener adds to or removes from
			// selection.
			v.setTag(i);
			
			this.container.addView(v);
		}
		
		return layout;
	}
	
	
	@Override
	public void onClick(View v) {
		if(!AppUtils.debounce()) return;
		int id = v.getId();
		if(id==closeView.getId()) {
			if(getFragmentManager()!=null) {
				FragmentManager fragmentManager = getFragmentManager();
				fragmentManager.popBackStack();
			}
		} else if(id==confirmView.getId()) {			// confirm
			// The listener receives the live selection list itself, the same object the row
			// listeners modify.
			if(listener!=null) listener.onConfirm(selection);
			if(getFragmentManager()!=null) {
				FragmentManager fragmentManager = getFragmentManager();
				fragmentManager.popBackStack();
			}
		}
	}
	
	
	public interface OnSelectionConfirmedListener {
		void	onConfirm(List<Integer> selection);
	}
	public OnSelectionConfirmedListener		listener;
	
}// class
