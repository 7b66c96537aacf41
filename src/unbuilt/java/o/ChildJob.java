/*
 * Computes once, in the constructor, a job's isHandled flag from its ancestry. After attaching to
 * the parent, the constructor follows _parentHandle links while each is a ChildLinkNode, and the
 * flag is true as soon as some ancestor job reports isHandled. For example, if the parent's job A
 * reports false and A's parent job B reports true, the flag is true. If a link along the way is
 * not a ChildLinkNode, or the job's own handle is not one, the flag is false.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public class ChildJob
  extends BaseJob
  implements CompletableTask
{
  private final boolean result;
  
  public ChildJob(JobContract parent)
  {
    super(true);
    boolean handled = true;
    initParent(parent);
    ChildLink link = (ChildLink)this._parentHandle;
    JobAttachedNode node;
    // Only a ChildLinkNode carries a job to follow. Any other handle ends the search with false.
    if (link instanceof ChildLinkNode) {
      node = (ChildLinkNode)link;
    } else {
      node = null;
    }
    if (node != null)
    {
      BaseJob job = node.job;
      if (job == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("");
        throw null;
      }
      // Walks up the parent chain until a job reports the flag or the chain ends.
      do
      {
        // A ChildJob ancestor answers with its own stored flag, so the walk stops at the first
        // such job whose flag is true.
        if (job.isHandled())
        {
          this.result = handled;
          return;
        }
        ChildLink parentLink = (ChildLink)job._parentHandle;
        JobAttachedNode parentNode;
        if (parentLink instanceof ChildLinkNode) {
          parentNode = (ChildLinkNode)parentLink;
        } else {
          parentNode = null;
        }
        if (parentNode == null)
        {
          // The chain ended without any job reporting the flag, so the result is false.
          this.result = false;
          return;
        }
        job = parentNode.job;
      } while (job != null);
      Intrinsics.throwUninitializedPropertyAccessException("");
      throw null;
    }
    handled = false;
    this.result = handled;
  }
  
  @Override
  public final boolean isSelfCompleting()
  {
    return true;
  }
  
  @Override
  public final boolean isHandled()
  {
    return this.result;
  }
}
