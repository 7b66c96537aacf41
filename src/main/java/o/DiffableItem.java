package o;

/**
 * A list item that a list diff compares: the same item (its identity) and the same contents (what
 * a row shows). com.tordanex.bubble.domain.entity.reply.BubbleReplyTalkInfo implements it.
 */
public interface DiffableItem {
    boolean areItemsTheSame(DiffableItem item);

    boolean areContentsTheSame(DiffableItem item);
}
