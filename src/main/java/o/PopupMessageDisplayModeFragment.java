/*
 * Lets the user choose one of three popup message display modes, stored as 0, 1 or 2 under
 * "PopupMessageDisplayMode" in the "bubblesports" preferences. Tapping a mode row writes its
 * number, notifies listener and then redraws the radio states from the stored value through
 * updateSelection. Because of that, the preference alone decides which radio is marked.
 * isDestroyed is cleared in onCreate and set in onDestroy, and once set it makes clicks and
 * refreshes do nothing.
 */
package o;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldeno.lysn.R;

public class PopupMessageDisplayModeFragment extends Fragment implements View.OnClickListener {
	
	public OnModeChangedListener	listener;
	private boolean		isDestroyed;
	
	// 보기모드 아이템
	private View		mode0View;
	private View		mode1View;
	private View		mode2View;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.isDestroyed = false;
	}// onCreate
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.isDestroyed = true;
	}// onDestroy
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View layout = inflater.inflate(R.layout.layout_popup_message_display_mode, container, false);
		
		//< 헤더
		((TextView)layout.findViewById(R.id.header_textview_title)).setText(getString(R.string.setting_popup_message_display_mode));
		// 닫기
		View v = layout.findViewById(R.id.header_img_close);
		v.setVisibility(View.VISIBLE);
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				// 그냥 뒤로가기와 동일한 역할
				if(isDestroyed) return;							// onDestroy 수행 후로는 동작안함
				if(PopupMessageDisplayModeFragment.this.getFragmentManager()!=null) {
					FragmentManager fragmentManager = PopupMessageDisplayModeFragment.this.getFragmentManager();
					fragmentManager.popBackStack();
				}
			}
		});
		//> 헤더
		
		layout.findViewById(R.id.item_layout_mode0).setOnClickListener(this);
		layout.findViewById(R.id.item_layout_mode1).setOnClickListener(this);
		layout.findViewById(R.id.item_layout_mode2).setOnClickListener(this);
		
		// 보기모드 아이템
		mode0View = layout.findViewById(R.id.item_radio_mode0);
		mode1View = layout.findViewById(R.id.item_radio_mode1);
		mode2View = layout.findViewById(R.id.item_radio_mode2);
		mode0View.setEnabled(true);
		mode1View.setEnabled(true);
		mode2View.setEnabled(true);
		
		// android 8.0(oreo) 이상에서만 표시한다.
		if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.O) {
			layout.findViewById(R.id.item_layout_oreo).setVisibility(View.VISIBLE);
		}
		
		this.updateSelection();
		
		
		return layout;
	}// onCreateView
	
	private void updateSelection() {
		// Marks one radio when the stored value is 0, 1 or 2. A missing key counts as 0, and any
		// other stored value leaves all three unselected.
		if(getActivity()==null || isDestroyed) return;
		SharedPreferences pref = getActivity().getSharedPreferences("bubblesports", Activity.MODE_PRIVATE);
		int type = pref.getInt("PopupMessageDisplayMode", 0);
		mode0View.setSelected(type==0);
		mode1View.setSelected(type==1);
		mode2View.setSelected(type==2);
	}// updateSelection
	
	@Override
	public void onClick(View v) {
		if(getActivity()==null || isDestroyed) return;
		
		SharedPreferences pref = getActivity().getSharedPreferences("bubblesports", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		switch(v.getId()) {
			case R.id.item_layout_mode0:
				editor.putInt("PopupMessageDisplayMode", 0);
				break;
			case R.id.item_layout_mode1:
				editor.putInt("PopupMessageDisplayMode", 1);
				break;
			case R.id.item_layout_mode2:
				editor.putInt("PopupMessageDisplayMode", 2);
				break;
		}
		// apply writes to disk in the background but updates the in-memory preferences at once, so
		// the updateSelection call below already reads the new mode.
		editor.apply();
		// The listener runs before the radios are refreshed. A click from a view with any other id
		// writes nothing but still notifies it.
		if(this.listener!=null) listener.onModeChanged();
		
		this.updateSelection();
	}
	
	
	public interface OnModeChangedListener {
		void onModeChanged();
	}
	
}// class
