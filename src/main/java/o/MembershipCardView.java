/*
 * Renders one member's membership card for a moim. setMembershipCardInfo fills the moim name,
 * emblem, grade label, paid period, card colors and card number, and starts a background task that
 * draws the card number as a barcode. setMembershipInfo fills the holder's name, gender and
 * birthday. Both setters rely on moimIdx, which only setMembershipCardInfo stores, so the card
 * info should be applied first. The flags from setEnableMoveMoim and setFreeFanClub are read
 * inside setMembershipCardInfo, so they only take effect when set before it.
 */
package o;

import common.DateFormats;
import com.bumptech.glide.RequestManager;
import app.MoimProfileActivity;
import common.AppUtils;
import common.IntentExtras;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MembershipCardInfo;
import com.soldeno.lysn.moim.domain.MembershipInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MembershipCardView extends LinearLayout implements View.OnClickListener, Runnable {
    private ImageView backgroundImage;
    private View colorBackground;
    private ImageView emblemImage;

    private TextView arrowNameText;
    private TextView typeText;
    public TextView changeText;

    private TextView titleText;
    private TextView genderText;
    private TextView birthdayText;
    private View bottomDivider;

    private TextView cardNumberText;
    private TextView periodText;
    private View fallbackView;
    /**
     * Package-private so MoimCodeBitmapTask can put the finished barcode into it from
     * onPostExecute.
     */
    ImageView barcodeImage;

    /**
     * Card number last applied by setMembershipCardInfo, and the text the copy button puts on the
     * clipboard; null when the card had no number.
     */
    String memberCardNo;
    /**
     * Written by MoimCodeBitmapTask on its worker thread while it draws, then returned as the
     * task's result.
     */
    Bitmap barcodeBitmap;
    /**
     * Only the most recent task is kept, so a newer card can cancel the older one before its
     * bitmap lands.
     */
    private AsyncTask<Void, Integer, Bitmap> barcodeTask;

    /**
     * Stays 0 until setMembershipCardInfo runs; onClick does nothing unless this is positive.
     */
    long moimIdx = 0;
    /**
     * When true, the moim name gets a "  >" suffix, tapping it navigates, and the change link is
     * hidden for grades above 700.
     */
    boolean enableMoveMoim = true;
    /**
     * Only consulted for grades above 700 when moving is disabled; true then hides the change
     * link.
     */
    private boolean freeFanClub = false;

    public MembershipCardView(Context context) {
        super(context);
        init(context);
    }

    public MembershipCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MembershipCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every bind step must run before any setter, because the setters use the looked-up child
     * views without null checks; bindType also registers this view as the change link's click
     * listener.
     */
    protected void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_membership_card, this);
        bindBackground(view);
        bindEmblem(view);
        bindType(view);
        bindArrow(view);
        bindTitle(view);
        bindFallback(view);
        bindBarcode(view);
    }

    protected final void bindBackground(View view) {
        backgroundImage = view.findViewById(R.id.membership_backgroundImage);
    }

    protected final void bindEmblem(View view) {
        emblemImage = view.findViewById(R.id.membership_emblemImage);
    }

    protected final void bindType(View view) {
        typeText = view.findViewById(R.id.membership_typeText);
        changeText = view.findViewById(R.id.membership_changeText);
        changeText.setOnClickListener(this);
        colorBackground = view.findViewById(R.id.membership_colorView);
    }

    protected final void bindArrow(View view) {
        periodText = view.findViewById(R.id.membership_periodText);
        arrowNameText = view.findViewById(R.id.membership_arrowNameText);
        arrowNameText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same flag that adds the arrow suffix to the name, so a card shown
                // without the arrow ignores taps.
                if (enableMoveMoim) {
                    Intent intent = new Intent(getContext(), HttpUtils.class);
                    intent.setAction(AppUtils.ACTION_MOIM_ACTIVITY_REFRESH);
                    // With CLEAR_TOP and SINGLE_TOP, an existing HttpUtils in the task gets
                    // this intent instead of a second copy being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Sends the moimIdx from the last setMembershipCardInfo call, or 0 if none has
                    // run yet.
                    intent.putExtra(IntentExtras.MOIM_IDX, moimIdx);
                    AppUtils.startActivityForResult(getContext(), intent, HttpUtils.REQUEST_CODE);
                }
            }
        });
    }

    protected final void bindTitle(View view) {
        titleText = view.findViewById(R.id.membership_titleText);
        genderText = view.findViewById(R.id.membership_genderText);
        birthdayText = view.findViewById(R.id.membership_birthdayText);
        bottomDivider = view.findViewById(R.id.membership_bottomDivider);
    }

    protected final void bindFallback(View view) {
        fallbackView = view.findViewById(R.id.membership_fallbackView);
    }

    protected void bindBarcode(View view) {
        barcodeImage = view.findViewById(R.id.membership_barcodeImage);
        cardNumberText = view.findViewById(R.id.membership_cardNumberText);
        view.findViewById(R.id.membership_copy_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce drops rapid repeat taps, and nothing is copied until a card number has
                // been applied.
                if (!AppUtils.debounce()) return;
                if (memberCardNo == null) return;
                if (memberCardNo != null) {
                    Context context = getContext();
                    if (context != null) {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        if (clipboard != null) {
                            // The number is copied as plain text under an empty label.
                            ClipData clip = ClipData.newPlainText("", memberCardNo);
                            clipboard.setPrimaryClip(clip);
                            String toast = context.getString(R.string.amusement_copy);
                            AppUtils.showToast(getContext(), toast, Toast.LENGTH_SHORT);
                        }
                    }
                }
            }
        });
        // ORs the underline flag into the existing paint flags so the other flags are kept; it
        // runs once, at bind time.
        underlineCardNumber();
    }

    protected void underlineCardNumber() {
        cardNumberText.setPaintFlags(cardNumberText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public void setEnableMoveMoim(boolean enableMoveMoim) {
        this.enableMoveMoim = enableMoveMoim;
    }

    public void setFreeFanClub(boolean freeFanClub) {
        this.freeFanClub = freeFanClub;
    }

    /**
     * A null argument is ignored and leaves the previous content on screen.
     */
    public void setMembershipInfo(MembershipInfo membershipInfo) {
        if (membershipInfo == null) return;

        // With no member name, the title falls back to my nickname in this moim, then to my
        // account user name. The moim lookup uses moimIdx from setMembershipCardInfo, and if both
        // lookups fail the title text is set to null.
        if (membershipInfo.getName() == null || membershipInfo.getName().length() == 0) {
            MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
            String nickname = null;
            if (moimInfo != null) {
                MoimUserProfile profile = moimInfo.getUserInfo(UserInfoManager.inst().getMyUserIdx());
                if (profile != null) {
                    nickname = profile.getNickName(getContext());
                }
            }
            if (nickname == null) {
                UserInfo user = UserInfoManager.inst().getMyUserInfo();
                if (user != null) {
                    nickname = user.getUserName(getContext());
                }
            }
            titleText.setText(nickname);
        } else {
            titleText.setText(membershipInfo.getName());
            titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets the membershipInfo captured from this call, and its close
                    // listener only dismisses it.
                    final MembershipInfoDialog dialog = new MembershipInfoDialog(getContext());
                    MembershipInfoDialog.OnCloseListener closeListener = new MembershipInfoDialog.OnCloseListener() {
                        @Override
                        public void onClose() {
                            dialog.dismiss();
                        }
                    };
                    dialog.membershipInfo = membershipInfo;
                    dialog.closeListener = closeListener;
                    dialog.show();
                }
            });
        }

        // Gender 1 shows "M"; every other value, 0 included, shows "F".
        genderText.setText(membershipInfo.getGender() == 1 ? "M" : "F");
        try {
            // A stored value such as "19990131" is parsed as yyyyMMdd and shown as "1999/01/31". A
            // null birthday keeps the earlier text, and an unparsable one is logged and also keeps
            // the earlier text.
            if (membershipInfo.getBirthday() != null) {
                SimpleDateFormat transFormat = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
                SimpleDateFormat toFormat = new SimpleDateFormat("yyyy/MM/dd");
                Date date = transFormat.parse(membershipInfo.getBirthday());
                birthdayText.setText(toFormat.format(date));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets 28sp, then posts this Runnable to the title's queue, so run() executes after the title
     * has been laid out at that size and getLineCount reflects it.
     */
    public void setNameFontSizeMax() {
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        titleText.post(this);
    }

    public void setMembershipCardInfo(MembershipCardInfo info) {
        if (info == null) return;

        // Stored before anything else because the grade-name lookup, both click handlers and
        // setMembershipInfo's name fallback all read it.
        moimIdx = info.getMoimIdx();
        if (info != null) {
            String emblemImg = info.getEmblemImg();
            if (emblemImg != null && !emblemImg.isEmpty()) {
                // The emblem is a file under the StorageUtil root, and the small emblem drawable
                // shows until it loads. With no emblem, clear cancels any pending Glide load for
                // this view so an older emblem cannot arrive later.
                String localPath = StorageUtil.getRootPath(getContext()) + File.separator + info.getEmblemImg();
                RequestManager requests = Glide.with(emblemImage);
                requests.load(localPath).placeholder(R.drawable.emblem_small).into(emblemImage);
            } else {
                RequestManager requests = Glide.with(emblemImage);
                requests.clear(emblemImage);
                emblemImage.setImageResource(R.drawable.emblem_small);
            }
        }

        String name = info.getName();
        String arrowText = enableMoveMoim ? name + "  >" : name;
        arrowNameText.setText(arrowText);

        // The paid period appears only for grades up to 700 that have both dates; INVISIBLE keeps
        // its space in the layout. If either date fails to parse, the field stays visible with its
        // previous text.
        if (info.getOriginAuth() <= 700) {
            if (info.getPaidUsageFrom() != null && info.getPaidUsageTo() != null) {
                periodText.setVisibility(VISIBLE);
                try {
                    Date fromDate = DateFormats.getDefault().parse(info.getPaidUsageFrom());
                    Date toDate = DateFormats.getDefault().parse(info.getPaidUsageTo());
                    String fromDateString = AppUtils.formatDate(getContext(), fromDate, 2);
                    String toDateString = AppUtils.formatDate(getContext(), toDate, 2);
                    String periodString = fromDateString + " ~ " + toDateString;
                    periodText.setText(periodString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                periodText.setVisibility(INVISIBLE);
            }
        } else {
            periodText.setVisibility(INVISIBLE);
        }

        // These are reset to visible on every call because the grade-300 branch hides them;
        // without the reset, a card first shown as an artist card would keep them hidden.
        genderText.setVisibility(VISIBLE);
        bottomDivider.setVisibility(VISIBLE);
        birthdayText.setVisibility(VISIBLE);

        int originAuth = info.getOriginAuth();
        // Default grade label for this moim; the grade-300 branch replaces it with "ARTIST".
        String originName = MoimUtils.getGradeNameForMoim(getContext(), moimIdx, originAuth);

        // Grade 300 uses the card's own colors and hides the member-only fields.
        if (originAuth == 300) {
            Context context = getContext();
            changeText.setVisibility(GONE);
            applyBackground(info);
            applyColors(info.getCardTextColor());

            genderText.setVisibility(INVISIBLE);
            bottomDivider.setVisibility(INVISIBLE);
            birthdayText.setVisibility(INVISIBLE);

            originName = "ARTIST";
        } else if (originAuth <= 700) {
            changeText.setVisibility(GONE);
            applyBackground(info);
            applyColors(info.getCardTextColor());
        } else {
            if (enableMoveMoim) {
                changeText.setVisibility(GONE);
            } else if (freeFanClub) {
                changeText.setVisibility(GONE);
            } else {
                changeText.setVisibility(VISIBLE);
            }
            applyBackground(null);
            // The format yields "FF000000", which is opaque black, so applyColors derives every
            // text color from black.
            applyColors(String.format("FF%06X", (0 & 0xFFFFFF)));
        }

        typeText.setText(originName);

        if (info.getMemberCardNo() != null) {
            String cardNo = info.getMemberCardNo();
            if (cardNo != null && cardNo.length() != 0) {
                // A cancelled AsyncTask does not get onPostExecute, so an older card's barcode
                // cannot overwrite this one.
                if (barcodeTask != null) {
                    barcodeTask.cancel(true);
                }
                // The old barcode is cleared so it isn't visible while the new one is being drawn.
                barcodeImage.setImageDrawable(null);
                barcodeImage.invalidate();
                // The bitmap is sized at 290 by 50 dp, converted to pixels for this screen.
                int width = AppUtils.dpToPx(getContext(), 290);
                int height = AppUtils.dpToPx(getContext(), 50);
                MoimCodeBitmapTask task = new MoimCodeBitmapTask(this, cardNo, width, height);
                barcodeTask = task;
                barcodeTask.execute();
            }
            memberCardNo = info.getMemberCardNo();
            // groups the card number in blocks of four digits
            String cardNoString = "";
            // The loop runs while at least four characters remain from i, which means i <= length
            // - 4. For "1234567890" it builds "1234 5678", and the remainder of 2 then appends "
            // 90", giving "1234 5678 90".
            for (int i = 0; i < info.getMemberCardNo().length() + 1 - 4; i += 4) {
                if (i == 0) {
                    cardNoString += info.getMemberCardNo().substring(i, i + 4);
                } else {
                    cardNoString += " " + info.getMemberCardNo().substring(i, i + 4);
                }
            }
            int remainder = info.getMemberCardNo().length() % 4;
            if (remainder > 0) {
                cardNoString += " " + info.getMemberCardNo().substring(info.getMemberCardNo().length() - remainder, info.getMemberCardNo().length());
            }
            cardNumberText.setText(cardNoString);
        } else {
            // With no card number, the pending task is cancelled and the image and copy source are
            // cleared, so the copy button then does nothing.
            if (barcodeTask != null) {
                barcodeTask.cancel(true);
            }
            barcodeImage.setImageDrawable(null);
            memberCardNo = null;
            cardNumberText.setText("");
        }
    }

    /**
     * A null info, as passed for grades above 700, or a missing color shows the fallback view.
     * Otherwise the background image is tinted with the color, stored as hex without '#' (for
     * example "3366FF" becomes "#3366FF"); a malformed value makes Color.parseColor throw
     * IllegalArgumentException.
     */
    private void applyBackground(MembershipCardInfo info) {
        if (info == null || info.getCardBackgroundColor() == null) {
            backgroundImage.setVisibility(GONE);
            fallbackView.setVisibility(VISIBLE);
            return;
        }
        fallbackView.setVisibility(GONE);
        backgroundImage.setVisibility(VISIBLE);
        int color = Color.parseColor("#" + info.getCardBackgroundColor());
        backgroundImage.setColorFilter(color);
    }

    /**
     * A null color leaves the previous colors. The primary color is used as given; the secondary,
     * tertiary and faint shades keep its RGB but set alpha to 127, 76 and 25 (255 times 0.5, 0.3
     * and 0.1, truncated).
     */
    private void applyColors(String colorHex) {
        if (colorHex == null) return;
        int PRIMARY = Color.parseColor("#" + colorHex);
        int SECONDARY = colorWithAlpha(colorHex, (int) (255 * 0.5));
        int TERTIARY = colorWithAlpha(colorHex, (int) (255 * 0.3));
        int COLOR_LITTLE = colorWithAlpha(colorHex, (int) (0.1 * 255));
        typeText.setTextColor(SECONDARY);
        changeText.setTextColor(PRIMARY);
        colorBackground.setBackgroundColor(COLOR_LITTLE);
        periodText.setTextColor(TERTIARY);
        arrowNameText.setTextColor(PRIMARY);
        titleText.setTextColor(PRIMARY);
        genderText.setTextColor(TERTIARY);
        birthdayText.setTextColor(TERTIARY);
        bottomDivider.setBackgroundColor(TERTIARY);
    }

    /**
     * Takes the RGB bytes by shifting and drops the parsed alpha. For example, "FF3366FF" with
     * alpha 76 gives argb(76, 0x33, 0x66, 0xFF).
     */
    private static int colorWithAlpha(String colorHex, int alpha) {
        int c = Color.parseColor("#" + colorHex);
        int r = (c >> 16) & 0xFF;
        int g = (c >>  8) & 0xFF;
        int b = (c)       & 0xFF;
        return Color.argb(alpha, r, g, b);
    }

    /**
     * Handles taps on the change link. It opens the moim profile only when moimIdx is positive,
     * the moim is in MoimManager's cache and its ace use flag is nonzero; otherwise the tap does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        if (moimIdx > 0) {
            MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
            if (moimInfo != null) {
                if (moimInfo.getAceUseFlag() != 0) {
                    Intent intent = new Intent(getContext(), MoimProfileActivity.class);
                    intent.putExtra(IntentExtras.MOIM_IDX, moimIdx);
                    getContext().startActivity(intent);
                }
            }
        }
    }

    /**
     * Runs after the title is laid out at 28sp, as posted by setNameFontSizeMax. If the name wraps
     * to two or more lines it shrinks to 16sp; a single line keeps 28sp.
     */
    @Override
    public void run() {
        if (getContext() == null) return;
        int lineCount = titleText.getLineCount();
        if (lineCount >= 2) {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
    }
}
