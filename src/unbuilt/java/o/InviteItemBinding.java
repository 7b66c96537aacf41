/*
 * Binds one text string to a layout: setting it marks a dirty bit and requests a rebind, and
 * executeBindings copies the string into both the title and the description labels. The dirty mask
 * is guarded by synchronizing on the binding.
 */
package o;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class InviteItemBinding extends InviteItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps four view ids to slots 3 to 6 of the bindings array, which the private constructor casts
   * to their view types.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131296925, 3);
    sViewsWithIds.put(2131296926, 4);
    sViewsWithIds.put(2131296928, 5);
    sViewsWithIds.put(2131296927, 6);
  }
  // runtime values
  // 0x1: text changed, 0x2: rebind everything
  private long mDirtyFlags = -1L;
  // views
  private final ContainerLayout mboundView0;

  public InviteItemBinding(DataBindingComponent bindingComponent, android.view.View root) {
    // 7 is the size of the bindings array; the private constructor reads slots 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private InviteItemBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root
        , (ContainerLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (ContainerLayout) bindings[5]
        , (LabelView) bindings[2]
        , (LabelView) bindings[1]
        );
    this.descriptionText.setTag(null);
    this.titleText.setTag(null);
    this.mboundView0 = (ContainerLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(DataBindingR.id.dataBinding, this);
    // Sets the rebind-all flag so the first executeBindings pushes the current text, even while it
    // is null.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setText(java.lang.String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Read and cleared in one locked step, so a flag set after this point survives for the next
      // pass.
      mDirtyFlags = 0;
    }
    java.lang.String text = this.mText;
    // 0x3 covers both the text-changed and rebind-all bits, so either one updates both labels with
    // the same string.
    if ((dirtyFlags & 0x3L) != 0) {
      this.descriptionText.setText(text);
      this.titleText.setText(text);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never asks for a rebind.
    return false;
  }
}
