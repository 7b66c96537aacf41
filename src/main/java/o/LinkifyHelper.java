/*
 * Finds web addresses, e-mail addresses and phone numbers in a TextView's text, turns each into a
 * URLSpan and makes the links clickable. addLinks passes the view to linkifyTextView, which runs
 * linkifySpannable on the text or on a spannable copy of it. linkifySpannable clears old URLSpans,
 * gathers candidates from gatherMatches and gatherPhoneNumbers into one LinkSpec list, resolves
 * overlaps in removeOverlaps and attaches spans with applyUrlSpan. When links are found,
 * ensureLinkMovementMethod installs the shared LinkTouchMovementMethod, which ignores a release
 * after a long press. The static fields index and nextIndex are shared by all methods and
 * rewritten as they run.
 */
package o;

import android.text.Spanned;
import android.util.Patterns;
import android.annotation.SuppressLint;
import android.telephony.PhoneNumberUtils;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberMatch;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LinkifyHelper {
    private static int linkFlags;
    private static boolean initialized;
    // Rolling counters; their parity selects between the branches below.
    private static int index = 1;
    private static boolean ready;
    private static char[] chars;
    /**
     * Rejects web matches that come right after '@'; it is assigned in the static initializer and
     * passed only to the web URL search.
     */
    private static Linkify.MatchFilter matchFilter;
    private static int nextIndex;


    public static final String normalizeUrl(String url, String[] prefixes, Matcher matcher, Linkify.TransformFilter transformFilter) {
        String matches = url;
        if (transformFilter != null) {
            int counter = nextIndex + 5;
            index = counter % 128;
            if (counter % 2 == 0) {
                matches = transformFilter.transformUrl(matcher, matches);
                int unused = 53 / 0;
            } else {
                matches = transformFilter.transformUrl(matcher, matches);
            }
        }

        boolean hasPrefix = false;
        for (int i = 0; i < prefixes.length; i++) {
            if (matches.regionMatches(true, 0, prefixes[i], 0, prefixes[i].length())) {
                int counter = nextIndex + 79;
                index = counter % 128;
                // A prefix that differs only in case is replaced by the canonical one.
                if (counter % 2 == 0 ? !matches.regionMatches(true, 0, prefixes[i], 1, prefixes[i].length()) : !matches.regionMatches(false, 0, prefixes[i], 0, prefixes[i].length())) {
                    matches = prefixes[i] + matches.substring(prefixes[i].length());
                }
                hasPrefix = true;
                break;
            }
        }

        // Text with no recognised scheme, such as a bare host name, gets the first prefix as its
        // default.
        if (!hasPrefix) {
            matches = prefixes[0] + matches;
        }

        return matches;
    }

    /**
     * Text typed at either edge of the link is not absorbed
     * into it.
     */
    private static final void applyUrlSpan(String url, int start, int end, Spannable text) {
        // The span holds the normalized url, which a click opens, while start and end mark the
        // visible text it covers.
        URLSpan span = new URLSpan(url);

        try {
            text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            throw e;
        }

        int counter = nextIndex + 89;
        index = counter % 128;
        if (counter % 2 == 0) {

            try {
                LinkifyHelper helper = null;
                helper.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }

    }

    /**
     * Removes any movement method from the view, so spans stay in the text but taps no longer pass
     * through LinkTouchMovementMethod; a null view is ignored.
     */
    public static void clearMovementMethod(TextView view) {
        boolean hasView = true;
        if (view != null) {
            hasView = true;
        } else {
            hasView = false;
        }

        if (hasView) {
            int counter = index + 41;
            nextIndex = counter % 128;

            view.setMovementMethod((MovementMethod) null);
            int nextCounter = index + 11;
            nextIndex = nextCounter % 128;
        }

    }

    /**
     * The boolean from linkifyTextView, which tells whether links were found, is not passed on to
     * the caller.
     */
    public static final void addLinks(TextView view) {
        int counter = nextIndex + 97;
        index = counter % 128;
        linkifyTextView(view);
        int nextCounter = index + 43;
        nextIndex = nextCounter % 128;

    }

    /**
     * Links the text in place when it is already Spannable; otherwise it works on a
     * SpannableString copy and sets that copy back on the view. When no link is found, no movement
     * method is installed and, in the copy case, the view keeps its old text.
     */
    private static boolean linkifyTextView(TextView view) {
        int counter = index + 17;
        nextIndex = counter % 128;

        CharSequence text = view.getText();
        if (text instanceof Spannable) {
            counter = nextIndex + 79;
            index = counter % 128;
            boolean linked;
            if (counter % 2 == 0) {
                linked = linkifySpannable((Spannable) text, 79);
            } else {
                linked = linkifySpannable((Spannable) text, 7);
            }

            if (!linked) {
                return false;
            }

            counter = nextIndex + 29;
            index = counter % 128;
            if (counter % 2 != 0) {
                ensureLinkMovementMethod(view);
                return true;
            }

            ensureLinkMovementMethod(view);
            return false;
        } else {
            // The view's text is not Spannable here, so valueOf builds a new SpannableString with
            // the same characters and any existing spans.
            SpannableString spannable = SpannableString.valueOf(text);
            if (!linkifySpannable(spannable, 7)) {
                return false;
            }

            boolean result;
            counter = nextIndex + 69;
            index = counter % 128;
            if (counter % 2 != 0) {
                // setText is needed because the spans were added to the copy and not to the text
                // the view already shows.
                ensureLinkMovementMethod(view);
                view.setText(spannable);
                result = true;
            } else {
                ensureLinkMovementMethod(view);
                view.setText(spannable);
                result = false;
            }

            counter = nextIndex + 33;
            index = counter % 128;
            if (counter % 2 != 0) {
                return result;
            }

            try {
                int unused = 82 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns true only when at least one span was added. Every URLSpan already in the text is
     * removed first, even when no new link is then found, so a second run leaves one span per link
     * instead of stacking them.
     */
    private static boolean linkifySpannable(Spannable text, int flags) {
        URLSpan[] oldSpans = text.getSpans(0, text.length(), URLSpan.class);

        for (int i = oldSpans.length - 1; i >= 0; --i) {
            int counter = nextIndex + 21;
            index = counter % 128;

            text.removeSpan(oldSpans[i]);
        }

        // Candidates from all three searches go into one list before any span is set, so
        // removeOverlaps can choose among them.
        ArrayList<LinkSpec> links = new ArrayList<>();
        String[] webSchemes = new String[]{"http://", "https://", "rtsp://"};

        gatherMatches(links, text, Patterns.WEB_URL, webSchemes, matchFilter, (Linkify.TransformFilter) null);
        gatherMatches(links, text, Patterns.EMAIL_ADDRESS, new String[]{"mailto:"}, (Linkify.MatchFilter) null, (Linkify.TransformFilter) null);
        gatherPhoneNumbers(links, text);
        // Without this step, text found by two searches, such as digits inside a URL, would get
        // two spans over the same characters.
        removeOverlaps(links);
        if (links.size() == 0) {
            int counter = nextIndex + 75;
            index = counter % 128;
            return false;
        }

        Iterator<LinkSpec> iterator = links.iterator();
        while (iterator.hasNext()) {
            int counter = index + 49;
            nextIndex = counter % 128;
            if (counter % 2 == 0) {
                try {
                    LinkSpec link = iterator.next();
                    applyUrlSpan(link.url, link.start, link.end, text);
                    continue;
                } catch (Exception e) {
                    throw e;
                }
            }

            LinkSpec link = iterator.next();
            applyUrlSpan(link.url, link.start, link.end, text);

            try {
                Object[] none = null;
                int length = none.length;
            } catch (Throwable e) {
                throw e;
            }
        }

        return true;
    }

    /**
     * Runs pattern over the whole text and adds one LinkSpec for each match that filter accepts,
     * or for each match when filter is null. The url is the whole match (group 0) passed through
     * normalizeUrl with schemes and transformFilter, and start and end are the matcher's bounds
     * with end exclusive, so they can go straight to setSpan.
     */
    private static void gatherMatches(ArrayList<LinkSpec> links, Spannable text, Pattern pattern, String[] schemes, Linkify.MatchFilter filter, Linkify.TransformFilter transformFilter) {
        int counter = index + 81;
        nextIndex = counter % 128;
        Matcher matcher;
        if (counter % 2 != 0) {
            matcher = pattern.matcher(text);

            try {
                int unused = 51 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                matcher = pattern.matcher(text);
            } catch (Exception e) {
                throw e;
            }
        }

        counter = index + 27;
        nextIndex = counter % 128;

        while (matcher.find()) {
            counter = index + 113;
            nextIndex = counter % 128;

            int start;
            int end;
            if (counter % 2 != 0) {
                start = matcher.start();
                end = matcher.end();

                try {
                    LinkifyHelper helper = null;
                    helper.hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                start = matcher.start();
                end = matcher.end();
            }

            if (filter != null) {
                counter = nextIndex + 17;
                index = counter % 128;
                if (counter % 2 != 0) {
                    if (!filter.acceptMatch(text, start, end)) {
                        continue;
                    }
                } else {
                    boolean accepted = filter.acceptMatch(text, start, end);

                    try {
                        int unused = 92 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }

                    if (!accepted) {
                        continue;
                    }
                }
            }

            LinkSpec link = new LinkSpec();
            link.url = normalizeUrl(matcher.group(0), schemes, matcher, transformFilter);
            link.start = start;
            link.end = end;
            links.add(link);
        }
    }

    /**
     * Uses libphonenumber with the default locale's country as the region for numbers written
     * without a country code, POSSIBLE leniency and no limit on tries. Each match kept becomes a
     * tel: link whose number is normalized by PhoneNumberUtils, so "(555) 123-4567" gives
     * "tel:5551234567"; a match whose raw string is shorter than a minimum length is skipped.
     */
    @SuppressLint({"NewApi"})
    private static final void gatherPhoneNumbers(ArrayList<LinkSpec> links, Spannable text) {
        int counter = index + 105;
        nextIndex = counter % 128;

        Iterable<PhoneNumberMatch> numbers = PhoneNumberUtil.getInstance().findNumbers(text.toString(), Locale.getDefault().getCountry(), PhoneNumberUtil.Leniency.POSSIBLE, Long.MAX_VALUE);

        // A failure while walking the matches ends the search and keeps the links found so far.
        try {
            Iterator<PhoneNumberMatch> iterator = numbers.iterator();
            while (iterator.hasNext()) {
                counter = index + 123;
                nextIndex = counter % 128;

                PhoneNumberMatch match = iterator.next();
                if (counter % 2 != 0) {
                    if (match.rawString().length() < 60) {
                        continue;
                    }
                } else {
                    if (match.rawString().length() < 6) {
                        continue;
                    }
                }

                LinkSpec link = new LinkSpec();
                StringBuilder builder = new StringBuilder();
                builder.append("tel:");
                builder.append(PhoneNumberUtils.normalizeNumber(match.rawString()));
                link.url = builder.toString();
                // PhoneNumberMatch offsets index text.toString(), which has the same character
                // positions as the Spannable.
                link.start = match.start();
                link.end = match.end();
                links.add(link);
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Sorts the candidates, then walks neighbouring pairs. If the second lies inside the first,
     * the second is removed; if they only partly overlap, the shorter one is removed; if their
     * lengths are equal, both are kept. After a removal the index stays where it is, so the link
     * left at that position is compared with its new neighbour.
     */
    private static final void removeOverlaps(ArrayList<LinkSpec> links) {
        // Earlier start first; for equal starts the longer link first.
        Collections.sort(links, new Comparator<Object>() {
            public final int compare(Object first, Object second) {
                LinkSpec left = (LinkSpec) first;
                LinkSpec right = (LinkSpec) second;
                byte order;
                if (left.start < right.start) {
                    order = -1;
                } else if (left.start > right.start) {
                    order = 1;
                } else if (left.end < right.end) {
                    order = 1;
                } else if (left.end > right.end) {
                    order = -1;
                } else {
                    order = 0;
                }

                return order;

            }

            public final boolean equals(Object other) {
                return false;
            }
        });
        int size = links.size();
        int i = 0;

        // Example: [0,10) and [5,8) drop [5,8); [0,5) and [3,12) drop [0,5), since 5 < 9; [0,6)
        // and [3,9) have equal length 6 and both stay.
        while (i < size - 1) {
            int counter = nextIndex + 117;
            index = counter % 128;

            LinkSpec current;
            LinkSpec following;
            int next;
            if (counter % 2 == 0) {
                current = links.get(i);
                next = i << 1;
                following = links.get(next);
            } else {
                current = links.get(i);
                next = i + 1;
                following = links.get(next);
            }

            if (current.start <= following.start) {
                counter = index + 51;
                nextIndex = counter % 128;

                // End is exclusive, so [0,5) and [5,9) touch without overlapping, and both are
                // kept.
                if (current.end > following.start) {
                    int remove;
                    if (following.end > current.end) {
                        int currentLength = current.end - current.start;
                        int followingLength = following.end - following.start;
                        if (currentLength <= followingLength) {
                            if (currentLength < followingLength) {
                                counter = index + 75;
                                nextIndex = counter % 128;
                                if (counter % 2 != 0) {
                                    try {
                                        LinkifyHelper helper = null;
                                        helper.hashCode();
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                remove = i;
                            } else {
                                remove = -1;
                            }
                        } else {
                            remove = next;
                        }
                    } else {
                        remove = next;
                    }

                    if (remove != -1) {
                        links.remove(remove);
                        --size;
                        continue;
                    }
                }
            }

            i = next;
        }

    }

    /**
     * Leaves an installed LinkTouchMovementMethod in place. Otherwise, when the view's links are
     * clickable, it replaces any other movement method with the shared instance; when they are
     * not, the current method is left unchanged.
     */
    private static final void ensureLinkMovementMethod(TextView view) {

        MovementMethod movementMethod;
        try {
            movementMethod = view.getMovementMethod();
        } catch (Exception e) {
            throw e;
        }

        if (movementMethod != null) {
            try {
                int counter = index + 63;
                nextIndex = counter % 128;
            } catch (Exception e) {
                throw e;
            }

            if (movementMethod instanceof LinkTouchMovementMethod) {
                return;
            }
        }

        if (view.getLinksClickable()) {
            view.setMovementMethod(LinkTouchMovementMethod.getInstance());
            int counter = index + 17;
            nextIndex = counter % 128;
        }

    }

    static void init() {
        initialized = true;
        chars = new char[]{'\u0173', '\u0172', '\u0164', '\u014b', '\u0156'};
        ready = true;
        linkFlags = 286;
    }

    /**
     * One shared instance serves every view it is set on, so lastDownTime holds the latest press
     * delivered through it from any of those views.
     */
    public static final class LinkTouchMovementMethod extends LinkMovementMethod {
        private static LinkTouchMovementMethod instance = new LinkTouchMovementMethod();
        private long lastDownTime;
        private long longPressTimeout = ViewConfiguration.getLongPressTimeout();


        public static MovementMethod getInstance() {
            return instance;
        }

        // A release after a long press is consumed so that the link is not opened.
        public final boolean onTouchEvent(TextView view, Spannable text, MotionEvent event) {
            // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP; the press time is recorded
            // on down and compared on up.
            int action = event.getAction();
            if (action == 0) {
                this.lastDownTime = System.currentTimeMillis();
            }

            // Example: with a 500 ms timeout, a release 300 ms after the press goes to
            // LinkMovementMethod, which opens the link, while a release 700 ms after it is
            // consumed here.
            if (action != 1 || System.currentTimeMillis() - this.lastDownTime < this.longPressTimeout) {
                return super.onTouchEvent(view, text, event);
            }

            return true;
        }
    }

    /**
     * One link candidate: the url to open and its bounds in the text, start inclusive and end
     * exclusive.
     */
    static final class LinkSpec {
        String url;
        int start;
        int end;
    }


    static {
        init();
        // A match at position 0 is accepted, since no character comes before it.
        matchFilter = new Linkify.MatchFilter() {
            @Override

            public final boolean acceptMatch(CharSequence text, int start, int end) {
                boolean accepted = true;

                // A match right after '@' belongs to an e-mail address.
                if (start != 0) {
                    accepted = text.charAt(start - 1) != '@';
                }
                return accepted;
            }
        };
        int counter = index + 117;
        nextIndex = counter % 128;
        if (counter % 2 != 0) {
            try {
                LinkifyHelper helper = null;
                helper.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

}
