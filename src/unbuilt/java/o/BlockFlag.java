/*
 * Interface combining the two request interfaces it extends and adding an integer value accessor.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestDeleteOpenChatStar;
import com.soldeno.lysn.data.model.api.RequestDeletePost;

public abstract interface BlockFlag
  extends RequestDeleteOpenChatStar, RequestDeletePost
{
  public abstract int getValue();
}
