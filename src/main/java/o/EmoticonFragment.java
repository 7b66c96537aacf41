/*
 * Shows the emoticon picker: a strip of package tabs above a grid of the selected package's items,
 * plus separate panes for recommendations and for packages shown outside the grid. When the view
 * is created, downloaded, default and sticker packages are merged into packages. refreshTabs then
 * puts them in the order saved in shared preferences, with a recent-items tab first and a settings
 * tab last, and builds the tab views and a grid adapter. The "emoticonUpdated" broadcast and a
 * successful download reload the packages from the loader. The settings activity's result and
 * DeletePackageListener remove packages. saveGroupList rewrites the saved order from the current
 * packages list.
 */
package o;

import app.AnimatedImageLoader;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import common.AppUtils;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.PackageInfoFragment;
import ui.PackageItemAdapter;
import com.soldeno.lysn.userobject.UserInfoManager;

import com.soldeno.lysn.R;
import com.soldeno.lysn.domains.AvailablePackageInfo;
import com.soldeno.lysn.domains.PackageInfo;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.soldeno.lysn.domains.RecommendEmoticonInfo;
import com.soldeno.lysn.domains.RecommendEmoticonItemInfo;
import com.soldeno.lysn.fragments.GroupInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EmoticonFragment extends Fragment {
    /**
     * Set once the recommendation list has been fetched; the recommended tab fetches while this is
     * null and otherwise re-renders what it holds.
     */
    RecommendEmoticonInfo recommendInfo;
    public RecyclerView recyclerView;
    LinearLayout recommendContainer;
    LinearLayout downloadContainer;
    private LinearLayout tabContainer;
    private TextView emptyText;
    private Gson gson = new Gson();
    public PackageItemListener itemListener;
    /**
     * One PackageIconView per entry of packages, in the same order; cleared and refilled on every
     * updateTabs.
     */
    List<PackageIconView> tabViews = null;
    /**
     * The package from the last tab click that happened while the grid had an adapter;
     * reloadPackages uses its id to reselect that tab.
     */
    private PackageInfo selectedPackage;
    /**
     * Current tab order, including the synthetic recent and settings entries; sortPackages may
     * replace it with a new list object.
     */
    List<PackageInfo> packages;
    private List<PackageInfo> downloadedPackages;
    public List<PackageInfo> defaultPackages;
    private List<PackageInfo> customPackages;
    /**
     * Keys are item names wrapped in slashes, such as "/smile/", mapped to drawable indexes in the
     * adapter's cache; shared with each adapter through showPackage.
     */
    public HashMap<String, Integer> pathIndexMap;
    /**
     * Maps bare item names of type "101" to drawable indexes; each adapter receives it as
     * iconResourcesByType.
     */
    private HashMap<String, Integer> nameIndexMap;
    private BroadcastReceiver emoticonUpdateReceiver;
    /**
     * Set in onDestroy and cleared in onCreate; the receiver and dialog callbacks check it so they
     * do not touch a destroyed fragment.
     */
    boolean isDestroyed = false;

    public EmoticonFragment() {
        //이모티콘이 업데이트되었을때
        emoticonUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts that arrive after onDestroy are ignored.
                if (isDestroyed) return;
                String action = intent.getAction();
                if (action == null) return;
                if (action.equals("emoticonUpdated")) {
                    // Any exception from the reload is printed and swallowed, so a failed reload
                    // does not escape onReceive.
                    try {
                        reloadPackages();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset here because the same instance can be created again after an earlier destroy.
        isDestroyed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_emoticons, container, false);
        v.setOnClickListener(null);
        recyclerView = (RecyclerView) v.findViewById(R.id.emoticon_recyclerView);
        recyclerView.setHasFixedSize(true);

        recommendContainer = v.findViewById(R.id.emoticon_recommended_container);
        downloadContainer = v.findViewById(R.id.emoticon_download_container);
        tabContainer = v.findViewById(R.id.emoticon_button_layout);
        emptyText = v.findViewById(R.id.emoticon_empty_text);
        // Packages are added in the order downloaded, default, sticker; sortPackages later
        // rearranges them by the saved list. A null source is skipped.
        packages = new ArrayList<>();

        defaultPackages = AnimatedImageLoader.loadPackageList(getActivity());
        customPackages = AnimatedImageLoader.getStickerPackages(getActivity());
        downloadedPackages = AnimatedImageLoader.getInstance().getCachedPackages();
        nameIndexMap = AnimatedImageLoader.getEmoticonIconIds(getActivity());
        pathIndexMap = AnimatedImageLoader.getMenuIconIds(getActivity());

        if (downloadedPackages != null) {
            packages.addAll(downloadedPackages);
        }
        if (defaultPackages != null) {
            packages.addAll(defaultPackages);
        }
        if (customPackages != null) {
            packages.addAll(customPackages);
        }

        // The receiver is created once in the constructor, so this registration and the one in
        // onDestroyView refer to the same object. It listens only while the view exists.
        IntentFilter filter = new IntentFilter();
        filter.addAction("emoticonUpdated");
        if (getActivity() != null) {
            getActivity().registerReceiver(emoticonUpdateReceiver, filter);
        }

        // Null selects the first tab, which after sorting is always the recent-items tab.
        refreshTabs(null);

        return v;
    }

    /**
     * Fits as many columns of fixed-width cells as the screen width holds and centres the grid
     * with equal side padding. For example, a 1080 px screen with itemSize 150 and
     * marginHorizontal 10 gives itemWidth 170, then 1080 / 170 = 6 columns, and padding (1080 - 6
     * * 170) / 2 = 30 px on each side. It reads the current adapter's item size, so it is called
     * right after showPackage installs an adapter.
     */
    private void updateGridLayout() {
        Context context = getContext();
        if (context == null) return;

        int screenWidth = AppUtils.getScreenWidth(context);

        PackageItemAdapter adapter = null;
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            adapter = (PackageItemAdapter) recyclerView.getAdapter();
        }

        int itemWidth = PackageItemAdapter.marginHorizontal*2 + adapter.itemSize;

        int maxColumnCount = screenWidth/ itemWidth;
        int paddingLeftRight = (screenWidth - itemWidth * maxColumnCount) / 2;

        recyclerView.setLayoutManager(new GridLayoutManager(context, maxColumnCount));
        recyclerView.setPadding(paddingLeftRight, 0, paddingLeftRight, AppUtils.dpToPx(context, 10.0f));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unregisterReceiver throws when the receiver was never registered, for example when the
        // activity was null in onCreateView; that exception is ignored.
        try {
            if (getActivity() != null) {
                getActivity().unregisterReceiver(emoticonUpdateReceiver);
            }
        } catch (Exception e) {}
    }

    /**
     * Rebuilds the tab strip and the grid. It selects the tab whose package id equals packageId,
     * or the first tab when packageId is null. The panes are first reset so that only the grid
     * shows. The list is then sorted and the tabs built before the selected package's items, or an
     * empty message, are shown.
     */
    public final void refreshTabs(String packageId) {
        if (getActivity() == null) return;
        recyclerView.setVisibility(View.VISIBLE);
        recommendContainer.setVisibility(View.GONE);
        downloadContainer.setVisibility(View.GONE);

        // Also covers a call before onCreateView has created the list.
        if (packages == null) return;

        sortPackages();
        updateTabs(packageId);

        PackageInfo currentPackage = null;
        if (packageId != null) {
            // When no package has that id, currentPackage stays null and only the empty message
            // shows; updateTabs then highlights no tab either.
            for (PackageInfo info : packages) {
                if (packageId.equals(info.getPackageId())) {
                    currentPackage = info;
                    break;
                }
            }
        } else {
            if (packages.size() > 0 && packages.get(0) != null) {
                currentPackage = packages.get(0);
            }
        }

        if (currentPackage != null) {
            // An empty or null item list shows the empty-recent text, but an adapter is still
            // installed so the grid shows nothing stale.
            if (currentPackage.getItemList() == null || currentPackage.getItemList().size() == 0) {
                emptyText.setText(getActivity().getString(R.string.t_emoticon_empty_recent));
                emptyText.setVisibility(View.VISIBLE);
            } else {
                emptyText.setVisibility(View.GONE);
            }
            showPackage(currentPackage);
            // Must follow showPackage because it reads the new adapter's item size.
            updateGridLayout();
        } else {
            emptyText.setText(getString(R.string.t_emoticon_empty_recent));
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reorders packages to match the group list saved in preferences under "groupNameSortList",
     * saves that order, then makes sure there is a recent tab first and a single settings tab
     * last.
     */
    private void sortPackages() {
        SharedPreferences preferences = getActivity().getSharedPreferences("bubblesports", Context.MODE_PRIVATE);

        //문자열을 쏘트 리스트로 변환한다.
        String sortStr = preferences.getString("groupNameSortList", null);
        List<GroupInfo> sortList = null;
        // A missing or unparsable string leaves sortList null. It is then rebuilt from the current
        // packages by saveGroupList, which itself returns null when detached; in that case the
        // reordering is skipped.
        if (sortStr != null) {
            try {
                Type type = new TypeToken<List<GroupInfo>>() {
                }.getType();
                sortList = gson.fromJson(sortStr, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (sortList == null || sortList.size() == 0) sortList = saveGroupList();
        if (sortList != null) {
            List<PackageInfo> newPackages = new ArrayList<>();
            // Packages that match no saved group are treated as new; they later go in front of all
            // saved groups.
            for (PackageInfo info : packages) {
                boolean found = false;
                for (GroupInfo groupInfo : sortList) {
                    // A group with a package id matches by id; a group without one matches its
                    // group name against the package name.
                    if (groupInfo.getPackageId() != null ? groupInfo.getPackageId().equals(info.getPackageId()) : groupInfo.getGroupName().equals(info.getPackageName())) {
                        found = true;
                        break;
                    }
                }
                if (!found) newPackages.add(info);
            }

            List<PackageInfo> orderedGroups = new ArrayList<>();
            // Walks the saved groups in order and takes the first matching package for each, so
            // the saved order decides the tab order.
            for (GroupInfo info : sortList) {
                // Group types 0, 2 and 4 are what saveGroupList writes for item types "100", "101"
                // and "102"; such a group is dropped when no package matches it.
                if (info.getGroupType() == 0 || info.getGroupType() == 2 || info.getGroupType() == 4) {
                    for (PackageInfo packageInfo : packages) {
                        if (info.getPackageId() != null ? info.getPackageId().equals(packageInfo.getPackageId()) : info.getGroupName().equals(packageInfo.getPackageName())) {
                            orderedGroups.add(packageInfo);
                            break;
                        }
                    }
                } else {
                    // Every other group keeps its place even when no loaded package matches it.
                    // Its info is taken from the loader, or a placeholder is built from the saved
                    // id and name while a store request for its details is sent. It is then marked
                    // with item type "-2", so clicking its tab opens the installed-package pane
                    // instead of the grid.
                    boolean found = false;
                    for (PackageInfo packageInfo : packages) {
                        if (info.getPackageId() != null ? info.getPackageId().equals(packageInfo.getPackageId()) : info.getGroupName().equals(packageInfo.getPackageName())) {
                            orderedGroups.add(packageInfo);
                            found = true;
                            break;
                        }
                    }
                    PackageInfo packageInfo = AnimatedImageLoader.getInstance().getPackageInfo(getActivity(), info.getPackageId());
                    if (!found) {
                        if (packageInfo == null) {
                            //없으면.. 패키지 정보를 받아옴..
                            packageInfo = new PackageInfo();
                            packageInfo.setPackageId(info.getPackageId());
                            packageInfo.setPackageName(info.getGroupName());
                            StoreApiClient.getInstance().getPackageInfo(info.getPackageId(), new PackageInfoCallback(this));
                        }
                        packageInfo.setItemType("-2");
                        orderedGroups.add(packageInfo);
                    }
                }
            }

            // packages now refers to orderedGroups, so inserting the new packages at index 0
            // changes packages as well; the order is then saved in this final form.
            packages = orderedGroups;
            orderedGroups.addAll(0, newPackages);
            saveGroupList();
        }

        //첫 탭이 최근 사용 탭이 아니면 최근 사용 탭을 추가한다.
        if (packages.size() == 0 || packages.get(0) == null || packages.get(0).getPackageName() == null || !packages.get(0).getPackageName().equals("emoticon_recent")) {
            List<PackageItemInfo> list = AnimatedImageLoader.getRecentIcons(getActivity());
            //다운로드된 패키지에 없는 아이템은 최근 사용 목록에서 삭제한다.
            List<String> removeList = new ArrayList<>();
            // Recent items without a package id are kept. Items whose type is not "100", "101" or
            // "102" must belong to a downloaded package; otherwise their package id is collected
            // so the loader can drop them.
            for (PackageItemInfo info : list) {
                if (info.getPackageId() == null) continue;
                if (!info.getItemType().equals("102") && !info.getItemType().equals("100") && !info.getItemType().equals("101")) {
                    boolean found = false;
                    for (PackageInfo packageInfo : downloadedPackages != null ? downloadedPackages : new ArrayList<PackageInfo>()) {
                        if (info.getPackageId().equals(packageInfo.getPackageId())) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) removeList.add(info.getPackageId());
                }
            }

            boolean removeItems = false;
            for (String removePackage : removeList) {
                AnimatedImageLoader.removeRecentIcons(getActivity(), removePackage);
                removeItems = true;
            }
            // The recent list is read again only when something was removed.
            if (removeItems) {
                list = AnimatedImageLoader.getRecentIcons(getActivity());
            }

            // The recent tab has item type "101", no package id and the recent items as its list.
            PackageInfo recentPackage = new PackageInfo();
            recentPackage.setItemType("101");
            recentPackage.setPackageName("emoticon_recent");
            recentPackage.setItemList(list);
            packages.add(0, recentPackage);
        }

        //추천, 설정 탭을 빼고 설정 탭을 마지막에 넣는다.
        List<PackageInfo> styleItemList = new ArrayList<>();
        for (PackageInfo info : packages) {
            if ("emoticon_recommended".equals(info.getPackageName()) || "emoticon_setting".equals(info.getPackageName())) {
                styleItemList.add(info);
            }
        }

        for (PackageInfo info : styleItemList) {
            packages.remove(info);
        }

        PackageInfo setItem = new PackageInfo();
        setItem.setItemType("101");
        setItem.setPackageName("emoticon_setting");
        setItem.setItemList(null);
        packages.add(setItem);

        if (Boolean.TRUE.equals(app.MainActivity.debugMode)) {
        }
    }

    /**
     * Creates one PackageIconView per package and highlights each whose id equals packageId, or
     * only the first when packageId is null. Each view's tag holds its PackageInfo, which the
     * click handler reads back.
     */
    private void updateTabs(String packageId) {
        tabContainer.removeAllViews();
        if (tabViews != null) {
            tabViews.clear();
        } else {
            tabViews = new ArrayList<>();
        }

        for (int i=0; i<packages.size(); i++) {
            PackageInfo info = packages.get(i);
            final PackageIconView child = new PackageIconView(getActivity());
            child.setTag(info);
            if (packageId != null && packageId.equals(info.getPackageId())) {
                child.setLayout(info, true);
            }
            else if (packageId == null && i==0) {
                child.setLayout(info, true);
            }
            else {
                child.setLayout(info, false);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            tabContainer.addView(child, params);
            tabViews.add(child);

            final EmoticonFragment fragment = this;
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rapid repeated taps are dropped.
                    if (!AppUtils.debounce()) return;
                    if ("emoticon_setting".equals(info.getPackageName())) {
                        //이모티콘 설정 페이지 연다.
                        Intent intent = new Intent(fragment.getActivity(), EmoticonSettingActivity.class);
                        // Request code 4009 is what onActivityResult checks to apply the settings
                        // changes.
                        fragment.startActivityForResult(intent, 4009);
                        return;
                    } else {
                        recommendContainer.setVisibility(View.GONE);
                        downloadContainer.setVisibility(View.GONE);
                        if (recyclerView.getVisibility() != View.VISIBLE) {
                            recyclerView.setVisibility(View.VISIBLE);
                        }

                        // Unhighlights every tab whose tag holds a PackageInfo, then highlights
                        // the tapped one.
                        if (tabViews != null) {
                            for (PackageIconView tab : tabViews) {
                                tab.setTag(R.string.app_name, null);
                                if (tab.getTag() != null && tab.getTag() instanceof PackageInfo) {
                                    PackageInfo info = (PackageInfo) tab.getTag();
                                    if (info != null) {
                                        tab.setLayout(info, false);
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }

                        ((PackageIconView) v).setLayout(info, true);

                        // Pane switching happens only while the grid has an adapter; before the
                        // first showPackage a tap only changes the highlighting.
                        if (recyclerView.getAdapter() != null) {
                            selectedPackage = info;
                            if ("emoticon_recommended".equals(info.getPackageName())) {
                                // Acts only when the recommended pane is hidden. It fetches on
                                // first use and otherwise rebuilds the view only if the container
                                // has been emptied.
                                if (recommendContainer.getVisibility() != View.VISIBLE) {
                                    recommendContainer.setVisibility(View.VISIBLE);
                                    downloadContainer.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.INVISIBLE);
                                    emptyText.setVisibility(View.GONE);
                                    if (recommendInfo == null) {
                                        loadRecommendEmoticons();
                                    } else if (recommendContainer.getChildCount() == 0) {
                                        showRecommendView();
                                    }
                                }
                            } else if ("-1".equals(info.getItemType()) || "-2".equals(info.getItemType())) {
                                downloadContainer.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.INVISIBLE);
                                emptyText.setVisibility(View.GONE);

                                //다운로드가 안된 패키지..
                                if ("-1".equals(info.getItemType())) {
                                    String packageId = info.getPackageId();
                                    // Old views in the container are cleared before the new pane
                                    // is added through the activity's fragment manager; nothing is
                                    // added when the loader has no available info for the id.
                                    downloadContainer.removeAllViews();
                                    AvailablePackageInfo availableInfo = AnimatedImageLoader.getInstance().getAvailablePackage(packageId);
                                    if (availableInfo != null) {
                                        PackageInfoFragment downloadFrag = new PackageInfoFragment();
                                        downloadFrag.availablePackageInfo = availableInfo;
                                        downloadFrag.onRemoveClickListener = new DownloadClickListener(fragment, packageId);
                                        downloadFrag.onItemClickListener = new PackageStoreListener(fragment, packageId);
                                        if (getActivity() != null) {
                                            FragmentManager fm = getActivity().getSupportFragmentManager();
                                            FragmentTransaction fragTransaction = fm.beginTransaction();
                                            fragTransaction.add(R.id.emoticon_download_container, downloadFrag, null);
                                            fragTransaction.commit();
                                        }
                                        // Artist accounts get the download dialog straight away.
                                        if (UserInfoManager.inst().getMyUserInfo().isArtist()) {
                                            //아티스트면 바로 다운로드한다.
                                            showDownloadDialog(packageId);
                                        }
                                    }
                                }
                                else if ("-2".equals(info.getItemType())) {
                                    String packageId = info.getPackageId();
                                    if (!isDestroyed && getActivity() != null) {
                                        downloadContainer.removeAllViews();
                                        // The pane is built only when the loader has info for this
                                        // id; otherwise the container is left empty.
                                        PackageInfo packageInfo = AnimatedImageLoader.getInstance().getPackageInfo(getActivity(), packageId);
                                        if (packageInfo != null) {
                                            PackageInfoFragment installedFrag = new PackageInfoFragment();
                                            installedFrag.packageInfo = packageInfo;
                                            installedFrag.onItemClickListener = new PackageOpenListener(fragment, packageId);
                                            installedFrag.onActionClickListener = new DeletePackageListener(fragment, packageId);
                                            FragmentManager fm = getActivity().getSupportFragmentManager();
                                            FragmentTransaction fragTransaction = fm.beginTransaction();
                                            fragTransaction.add(R.id.emoticon_download_container, installedFrag, null);
                                            fragTransaction.commit();
                                        }
                                    }
                                }
                            } else {
                                // The recent tab's items are read again on each tap so newly used
                                // icons appear.
                                if ("emoticon_recent".equals(info.getPackageName())) {
                                    info.setItemList(AnimatedImageLoader.getRecentIcons(getActivity()));
                                }
                                showPackage(info);
                                // Only the recent tab shows the empty text; other packages with no
                                // items just show an empty grid.
                                if ("emoticon_recent".equals(info.getPackageName()) && (info.getItemList() == null || info.getItemList().size() == 0)) {
                                    emptyText.setText(getActivity().getString(R.string.t_emoticon_empty_recent));
                                    emptyText.setVisibility(View.VISIBLE);
                                } else {
                                    emptyText.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Opens the web view in mode 10 for one package id; PackageOpenListener and
     * PackageStoreListener both call this.
     */
    public final void openPackageDetail(String packageId) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("dontalk_webview_mode", 10);
        intent.putExtra("packageID", packageId);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the settings activity's result is handled. Result 1 rebuilds the tabs from the
        // current list. Result 2 removes the ids listed in the "deleted" extra; a missing extra or
        // an empty list does nothing.
        if (requestCode != 4009) return;
        //패키지 변경사항을 적용한다.
        if (resultCode == 1) {
            refreshTabs(null);
        } else if (resultCode == 2) {
            if (data == null) return;
            ArrayList<String> deletedList = data.getStringArrayListExtra("deleted");
            if (deletedList != null && deletedList.size() > 0) {
                removePackages(deletedList);
                refreshTabs(null);
            }
        }
    }

    /**
     * Looks up an item's drawable in the current adapter's cache. Types "100" and "0" use the
     * trimmed name wrapped in slashes as the key in pathIndexMap; type "101" uses the bare name in
     * nameIndexMap. For example, a type "0" item named " smile " becomes "/smile/", and if that
     * maps to 7, cached drawable 7 is returned. A null info, another type, a missing key or no
     * adapter gives null.
     */
    public final Drawable getDrawableFor(PackageItemInfo info) {
        if (info != null) {
            int index = -1;
            if ("100".equals(info.getItemType()) || "0".equals(info.getItemType())) {
                String path = String.format("/%s/", info.getItemName().trim());
                if (pathIndexMap != null && pathIndexMap.containsKey(path)) index = pathIndexMap.get(path);
            } else if ("101".equals(info.getItemType())) {
                if (nameIndexMap != null && nameIndexMap.containsKey(info.getItemName())) index = nameIndexMap.get(info.getItemName());
            }

            if (index != -1 && recyclerView != null && recyclerView.getAdapter() != null) {
                return ((PackageItemAdapter)recyclerView.getAdapter()).getCachedDrawable(index);
            }
        }
        return null;
    }

    /**
     * Callbacks for item selection and item actions in the grid. Each adapter receives the value
     * itemListener has when showPackage creates it, so set this before tabs are shown.
     */
    public interface PackageItemListener {
        void onItemSelected(PackageItemInfo info);
        void onItemSelected(String path, int index);
        void onItemAction(PackageItemInfo info);
    }

    /**
     * Without a network connection it shows the retry pane. Otherwise it replaces the container's
     * content with a loading overlay and requests the list, and RecommendCallback receives the
     * reply.
     */
    final void loadRecommendEmoticons() {
        if (!AppUtils.isNetworkConnected(getActivity())) {
            showNetworkError();
        } else {
            recommendContainer.removeAllViews();
            LoadingOverlayView loadingView = new LoadingOverlayView(getActivity());
            recommendContainer.addView(loadingView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            StoreApiClient.getInstance().getEmoticonList(new RecommendCallback(this));
        }
    }

    /**
     * Shows an error pane whose retry button calls loadRecommendEmoticons again, so while still
     * offline the same pane comes back.
     */
    final void showNetworkError() {
        recommendContainer.removeAllViews();
        final ErrorFragment errorFrag = new ErrorFragment();
        errorFrag.retryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtils.debounce()) {
                    return;
                }
                loadRecommendEmoticons();
            }
        };
        // Uses the manager this fragment is attached to, while the download panes use the
        // activity's manager.
        if (getFragmentManager() != null) {
            FragmentManager fm = getFragmentManager();
            FragmentTransaction fragTransaction = fm.beginTransaction();
            fragTransaction.add(R.id.emoticon_recommended_container, errorFrag, null);
            fragTransaction.commit();
        }
    }

    /**
     * Each call builds a new adapter for the package and hands it both index maps and the current
     * itemListener.
     */
    public final void showPackage(PackageInfo info) {
        PackageItemAdapter adapter = new PackageItemAdapter(getActivity(), info, itemListener);
        adapter.resourcesByName = this.pathIndexMap;
        adapter.iconResourcesByType = this.nameIndexMap;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Opens the download dialog for one package. onReady dismisses it and, if the fragment is
     * still attached, shows the download error message. onSuccess reloads all packages while
     * keeping the selected tab, and onError does nothing.
     */
    final void showDownloadDialog(String packageId) {
        ChatRoomFragment.DownloadCallback downloadCallback = new ChatRoomFragment.DownloadCallback() {
            @Override
            public void onReady(ChatRoomFragment dialog) {
                //실패를 띄운다.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (getActivity() != null) {
                    MessageDialog messageDialog = new MessageDialog(getActivity());
                    messageDialog.setMessage(getActivity().getString(R.string.message_downloading_error), null, null);
                    messageDialog.show();
                }
            }

            @Override
            public void onSuccess(String packageId) {
                reloadPackages();
            }

            @Override
            public void onError(String packageId) {
            }
        };

        ChatRoomFragment dialog = new ChatRoomFragment(packageId, downloadCallback);
        // Artist accounts set checkBeforeDownload on the dialog before it is shown.
        if (UserInfoManager.inst().getMyUserInfo().isArtist()) {
            dialog.checkBeforeDownload = true;
        }
        if (getActivity() != null) {
            dialog.show(getActivity().getSupportFragmentManager(), "downloader");
        }
    }

    /**
     * For each id, removes the first matching entry from downloadedPackages and from packages;
     * null or empty input does nothing. It then drops the leading recent tab so that sortPackages
     * rebuilds it with stale recent items pruned, and refreshes with the first tab selected.
     */
    public final void removePackages(ArrayList<String> packageIds) {
        if (packageIds != null && packageIds.size() > 0) {
            for (String packageId : packageIds) {
                //다운 리스트 삭제
                for (PackageInfo info : downloadedPackages != null ? downloadedPackages : new ArrayList<PackageInfo>()) {
                    // Removing inside the loop is followed straight away by break, so iteration
                    // does not continue over the changed list.
                    if (packageId.equals(info.getPackageId())) {
                        downloadedPackages.remove(info);
                        break;
                    }
                }

                //패키지 리스트 삭제
                for (PackageInfo info : packages) {
                    if (packageId.equals(info.getPackageId())) {
                        packages.remove(info);
                        break;
                    }
                }
            }

            //최근 아이템 삭제
            if (packages.size() > 0 && packages.get(0).getPackageName().equals("emoticon_recent")) {
                packages.remove(0);
            }

            refreshTabs(null);
        }
    }

    /**
     * Reads downloaded packages from the loader again and rebuilds packages from the three
     * sources, keeping the previously selected id so refreshTabs reselects that tab. Default and
     * sticker lists are reused from onCreateView, which must already have run because packages is
     * created there.
     */
    public final void reloadPackages() {
        String packageId = null;
        if (selectedPackage != null) {
            packageId = selectedPackage.getPackageId();
        }
        downloadedPackages = AnimatedImageLoader.getInstance().getCachedPackages();
        packages.clear();
        if (downloadedPackages != null) {
            packages.addAll(downloadedPackages);
        }
        if (defaultPackages != null) {
            packages.addAll(defaultPackages);
        }
        if (customPackages != null) {
            packages.addAll(customPackages);
        }
        refreshTabs(packageId);
    }

    /**
     * Renders recommendInfo, which must already be set. The container is filled with one item view
     * per emoticon, each opening its detail page, followed by a more link, a title and a
     * description.
     */
    final void showRecommendView() {
        if (getActivity() == null) return;
        recommendContainer.removeAllViews();

        View recommendView = getActivity().getLayoutInflater().inflate(R.layout.recommend_emoticon_view, null);
        recommendContainer.addView(recommendView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        LinearLayout contentView = (LinearLayout) recommendView.findViewById(R.id.recommend_content_view);
        if (recommendInfo.getEmoticonList() != null) {
            for (final RecommendEmoticonItemInfo emoticon : recommendInfo.getEmoticonList()) {
                RecommendEmoticonItemView emoticonView = new RecommendEmoticonItemView(getActivity());
                emoticonView.setRecommendEmoticonInfo(emoticon);
                contentView.addView(emoticonView);
                emoticonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("dontalk_webview_mode", 10);
                        intent.putExtra("packageID", emoticon.getEmoticonID());
                        startActivity(intent);
                    }
                });
            }
        }

        View moreContainer = recommendView.findViewById(R.id.recommend_more_view);
        // With a more URL, the link opens it in whatever app handles that URI; without one, it
        // opens the web view in mode 1.
        moreContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //더보기 링크가 있으면 링크를 연다.
                if (recommendInfo != null && recommendInfo.getMoreURL() != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(recommendInfo.getMoreURL()));
                    // startActivity throws when no app can handle the URI; that case shows a
                    // toast.
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        if (getActivity() != null) {
                            AppUtils.showToast(getActivity(), getString(R.string.feed_please_install_app_message), Toast.LENGTH_SHORT);
                        }
                    }
                } else {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("dontalk_webview_mode", 1);
                    startActivity(intent);
                }
            }
        });

        TextView titleTextView = (TextView) recommendView.findViewById(R.id.recommend_content_title);
        titleTextView.setText(recommendInfo.getTitleName());

        TextView descTextView = (TextView) recommendView.findViewById(R.id.recommend_content_desc);
        descTextView.setText(recommendInfo.getTitleDescription());
    }

    /**
     * Serialises packages as a JSON list of groups into preferences under "groupNameSortList" and
     * returns that list, or null when detached. Item types map to group types: "1" to 3, "0" to 1,
     * "2" to 5, "100" to 0, "101" to 2, "102" to 4, "-1" to -1 and "-2" to -2. Any other type
     * keeps GroupInfo's default.
     */
    final List<GroupInfo> saveGroupList() {
        if (getActivity() == null) return null;
        SharedPreferences preferences = getActivity().getSharedPreferences("bubblesports",Context.MODE_PRIVATE);
        //패키지에서 그룹 리스트를 만든다.
        List<GroupInfo> groupList = new ArrayList<>();
        Set<String> packageIdSet = new HashSet<>();
        for (PackageInfo info : packages) {
            // Entries are deduplicated by package id, null included, so among entries without an
            // id, such as the recent and settings tabs, only the first is saved.
            if (!packageIdSet.contains(info.getPackageId())) {
                GroupInfo groupItem = new GroupInfo();
                groupItem.setGroupName(info.getPackageName());
                groupItem.setPackageId(info.getPackageId());
                if ("1".equals(info.getItemType())) {
                    groupItem.setGroupType(3);
                } else if ("0".equals(info.getItemType())) {
                    groupItem.setGroupType(1);
                } else if ("2".equals(info.getItemType())) {
                    groupItem.setGroupType(5);
                } else if ("100".equals(info.getItemType())) {
                    groupItem.setGroupType(0);
                } else if ("101".equals(info.getItemType())) {
                    groupItem.setGroupType(2);
                } else if ("102".equals(info.getItemType())) {
                    groupItem.setGroupType(4);
                } else if ("-1".equals(info.getItemType())) {
                    groupItem.setGroupType(-1);
                } else if ("-2".equals(info.getItemType())) {
                    groupItem.setGroupType(-2);
                }
                groupList.add(groupItem);
                packageIdSet.add(groupItem.getPackageId());
            }
        }
        String groupStr = gson.toJson(groupList);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("groupNameSortList", groupStr);
        // apply writes asynchronously; the returned list lets sortPackages use the result straight
        // away.
        editor.apply();
        return groupList;
    }
}
