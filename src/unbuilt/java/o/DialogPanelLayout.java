/*
 * Measures and lays out a vertical dialog panel made of an optional top panel, button panel and
 * one content or custom panel, and shares the available height among them. onMeasure identifies
 * the panels by id; if any other child or a second content panel turns up, it falls back to the
 * superclass measurement. The top panel gets its natural height, the button panel first only its
 * minimum height, and the content panel what is left. Any remaining space then goes to the button
 * panel, up to the extra height it wants, and the rest to the content panel. onLayout stacks the
 * children downward, applying gravity, margins and dividers.
 */
package o;

import app.ViewHelper;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class DialogPanelLayout extends CompatLinearLayout {
	public DialogPanelLayout(final Context context) {
		super(context);
	}
	
	public DialogPanelLayout(final Context context, final AttributeSet attributeSet) {
		super(context, attributeSet);
	}
	
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		final int childCount = this.getChildCount();
		View topPanel = null;
		View buttonPanel = null;
		View contentPanel = null;
		// Children with visibility 8 are ignored. Every other child must be the top panel, the
		// button panel or a single content/custom panel. Anything else hands measuring back to the
		// superclass.
		for (int i = 0; i < childCount; ++i) {
			final View child = this.getChildAt(i);
			if (child.getVisibility() != 8) {
				final int id = child.getId();
				if (id == UiResources.Ids.topPanel) {
					topPanel = child;
				}
				else if (id == UiResources.Ids.buttonPanel) {
					buttonPanel = child;
				}
				else {
					// Unexpected child or a second content panel: use the default measuring
					if (id != UiResources.Ids.contentPanel && id != UiResources.Ids.customPanel || contentPanel != null) {
						super.onMeasure(widthMeasureSpec, heightMeasureSpec);
						return;
					}
					contentPanel = child;
				}
			}
		}
		final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
		final int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
		final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
		int usedHeight = this.getPaddingTop() + this.getPaddingBottom();
		int childState;
		if (topPanel != null) {
			// A height spec of 0 has size 0 and mode 0, so the top panel reports its own height.
			// That height is taken from the space left for the later panels.
			topPanel.measure(widthMeasureSpec, 0);
			usedHeight += topPanel.getMeasuredHeight();
			childState = View.combineMeasuredStates(0, topPanel.getMeasuredState());
		}
		else {
			childState = 0;
		}
		int buttonHeight;
		int buttonWantsHeight;
		if (buttonPanel != null) {
			buttonPanel.measure(widthMeasureSpec, 0);
			// Look for a minimum height down the chain of single-child groups
			View minHeightView = buttonPanel;
			while (true) {
				buttonHeight = ViewHelper.getMinimumHeight(minHeightView);
				if (buttonHeight > 0) {
					break;
				}
				if (minHeightView instanceof ViewGroup) {
					final ViewGroup group = (ViewGroup)minHeightView;
					if (group.getChildCount() == 1) {
						minHeightView = group.getChildAt(0);
						continue;
					}
				}
				buttonHeight = 0;
				break;
			}
			// The height the button panel wants beyond its minimum. Example: measured 120 with
			// minimum 48 gives 72, and only the 48 is counted as used for now.
			buttonWantsHeight = buttonPanel.getMeasuredHeight() - buttonHeight;
			usedHeight += buttonHeight;
			childState = View.combineMeasuredStates(childState, buttonPanel.getMeasuredState());
		}
		else {
			buttonWantsHeight = 0;
			buttonHeight = 0;
		}
		int contentHeight;
		if (contentPanel != null) {
			// The content panel gets the height still free, clamped at 0, in the parent's mode.
			// When the parent's height mode is 0, the content is measured with a spec of 0
			// instead.
			contentPanel.measure(widthMeasureSpec, heightMode == 0 ? 0 : View.MeasureSpec.makeMeasureSpec(Math.max(0, heightSize - usedHeight), heightMode));
			contentHeight = contentPanel.getMeasuredHeight();
			usedHeight += contentHeight;
			childState = View.combineMeasuredStates(childState, contentPanel.getMeasuredState());
		}
		else {
			contentHeight = 0;
		}
		// Example: height 600, no padding, top panel 100, button minimum 48, content 300 gives
		// used 448 and remaining 152. The button panel wants 72 and is fixed at 120, leaving 80.
		// The content is then re-measured with 380.
		int remainingHeight = heightSize - usedHeight;
		if (buttonPanel != null) {
			final int extraHeight = Math.min(remainingHeight, buttonWantsHeight);
			int buttonSpecHeight;
			if (extraHeight > 0) {
				remainingHeight -= extraHeight;
				buttonSpecHeight = extraHeight + buttonHeight;
			}
			else {
				buttonSpecHeight = buttonHeight;
			}
			buttonPanel.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(buttonSpecHeight, 1073741824));
			// Swaps the button panel's minimum height in the running total for its final measured
			// height.
			usedHeight = usedHeight - buttonHeight + buttonPanel.getMeasuredHeight();
			childState = View.combineMeasuredStates(childState, buttonPanel.getMeasuredState());
		}
		// Re-measures the content only when space is left, using its earlier height plus the
		// remainder in the parent's mode.
		if (contentPanel != null && remainingHeight > 0) {
			contentPanel.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(remainingHeight + contentHeight, heightMode));
			usedHeight = usedHeight - contentHeight + contentPanel.getMeasuredHeight();
			childState = View.combineMeasuredStates(childState, contentPanel.getMeasuredState());
		}
		// The width is the widest child with visibility other than 8, plus horizontal padding.
		// Only the width result carries the combined child state.
		int maxWidth = 0;
		for (int i = 0; i < childCount; ++i) {
			final View child = this.getChildAt(i);
			if (child.getVisibility() != 8) {
				maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
			}
		}
		this.setMeasuredDimension(View.resolveSizeAndState(maxWidth + (this.getPaddingLeft() + this.getPaddingRight()), widthMeasureSpec, childState), View.resolveSizeAndState(usedHeight, heightMeasureSpec, 0));
		if (widthMode != 1073741824) {
			// Give match_parent children the final width
			final int uniformWidthSpec = View.MeasureSpec.makeMeasureSpec(this.getMeasuredWidth(), 1073741824);
			for (int i = 0; i < childCount; ++i) {
				final View child = this.getChildAt(i);
				if (child.getVisibility() != 8) {
					final ViewGroup.LayoutParams layoutParams = (CompatLinearLayout.LayoutParams)child.getLayoutParams();
					if (layoutParams.width == -1) {
						// Pins the height parameter to the measured height so the re-measure
						// changes only the width. The original value is restored straight after.
						final int oldHeight = layoutParams.height;
						layoutParams.height = child.getMeasuredHeight();
						this.measureChildWithMargins(child, uniformWidthSpec, 0, heightMeasureSpec, 0);
						layoutParams.height = oldHeight;
					}
				}
			}
		}
	}
	
	protected void onLayout(final boolean changed, final int left, int top, final int right, final int bottom) {
		final int paddingLeft = this.getPaddingLeft();
		final int width = right - left;
		final int childSpace = width - paddingLeft - this.getPaddingRight();
		final int height = this.getMeasuredHeight();
		final int childCount = this.getChildCount();
		final int gravity = this.getGravity();
		// A vertical gravity of 16 centres the stack: with bottom minus top 800 and measured
		// height 600, childTop becomes paddingTop + 100. A value of 80 shifts it by the full 200.
		// Any other value starts at paddingTop.
		final int verticalGravity = gravity & 0x70;
		int childTop = 0;
		resolveTop: {
			bottomGravity: {
				if (verticalGravity != 16) {
					if (verticalGravity == 80) {
						break bottomGravity;
					}
					childTop = this.getPaddingTop();
				}
				else {
					childTop = this.getPaddingTop() + (bottom - top - height) / 2;
				}
				break resolveTop;
			}
			childTop = this.getPaddingTop() + bottom - top - height;
		}
		final Drawable dividerDrawable = this.getDividerDrawable();
		int intrinsicHeight;
		// With no divider drawable, dividers add no height.
		if (dividerDrawable == null) {
			intrinsicHeight = 0;
		}
		else {
			intrinsicHeight = dividerDrawable.getIntrinsicHeight();
		}
		for (int i = 0; i < childCount; ++i) {
			final View child = this.getChildAt(i);
			if (child != null) {
				if (child.getVisibility() != 8) {
					final int measuredWidth = child.getMeasuredWidth();
					final int measuredHeight = child.getMeasuredHeight();
					final CompatLinearLayout.LayoutParams layoutParams = (CompatLinearLayout.LayoutParams)child.getLayoutParams();
					final int gravity2 = layoutParams.gravity;
					int childGravity;
					// A negative child gravity falls back to the layout's own gravity, masked.
					// After resolving for layout direction, a horizontal value of 1 centres the
					// child between the paddings, 5 aligns it to the right edge, and anything else
					// aligns it to the left.
					if ((childGravity = gravity2) < 0) {
						childGravity = (gravity & 0x800007);
					}
					final int horizontalGravity = GravityHelper.getAbsoluteGravity(childGravity, ViewHelper.getLayoutDirection(this)) & 0x7;
					int childLeft;
					if (horizontalGravity != 1) {
						if (horizontalGravity != 5) {
							childLeft = paddingLeft + layoutParams.leftMargin;
						}
						else {
							childLeft = width - this.getPaddingRight() - measuredWidth - layoutParams.rightMargin;
						}
					}
					else {
						childLeft = (childSpace - measuredWidth) / 2 + this.getPaddingLeft() + layoutParams.leftMargin - layoutParams.rightMargin;
					}
					int dividedTop = childTop;
					// A divider before this child pushes it down by the divider's intrinsic
					// height.
					if (this.hasDividerBeforeChildAt(i)) {
						dividedTop = childTop + intrinsicHeight;
					}
					childTop = dividedTop + layoutParams.topMargin;
					child.layout(childLeft, childTop, childLeft + measuredWidth, childTop + measuredHeight);
					// Advances past the child and its bottom margin, so the next child stacks
					// directly below.
					childTop += measuredHeight + layoutParams.bottomMargin;
				}
			}
		}
	}
}
