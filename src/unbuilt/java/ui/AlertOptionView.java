/*
 * Builds a modal alert panel inside a LinearLayout and shows it in one of several modes: a
 * single-choice list, a multi-choice list with a confirm button, a message with a tappable list, a
 * message with one or two buttons, or a message with a check row plus buttons (modes 7 and 8). A
 * caller first calls one of the setters, which fill the shared fields (message texts, items,
 * buttons, listeners and mode), and then calls setView last so that state is pushed into the
 * inflated child views. After that, clicks go through separate listeners for list rows, bottom
 * buttons, the outer background and the check row. The list-row listener writes the selection back
 * into the AlertItem objects and rebuilds the rows through updateViews. The button listener picks
 * resultListener, writeListener or callback from the mode and the clicked button's code.
 */
package ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;

import java.util.ArrayList;

@Deprecated
public final class AlertOptionView extends LinearLayout implements View.OnClickListener, CustomAlertView
{
	/**
	 * Every setter and render method returns early when this is null, and initViews then skips
	 * inflation, so the view fields stay null.
	 */
	public Context context = null;

	/**
	 * Values stored in mode. Two further modes, 7 and 8, are written only as bare literals, by
	 * setCheckOption and setCheckButtons.
	 */
	private static final int MESSAGE         = 2;  // 메시지+항목 리스트 (항목 클릭시 동작)
	private static final int MS_OK           = 4;  // 메시지+확인버튼 (버튼 클릭시 동작)
	private static final int MS_OK_CANCEL    = 5;  // 메시지+확인버튼+취소버튼 (버튼 클릭시 동작)
	private static final int SINGLE_CHOICE   = 0;  // 항목선택 (단일선택, 항목 클릭시 동작)
	private static final int MULTI_CHOICE    = 1;  // 항목선택 (다중선택, 확인버튼 클릭시 동작)
	/**
	 * Each setter overwrites this, so the last setter called before setView decides how the alert
	 * renders and how clicks are routed.
	 */
	public int            mode                      = SINGLE_CHOICE; // 현재 동작 모드
	public String         actionText = null;                  // 체크박스 텍스트
	public ResultListener resultListener    = null;            // 버튼@리스너 결과값 객체
	public TwoButtonListener writeListener     = null;
	private String        headerTitle               = null;            // 제목 텍스트
	private boolean       headerSingleLine          = false;           // 제목 1줄 여부
	private boolean       headerEllipsize           = false;           // 제목 말줄임 여부
	public String         message    = null;                  // 메시지
	public String         subMessage = null;                 // 보조 메시지
	public SpannableStringBuilder messageSpan                = null;   // 스패너블 메시지
	/**
	 * Each ButtonInfo becomes one bottom button, left to right in list order, and its code becomes
	 * that button's tag, which buttonClickListener reads.
	 */
	public ArrayList<ButtonInfo>  buttons    = null; // 버튼 정보 객체
	/**
	 * A row's position in this list is stored as that row's tag, so the list must not be reordered
	 * between rendering and a click.
	 */
	ArrayList<AlertItem>                          items                     = null;          // 아이템 정보 객체
	public boolean        checked = false;             // 체크박스 체크 유무
	private TextView       headerView  = null;
	private LinearLayout   listContainer    = null;
	private View           dividerView      = null;
	private TextView       messageView               = null;
	private TextView       subMessageView               = null;
	private LinearLayout   checkContainer          = null;
	private TextView       checkLabel                = null;   // 체크박스 LABEL
	private LinearLayout   itemContainer      = null;
	private View           listDivider      = null;
	private LinearLayout   buttonContainer       = null;
	/**
	 * Set only by setMultiChoiceItems. It switches the row drawable from radio to checkbox and
	 * makes toggleSelection flip a single row instead of clearing the others.
	 */
	private boolean        multiSelect               = false;
	/**
	 * Points at this instance, so a click on the check row runs onClick at the bottom of the
	 * class.
	 */
	private OnClickListener selfClickListener = this;
	/**
	 * Fallback target used by the button and background listeners when no listener for the mode is
	 * set.
	 */
	Callback       callback;
	
	public final void setIOnCustomAlertViewCallback (Callback callback)
	{
		this.callback = callback;
	}
	
	/**
	 * IOnCustomAlertViewCallback
	 */
	public interface Callback
	{
		void onAction ();
	}

	/**
	 * The constructor always sets code, so the -3 initializer is never the value seen. The setters
	 * use -1 for the right or confirm button, -2 for the left button and -3 for the single MS_OK
	 * button.
	 */
	public static final class ButtonInfo
	{
		int    code = -3;
		String text;

		public ButtonInfo (int code, String text)
		{
			this.code = code;
			this.text = text;
		}
	}

	public AlertOptionView (Context context)
	{
		super (context);
		this.context = context;
		initViews ();
	}

	public AlertOptionView (Context context, AttributeSet attrs)
	{
		super (context, attrs);
		this.context = context;
		initViews ();
	}

	public AlertOptionView (Context context, AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		this.context = context;
		initViews ();
	}

	private void initViews ()
	{
		if (context == null) {
			return;
		}
		// The layout is inflated directly into this view, and the child views are cached in fields
		// for setView and updateViews.
		View view = inflate (context, R.layout.dialog_ac_lib_popup_wrap, this);
		View  rootBgView       = view.findViewById (R.id.parentType1);
		LinearLayout rootView          = view.findViewById (R.id.panelType3);
		headerView = view.findViewById (R.id.textType1);
		listContainer = view.findViewById (R.id.linearType9);
		dividerView = view.findViewById (R.id.design5);
		messageView = view.findViewById (R.id.textType5);
		subMessageView = view.findViewById (R.id.textType6);
		checkContainer = view.findViewById (R.id.linearType7);
		checkLabel = view.findViewById (R.id.textType4);
		itemContainer = view.findViewById (R.id.linearType10);
		listDivider = view.findViewById (R.id.design4);
		buttonContainer = view.findViewById (R.id.linearType8);

		// A tap on the outer background runs cancelClickListener, which may call callback
		// depending on the mode.
		rootBgView.setOnClickListener (cancelClickListener);
		// Setting even a null listener marks the panel clickable, so taps inside the panel are
		// consumed and do not reach the background's cancel handler.
		rootView.setOnClickListener (null);
		// 뷰 객체 설정 종료
	}

	/**
	 * Alert View 호출 (viewType 보다 제일 마지막에 호출하자!)
	 */
	public final void setView ()
	{
		//===========================
		// 타이틀
		//===========================
		if (context != null) {
			if (headerTitle != null) {
				headerView.setText (headerTitle);
				// These two flags are only ever switched on here and never reset, so they stay on
				// for the life of this TextView.
				if (headerSingleLine) {
					headerView.setSingleLine (true);
				}
				if (headerEllipsize) {
					headerView.setEllipsize (TextUtils.TruncateAt.END);
				}
				headerView.setVisibility (VISIBLE);
			} else {
				headerView.setVisibility (GONE);
			}
		}
		//===========================
		// 본문 메시지
		// 아이템
		//===========================
		updateViews ();
		//===========================
		// 버튼
		//===========================
		if (context != null) {
			// The container starts hidden and is shown only for modes that use buttons.
			// SINGLE_CHOICE and MESSAGE never show buttons, even if the buttons list is filled.
			buttonContainer.setVisibility (GONE);
			if (buttons != null && buttons.size () != 0) {
				if (mode == MULTI_CHOICE || mode == MS_OK || mode == MS_OK_CANCEL || mode == 7 || mode == 8) {
					buttonContainer.setVisibility (VISIBLE);
					// The pixel width returned for 290 dp is split evenly between the buttons. For
					// example, if it returns 870 and there are two buttons, each gets 435 px;
					// integer division drops any remainder.
					int buttonWidth = CommonUtil.dpToPx (context, 290f) / buttons.size ();
					int index       = 0;
					// Buttons are appended without clearing buttonContainer first, so each call of
					// setView adds another full set.
					for (int size = buttons.size (); index < size; index++) {
						View    pickView  = inflate (context, R.layout.dialog_ac_lib_popup_wrap_item2, null);
						TextView pickLabel = pickView.findViewById (R.id.textType3);
						pickLabel.setText (buttons.get (index).text);
						pickLabel.setTag (buttons.get (index).code);
						pickLabel.setOnClickListener (buttonClickListener);
						// The background depends on position: one button gets the whole-width
						// shape, the first of several gets the left shape, the last gets the right
						// shape, and any middle button gets the theme's selectableItemBackground.
						if (size == 1) {
							pickLabel.setBackgroundResource (R.drawable.ripple_dialog_whole_btn);
						} else {
							if (index == 0) {
								pickLabel.setBackgroundResource (R.drawable.ripple_dialog_left_btn);
							} else if (index == size - 1) {
								pickLabel.setBackgroundResource (R.drawable.ripple_dialog_right_btn);
							} else {
								TypedValue outValue = new TypedValue ();
								pickLabel.getContext ().getTheme ().resolveAttribute (android.R.attr.selectableItemBackground, outValue, true);
								pickLabel.setBackgroundResource (outValue.resourceId);
							}
						}
						buttonContainer.addView (pickView);
						// pickView was inflated with no parent, so its layout params come from
						// buttonContainer during addView; the width can only be set after that.
						LinearLayout.LayoutParams plrParam = (LayoutParams) pickView.getLayoutParams ();
						plrParam.width = buttonWidth;
						pickView.setLayoutParams (plrParam);
					}
				}
			}
		}
		// Runs after updateViews, so it sees the final visibility of the header and both message
		// views; the divider shows when any of the three is visible.
		if (headerView.getVisibility () == VISIBLE || messageView.getVisibility () == VISIBLE || subMessageView.getVisibility () == VISIBLE) {
			dividerView.setVisibility (VISIBLE);
		} else {
			dividerView.setVisibility (GONE);
		}
		// The list divider is the inverse of itemContainer: it is hidden while item rows are shown
		// and visible otherwise.
		if (itemContainer.getVisibility () == VISIBLE) {
			listDivider.setVisibility (GONE);
		} else {
			listDivider.setVisibility (VISIBLE);
		}
	}

	/**
	 * Fills the message views and, in list modes, rebuilds the item rows from the current field
	 * values. itemClickListener calls this after every row click, so the rows always redraw from
	 * the AlertItem selected flags.
	 */
	final void updateViews ()
	{
		if (context == null) {
			return;
		}
		if (mode == MULTI_CHOICE || mode == SINGLE_CHOICE) {
			// message takes precedence, so a messageSpan is shown only when message is null.
			if (message != null) {
				messageView.setVisibility (VISIBLE);
				messageView.setText (message);
			} else if (messageSpan != null) {
				messageView.setVisibility (VISIBLE);
				messageView.setText (messageSpan);
			} else {
				messageView.setVisibility (GONE);
			}
			if (subMessage != null) {
				subMessageView.setVisibility (VISIBLE);
				subMessageView.setText (subMessage);
			} else {
				subMessageView.setVisibility (GONE);
			}
			// Rows are removed before being rebuilt, so repeated calls of this method do not
			// duplicate them.
			if (items != null && !items.isEmpty ()) {
				listContainer.setVisibility (VISIBLE);
				itemContainer.setVisibility (VISIBLE);
				itemContainer.removeAllViews ();
				for (AlertItem menuInfo : items) {
					View itemView = inflate (context, R.layout.dialog_ac_lib_popup_wrap_item, null);
					View    areaView = itemView.findViewById (R.id.design);
					TextView titleView = itemView.findViewById (R.id.textType2);
					View    buttonView   = itemView.findViewById (R.id.radioButtonType1);
					if (multiSelect) {
						buttonView.setBackgroundResource (R.drawable.tm_ic_checkbox_01_selector);
					} else {
						buttonView.setBackgroundResource (R.drawable.tm_ic_radio_selector);
					}
					// A disabled item still gets a click listener; itemClickListener then shows
					// its disabledMessage instead of selecting it.
					buttonView.setEnabled (menuInfo.enabled);
					// 메뉴 동작
					areaView.setVisibility (VISIBLE);
					titleView.setText (menuInfo.title);
					// indexOf returns the first match, so if the same AlertItem appears twice,
					// both rows carry the first index.
					itemView.setTag (items.indexOf (menuInfo));
					itemView.setOnClickListener (itemClickListener);
					buttonView.setSelected (menuInfo.selected);
					// 아이템 추가
					itemContainer.addView (itemView);
				}
				return;
			}
			// An empty or null list hides only itemContainer; listContainer keeps whatever
			// visibility it already had.
			itemContainer.setVisibility (GONE);
			return;
		}
		// Rows in this mode have no radio state. A selected item is shown with a different title
		// color, and a row's subtitle is shown only when it is non-empty.
		if (mode == MESSAGE) {
			if (message != null) {
				messageView.setVisibility (VISIBLE);
				messageView.setText (message);
			} else if (messageSpan != null) {
				messageView.setVisibility (VISIBLE);
				messageView.setText (messageSpan);
			} else {
				messageView.setVisibility (GONE);
			}
			if (subMessage != null) {
				subMessageView.setVisibility (VISIBLE);
				subMessageView.setText (subMessage);
			} else {
				subMessageView.setVisibility (GONE);
			}
			if (items != null && items.size () > 0) {
				listContainer.setVisibility (VISIBLE);
				itemContainer.setVisibility (VISIBLE);
				itemContainer.removeAllViews ();
				for (AlertItem menuInfo : items) {
					if (menuInfo != null) {
						View itemView = inflate (context, R.layout.dialog_ac_lib_popup_wrap_item, null);
						View    areaView = itemView.findViewById (2131297038);
						TextView titleView = itemView.findViewById (2131298242);
						TextView subTitleView = itemView.findViewById (2131298241);
						// 메뉴 동작
						areaView.setVisibility (VISIBLE);
						titleView.setText (menuInfo.title);
						// The subtitle view is made visible here but never hidden here, so an
						// empty subtitle keeps the layout's own visibility.
						if (menuInfo.subTitle != null && !menuInfo.subTitle.isEmpty ()) {
							subTitleView.setVisibility (VISIBLE);
							subTitleView.setText (menuInfo.subTitle);
						}
						if (menuInfo.selected) {
							titleView.setTextColor (-12829333);
						}
						itemView.setTag (items.indexOf (menuInfo));
						itemView.setOnClickListener (itemClickListener);
						// 아이템 추가
						itemContainer.addView (itemView);
					}
				}
				return;
			}
			// With no items, the list containers keep their current visibility.
			return;
		}
		if (mode == MS_OK || mode == MS_OK_CANCEL) {
			if (message != null) {
				messageView.setVisibility (VISIBLE);
				messageView.setText (message);
			} else if (messageSpan != null) {
				messageView.setVisibility (VISIBLE);
				messageView.setText (messageSpan);
			} else {
				messageView.setVisibility (GONE);
			}
			if (subMessage != null) {
				subMessageView.setVisibility (VISIBLE);
				subMessageView.setText (subMessage);
			} else {
				subMessageView.setVisibility (GONE);
			}
			return;
		}
		// Modes 7 and 8 add the check row. setCheckOption and setCheckButtons always leave
		// actionText non-null, so the row shows whenever those setters set the mode.
		if (mode == 7 || mode == 8) {
			if (message != null) {
				messageView.setVisibility (VISIBLE);
				messageView.setText (message);
			} else if (messageSpan != null) {
				messageView.setVisibility (VISIBLE);
				messageView.setText (messageSpan);
			} else {
				messageView.setVisibility (GONE);
			}
			if (subMessage != null) {
				subMessageView.setVisibility (VISIBLE);
				subMessageView.setText (subMessage);
			} else {
				subMessageView.setVisibility (GONE);
			}
			if (actionText != null) {
				checkContainer.setVisibility (VISIBLE);
				checkContainer.setOnClickListener (selfClickListener);
				checkLabel.setVisibility (VISIBLE);
				checkLabel.setText (actionText);
			} else {
				checkContainer.setVisibility (GONE);
			}
		}
	}

	/**
	 * Alert Header Title 을 설정합니다.
	 */
	public final void setHeaderTitle (final String headerTitle)
	{
		// Only stored here; the title reaches the header view when setView runs.
		this.headerTitle = headerTitle;
	}

	/**
	 * Alert Header Title 을 설정합니다.
	 */
	public final void setHeaderTitle (final String headerTitle, final boolean singleLine, final boolean ellipsize)
	{
		this.headerTitle = headerTitle;
		this.headerSingleLine = singleLine;
		this.headerEllipsize = ellipsize;
	}

	/**
	 * 항목 선택 레이블 영역 클릭 리스너입니다.
	 */
	private final OnClickListener itemClickListener = new OnClickListener ()
	{
		// Handles a tapped list row. It returns early when CommonUtil.canClick() is false, when
		// the row has no tag, or when the tag converts to a negative index. A disabled item shows
		// its disabledMessage as a toast when one is set, and nothing else happens.
		public final void onClick (View view)
		{
			if (!CommonUtil.canClick ()) {
				return;
			}
			if (view.getTag () == null) {
				return;
			}
			// The tag is the Integer set in updateViews; it is turned into a String and back into
			// an int through CommonUtil.toInt.
			int dataId = CommonUtil.toInt ((Object) view.getTag ().toString ());
			if (dataId < 0) {
				return;
			}
			AlertItem info = items.get (dataId);
			if (!info.enabled) {
				String string = items.get (dataId).disabledMessage;
				if (string != null && !string.isEmpty ()) {
					CommonUtil.showToast (getContext (), string, 0);
				}
				return;
			}
			// SINGLE_CHOICE clears every selected flag and marks only the tapped item.
			// MULTI_CHOICE copies the row's toggled button state into the item. MESSAGE only
			// forwards the tap to the item's listener.
			switch (mode) {
				case SINGLE_CHOICE :
					toggleSelection (view);
					for (AlertItem item : items) {
						item.selected = false;
					}
					info.selected = true;
					if (items != null && items.size () > 0 && dataId < items.size () && items.get (dataId).listener != null) {
						items.get (dataId).listener.onItemClick (view);
					}
					break;
				case MULTI_CHOICE :
					toggleSelection (view);
					if (items != null && items.size () > 0 && dataId < items.size ()) {
						// toggleSelection has already flipped the row's button, so reading
						// isSelected back gives the item's new state. For example, a row that was
						// unselected is stored as true.
						items.get (dataId).selected = view.findViewById (R.id.radioButtonType1).isSelected ();
						if (items.get (dataId).listener != null) {
							items.get (dataId).listener.onItemClick (view);
						}
					}
					break;
				case MESSAGE :
					if (items != null && items.size () > 0 && dataId < items.size ()) {
						if (items.get (dataId).listener != null)
							items.get (dataId).listener.onItemClick (view);
					}
					break;
			}
			// Rebuilds the rows from the updated selected flags, so the view matches the model
			// after each click.
			updateViews ();
		}
	};

	/**
	 * 하단 버튼 클릭 리스너입니다.
	 */
	private final OnClickListener buttonClickListener = new OnClickListener ()
	{
		// The button's code tag decides the target. In MULTI_CHOICE, code -1 goes to
		// resultListener if set, otherwise to callback; other codes go to callback. In MS_OK, any
		// code goes to resultListener, otherwise to callback. In MS_OK_CANCEL and modes 7 and 8,
		// code -1 runs resultListener and then writeListener.onPositive, and code -2 runs
		// writeListener.onNegative, otherwise callback.
		public final void onClick (View view)
		{
			if (!CommonUtil.canClick ()) {
				return;
			}
			if (view.getTag () == null) {
				return;
			}
			int dataId = CommonUtil.toInt ((Object) view.getTag ().toString ());
			switch (mode) {
				case MULTI_CHOICE :
					if (dataId == -1) {
						if (resultListener != null) {
							resultListener.onResult (view);
							return;
						} else if (callback != null) {
							callback.onAction ();
							return;
						} else {
							return;
						}
					} else if (callback != null) {
						callback.onAction ();
						return;
					} else {
						return;
					}
				case MS_OK :
					if (resultListener != null) {
						resultListener.onResult (view);
						return;
					} else if (callback != null) {
						callback.onAction ();
						return;
					} else {
						return;
					}
				case MS_OK_CANCEL :
				case 7 :
				case 8 :
					// resultListener and writeListener are not exclusive: when both are set, code
					// -1 fires both, resultListener first.
					if (dataId == -1) {
						if (resultListener != null) {
							resultListener.onResult (view);
						}
						if (writeListener != null) {
							writeListener.onPositive ();
							return;
						}
					} else if (dataId == -2) {
						if (writeListener != null) {
							writeListener.onNegative ();
							return;
						} else if (callback != null) {
							callback.onAction ();
							return;
						}
					}
					break;
				default :
					return;
			}
		}
	};

	/**
	 * 바깥 영역 클릭 리스너입니다.
	 */
	private final OnClickListener cancelClickListener = new OnClickListener ()
	{
		// Outside taps call callback in SINGLE_CHOICE, MULTI_CHOICE, MESSAGE, MS_OK_CANCEL and
		// mode 8. In MS_OK and mode 7 they do nothing, so those alerts can only be left through a
		// button.
		public final void onClick (View view)
		{
			switch (mode) {
				case SINGLE_CHOICE :
				case MULTI_CHOICE :
				case MESSAGE :
				case MS_OK_CANCEL :
				case 8 :
					if (callback != null) {
						callback.onAction ();
						return;
					}
					break;
				case MS_OK :
					return;
				default :
					return;
			}
		}
	};

	/**
	 * With multiSelect, only the tapped row's button is flipped. Otherwise the radio button in
	 * every ViewGroup child of listContainer is cleared first, then the tapped row's button is
	 * selected.
	 */
	final void toggleSelection (View view)
	{
		if (view == null) {
			return;
		}
		View radioButton = view.findViewById (R.id.radioButtonType1);
		if (multiSelect) {
			radioButton.setSelected (!radioButton.isSelected ());
			return;
		}
		for (int n = 0; n < listContainer.getChildCount (); n++) {
			if (listContainer.getChildAt (n) instanceof ViewGroup) {
				View tmpRadioButton = listContainer.getChildAt (n).findViewById (R.id.radioButtonType1);
				if (tmpRadioButton != null) {
					tmpRadioButton.setSelected (false);
				}
			}
		}
		radioButton.setSelected (true);
	}

	/**
	 * 체크박스의 체크 유무를 설정합니다.
	 */
	public final void setBoxChecked (boolean isChecked)
	{
		// The Boolean is stored as the check row's tag so that onClick can read and invert it. The
		// two label colors are the same pair onClick uses.
		this.checked = isChecked;
		checkContainer.setTag (Boolean.valueOf (this.checked));
		checkContainer.setSelected (this.checked);
		if (isChecked) {
			checkLabel.setTextColor (-12829333);
		} else {
			checkLabel.setTextColor (1291845632);
		}
	}

	/**
	 * Alert Item List 를 설정합니다.
	 */
	public final void setItems (ArrayList<AlertItem> items)
	{
		if (context == null) {
			return;
		}
		// Non-null items are appended to any existing list, which is created on the first item. An
		// empty argument leaves items null, and a null argument throws NullPointerException from
		// the loop.
		for (AlertItem info : items) {
			if (this.items == null) {
				this.items = new ArrayList<> ();
			}
			if (info != null) {
				this.items.add (info);
			}
		}
		this.mode = SINGLE_CHOICE;
	}

	/**
	 * 항목 선택 리스트를 설정합니다.
	 */
	public final void setMultiChoiceItems (ArrayList<AlertItem> items, boolean isTemp, ResultListener listener)
	{
		if (context == null) {
			return;
		}
		if (items == null) {
			return;
		}
		// The caller's list object itself is kept, so the selected flags written on each click are
		// visible to the caller. The single confirm button gets code -1, which routes to
		// resultListener.
		this.multiSelect = true;
		this.resultListener = listener;
		this.items = items;
		buttons = new ArrayList<> ();
		buttons.add (new ButtonInfo (-1, context.getString (2131756460)));
		mode = MULTI_CHOICE;
	}

	/**
	 * 리스트 선택 아이템을 설정합니다.
	 */
	public final void setSingleChoiceItems (AlertItem... items)
	{
		if (context == null) {
			return;
		}
		// Appends into any existing list as setItems does, but switches the mode to MESSAGE, where
		// rows only forward taps to their listeners.
		for (AlertItem info : items) {
			if (this.items == null) {
				this.items = new ArrayList<> ();
			}
			if (info != null) {
				this.items.add (info);
			}
		}
		this.mode = MESSAGE;
	}

	/**
	 * 리스트 선택 아이템을 설정합니다.
	 */
	public final void setSingleChoiceItems (ArrayList<AlertItem> items)
	{
		if (context == null) {
			return;
		}
		// Unlike setItems, a null list returns before the mode is changed.
		if (items == null) {
			return;
		}
		for (AlertItem info : items) {
			if (this.items == null) {
				this.items = new ArrayList<> ();
			}
			if (info != null) {
				this.items.add (info);
			}
		}
		this.mode = MESSAGE;
	}

	/**
	 * 메시지와 버튼만 있는 Alert를 설정합니다.
	 */
	public final void setMessage (String msg, String subMsg, String txt)
	{
		if (context == null) {
			return;
		}
		// An empty or null txt falls back to a string resource. The button's code -3 does not
		// matter, because MS_OK routes every code the same way.
		this.message = msg;
		this.subMessage = subMsg;
		buttons = new ArrayList<> ();
		if (txt != null && !txt.isEmpty ()) {
			buttons.add (new ButtonInfo (-3, txt));
		} else {
			buttons.add (new ButtonInfo (-3, context.getString (2131756460)));
		}
		mode = MS_OK;
	}

	/**
	 * 메시지와 버튼만 있는 Alert를 설정합니다.
	 */
	public final void setMessage (String msg, String subMsg, String txt, ResultListener listener)
	{
		if (context == null) {
			return;
		}
		this.message = msg;
		this.subMessage = subMsg;
		buttons = new ArrayList<> ();
		if (txt != null && !txt.isEmpty ()) {
			buttons.add (new ButtonInfo (-3, txt));
		} else {
			buttons.add (new ButtonInfo (-3, context.getString (2131756460)));
		}
		this.resultListener = listener;
		mode = MS_OK;
	}

	/**
	 * 메시지와 버튼만 있는 Alert를 설정합니다.
	 */
	public final void setMessage (SpannableStringBuilder msg, String txt, ResultListener listener)
	{
		if (context == null) {
			return;
		}
		// Only messageSpan is set. A message left over from an earlier call still wins in
		// updateViews, because message is checked first.
		messageSpan = msg;
		buttons = new ArrayList<> ();
		if (txt != null && !txt.isEmpty ()) {
			buttons.add (new ButtonInfo (-3, txt));
		} else {
			buttons.add (new ButtonInfo (-3, context.getString (2131756460)));
		}
		this.resultListener = listener;
		mode = MS_OK;
	}

	/**
	 * 하단 버튼 2개 있는 Alert를 설정합니다.
	 */
	public final void setButtons (String msg, String subMsg, String oneText, String twoText, ResultListener listener)
	{
		if (context == null) {
			return;
		}
		this.message = msg;
		this.subMessage = subMsg;
		// The left button gets code -2 and the right button gets code -1. With only a
		// ResultListener set, code -2 falls through to callback.
		buttons = new ArrayList<> ();
		if (oneText != null && !oneText.isEmpty ()) {
			buttons.add (new ButtonInfo (-2, oneText));
		} else {
			buttons.add (new ButtonInfo (-2, context.getString (2131755255)));
		}
		if (twoText != null && !twoText.isEmpty ()) {
			buttons.add (new ButtonInfo (-1, twoText));
		} else {
			buttons.add (new ButtonInfo (-1, context.getString (2131756460)));
		}
		this.resultListener = listener;
		mode = MS_OK_CANCEL;
	}

	/**
	 * 하단 버튼 2개 있는 Alert를 설정합니다.
	 */
	public final void setButtons (String msg, String subMsg, String oneText, String twoText, TwoButtonListener listener)
	{
		if (context == null) {
			return;
		}
		this.message = msg;
		this.subMessage = subMsg;
		// In this overload, code -1 calls writeListener.onPositive and code -2 calls
		// writeListener.onNegative.
		buttons = new ArrayList<> ();
		if (oneText != null && !oneText.isEmpty ()) {
			buttons.add (new ButtonInfo (-2, oneText));
		} else {
			buttons.add (new ButtonInfo (-2, context.getString (2131755255)));
		}
		if (twoText != null && !twoText.isEmpty ()) {
			buttons.add (new ButtonInfo (-1, twoText));
		} else {
			buttons.add (new ButtonInfo (-1, context.getString (2131756460)));
		}
		this.writeListener = listener;
		mode = MS_OK_CANCEL;
	}

	/**
	 * 설정 체크 옵션 Alert를 설정합니다.
	 */
	public final void setCheckOption (String msg, String subMsg, String checkText, String btnText, ResultListener listener)
	{
		if (context == null) {
			return;
		}
		this.message = msg;
		this.subMessage = subMsg;
		// Only null falls back to the string resource; an empty checkText is kept and shows an
		// empty label.
		if (checkText != null) {
			this.actionText = checkText;
		} else {
			this.actionText = context.getString (2131755593);
		}
		buttons = new ArrayList<> ();
		if (btnText != null && !btnText.isEmpty ()) {
			buttons.add (new ButtonInfo (-1, btnText));
		} else {
			buttons.add (new ButtonInfo (-1, context.getString (2131756460)));
		}
		this.resultListener = listener;
		// Mode 7 shows the check row with a single button of code -1, and outside taps are
		// ignored.
		this.mode = 7;
	}

	/**
	 * 설정 체크 옵션 Alert를 설정합니다.
	 */
	public final void setCheckButtons (String msg, String subMsg, String checkText, String btnTextOne, String btnTextTwo, ResultListener listener)
	{
		if (context == null) {
			return;
		}
		this.message = msg;
		this.subMessage = subMsg;
		if (checkText != null) {
			this.actionText = checkText;
		} else {
			this.actionText = context.getString (2131755593);
		}
		buttons = new ArrayList<> ();
		if (btnTextOne != null && !btnTextOne.isEmpty ()) {
			buttons.add (new ButtonInfo (-2, btnTextOne));
		} else {
			buttons.add (new ButtonInfo (-2, context.getString (2131755255)));
		}
		if (btnTextTwo != null && !btnTextTwo.isEmpty ()) {
			buttons.add (new ButtonInfo (-1, btnTextTwo));
		} else {
			buttons.add (new ButtonInfo (-1, context.getString (2131756460)));
		}
		this.resultListener = listener;
		// Mode 8 shows the check row with two buttons of codes -2 and -1, and outside taps reach
		// callback.
		this.mode = 8;
	}

	/**
	 * Toggles the check row. It returns early when CommonUtil.canClick() is false.
	 */
	@Override
	public final void onClick (View view)
	{
		if (!CommonUtil.canClick ()) {
			return;
		}
		// The tag holds the previous Boolean from setBoxChecked or an earlier click. It is parsed
		// from its String form and inverted; with no tag, the first click sets checked to true.
		if (view.getTag () != null) {
			this.checked = !CommonUtil.toBoolean ((Object) String.valueOf (view.getTag ()));
		} else {
			this.checked = true;
		}
		view.setTag (this.checked);
		view.setSelected (this.checked);
		if (this.checked) {
			checkLabel.setTextColor (-12829333);
		} else {
			checkLabel.setTextColor (1291845632);
		}
	}
}
