package o;

/**
 * The store's detail of an emoticon item, started for a result by o.ChatItemClickListener
 * (IntentExtras.EXTRA_ITEM_ID as a long, request 1000) and bubble.ChatActivity (EXTRA_ITEM_ID as an
 * item id string and "call_location", request 9999). Stand-in: no item detail screen stands in the
 * first commit under any name, so it closes at once and returns no result (RESULT_CANCELED).
 */
public class ItemDetailActivity extends common.ClosingStandInActivity {
}
