/*
 * Holds a flag, a timestamp, and a title and summary that start as empty strings rather than null.
 */
package o;

public final class SceneInfo extends BaseModel {
    public boolean enabled;
    public String summary = "";
    public long timestamp;
    public String title = "";
}
