package o;

/**
 * Joins both parent interfaces and adds an int value.
 */
public abstract interface BlockFlag
  extends RequestDeleteOpenChatStar, RequestDeletePost
{
  public abstract int getValue();
}
