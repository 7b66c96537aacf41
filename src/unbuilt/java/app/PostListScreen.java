/*
 * Holds the state of a screen that extends BaseScreen: post, comment and pick lists, two paging
 * records, view, helper and listener references, per-id translation maps, and boolean flags,
 * timestamps and int counters. The class declares only fields, so every value is read and set by
 * code elsewhere in the class or its callers.
 */
package app;

import android.content.BroadcastReceiver;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.soldeno.lysn.domains.PickInfo;
import com.soldeno.lysn.domains.TranslateInfo;
import com.soldeno.lysn.moim.domain.Comment;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.moim.domain.PostsViewOptions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.AcknowledgePurchaseParams$Builder;
import o.BillingClientKotlinKt$querySkuDetails$2;
import o.WebpGlideModule;
import com.soldeno.lysn.chatmanage.specialmessage.ItemReceiver;
import common.ImageRequest;

public class PostListScreen extends BaseScreen {
    /**
     * Static, so one value is shared by every instance of this screen rather than kept per screen.
     */
    private static String cachedKey;
    private TitleHelper.Callback titleCallback;
    public boolean active;
    private PostsViewOptions negativeButtonIcon;
    private TextView negativeButtonText;
    private TextView itemsText;
    private LinearLayout recycleLayout;
    private LinearLayout cancelableLayout;
    private LinearLayout positiveButtonLayout;
    LinearLayout contentLayout;
    TextView startText;
    /**
     * These lists start empty rather than null, so code can add to them or loop over them before
     * any data arrives.
     */
    List<PostItem> postItems = new ArrayList<>();
    List<Comment> comments = new ArrayList<>();
    List<PickInfo> pickInfos = new ArrayList<>();
    PostItem postItem;
    Comment comment;
    /**
     * The two PageInfo objects are created up front and kept separate, so the paging state of one
     * never changes the other.
     */
    PageInfo pageInfo = new PageInfo();
    List<String> tagNames = new ArrayList<>();
    PageInfo secondPageInfo = new PageInfo();
    PackageItemInfo packageItemInfo;
    com.melrevik.dontalk2.webp.WebpView webpView;
    private ImageView titleImage;
    private ImageRequest imageRequest;
    ListView listView;
    View mediaItemView;
    View mainView;
    View contentView;
    View searchResultView;
    private View messageView;
    private View iconAttributeView;
    private ActionHelper.Callback actionCallback;
    private ActionHelper.Callback cancelCallback;
    View extraBinderView;
    View retainedView;
    View savedStateView;
    /**
     * Starts null until a view is selected.
     */
    View selectedView = null;
    private WebpOptions webpOptions;
    private View actionModeView;
    NavigationHelper navigationIcon;
    private AbsListView.OnScrollListener scrollListener;
    private int positiveButtonIcon;
    private String singleChoiceItems;
    ItemReceiver itemReceiver;
    LinearLayoutManager layoutManager;
    UpdateHandler updateHandler;
    AcknowledgePurchaseParams$Builder paramsBuilder;
    private DismissHandler onDismissHolder;
    private DismissHandler.Listener dismissListener;
    private AdapterView.OnItemClickListener itemClickListener;
    private BroadcastReceiver broadcastReceiver;
    private View.OnClickListener clickListener;
    ResourceDecoder contentResource;
    ActionHelper token;
    private WebpGlideModule webpGlide;
    int drawnCount = 0;
    boolean modelReady = false;
    private boolean initialized = false;
    boolean created = false;
    boolean hasDecor = false;
    boolean adapterSet = false;
    private boolean viewsBound = false;
    private boolean themeApplied = false;
    /**
     * The only flag that starts true; every other boolean here starts false, either explicitly or
     * by Java's default.
     */
    private boolean firstLoad = true;
    private boolean keyHandled;
    private long lastUpdateTime = 0L;
    private boolean refreshing = false;
    long startTime = 0L;
    long endTime = 0L;
    TranslateInfo translateInfo = null;
    boolean translating = false;
    /**
     * Keyed by boxed Long, so a primitive long id is autoboxed on put and get. For an absent id,
     * get returns null, and unboxing that null into a boolean throws.
     */
    HashMap<Long, Boolean> translatedStates = new HashMap<>();
    HashMap<Long, TranslateInfo> translateInfos = new HashMap<>();
    /**
     * Unlike the lists above, this and detailsList have no initializer and stay null until
     * assigned.
     */
    ArrayList<String> keys;
    ArrayList<BillingClientKotlinKt$querySkuDetails$2> detailsList;
    /**
     * These fields have no initializers, so they start at Java's defaults: false for the booleans
     * and 0 for the ints.
     */
    boolean moreAvailable;
    boolean resultReceived;
    int metadataCount;
    int startIndex;
    int endIndex;
    int itemCount;
    int keepIndex;
    int resultCount;
}
