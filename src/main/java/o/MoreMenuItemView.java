/*
 * Builds one row of a menu list from a MoreInfo. The constructor inflates a fixed layout into this
 * RelativeLayout and caches its child views, and setMoreInfo then fills them in. Rows of type "1"
 * show only a special name text. Other rows show an icon, a name, a badge and a divider; the icon
 * is loaded through Glide from a path built by ManageSetting or picked from drawables by menu id.
 * setMoreInfo sets each visibility it touches explicitly, so the same instance can be filled again
 * with different data.
 */
package o;

import com.bumptech.glide.RequestManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.MoreInfo;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.util.AbstractMap;

/**
 * More Menu Item 1개를 나타내는 View
 */
public final class MoreMenuItemView extends RelativeLayout
{
    /**
     * Layout 내부 View
     */
    private View dividerLine;
    private View iconLayout;
    private View badgeView;
    private ImageView iconView;
    private TextView nameText;
    private View topDivider;
    private TextView specialNameText;
    private View contentLayout;

    /**
     * constructor.
     *
     * @param context This context used to make item.
     */
    public MoreMenuItemView(Context context)
    {
        super(context);

        // layout 생성
        LayoutInflater.from(context).inflate(R.layout.more_menu_item, this, true);

        // The lookups run after inflation, which attaches the layout's children directly to this
        // view; run earlier, they would find nothing.
        topDivider = findViewById(R.id.topdivider_view);
        iconLayout = findViewById(R.id.icon_layout);
        contentLayout = findViewById(R.id.content_layout);
        iconView = findViewById(R.id.icon_view);
        nameText = findViewById(R.id.name_text);
        badgeView = findViewById(R.id.badge_new_view);
        dividerLine = findViewById(R.id.divider_line);
        specialNameText = findViewById(R.id.special_name_text);
    }

    /**
     * 메뉴 아이템 값을 설정한다.
     *
     * @param context 메뉴를 만드는 데 사용하는 Context.
     * @param moreInfo 메뉴 정보.
     * @param infoIndex 목록에서 메뉴의 위치.
     */
    public final void setMoreInfo(Context context, final MoreInfo moreInfo, int infoIndex)
    {
        // A null context returns before any view is touched, so the row keeps showing whatever it
        // showed before.
        if (context == null){
            return;
        }

        // 첫번째 항목이면 topDivider를 보여준다.
        if (infoIndex == 0) {
            // Only the row at index 0 shows the top divider, e.g. index 0 gives VISIBLE and index
            // 3 gives GONE.
            topDivider.setVisibility(View.VISIBLE);
        } else {
            topDivider.setVisibility(View.GONE);
        }

        // icon 정보
        AbstractMap iconMap = moreInfo.getIcon();

        // 메뉴 타입이 "1"이면 icon 영역 없이 이름만 표시함
        if ("1".equals(moreInfo.getMoreType())){

            // more text를 얻는다.
            String updateText = moreInfo.getMoreInfoName(context);
            specialNameText.setText(updateText);

            // In this branch only the special text and the two layout visibilities change;
            // nameText, the badge and the divider keep their previous state.
            iconLayout.setVisibility(View.GONE);
            specialNameText.setVisibility(View.VISIBLE);

        } else {

            specialNameText.setVisibility(View.GONE);
            iconLayout.setVisibility(View.VISIBLE);

            // default 타입 icon 리소스를 가져온다.
            String defaultIcon = null;
            if (iconMap != null) {
                defaultIcon = (String) iconMap.get("default");
            }

            // A missing map, a missing "default" key or an empty string all take the fallback path
            // below.
            if (defaultIcon != null && !defaultIcon.isEmpty()) {
                // icon path를 만들어옴
                String defaultPath = ManageSetting.buildFilePath(context, defaultIcon);

                // The placeholder drawable is shown in iconView while the file at this path loads.
                Glide.with(this)
                        .load(defaultPath)
                        .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.chat_ic_photo_expired))
                        .into(iconView);
            } else {

                // Clearing cancels any earlier Glide load on iconView, so a late result cannot
                // replace the drawable set below.
                RequestManager requestManager = Glide.with(this);
                requestManager.clear(iconView);

                // Ids other than these three set no image, so after the clear the icon stays
                // empty.
                if ("moreMenuSetting".equals(moreInfo.getMoreId())) {
                    iconView.setImageResource(R.drawable.more_ic_notice);
                } else if ("moreMenuNotice".equals(moreInfo.getMoreId())) {
                    iconView.setImageResource(R.drawable.more_ic_notice);
                } else if ("moreMenuEmoticon".equals(moreInfo.getMoreId())) {
                    iconView.setImageResource(R.drawable.more_ic_notice);
                }
            }

            // more text를 얻는다.
            String updateText = moreInfo.getMoreInfoName(context);
            nameText.setText(updateText);

            // Any positive badge count shows the badge; zero or less uses INVISIBLE, which keeps
            // its layout space, unlike GONE.
            if (moreInfo.getBadge()>0){
                badgeView.setVisibility(View.VISIBLE);
            } else {
                badgeView.setVisibility(View.INVISIBLE);
            }

            // A hidden divider uses GONE, so it takes no space in the row.
            if (moreInfo.isUsedDivideLine()) {
                dividerLine.setVisibility(View.VISIBLE);
            } else {
                dividerLine.setVisibility(View.GONE);
            }
        }
    }
}
