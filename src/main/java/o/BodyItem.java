package o;

/**
 * A row of the store's live item body: the three texts o/StoreLiveItemBodyViewBinding shows.
 * Written in session 5 (H6) from that binding.
 */
public class BodyItem {
    public String firstText;
    public String secondText;
    public String thirdText;
}
