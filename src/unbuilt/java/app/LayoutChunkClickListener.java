/*
 * Forwards a view click to ChunkPanel.onChunkClicked with the panel and holder captured at
 * construction. It also defines small mutable serializable holders for int, float, long and any
 * object, each printing its value through String.valueOf.
 */
package app;

import android.view.View;

import java.io.Serializable;

public final class LayoutChunkClickListener implements View.OnClickListener {
  private ChunkPanel layoutChunk;
  
  private ObjectHolder receiver;
  
  public LayoutChunkClickListener(ChunkPanel layoutChunk, ObjectHolder receiver) {
    this.layoutChunk = layoutChunk;
    this.receiver = receiver;
  }
  
  @Override
  public final void onClick(View view) {
    // The same holder reference is passed on every click, so whatever onChunkClicked stores in it
    // stays visible to later clicks.
    ChunkPanel.onChunkClicked(this.layoutChunk, this.receiver);
  }
  
  public static final class IntHolder implements Serializable {
    public int value;
    
    @Override
    public final String toString() {
      return String.valueOf(this.value);
    }
  }
  
  public static final class FloatHolder implements Serializable {
    public float value;
    
    @Override
    public final String toString() {
      return String.valueOf(this.value);
    }
  }
  
  public static final class LongHolder implements Serializable {
    public long value;
    
    @Override
    public final String toString() {
      return String.valueOf(this.value);
    }
  }
  
  /**
   * Serializing succeeds only if the runtime type of value is itself serializable. A null value
   * prints as "null".
   */
  public static final class ObjectHolder<T> implements Serializable {
    public T value;
    
    @Override
    public final String toString() {
      return String.valueOf(this.value);
    }
  }
}
