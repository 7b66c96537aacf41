package o;

/**
 * The host of a room picking page (RoomSearchFragment): it hears how many rooms are selected,
 * whether the list shows results, and gives the kinds of content it shares, so that rooms that
 * block one of them are left out.
 */
public final class RoomPicker {
    private RoomPicker() {
    }

    public interface Listener {
        void onSelectionChanged(int count);

        void onSelectionFull();

        void onSelectionAvailable();

        void onResultsShown();

        void onResultsEmpty();

        /**
         * The share types ("file", "vote", "audio", "image", "place", "video", "contact",
         * "pungOpen") of what is being shared.
         */
        Iterable<String> getShareTypes();
    }
}
