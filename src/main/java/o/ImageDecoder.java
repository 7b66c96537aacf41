/*
 * Plain holder of mutable flags, an index that starts at -1, and a Mode that defaults to AUTO. No
 * behaviour is defined here.
 */
package o;

public class ImageDecoder {

  public int index = -1;
  boolean enabled = false;
  boolean paused = false;
  boolean looping = false;
  boolean running = true;
  private boolean dirty = false;
  boolean visible = false;
  public boolean reverse = false;
  Mode mode = Mode.AUTO;

  public enum Mode {

    AUTO,

    CONTINUOUS,

    INFINITY,

    MACRO
  }
}
