package o;

import androidx.lifecycle.MutableLiveData;

/**
 * The voucher list's data (o.VoucherListFragment; the class stands nowhere in the first commit):
 * the loaded list, or the error of a load (VoucherListViewModel$2), and the purchase type and
 * payload that the voucher dialog's confirm hands to the host (o.VoucherListFragment$1). Written
 * from those callers.
 */
public final class VoucherListViewModel {
    public final MutableLiveData<VoucherListResponse> voucherListData = new MutableLiveData<>();
    public final MutableLiveData<VoucherListResponse> errorData = new MutableLiveData<>();
    public int purchaseType;
    public String payload;
}
