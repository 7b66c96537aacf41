/*
 * Abstract chat message event with an id, direction, offset and size, built through the builder
 * returned by of(), whose concrete class is ChatMessageEventValue.Builder.
 */
package o;

import java.util.Objects;

public abstract class ChatMessageEvent extends BaseEvent {

    public abstract long getId();

    public abstract MessageDirection getDirection();

    public abstract long getOffSet();

    public abstract long getSize();

    ChatMessageEvent() {
    }

    /**
     * A null direction throws a NullPointerException. Size is set here because setSize isn't
     * public, while id and offset start at 0 and can be changed on the returned builder before
     * build().
     */
    public static Builder of(MessageDirection messageDirection, long size) {
        ChatMessageEventValue.Builder builder = new ChatMessageEventValue.Builder();
        if (messageDirection == null) {
            throw new NullPointerException("type");
        }
        Objects.requireNonNull(messageDirection, "Null type");
        builder.direction = messageDirection;
        return builder.setSize(size).setId(0L).setOffset(0L);
    }

    public abstract static class Builder {
        Builder() {
        }

        public abstract ChatMessageEvent build();

        public abstract Builder setId(long id);

        public abstract Builder setOffset(long offset);

        abstract Builder setSize(long size);
    }

    public enum MessageDirection {
        SENT,
        RECEIVED
    }
}
