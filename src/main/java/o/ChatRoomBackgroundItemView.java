/*
 * Renders one chat room background choice as a tile and tracks whether it is checked.
 * setBackgroundItem paints the tile from the item, with either a parsed color or a loaded bitmap.
 * setSelect shows or hides the inflated check image and stores the flag that isSelected reports.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.soldeno.lysn.R;
import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

public final class ChatRoomBackgroundItemView extends RelativeLayout {
	private boolean selected;
	private ChatRoomBackgroundItem backgroundItem;
	private View checkView;
	
	public ChatRoomBackgroundItemView(Context context) {
		super(context);
		
		selected = false;
		((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_chat_room_background_select_item, this, true);
		checkView = findViewById(R.id.chat_room_background_select_item_img_check);
	}

	public final void setBackgroundItem(ChatRoomBackgroundItem backgroundItem) {
		this.backgroundItem = backgroundItem;

		if (this.backgroundItem != null) {
			if (this.backgroundItem.getType() == 0) {
				if (this.backgroundItem.getColor() != null) {
					// Color.parseColor throws on a string it cannot read, and the empty catch then
					// leaves the previous background in place; item types other than 0 and 1 also
					// leave it unchanged.
					try {
						setBackgroundColor(Color.parseColor(this.backgroundItem.getColor()));
					} catch (Exception e) {
						;
					}
				}
			} else if (this.backgroundItem.getType() == 1) {
				if (this.backgroundItem.getResourceThumb() != null) {
					try {
						BitmapDrawable bitmapDrawable = BitmapUtils.loadBitmapDrawable(getContext(), this.backgroundItem.getResource());
						
						if (bitmapDrawable != null) {
							setBackground(bitmapDrawable);
						}
					} catch (Exception e) {
						;
					}
				}
			}
		}
	}
	
	
	public final void setSelect(boolean selected) {
		this.selected = selected;
		if (this.selected) {
			checkView.setVisibility(View.VISIBLE);
		} else {
			checkView.setVisibility(View.GONE);
		}
	}
	
	@Override
	public final boolean isSelected() {
		return this.selected;
	}
}
