/*
 * Feeds a ListView with chat rows built from five lists laid out in order: header, talk, footer,
 * tail and trailer. getItemViewType sorts each position into system rows (0), the current user's
 * messages (1) and other senders' messages (2). getView then puts a matching container into a
 * reusable TimeLineView and picks, pools or builds a content view for the message type. Containers
 * and contents that no longer fit a row are detached into pools and reused on later binds. The
 * shown click, long-click and touch handlers forward to actionListener, and recycleAllViews hands
 * every tracked view to AppUtils.release at teardown.
 */
package chat;

import common.AppUtils;
import common.VoicePlayer;
import o.HeaderItem;
import app.ChatCombinationView;
import app.ChatImageView;
import o.AddressItemView;
import o.BubbleReplyView;
import o.ChatImageItemView;
import o.ChatRoomManager;
import o.ChatTextBalloonView;
import o.ContactView;
import o.FileItemView;
import o.LiveEndView;
import o.MessageTypeFilter;
import o.PungBubbleView;
import o.TalkInfoView;
import o.TalkItemView;
import o.TalkViewBase;
import o.TimeLineView;
import o.TalkViewListener;
import util.AppInfo;
import com.soldeno.lysn.TalkInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own OnTouchListener, so every touchable subview it binds shares one handler that
 * reports touch releases.
 */
public class ChatListAdapter extends BaseAdapter implements View.OnTouchListener {
    /**
     * Used to build every row and content view and to reach ChatRoomManager; the constructor also
     * reads the font size preference through its application context, so it must not be null.
     */
    public Context context;
    // 1 selects the star balloon resources for newly created contents
    public int themeMode = 0;
    /**
     * Queried by ChatBackgroundSource and ChatTalkListener each time a view asks for the
     * background, so it can be set or replaced after rows are bound; null yields no background
     * item.
     */
    public BackgroundProvider backgroundProvider;
    /**
     * Pushed into every message container of types 1 and 2 on each bind, so a change shows as rows
     * are rebound.
     */
    public boolean showArtistBadge = false;

    /**
     * Text size handed to each message content on every bind; 15 until the constructor replaces it
     * with the stored preference.
     */
    private int fontSize = 15;

    /**
     * The five row lists are held by reference and never copied here; null counts as empty in
     * every size calculation, and their field order is the order of rows on screen.
     */
    public ArrayList<HeaderItem> headerItems;
    public ArrayList<TalkInfo> talkItems;
    /**
     * Footer rows sit between the last talk row and the first tail row and are always drawn as
     * system rows; the five-argument constructor leaves this null.
     */
    private ArrayList<HeaderItem> footerItems;
    /**
     * Tail rows follow the footers and are typed and bound like talk rows, including the own/other
     * split by sender.
     */
    private ArrayList<TalkInfo> tailItems;
    /**
     * Trailer rows are the last trailerItems.size() positions and always map to view type 0.
     */
    private ArrayList<HeaderItem> trailerItems;

    /**
     * 0 means nothing is highlighted. Any other value is compared with TalkInfo.getIdx() on each
     * bind.
     */
    public long highlightedIdx = 0;
    /**
     * Receives the actions the shown handlers forward; it may stay null, in which case the shown
     * callers skip the call and long clicks report not handled.
     */
    public ChatActionListener actionListener = null;

    /**
     * The font size preference is read once here, so a later change to the stored value only
     * applies to adapters built afterwards; a missing key gives 15.
     */
    public ChatListAdapter(Context context, ArrayList<HeaderItem> headerItems, ArrayList<TalkInfo> talkItems, ArrayList<HeaderItem> footerItems, ArrayList<TalkInfo> tailItems, ArrayList<HeaderItem> trailerItems) {
        this.context = context;
        this.headerItems = headerItems;
        this.talkItems = talkItems;
        this.footerItems = footerItems;
        this.tailItems = tailItems;
        this.trailerItems = trailerItems;

        SharedPreferences pref = context.getApplicationContext().getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        this.fontSize = pref.getInt("def_chatFontSize", 15);
    }

    /**
     * Builds an adapter without footer rows, so positions run header, talk, tail, trailer.
     */
    public ChatListAdapter(Context context, ArrayList<HeaderItem> headerItems, ArrayList<TalkInfo> talkItems, ArrayList<TalkInfo> tailItems,
                           ArrayList<HeaderItem> trailerItems) {
        this(context, headerItems, talkItems, null, tailItems, trailerItems);
    }

    /**
     * Hands every row seen so far, and every pooled container and content view, to
     * AppUtils.release. Each call is guarded so one failure does not stop the rest.
     */
    public final void recycleAllViews() {
        // A weak entry whose row has been collected yields null from get(), which is passed on as
        // it is.
        for(WeakReference<View> view : attachedViews) {
            try { AppUtils.release(view.get()); } catch (Exception e) { e.printStackTrace(); }
        }

        // Pooled containers and contents were removed from their rows, so they are not children of
        // the tracked rows and need their own loops.
        for(View layout : pooledType1Layouts) {
            try { AppUtils.release(layout); } catch (Exception e) { e.printStackTrace(); }
        }
        for(View layout : pooledType2Layouts) {
            try { AppUtils.release(layout); } catch (Exception e) { e.printStackTrace(); }
        }

        // Each pool list is walked in full; the pools themselves are left filled.
        for(Integer code : pooledContents.keySet()) {
            ArrayList<TalkViewBase> contents = pooledContents.get(code);

            for (View layout : contents) {
                try { AppUtils.release(layout); } catch (Exception e) { e.printStackTrace(); }
            }
        }
    }

    /**
     * Sums the five lists, treating null as empty. With 1 header, 4 talk, no footer, 2 tail and 1
     * trailer this gives 8, which the trailer checks in getItemViewType, getTalkItem and getView
     * subtract from.
     */
    @Override
    public int getCount() {
        int ret = 0;
        ret = ret + (headerItems != null? headerItems.size() : 0);
        ret = ret + (talkItems != null? talkItems.size() : 0);
        ret = ret + (footerItems != null? footerItems.size() : 0);
        ret = ret + (tailItems != null? tailItems.size() : 0);
        ret = ret + (trailerItems != null? trailerItems.size() : 0);

        return ret;
    }

    /**
     * Always null; callers that need a row's message use getTalkItem, and getView reads header,
     * footer and trailer items straight from their lists.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Every row reports id 0, so ids carry no meaning.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Returns 0 for header, footer and trailer positions and for event-type messages, 1 when the
     * sender equals the current user's idx, and 2 for other senders. With counts 1/4/0/2/1 (8
     * rows), positions 0 and 7 give 0 at once; position 3 holding my text message gives 1, and an
     * "invite" there gives 0.
     */
    @Override
    public int getItemViewType(int position)
    {
        // Stays 0 when the current user's idx is unknown, so every message is then drawn as a
        // system row.
        int ret = 0;    //system message

        if(position < (headerItems != null? headerItems.size() : 0))
            return 0;   //system message
        // The outer test alone would also match tail positions, so the inner bound is what limits
        // this to the footer band.
        if(position >= ((headerItems != null? headerItems.size() : 0) + (talkItems == null? 0 : talkItems.size())))   //footer items between talkItems and tailItems
            if(position < (headerItems != null? headerItems.size() : 0) + (talkItems != null? talkItems.size() : 0) +
                    (footerItems != null? footerItems.size() : 0))
                return 0;   //system message
        // The last trailerItems.size() positions; with 8 rows and 1 trailer that is position 7
        // only.
        if(position >= this.getCount() - (trailerItems != null? trailerItems.size() : 0))
            return 0;

        // Read on every call rather than cached, so typing follows UserInfoManager's current value
        // on each layout pass.
        String useridx = UserInfoManager.inst().getMyUserIdx();
        TalkInfo talkItem = getTalkItem(position);
        // Own means the sender string equals the current user's idx; a null talk item or null idx
        // counts as not own.
        boolean own = talkItem != null? useridx != null? useridx.equals(talkItem.getSender()) : false : false;

        String type = null;
        if(talkItem != null && useridx != null) {
            type = talkItem.getType();
            ret = own? 1 : 2;    //non-system message
            // These event types are drawn as system rows whatever their sender; any other type
            // keeps the own/other value set above.
            if("invite".equals(type)) {
                ret = 0;
            } else if("out".equals(type)) {
                ret = 0;
            } else if("screenshot".equals(type)) {
                ret = 0;
            } else if("announce".equals(type)) {
                ret = 0;
            } else if("chatDataExpired".equals(type)) {
                ret = 0;
            } else if("openChatBanned".equals(type)) {
                ret = 0;
            } else if("openChatRejoin".equals(type)) {
                ret = 0;
            } else if("openChatDelegate".equals(type)) {
                ret = 0;
            } else if("openChatBannedByAdmin".equals(type)) {
                ret = 0;
            } else if("openChatStoppedByAdmin".equals(type)) {
                ret = 0;
            }
        }

        return ret;
    }

    /**
     * Maps a position to its TalkInfo. Header, footer and trailer positions give null. With the
     * counts 2/10/1/3/1: positions 2–11 give talkItems[pos-2], and 13–15 give tailItems[pos-13].
     */
    public final TalkInfo getTalkItem(int position) {
        TalkInfo talkItem = null;
        if(position < (headerItems != null? headerItems.size() : 0))
            return talkItem;
        // Footer band, tested the same way as in getItemViewType.
        if(position >= ((headerItems != null? headerItems.size() : 0) + (talkItems == null? 0 : talkItems.size())))   //footer items between talkItems and tailItems
            if(position < (headerItems != null? headerItems.size() : 0) + (talkItems != null? talkItems.size() : 0) +
                    (footerItems != null? footerItems.size() : 0))
                return talkItem;
        // Also catches any position at or past getCount(), since such a position is above the
        // trailer start, so it yields null too.
        if(position >= this.getCount() - (trailerItems != null? trailerItems.size() : 0))
            return talkItem;

        // Talk band: the list index is the position minus the header count.
        if(talkItems != null
                && position < (headerItems != null? headerItems.size() : 0) + (talkItems != null? talkItems.size() : 0))
            return talkItems.get(position - (headerItems != null? headerItems.size() : 0));
        // Every remaining position is in the tail band; its index subtracts the header, talk and
        // footer counts.
        if(tailItems != null) {
            talkItem = tailItems.get(position - (headerItems != null? headerItems.size() : 0) - (talkItems != null? talkItems.size() : 0) -
                    (footerItems != null? footerItems.size() : 0));
        }
        return talkItem;
    }

    /**
     * Binds one row. The outer TimeLineView is reused whatever type it showed before: a child
     * container that no longer fits the row's type is detached and pooled first, then the case for
     * the type fills the empty slot from a pool or a new view and binds the TalkInfo or header
     * item. Afterwards highlight and date line are set from the message and its predecessor, and
     * the row is recorded for recycleAllViews. The type switching happens here, so rows of any
     * type can be handed back as convertView.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TimeLineView contentsLayout;
        // Every row this adapter returns is a TimeLineView, so a recycled convertView is cast back
        // without a check.
        if(convertView == null) {
            contentsLayout = new TimeLineView(context);
            convertView = contentsLayout;
        } else {
            contentsLayout = (TimeLineView)convertView;
        }

        // Both values come from the same band tests, so a row of type 1 or 2 always has a talk
        // item.
        int viewType = getItemViewType(position);
        TalkInfo talkItem = getTalkItem(position);

        // Strips a container that belongs to another view type, so the switch below always finds
        // either an empty slot or a container of the right type.
        View child = contentsLayout.contentsView;
        if(child != null) {
            // A system container stays only for type 0; otherwise it goes to pooledContents under
            // key 1, which case 0 draws from.
            if(contentsLayout.contentsView instanceof TalkInfoView) {
                if(viewType != 0) {
                    contentsLayout.container.removeView(child);
                    contentsLayout.contentsView = null;
                    recycleContent((TalkInfoView) child, 1);
                }
            } else
            if(contentsLayout.contentsView instanceof app.ChatMessageView) {
                if(viewType != 1) {
                    contentsLayout.container.removeView(child);
                    contentsLayout.contentsView = null;
                    TalkViewBase talkLayout = (TalkViewBase) child;
                    // contentType above 0 marks attached content; it goes to the pool for its own
                    // code, and the reset to -1 leaves the pooled container empty, so its next
                    // bind attaches content afresh.
                    if(talkLayout.contentType > 0) {
                        int pooledContent = talkLayout.contentType;
                        TalkViewBase content = talkLayout.contentView;
                        if(content != null) {
                            talkLayout.contentFrame.removeView(content);
                            talkLayout.contentView = null;
                            talkLayout.contentType = -1;
                        }
                        recycleContent(content, pooledContent);
                    }
                    pooledType1Layouts.add((app.ChatMessageView) child);
                }
            } else
            if(contentsLayout.contentsView instanceof o.ChatMessageView) {
                if(viewType != 2) {
                    contentsLayout.container.removeView(child);
                    contentsLayout.contentsView = null;
                    TalkViewBase talkLayout = (TalkViewBase)child;
                    if(talkLayout.contentType > 0) {
                        int pooledContent = talkLayout.contentType;
                        TalkViewBase content = talkLayout.contentView;
                        if(content != null) {
                            talkLayout.contentFrame.removeView(content);
                            talkLayout.contentView = null;
                            talkLayout.contentType = -1;
                        }
                        recycleContent(content, pooledContent);
                    }
                    pooledType2Layouts.add((o.ChatMessageView) child);
                }
            }
        }
        switch(viewType) {
            // System row: header, footer, trailer or an event-type message.
            case 0:
                {
                    TalkInfoView bizCardLayout;
                    // Only a newly attached container gets the background listener; a kept one
                    // still has it from its first bind.
                    if (contentsLayout.contentsView == null) {
                        ArrayList<TalkViewBase> pooledSystemViews = this.pooledContents.get(1);
                        // Key 1 holds only TalkInfoViews in the shown code, which keeps this cast
                        // valid; the oldest pooled view is taken first.
                        bizCardLayout = pooledSystemViews != null && pooledSystemViews.size() > 0 ? (TalkInfoView) pooledSystemViews.remove(0) : new TalkInfoView(context);
                        contentsLayout.setChatContentsView(bizCardLayout);
                        contentsLayout.setIOnChatBaseViewListener(new ChatBackgroundSource(this));
                    } else {
                        bizCardLayout = (TalkInfoView) contentsLayout.contentsView;
                    }

                    // Talk rows bind the TalkInfo. Otherwise the position is resolved to a header,
                    // footer or trailer item.
                    if (!(talkItem == null)) {
                        contentsLayout.setTalkInfo(talkItem);
                        bizCardLayout.setTalkInfo(talkItem, null, viewType);
                    } else {
                        HeaderItem headerItem = null;
                        // A header's index is the position itself.
                        if(headerItems != null && position < (headerItems != null? headerItems.size() : 0)) {
                            headerItem = headerItems.get(position);
                            contentsLayout.setHeaderItemInfo(headerItem);
                            bizCardLayout.setHeaderItemInfo(headerItem);
                        }
                        else
                        if(footerItems != null
                                && position >= (headerItems != null? headerItems.size() : 0) + (talkItems != null? talkItems.size() : 0)
                                && position < (headerItems != null? headerItems.size() : 0) + (talkItems != null? talkItems.size() : 0) + footerItems.size()) {
                            // A footer's index subtracts the header and talk counts; with 2
                            // headers and 10 talk rows, position 12 reads footerItems[0].
                            headerItem = footerItems.get(position - ((headerItems != null? headerItems.size() : 0) + (talkItems != null? talkItems.size() : 0)));
                            contentsLayout.setHeaderItemInfo(headerItem);
                            bizCardLayout.setHeaderItemInfo(headerItem);
                        }
                        else
                        if(trailerItems != null && position >= getCount() - (trailerItems != null? trailerItems.size() : 0)) {
                            // A trailer's index counts from getCount() minus the trailer size;
                            // with 8 rows and 1 trailer, position 7 reads trailerItems[0].
                            headerItem = trailerItems.get(position - (getCount() - (trailerItems != null? trailerItems.size() : 0)));
                            contentsLayout.setHeaderItemInfo(headerItem);
                            bizCardLayout.setHeaderItemInfo(headerItem);
                        }
                    }
                }
                break;
            // Own message: the container comes from the slot, the type-1 pool (oldest first) or
            // createType1Layout, and listeners are wired only when it is newly attached.
            case 1:{
                TalkViewBase talkLayout;
                if (contentsLayout.contentsView != null) {
                    talkLayout = (TalkViewBase) contentsLayout.contentsView;
                } else {
                    if (pooledType1Layouts.size() > 0) {
                        talkLayout = pooledType1Layouts.remove(0);
                    } else {
                        talkLayout = this.createType1Layout();
                    }
                    contentsLayout.setChatContentsView(talkLayout);
                    contentsLayout.setIOnChatBaseViewListener(new ChatBackgroundSource(this));
                    // ChatTalkListener routes the container's mentions, tags, reactions, stars and
                    // long-click setup back to this adapter.
                    talkLayout.setIOnContainerViewListener(new ChatTalkListener(this));
                }

                // Set on every pass because a pooled container may still carry the setting from
                // its last row.
                talkLayout.setShowArtistBadge(showArtistBadge);
                // Always true for type 1, since getItemViewType returns 1 only for a non-null talk
                // item.
                if(!(talkItem == null)) {
                    contentsLayout.setTalkInfo(talkItem);
                    talkLayout.setTalkInfo(talkItem);

                    // Picks the content code from the message type; unknown types stay
                    // NON_BUBBLE_MESSAGE unless MessageTypeFilter accepts them. Then a positive
                    // pung count (except on deleted messages) forces the pung view, a parsed talk
                    // version above 1.3 forces NON_BUBBLE_MESSAGE, and liveStart or liveEnd wins
                    // over both. An "image" with pung 3 and no version gives 11; the same with a
                    // version parsing above 1.3 gives 10.
                    int contentType = NON_BUBBLE_MESSAGE;
                    if(talkItem != null) {
                        String talkType = talkItem.getType();
                        if ("text".equals(talkType)) {
                            contentType = BUBBLE_MESSAGE;
                        } else if ("image".equals(talkType)) {
                            contentType = IMAGE_MESSAGE;
                        } else if ("video".equals(talkType)) {
                            contentType = VIDEO_MESSAGE;
                        } else if ("audio".equals(talkType)) {
                            contentType = AUDIO_MESSAGE;
                        } else if("place".equals(talkType)) {
                            contentType = PLACE_MESSAGE;
                        } else if("contact".equals(talkType)) {
                            contentType = CONTACT_MESSAGE;
                        } else if("file".equals(talkType)) {
                            contentType = FILE_MESSAGE;
                        } else if("vote".equals(talkType)) {
                            contentType = VOTE_MESSAGE;
                        } else if("combination".equals(talkType)) {
                            contentType = NON_BUBBLE_MESSAGE;
                        } else if("expandCombination".equals(talkType)) {
                            contentType = NON_BUBBLE_MESSAGE;
                        } else if("deleted".equals(talkType)) {
                            contentType = BUBBLE_MESSAGE;
                        } else if("redbelled".equals(talkType)) {
                            contentType = BUBBLE_MESSAGE;
                        } else if("client_bubble_reply".equals(talkType)) {
                            contentType = BUBBLE_REPLY_MESSAGE;
                        } else if("client_bubble_reply_more".equals(talkType)) {
                            contentType = BUBBLE_MESSAGE;
                        } else if(MessageTypeFilter.isKnownType(talkType)) {
                            contentType = BUBBLE_MESSAGE;
                        }
                        // Checked after the type mapping so it overrides it; deleted messages keep
                        // their bubble even with a pung count.
                        if (talkItem.getPung() > 0) {
                            if(!"deleted".equals(talkItem.getType())) {
                                contentType = NON_BUBBLE_PUNG_MESSAGE;
                            }
                        }
                        // A missing version counts as displayable, so only a present version can
                        // force the fallback view.
                        String talkVersion = talkItem.getTalkVersion();
                        boolean available = true;
                        if (talkVersion != null) {
                            float version = AppInfo.parseVersion(talkVersion);
                            available = (!(version > 1.3f));
                        }
                        if (!available) {
                            contentType = NON_BUBBLE_MESSAGE;
                        }

                        // Applied last, so live events keep their own views even with a pung count
                        // or a newer version.
                        if ("liveStart".equals(talkType)) {
                            contentType = LIVE_START_MESSAGE;
                        }

                        if ("liveEnd".equals(talkType)) {
                            contentType = LIVE_END_MESSAGE;
                        }
                    } else {
                        contentType = BUBBLE_MESSAGE;
                    }

                    // Content of another code is detached into its own pool, leaving contentType
                    // at -1 so the block below attaches the right kind.
                    if(talkLayout.contentType > 0 && talkLayout.contentType != contentType) {
                        int pooledContent = talkLayout.contentType;
                        TalkViewBase content = talkLayout.contentView;
                        if(content != null) {
                            talkLayout.contentFrame.removeView(content);
                            talkLayout.contentView = null;
                            talkLayout.contentType = -1;
                        }
                        recycleContent(content, pooledContent);
                    }

                    TalkViewBase as;

                    // Runs only for an empty container: the oldest pooled content of this code is
                    // taken, or a new one is built. themeMode is applied only to newly built
                    // views, so a pooled view keeps the resources it was built with.
                    if (talkLayout.contentType < 0) {
                        // The list for the code is created here even if it stays empty, so later
                        // recycleContent calls add to the same list.
                        ArrayList<TalkViewBase> pooledContents = this.pooledContents.get(contentType);
                        if (pooledContents == null) {
                            pooledContents = new ArrayList<TalkViewBase>();
                            this.pooledContents.put(contentType, pooledContents);
                        }
                        if (pooledContents.size() > 0) {
                            as = pooledContents.remove(0);
                        } else {
                            switch (contentType) {
                                case BUBBLE_MESSAGE:
                                    as = new ChatTextBalloonView(context);
                                    break;
                                case NON_BUBBLE_MESSAGE:
                                    as = new ChatCombinationView(context);
                                    break;
                                case BUBBLE_REPLY_MESSAGE:
                                    as = new BubbleReplyView(context);
                                    break;
                                case LIVE_START_MESSAGE:
                                    as = new LiveStartContentView(context);
                                    break;
                                case LIVE_END_MESSAGE:
                                    as = new LiveEndView(context);
                                    break;
                                case IMAGE_MESSAGE:
                                    as = new ChatImageView(context);
                                    break;
                                case VIDEO_MESSAGE:
                                    as = new ChatImageItemView(context);
                                    break;
                                case AUDIO_MESSAGE:
                                    as = new ChatAudioView(context);
                                    break;
                                case PLACE_MESSAGE:
                                    as = new AddressItemView(context);
                                    break;
                                case FILE_MESSAGE:
                                    as = new FileItemView(context);
                                    break;
                                case CONTACT_MESSAGE:
                                    as = new ContactView(context);
                                    break;
                                case VOTE_MESSAGE:
                                    as = new TalkItemView(context);
                                    break;
                                case NON_BUBBLE_PUNG_MESSAGE:
                                    as = new PungBubbleView(context);
                                    break;
                                default:
                                    as = null;
                                    break;
                            }
                            // themeMode 1 passes the two star drawables to each content built
                            // while it is set.
                            if (themeMode == 1 && as != null) {
                                as.setOtherBalloonResourceId(R.drawable.tm_bg_chat_star, R.drawable.tm_btn_chat_star);
                            }
                        }
                        // set layout
                        talkLayout.setContentView(as, contentType);
                    }

                    as = talkLayout.contentView;
                    // Read back from the container so kept, pooled and new content go through one
                    // path; the font size is reapplied on every bind.
                    as.setFontSize(fontSize);

                    // Each case casts the content to the class built for its code and wires
                    // per-item listeners. Objects holding the item are made anew on each bind
                    // because pooled views move between messages.
                    switch (contentType) {
                        case NON_BUBBLE_MESSAGE:
                            ChatCombinationView combination = (ChatCombinationView) as;
                            ChatActionListener combinationActionListener = actionListener;
                            // The read listener is looked up by message idx from the action
                            // listener; without one the view gets null.
                            TalkViewListener combinationReadListener = combinationActionListener != null ? combinationActionListener.getReadListener(talkItem.getIdx()) : null;
                            // Tells the content, per item, whether the item's container is 1.
                            combination.setIOnChatExtendsViewListener(this::isFirstContainer);
                            combination.setIOnCombinationViewListener(new ChatCombinationListener(this));
                            combination.setTalkInfo(talkItem, combinationReadListener, viewType);
                            break;
                        case BUBBLE_MESSAGE:
                            ChatTextBalloonView bubbleViewHolder = (ChatTextBalloonView) as;
                            ChatActionListener textActionListener = actionListener;
                            TalkViewListener readListener = textActionListener != null ? textActionListener.getReadListener(talkItem.getIdx()) : null;
                            bubbleViewHolder.setIOnChatExtendsViewListener(this::isFirstContainer);
                            bubbleViewHolder.setIOnTextViewListener(new ChatTextListener(this));
                            bubbleViewHolder.setTalkInfo(talkItem, readListener, viewType);
                            break;
                        case IMAGE_MESSAGE:
                            ChatImageView imageViewHolder = (ChatImageView) as;
                            imageViewHolder.setIOnImageViewListener(getImageListener());
                            imageViewHolder.setTalkInfo(talkItem, null, viewType);
                            // Only the inner image view gets click, long click and touch, not the
                            // whole content.
                            View image = imageViewHolder.imageView;
                            if(image != null) {
                                image.setOnClickListener(new ChatImageClickListener(this, talkItem));
                                bindLongClick(image, talkItem);
                                if(image != null) image.setOnTouchListener(this);
                            }
                            break;
                        case VIDEO_MESSAGE:
                            ChatImageItemView videoViewHolder = (ChatImageItemView) as;
                            videoViewHolder.setIOnVideoViewListener(getVideoListener());
                            videoViewHolder.setTalkInfo(talkItem, null, viewType);
                            View thumb = videoViewHolder.thumbnailView;
                            if(thumb != null) {
                                thumb.setOnClickListener(new ChatVideoClickListener(this, talkItem));
                                bindLongClick(thumb, talkItem);
                                if(thumb != null) thumb.setOnTouchListener(this);
                            }
                            break;
                        case AUDIO_MESSAGE:
                            ChatAudioView audioViewHolder = (ChatAudioView) as;
                            ChatActionListener audioActionListener = actionListener;
                            // Without an action listener the audio view gets a null controller.
                            audioViewHolder.setMediaController(audioActionListener != null ? audioActionListener.getScaleOptions() : null);
                            audioViewHolder.setIOnChatAudioListener(getAudioListener());
                            audioViewHolder.setTalkInfo(talkItem, null, viewType);
                            View player = audioViewHolder.playerView;
                            if(player != null) {
                                // A click listener is set only when ChatRoomManager enables the
                                // player for the item's room; long click and touch are bound
                                // either way.
                                boolean playerEnabled = ChatRoomManager.getInstance(context).isPlayerEnabled(talkItem.getRoomIdx());
                                if(playerEnabled) player.setOnClickListener(new AudioClickListener(this, talkItem));
                                bindLongClick(player, talkItem);
                                if(player != null) player.setOnTouchListener(this);
                            }
                            break;
                        case PLACE_MESSAGE:
                            AddressItemView placeViewHolder = (AddressItemView) as;
                            ChatActionListener placeActionListener = actionListener;
                            // Place and contact contents take click, long click and touch on the
                            // whole content view.
                            placeViewHolder.setTalkInfo(talkItem, placeActionListener != null ? placeActionListener.getReadListener(talkItem.getIdx()) : null, viewType);
                            placeViewHolder.setOnClickListener(new ChatPlaceClickListener(this, talkItem));
                            bindLongClick(placeViewHolder, talkItem);
                            if(placeViewHolder != null) placeViewHolder.setOnTouchListener(this);
                            break;
                        case CONTACT_MESSAGE:
                            ContactView contactViewHolder = (ContactView) as;
                            ChatActionListener contactActionListener = actionListener;
                            contactViewHolder.setTalkInfo(talkItem, contactActionListener != null ? contactActionListener.getReadListener(talkItem.getIdx()) : null, viewType);
                            contactViewHolder.setOnClickListener(new ChatContactClickListener(this, talkItem));
                            bindLongClick(contactViewHolder, talkItem);
                            if(contactViewHolder != null) contactViewHolder.setOnTouchListener(this);
                            break;
                        case FILE_MESSAGE:
                            FileItemView fileViewHolder = (FileItemView) as;
                            ChatActionListener fileActionListener = actionListener;
                            readListener = fileActionListener != null ? fileActionListener.getReadListener(talkItem.getIdx()) : null;
                            // Files bind long click and touch on the thumbnail container only,
                            // with no click listener here; updates from the view return through
                            // ChatRefreshListener as onRefresh.
                            thumb = fileViewHolder.thumbnailContainer;
                            if(thumb != null) {
                                bindLongClick(thumb, talkItem);
                                if(thumb != null) thumb.setOnTouchListener(this);
                            }
                            fileViewHolder.setIOnFileViewListener(new ChatRefreshListener(this));
                            fileViewHolder.setTalkInfo(talkItem, readListener, viewType);
                            break;
                        case VOTE_MESSAGE:
                            TalkItemView votedViewHolder = (TalkItemView) as;
                            ChatActionListener voteActionListener = actionListener;
                            readListener = voteActionListener != null ? voteActionListener.getReadListener(talkItem.getIdx()) : null;
                            // The player variable is reused for the vote content layout, which
                            // gets long click and touch but no click.
                            player = votedViewHolder.contentLayout;
                            if(player != null) {
                                bindLongClick(player, talkItem);
                                if(player != null) player.setOnTouchListener(this);
                            }
                            votedViewHolder.setTalkInfo(talkItem, readListener, viewType);
                            break;
                        case NON_BUBBLE_PUNG_MESSAGE:
                            PungBubbleView pungViewHolder = (PungBubbleView) as;
                            pungViewHolder.setTalkInfo(talkItem, null, viewType);
                            View pung = pungViewHolder.pungBubble;
                            if(pung != null) {
                                if(pung != null) pung.setOnTouchListener(this);
                                bindLongClick(pung, talkItem);
                                // The click is set only for container 1 and cleared otherwise, so
                                // a pooled pung view cannot keep a click from an earlier item.
                                if(isFirstContainer(talkItem)) {
                                    pung.setOnClickListener(new ChatContainerClickListener(this, talkItem));
                                } else {
                                    pung.setOnClickListener(null);
                                }
                            }
                            break;
                        case LIVE_START_MESSAGE:
                            LiveStartContentView liveStartViewHolder = (LiveStartContentView) as;
                            if (talkItem != null) {
                                liveStartViewHolder.setTalkInfo(talkItem, null, viewType);
                                liveStartViewHolder.setOnClickListener(new LiveStartClickListener(this, talkItem));
                            }
                            break;
                        case LIVE_END_MESSAGE:
                            LiveEndView liveEndViewHolder = (LiveEndView) as;
                            if (talkItem != null) {
                                liveEndViewHolder.setTalkInfo(talkItem, null, viewType);
                                liveEndViewHolder.setOnClickListener(new LiveEndClickListener(this, talkItem));
                                liveEndViewHolder.setIOnLiveEndViewListener(new LiveEndViewListener(this, talkItem));
                            }
                            break;
                        case BUBBLE_REPLY_MESSAGE:
                            BubbleReplyView bubbleReplyViewHolder = (BubbleReplyView) as;
                            if(talkItem != null) {
                                bubbleReplyViewHolder.setTalkInfo(talkItem, null, viewType);
                                // The reply view is told whether this message equals the last
                                // entry of talkItems; a null or empty list gives false, and tail
                                // rows are compared against talkItems as well.
                                TalkInfo lastTalk = talkItems != null && talkItems.size() > 0 ? talkItems.get(talkItems.size() - 1) : null;
                                bubbleReplyViewHolder.setBubbleReplyView(talkItem, lastTalk != null && lastTalk.equals(talkItem));
                                bubbleReplyViewHolder.setIOnBubbleReplyViewListener(new BubbleReplyListener(this));
                            }
                            break;
                    }
                }
            }
            break;
            // Other senders' messages follow the type-1 flow with type-2 containers and their
            // pool, plus a sender check before binding.
            case 2: {
                TalkViewBase talkLayout;
                // A kept container is rebound without new listeners, as in type 1.
                if(contentsLayout.contentsView != null) {
                    talkLayout = (TalkViewBase) contentsLayout.contentsView;
                } else {
                    if (pooledType2Layouts.size() > 0) {
                        talkLayout = pooledType2Layouts.remove(0);
                    } else {
                        talkLayout = this.createType2Layout();
                    }
                    contentsLayout.setChatContentsView(talkLayout);
                    contentsLayout.setIOnChatBaseViewListener(new ChatBackgroundSource(this));
                    talkLayout.setIOnContainerViewListener(new ChatTalkListener(this));
                }

                talkLayout.setShowArtistBadge(showArtistBadge);
                if (!(talkItem == null)) {
                    // When the room is known and the sender's UserInfo has an update time of 0 or
                    // less, onNameClick is sent for the sender unless the room name already
                    // contains the sender idx. This happens during binding, on every bind of such
                    // a row, not on a tap.
                    if(viewType == 2) {
                        if(talkItem != null) {
                            String roomIdx = talkItem.getRoomIdx();
                            if(roomIdx != null) {
                                ChatRoomManager roomManager = ChatRoomManager.getInstance(context);
                                // A null roomInfoMap or an unknown room idx yields no room, and
                                // the sender check is skipped.
                                RoomInfo roomInfo = roomIdx == null || roomManager.roomInfoMap == null ? null : roomManager.roomInfoMap.get(roomIdx);
                                if(roomInfo != null) {
                                    String senderIdx = talkItem.getSender();
                                    if (senderIdx != null && !senderIdx.isEmpty()) {
                                        UserInfo sender = UserInfoManager.inst().getUserInfoWithIdx(senderIdx);
                                        if (sender != null && sender.getUpdateTime() <= 0) {
                                            String roomName = roomInfo.getRoomName();
                                            if (roomName != null && !roomName.isEmpty() && !roomName.contains(senderIdx)) {
                                                if (actionListener != null) actionListener.onNameClick(senderIdx);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    contentsLayout.setTalkInfo(talkItem);
                    talkLayout.setTalkInfo(talkItem);

                    // Content code chosen by the same rules as for own messages, including the
                    // pung, version and live overrides.
                    int contentType = NON_BUBBLE_MESSAGE;
                    if(talkItem != null) {
                        String talkType = talkItem.getType();
                        if ("text".equals(talkType)) {
                            contentType = BUBBLE_MESSAGE;
                        } else if ("image".equals(talkType)) {
                            contentType = IMAGE_MESSAGE;
                        } else if ("video".equals(talkType)) {
                            contentType = VIDEO_MESSAGE;
                        } else if ("audio".equals(talkType)) {
                            contentType = AUDIO_MESSAGE;
                        } else if("place".equals(talkType)) {
                            contentType = PLACE_MESSAGE;
                        } else if("contact".equals(talkType)) {
                            contentType = CONTACT_MESSAGE;
                        } else if("file".equals(talkType)) {
                            contentType = FILE_MESSAGE;
                        } else if("vote".equals(talkType)) {
                            contentType = VOTE_MESSAGE;
                        } else if("combination".equals(talkType)) {
                            contentType = NON_BUBBLE_MESSAGE;
                        } else if("expandCombination".equals(talkType)) {
                            contentType = NON_BUBBLE_MESSAGE;
                        } else if("deleted".equals(talkType)) {
                            contentType = BUBBLE_MESSAGE;
                        } else if("redbelled".equals(talkType)) {
                            contentType = BUBBLE_MESSAGE;
                        } else if("client_bubble_reply".equals(talkType)) {
                            contentType = BUBBLE_REPLY_MESSAGE;
                        } else if("client_bubble_reply_more".equals(talkType)) {
                            contentType = BUBBLE_MESSAGE;
                        } else if(MessageTypeFilter.isKnownType(talkType)) {
                            contentType = BUBBLE_MESSAGE;
                        }
                        if (talkItem.getPung() > 0) {
                            if(!"deleted".equals(talkItem.getType())) {
                                contentType = NON_BUBBLE_PUNG_MESSAGE;
                            }
                        }
                        String talkVersion = talkItem.getTalkVersion();
                        boolean available = true;
                        if (talkVersion != null) {
                            float version = AppInfo.parseVersion(talkVersion);
                            available = (!(version > 1.3f));
                        }
                        if (!available) {
                            contentType = NON_BUBBLE_MESSAGE;
                        }

                        if ("liveStart".equals(talkType)) {
                            contentType = LIVE_START_MESSAGE;
                        }

                        if ("liveEnd".equals(talkType)) {
                            contentType = LIVE_END_MESSAGE;
                        }
                    } else {
                        contentType = BUBBLE_MESSAGE;
                    }

                    // A content of another code is pooled and the slot emptied, exactly as for
                    // type 1.
                    if(talkLayout.contentType > 0 && talkLayout.contentType != contentType) {
                        int pooledContent = talkLayout.contentType;
                        TalkViewBase content = talkLayout.contentView;
                        if(content != null) {
                            talkLayout.contentFrame.removeView(content);
                            talkLayout.contentView = null;
                            talkLayout.contentType = -1;
                        }
                        recycleContent(content, pooledContent);
                    }

                    TalkViewBase as;

                    // Fills the empty container from the code's pool or a new view; the star
                    // drawables again reach only new views.
                    if (talkLayout.contentType < 0) {
                        ArrayList<TalkViewBase> pooledContents = this.pooledContents.get(contentType);
                        if (pooledContents == null) {
                            pooledContents = new ArrayList<TalkViewBase>();
                            this.pooledContents.put(contentType, pooledContents);
                        }
                        if (pooledContents.size() > 0) {
                            as = pooledContents.remove(0);
                        } else {
                            switch (contentType) {
                                case BUBBLE_MESSAGE:
                                    as = new ChatTextBalloonView(context);
                                    break;
                                case NON_BUBBLE_MESSAGE:
                                    as = new ChatCombinationView(context);
                                    break;
                                case BUBBLE_REPLY_MESSAGE:
                                    as = new BubbleReplyView(context);
                                    break;
                                case LIVE_START_MESSAGE:
                                    as = new LiveStartContentView(context);
                                    break;
                                case LIVE_END_MESSAGE:
                                    as = new LiveEndView(context);
                                    break;
                                case IMAGE_MESSAGE:
                                    as = new ChatImageView(context);
                                    break;
                                case VIDEO_MESSAGE:
                                    as = new ChatImageItemView(context);
                                    break;
                                case AUDIO_MESSAGE:
                                    as = new ChatAudioView(context);
                                    break;
                                case PLACE_MESSAGE:
                                    as = new AddressItemView(context);
                                    break;
                                case FILE_MESSAGE:
                                    as = new FileItemView(context);
                                    break;
                                case CONTACT_MESSAGE:
                                    as = new ContactView(context);
                                    break;
                                case VOTE_MESSAGE:
                                    as = new TalkItemView(context);
                                    break;
                                case NON_BUBBLE_PUNG_MESSAGE:
                                    as = new PungBubbleView(context);
                                    break;
                                default:
                                    as = null;
                                    break;
                            }
                            if (themeMode == 1 && as != null) {
                                as.setOtherBalloonResourceId(R.drawable.tm_bg_chat_star, R.drawable.tm_btn_chat_star);
                            }
                        }
                        // set layout
                        talkLayout.setContentView(as, contentType);
                    }

                    as = talkLayout.contentView;
                    // The font size is reapplied even when the content was kept from the last
                    // bind.
                    as.setFontSize(fontSize);

                    switch (contentType) {
                        case NON_BUBBLE_MESSAGE:
                            ChatCombinationView combination = (ChatCombinationView) as;
                            ChatActionListener combinationActionListener = actionListener;
                            TalkViewListener combinationReadListener = combinationActionListener != null ? combinationActionListener.getReadListener(talkItem.getIdx()) : null;
                            combination.setIOnChatExtendsViewListener(this::isFirstContainer);
                            combination.setIOnCombinationViewListener(new ChatCombinationListener(this));
                            combination.setTalkInfo(talkItem, combinationReadListener, viewType);
                            break;
                        case BUBBLE_MESSAGE:
                            ChatTextBalloonView bubbleViewHolder = (ChatTextBalloonView) as;
                            ChatActionListener textActionListener = actionListener;
                            TalkViewListener readListener = textActionListener != null ? textActionListener.getReadListener(talkItem.getIdx()) : null;
                            bubbleViewHolder.setIOnChatExtendsViewListener(this::isFirstContainer);
                            bubbleViewHolder.setIOnTextViewListener(new ChatTextListener(this));
                            bubbleViewHolder.setTalkInfo(talkItem, readListener, viewType);
                            break;
                        case IMAGE_MESSAGE:
                            ChatImageView imageViewHolder = (ChatImageView) as;
                            imageViewHolder.setIOnImageViewListener(getImageListener());
                            imageViewHolder.setTalkInfo(talkItem, null, viewType);
                            View image = imageViewHolder.imageView;
                            if(image != null) {
                                image.setOnClickListener(new ChatImageClickListener(this, talkItem));
                                bindLongClick(image, talkItem);
                                if(image != null) image.setOnTouchListener(this);
                            }
                            break;
                        case VIDEO_MESSAGE:
                            ChatImageItemView videoViewHolder = (ChatImageItemView) as;
                            videoViewHolder.setIOnVideoViewListener(getVideoListener());
                            videoViewHolder.setTalkInfo(talkItem, null, viewType);
                            View thumb = videoViewHolder.thumbnailView;
                            if(thumb != null) {
                                thumb.setOnClickListener(new ChatVideoClickListener(this, talkItem));
                                bindLongClick(thumb, talkItem);
                                if(thumb != null) thumb.setOnTouchListener(this);
                            }
                            break;
                        case AUDIO_MESSAGE:
                            ChatAudioView audioViewHolder = (ChatAudioView) as;
                            ChatActionListener audioActionListener = actionListener;
                            audioViewHolder.setMediaController(audioActionListener != null ? audioActionListener.getScaleOptions() : null);
                            audioViewHolder.setIOnChatAudioListener(getAudioListener());
                            audioViewHolder.setTalkInfo(talkItem, null, viewType);
                            View player = audioViewHolder.playerView;
                            if(player != null) {
                                // The room's player setting gates only the click; long click and
                                // touch are bound regardless.
                                boolean playerEnabled = ChatRoomManager.getInstance(context).isPlayerEnabled(talkItem.getRoomIdx());
                                if(playerEnabled) player.setOnClickListener(new AudioClickListener(this, talkItem));
                                bindLongClick(player, talkItem);
                                if(player != null) player.setOnTouchListener(this);
                            }
                            break;
                        case PLACE_MESSAGE:
                            AddressItemView placeViewHolder = (AddressItemView) as;
                            ChatActionListener placeActionListener = actionListener;
                            placeViewHolder.setTalkInfo(talkItem, placeActionListener != null ? placeActionListener.getReadListener(talkItem.getIdx()) : null, viewType);
                            placeViewHolder.setOnClickListener(new ChatPlaceClickListener(this, talkItem));
                            bindLongClick(placeViewHolder, talkItem);
                            if(placeViewHolder != null) placeViewHolder.setOnTouchListener(this);
                            break;
                        case CONTACT_MESSAGE:
                            ContactView contactViewHolder = (ContactView) as;
                            ChatActionListener contactActionListener = actionListener;
                            contactViewHolder.setTalkInfo(talkItem, contactActionListener != null ? contactActionListener.getReadListener(talkItem.getIdx()) : null, viewType);
                            contactViewHolder.setOnClickListener(new ChatContactClickListener(this, talkItem));
                            bindLongClick(contactViewHolder, talkItem);
                            if(contactViewHolder != null) contactViewHolder.setOnTouchListener(this);
                            break;
                        case FILE_MESSAGE:
                            FileItemView fileViewHolder = (FileItemView) as;
                            ChatActionListener fileActionListener = actionListener;
                            readListener = fileActionListener != null ? fileActionListener.getReadListener(talkItem.getIdx()) : null;
                            thumb = fileViewHolder.thumbnailContainer;
                            if(thumb != null) {
                                bindLongClick(thumb, talkItem);
                                if(thumb != null) thumb.setOnTouchListener(this);
                            }
                            fileViewHolder.setIOnFileViewListener(new ChatRefreshListener(this));
                            fileViewHolder.setTalkInfo(talkItem, readListener, viewType);
                            break;
                        case VOTE_MESSAGE:
                            TalkItemView votedViewHolder = (TalkItemView) as;
                            ChatActionListener voteActionListener = actionListener;
                            readListener = voteActionListener != null ? voteActionListener.getReadListener(talkItem.getIdx()) : null;
                            player = votedViewHolder.contentLayout;
                            if(player != null) {
                                bindLongClick(player, talkItem);
                                if(player != null) player.setOnTouchListener(this);
                            }
                            votedViewHolder.setTalkInfo(talkItem, readListener, viewType);
                            break;
                        case NON_BUBBLE_PUNG_MESSAGE:
                            PungBubbleView pungViewHolder = (PungBubbleView) as;
                            pungViewHolder.setTalkInfo(talkItem, null, viewType);
                            View pung = pungViewHolder.pungBubble;
                            if(pung != null) {
                                if(pung != null) pung.setOnTouchListener(this);
                                bindLongClick(pung, talkItem);
                                // Same container-1 rule as the own-message branch, with the click
                                // cleared for every other item.
                                if(isFirstContainer(talkItem)) {
                                    pung.setOnClickListener(new ChatContainerClickListener(this, talkItem));
                                } else {
                                    pung.setOnClickListener(null);
                                }
                            }
                            break;
                        case LIVE_START_MESSAGE:
                            LiveStartContentView liveStartViewHolder = (LiveStartContentView) as;
                            if (talkItem != null) {
                                liveStartViewHolder.setTalkInfo(talkItem, null, viewType);
                                liveStartViewHolder.setOnClickListener(new LiveStartClickListener(this, talkItem));
                            }
                            break;
                        case LIVE_END_MESSAGE:
                            LiveEndView liveEndViewHolder = (LiveEndView) as;
                            if (talkItem != null) {
                                liveEndViewHolder.setTalkInfo(talkItem, null, viewType);
                                liveEndViewHolder.setOnClickListener(new LiveEndClickListener(this, talkItem));
                                liveEndViewHolder.setIOnLiveEndViewListener(new LiveEndViewListener(this, talkItem));
                            }
                            break;
                        case BUBBLE_REPLY_MESSAGE:
                            BubbleReplyView bubbleReplyViewHolder = (BubbleReplyView) as;
                            if(talkItem != null) {
                                bubbleReplyViewHolder.setTalkInfo(talkItem, null, viewType);
                                // Compared against the last talk item only, never against tail
                                // items.
                                TalkInfo lastTalk = talkItems != null && talkItems.size() > 0 ? talkItems.get(talkItems.size() - 1) : null;
                                bubbleReplyViewHolder.setBubbleReplyView(talkItem, lastTalk != null && lastTalk.equals(talkItem));
                                bubbleReplyViewHolder.setIOnBubbleReplyViewListener(new BubbleReplyListener(this));
                            }
                            break;
                    }
                }
            }
            break;
        }


        // Talk rows get highlight and time line; header, footer and trailer rows hide both the
        // highlight and the date line, so a reused row never shows stale ones.
        if(talkItem != null) {
            // Set both ways because the TimeLineView may have been highlighted for another
            // message.
            if(highlightedIdx > 0
                    && highlightedIdx == talkItem.getIdx()) contentsLayout.highlightView.setVisibility(View.VISIBLE);
            else contentsLayout.highlightView.setVisibility(View.GONE);
            // The predecessor's message is passed to setTimeLine; position 0, or a predecessor
            // that is a header, footer or trailer, gives null. For position 5 the item at 4 is
            // looked up.
            int tlidx = position > 0? position - 1 : -1;
            TalkInfo timeline = tlidx < 0? null : getTalkItem(tlidx);
            contentsLayout.setTimeLine(talkItem, timeline);
            contentsLayout.applyColors();
        } else {
            contentsLayout.highlightView.setVisibility(View.GONE);
            contentsLayout.dateLineView.setVisibility(View.GONE);
        }

        // Appended on every call, including rebinds of a reused row, so the list holds one weak
        // entry per bind.
        attachedViews.add(new WeakReference<View>(convertView));

        return convertView;
    }

    /**
     * Weak references let rows be collected while still listed for recycleAllViews.
     */
    private List<WeakReference<View>> attachedViews = new ArrayList<WeakReference<View>>();
    /**
     * Detached own-message containers, reused oldest first in case 1; a container whose content
     * was present had it removed and contentType reset before landing here.
     */
    private ArrayList<app.ChatMessageView> pooledType1Layouts = new ArrayList<app.ChatMessageView>();
    /**
     * Detached containers for other senders' messages, used the same way by case 2.
     */
    private ArrayList<o.ChatMessageView> pooledType2Layouts = new ArrayList<o.ChatMessageView>();
    /**
     * Detached content views keyed by content code, plus key 1 for system TalkInfoViews. Lists are
     * created on first use and have no size limit.
     */
    private HashMap<Integer, ArrayList<TalkViewBase>> pooledContents = new HashMap<Integer, ArrayList<TalkViewBase>>();

    /**
     * Adds a detached view to the pool for its code, creating the list on first use; null is
     * ignored. The caller removes the view from its parent first, and the pool does not check for
     * duplicates.
     */
    private void recycleContent(TalkViewBase child, int pooledContent) {
        if(child == null) return;

        ArrayList<TalkViewBase> pool = pooledContents.get(pooledContent);
        if(pool == null) {
            pool = new ArrayList<TalkViewBase>();
            pooledContents.put(pooledContent, pool);
        }
        pool.add(child);
    }

    /**
     * Masks the action to its low byte to get the action code without pointer index bits, and
     * reports ACTION_UP as onHighlightCleared. Returning false leaves the event unconsumed, so the
     * view's own click and long-click handling still run.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();

        switch(action & 0x000000ff) {
            case MotionEvent.ACTION_UP:
                if(this.actionListener != null) this.actionListener.onHighlightCleared();
                break;
        }

        return false;
    }

    /**
     * Items in container 2 get no long click and any earlier one is removed, which matters for
     * reused views; others get a listener forwarding to onLongClick, which returns false when no
     * action listener is set. A null item leaves the view untouched. The item is captured here, so
     * the view must be rebound whenever it shows another message.
     */
    protected void bindLongClick(View v, TalkInfo item) {
        if(item == null) return;
        if(item.getContainer() == 2) {
            v.setOnLongClickListener(null);
        } else {
            v.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(actionListener != null) return actionListener.onLongClick(item);
                    return false;
                }
            });
        }
    }

    /**
     * Builds a new listener per call: a data change with a non-null item asks for onRefresh, and
     * isCurrent answers isVideoEnabled() for every item.
     */
    protected ChatImageItemView.OnVideoViewListener getVideoListener() {
        return new ChatImageItemView.OnVideoViewListener() {
            @Override
            public void onDataChanged(TalkInfo item) {
                if (item == null) return;
                if(actionListener != null) actionListener.onRefresh();
            }

            @Override
            public boolean isCurrent(TalkInfo item) {
                return isVideoEnabled();
            }
        };
    }

    /**
     * A subclass may override this to make the video listener report false for all items.
     */
    protected boolean isVideoEnabled() {
        return true;
    }

    /**
     * Read by the text and combination listeners as their isLinkEnabled answer.
     */
    protected boolean isLongTextEnabled() {
        return true;
    }

    /**
     * Returns one shared instance on each call rather than a new listener.
     */
    protected ChatAudioView.OnChatAudioListener getAudioListener() {
        return o.ContainerNotTwoFilter.INSTANCE;
    }

    /**
     * Called only when the type-2 pool is empty; a subclass can override it to supply its own
     * container.
     */
    protected o.ChatMessageView createType2Layout() {
        return new o.ChatMessageView(context);
    }

    /**
     * Called only when the type-1 pool is empty, mirroring createType2Layout.
     */
    protected app.ChatMessageView createType1Layout() {
        return new app.ChatMessageView(context);
    }

    /**
     * Container 2 items are not clickable, matching the long-click rule in bindLongClick; null
     * items are not clickable either.
     */
    protected boolean isClickable(TalkInfo item) {
        return item != null && item.getContainer() != 2;
    }

    /**
     * Expects a non-null item; true only for container 1. Used for pung clicks and by text and
     * combination contents.
     */
    protected boolean isFirstContainer(TalkInfo item) {
        return (item.getContainer() == 1);
    }

    /**
     * Same container-1 test, used by ChatTextListener to decide whether a link preview may show.
     */
    protected boolean isOwnContainer(TalkInfo item) {
        return (item.getContainer() == 1);
    }

    /**
     * Looks up the item's room through ChatRoomManager and returns its open chat star list; null
     * when the item, room idx, room map, room or open chat info is missing.
     */
    protected List<String> getStarList(TalkInfo item) {
        if (item != null) {
            String roomIdx = item.getRoomIdx();
            if (roomIdx != null) {
                ChatRoomManager roomManager = ChatRoomManager.getInstance(this.context);
                RoomInfo roomInfo = roomIdx == null || roomManager.roomInfoMap == null ? null : roomManager.roomInfoMap.get(roomIdx);
                if (roomInfo != null && roomInfo.getOpenChatInfo() != null) {
                    return roomInfo.getOpenChatInfo().getStarList();
                }
            }
        }
        return null;
    }

    /**
     * Returns one shared instance on each call.
     */
    protected ChatImageView.OnImageViewListener getImageListener() {
        return o.AlwaysTrueCondition.INSTANCE;
    }

    protected Spannable makeSpannable(String s) {
        return null;
    }

    /**
     * Content type codes. They key pooledContents and are stored in
     * TalkViewBase.contentType. They must stay positive and distinct, because > 0 means
     * attached and -1 means empty.
     */
    private static final int BUBBLE_MESSAGE = 2, BUBBLE_REPLY_MESSAGE = 12, IMAGE_MESSAGE = 3, VIDEO_MESSAGE = 4, AUDIO_MESSAGE = 5, PLACE_MESSAGE = 6, CONTACT_MESSAGE = 7,
            FILE_MESSAGE = 8, VOTE_MESSAGE = 9, LIVE_START_MESSAGE = 13, LIVE_END_MESSAGE = 14;
    /**
     * Code 1 is the pool key for system TalkInfoViews, so no content code may take it.
     */
    private static final int NON_BUBBLE_MESSAGE = 10, NON_BUBBLE_PUNG_MESSAGE = 11;

    /**
     * Everything the adapter and its helper listeners report outward. getReadListener is asked on
     * each bind of text, combination, place, contact, file and vote contents, keyed by message
     * idx, and getScaleOptions feeds the audio view's setMediaController.
     */
    public interface ChatActionListener {
        void onRefresh();

        boolean onLongClick(TalkInfo item);

        void onDeleteConfirm(TalkInfo talkItem);
        void onHighlightCleared();
        void onMentionMore(TalkInfo talkItem);

        void onTagClick(TalkInfo talkItem);
        void onMentionClick(String userIdx);
        void onLinkClick(TalkInfo talkItem);
        void onStarsUpdated(ArrayList<String> starList);
        void onStarsRemoved(ArrayList<String> starList);
        void onReactionClick(TalkInfo talkItem);
        void onRetryClick(TalkInfo talkItem);
        void onImageClick(TalkInfo talkItem);
        void onVideoClick(TalkInfo talkItem);
        void onPrivateClick(TalkInfo talkItem);
        TalkViewListener getReadListener(long talkIdx);
        void onPlaceClick(TalkInfo talkItem);
        void onContactClick(TalkInfo talkItem);
        void onNameClick(String userIdx);
        void onProfileClick(TalkInfo talkItem);
        void onMoreClick(TalkInfo talkItem);

        VoicePlayer getScaleOptions();
    }

    /**
     * Supplies the chat room background on demand for every bound row.
     */
    public interface BackgroundProvider {
        ChatRoomBackgroundItem background();
    }
}
