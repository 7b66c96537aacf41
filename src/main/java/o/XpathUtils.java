/*
 * Loads one moim's membership cards and pages through them. onCreate wires the pager and buttons,
 * then reloadCards shows progress and asks MoimManager. XpathUtilsCardsResponseListener then hides
 * progress and either calls setMembershipInfo followed by updateCardList, or calls showError.
 * showCards replaces cardItems, which the inner adapter reads directly, clamps the current page
 * and refreshes the indicator and buttons. The static helpers take the activity as an argument,
 * and the separate listener classes in the package call them.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.soldeno.lysn.moim.domain.MembershipCardInfo;
import com.soldeno.lysn.moim.domain.MembershipInfo;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;
import java.util.List;

import common.BaseActivity;

/**
 * The membership cards of the signed-in user ("moimIdx" names the moim they are asked for), one
 * MembershipCardView a page, with buttons to the previous and next card, a page indicator and a
 * reload button. The "my cards" button opens the card list (MembershipCardListFragment), whose order
 * the pager then follows. A card list that comes back empty is told in a dialog that closes the
 * screen.
 */
public class XpathUtils extends BaseActivity {
    /**
     * Falls back to 0 when the intent has no "moimIdx" extra.
     */
    long moimIdx;
    /**
     * Set in onDestroy. The cards response listener reads it to drop answers that arrive
     * afterwards.
     */
    boolean destroyed;
    List<MembershipCardInfo> cardItems = new ArrayList<>();
    /**
     * Passed to every card view. The response listener sets it before updateCardList, so pages
     * built after the update already see it.
     */
    MembershipInfo membershipInfo;
    private ViewPager pager;
    private CardPagerAdapter adapter;
    private View progressView;
    private View prevButton;
    private View nextButton;
    private TextView pageIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_card_pager);
        moimIdx = getIntent().getLongExtra("moimIdx", 0L);
        pager = findViewById(R.id.pager);
        progressView = findViewById(R.id.progress);
        prevButton = findViewById(R.id.prev_button);
        nextButton = findViewById(R.id.next_button);
        pageIndicator = findViewById(R.id.page_indicator);
        adapter = new CardPagerAdapter();
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new XpathUtilsPageChangeListener(this));
        findViewById(R.id.reload_button).setOnClickListener(new XpathUtilsReloadClickListener(this));
        nextButton.setOnClickListener(new XpathUtilsNextClickListener(this));
        prevButton.setOnClickListener(new XpathUtilsPrevClickListener(this));
        findViewById(R.id.back).setOnClickListener(new XpathUtilsBackClickListener(this));
        findViewById(R.id.my_cards_button).setOnClickListener(view -> showCardList());
        // The first load starts at once, with the progress view shown.
        reloadCards(this);
    }

    @Override
    protected void onDestroy() {
        // The flag is raised before the superclass teardown, so a pending cards response finds it
        // set and touches no views.
        destroyed = true;
        super.onDestroy();
    }

    /** Opens the list of the cards over the pager; going back closes it. */
    private void showCardList() {
        MembershipCardListFragment fragment = new MembershipCardListFragment();
        // The fragment gets its own copy, so changes to its list leave the pager's cardItems
        // untouched.
        fragment.cardInfos = new ArrayList<>(cardItems);
        fragment.callback = new XpathUtils$6(this);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.card_list_container, fragment, MembershipCardListFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    static void reloadCards(XpathUtils utils) {
        utils.progressView.setVisibility(View.VISIBLE);
        // Progress stays visible until the listener calls hideLoading, which it does for every
        // answer unless the screen is destroyed or finishing.
        MoimManager.HOLDER.getInstance().requestMembershipCards(utils.moimIdx, new XpathUtilsCardsResponseListener(utils));
    }

    static ViewPager getPager(XpathUtils utils) {
        return utils.pager;
    }

    static void hideLoading(XpathUtils utils) {
        utils.progressView.setVisibility(View.GONE);
    }

    static void setMembershipInfo(XpathUtils utils, MembershipInfo membershipInfo) {
        utils.membershipInfo = membershipInfo;
    }

    static void updateCardList(XpathUtils utils, List<MembershipCardInfo> cards) {
        // Copies the response's list so the pager works on a list of its own.
        showCards(utils, new ArrayList<>(cards));
    }

    static void showCards(XpathUtils utils, ArrayList<MembershipCardInfo> cards) {
        utils.cardItems = cards;
        // This runs before any setCurrentItem so the pager already knows the new page count.
        utils.adapter.notifyDataSetChanged();
        // When the list shrank below the current page, the pager jumps without animation to the
        // last card. For example, page index 4 with 3 cards goes to 2, and an empty list goes to
        // 0.
        if (utils.pager.getCurrentItem() >= cards.size()) {
            utils.pager.setCurrentItem(Math.max(cards.size() - 1, 0), false);
        }
        updatePageIndicator(utils);
    }

    /** "2/5" for the second of five cards; the buttons are off at either end. */
    static void updatePageIndicator(XpathUtils utils) {
        int count = utils.cardItems.size();
        int current = utils.pager.getCurrentItem();
        utils.pageIndicator.setText(count == 0 ? "" : (current + 1) + "/" + count);
        // With one card both buttons are off (0 > 0 and 0 < 0 fail). With no cards, next is off
        // too, because 0 is not below -1.
        utils.prevButton.setEnabled(current > 0);
        utils.nextButton.setEnabled(current < count - 1);
    }

    static void showError(XpathUtils utils, String message) {
        MessageDialog dialog = new MessageDialog(utils);
        dialog.setContent(message, null, utils.getString(R.string.common_close), new XpathUtilsErrorCloseClickListener(utils, dialog));
        // Back presses and outside taps cannot dismiss it, so only its button closes it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Reads the activity's cardItems on every call, so replacing that list and notifying is enough
     * to update the pages.
     */
    private final class CardPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return cardItems.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes the pager drop and rebuild every page on notifyDataSetChanged, so replaced or
            // reordered cards appear.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MembershipCardView cardView = new MembershipCardView(container.getContext());
            cardView.setMembershipCardInfo(cardItems.get(position));
            cardView.setMembershipInfo(membershipInfo);
            container.addView(cardView);
            // The view itself is the page's key object, which destroyItem and isViewFromObject
            // rely on.
            return cardView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
