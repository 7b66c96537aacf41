package o;

import com.google.gson.reflect.TypeToken;
import com.soldeno.lysn.domains.PackageItemInfo;

import java.util.List;

/**
 * Keeps the List<PackageItemInfo> type argument for Gson (o/PackageInfoAdapter's itemList), as
 * o.LongListTypeToken does for List<Long>.
 */
public final class PackageItemListType extends TypeToken<List<PackageItemInfo>> {
}
