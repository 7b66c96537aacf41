/*
 * Shows an image with a row of filter thumbnails and lets the user pick one and apply it. After
 * the preview view is laid out, the layout listener scales the original bitmap to that view and
 * builds the preset list. It then creates one thumbnail view per preset and starts a background
 * task that renders each thumbnail with its filter. Thumbnail taps update selectedIndex and the
 * preview. Apply runs the chosen filter on the original bitmap and reports the result through
 * previewListener. viewDestroyed and pendingRunnables are shared with the task and the click
 * classes, so late callbacks can stop and thumbnail renders happen one at a time.
 */
package o;

import common.AppUtils;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.List;

public class FilterFragment
  extends BaseFragment implements View.OnClickListener
{
  /**
   * Holds one view per preset, in preset order; ThumbnailClickListener walks this list to move the
   * selection highlight.
   */
  List<FilterItemView> thumbnails = new ArrayList();
  
  /**
   * The same number is used directly as the tag key that stores and reads each thumbnail's preset
   * index.
   */
  private final int tagKey = 2131755991;
  
  /**
   * Index of the chosen preset; 0 is the first preset, which apply hands back as the unfiltered
   * original.
   */
  int selectedIndex = 0;
  private TextView applyButton;
  private View cancelButton;
  /**
   * Starts in dp and is converted to pixels once in the layout listener.
   */
  int thumbnailSize = 60;
  /**
   * Holds an entry while a thumbnail-triggered preview render is in flight; ThumbnailClickListener
   * ignores taps until ThumbnailRunnable's callback removes it.
   */
  ArrayList<Runnable> pendingRunnables = new ArrayList();
  boolean viewDestroyed = false;
  
  private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener()
  {
    public final void onGlobalLayout()
    {
      if ((!viewDestroyed) && (getActivity() != null))
      {
        // Setup needs both the original and the preview view, and runs only while scaledBitmap is
        // still unset.
        if ((originalBitmap != null) && (previewView != null) && (scaledBitmap == null))
        {
          // A zero measured size skips setup, but the listener is still removed below.
          if ((previewView.getMeasuredWidth() != 0) && (previewView.getMeasuredHeight() != 0))
          {
            scaledBitmap = BitmapUtils.resize(originalBitmap, previewView.getMeasuredWidth(), previewView.getMeasuredHeight());
            
            previewView.setImageBitmap(scaledBitmap);
            
            filterSet = FilterPresets.buildPresets(getActivity());
            
            // Truncates dp times density, e.g. 60 at density 2.0 gives 120; the factor drops to 0
            // when the view is destroyed or no activity is attached.
            thumbnailSize = ((int)(thumbnailSize * (viewDestroyed ? 0.0F : getActivity() == null ? 0.0F : getResources().getDisplayMetrics().density)));
            
            int i = AppUtils.dpToPx(getActivity(), 36.0F);
            // Every filter thumbnail is rendered from this single 36dp square cut from the scaled
            // bitmap.
            Bitmap localBitmap = ThumbnailUtils.extractThumbnail(scaledBitmap, i, i, 1);
            
            FilterPreviewTask task = new FilterPreviewTask(FilterFragment.this, localBitmap);
            ArrayList<FilterItem> list = new ArrayList();
            // Names and types are read by the same index, so both preset lists must have the same
            // length.
            for (i = 0; i < filterSet.names.size(); i++)
            {
              FilterItem tmpItem = new FilterItem();
              
              List<ImageFilter> tmpList = new ArrayList();
              getActivity();
              // Each preset contributes exactly one filter, built from its type.
              tmpList.add(FilterPresets.createFilters(filterSet.types.get(i)));
              
              FilterItemView localFilterItemView = new FilterItemView(getActivity());
              localFilterItemView.setFilterName(filterSet.names.get(i));
              
              ImageView localView = localFilterItemView.imageView;
              Glide.with(getContext())
                .load(localBitmap)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(localView);
              
              // The unfiltered thumbnail stays hidden until FilterPreviewTask publishes the
              // filtered version and makes it visible and clickable.
              localView.setVisibility(View.INVISIBLE);
              
              thumbnails.add(localFilterItemView);
              // The first preset starts selected, with the preview showing the unfiltered scaled
              // bitmap.
              if (i == 0)
              {
                localFilterItemView.setSelected(true);
                selectedIndex = i;
                
                previewView.setImageBitmap(scaledBitmap);
              }
              else
              {
                localFilterItemView.setSelected(false);
              }
              thumbnailContainer.addView(localFilterItemView);
              // The task uses the index, target view and filters to render the thumbnail and later
              // to wire up its click handling.
              tmpItem.index = i;
              tmpItem.view = localView;
              tmpItem.effects = tmpList;
              
              list.add(tmpItem);
            }
            // Renders the thumbnails off the main thread; each result comes back through the
            // task's onProgressUpdate.
            task.execute(new ArrayList[] {list });
          }
        }
        else if (previewListener == null)
        {
          // Same back-stack pop the cancel button makes.
          getActivity().getSupportFragmentManager().popBackStack();
        }
        else if (originalBitmap != null)
        {
          // Reached when setup cannot run or has already run; with a listener set, the original is
          // reported at once, or null when there is none.
          previewListener.onPreview(originalBitmap);
        }
        else
        {
          previewListener.onPreview(null);
        }
        // The listener removes itself after the first pass that reaches here, so setup runs at
        // most once per registration.
        previewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    }
  };
  /**
   * Set on the first apply press that gets past the guard, so later presses cannot start a second
   * render.
   */
  private boolean applying = false;
  /**
   * Full-size input used for the final apply; the preview and thumbnails work from smaller copies.
   */
  public Bitmap originalBitmap;
  ImageView previewView;
  public PreviewListener previewListener;
  public ApplyListener applyListener;
  Bitmap scaledBitmap;
  LinearLayout thumbnailContainer;
  FilterPresets.PresetList filterSet;
  View progressView;
  
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    View view = paramLayoutInflater.inflate(2131493202, paramViewGroup, false);
    // View.setOnClickListener makes the root clickable even for null, so touches do not fall
    // through to views beneath the fragment.
    view.setOnClickListener(null);
    
    ((TextView)view.findViewById(R.id.title)).setText(2131756410);
    cancelButton = view.findViewById(R.id.iv_back);
    cancelButton.setVisibility(View.VISIBLE);
    cancelButton.setOnClickListener(this);
    applyButton = ((TextView)view.findViewById(R.id.iv_done));
    applyButton.setText(2131755812);
    applyButton.setVisibility(View.VISIBLE);
    applyButton.setOnClickListener(this);
    
    // Reset because the fragment may create its view again after onDestroyView has set this flag.
    viewDestroyed = false;
    previewView = ((ImageView)view.findViewById(R.id.preview));
    // Setup waits for layout because it needs the preview's measured size.
    previewView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    thumbnailContainer = ((LinearLayout)view.findViewById(R.id.filter_thumbnails));
    progressView = view.findViewById(R.id.progress_bar);
    return view;
  }
  
  public void onDestroyView()
  {
    // Tells the layout listener, the task's updates and the thumbnail render to stop touching
    // views.
    viewDestroyed = true;
    super.onDestroyView();
  }
  
  public void onDestroy()
  {
    super.onDestroy();
    // Drops the bitmap references so they can be collected, then lets the host free its side
    // through onRelease.
    if (scaledBitmap != null) {
      scaledBitmap = null;
    }
    if (originalBitmap != null) {
      originalBitmap = null;
    }
    if (previewListener != null) {
      previewListener.onRelease();
    }
    System.gc();
  }
  
  public void onClick(View paramView)
  {
    if (!AppUtils.debounce()) {
      return;
    }
    if (viewDestroyed) {
      return;
    }
    int i = paramView.getId();
    if (i == cancelButton.getId())
    {
      androidx.fragment.app.FragmentManager fragmentManager = getFragmentManager();
      if (fragmentManager != null) {
        fragmentManager.popBackStack();
      }
    }
    else if (i == applyButton.getId())
    {
      // The apply listener is notified on every press that passes debounce, even when the applying
      // guard then returns.
      if ((applyListener != null) && (!AppUtils.isInvalid(getActivity()))) {
        applyListener.onApply();
      }
      if (applying) {
        return;
      }
      applying = true;
      // The first preset is passed back as the untouched original, without running a filter.
      if (selectedIndex == 0)
      {
        previewListener.onPreview(originalBitmap);
        return;
      }
      List<ImageFilter> effects = new ArrayList();
      getActivity();
      effects.add(FilterPresets.createFilters(filterSet.types.get(selectedIndex)));

      // Filters the full-size original; ApplyCallback forwards the result to previewListener.
      FilterProcessor.apply(originalBitmap, effects, new ApplyCallback(this));
    }
  }
  
  /**
   * Work item for one preset, shared by FilterPreviewTask, its result callback and
   * ThumbnailClickListener.
   */
  final class FilterItem
  {
    int index;
    List<ImageFilter> effects;
    ImageView view;
    
    FilterItem() {}
    
    private FilterFragment owner = FilterFragment.this;
  }
  
  /**
   * Host callback: onPreview receives the chosen result, which may be null, and onRelease is
   * called from onDestroy.
   */
  public static abstract interface PreviewListener
  {
    public abstract void onPreview(Bitmap paramBitmap);
    
    public abstract void onRelease();
  }
  
  /**
   * Notified when apply is pressed, whether or not a render then starts.
   */
  public static abstract interface ApplyListener
  {
    public abstract void onApply();
  }
}
