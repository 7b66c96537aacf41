package o;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.domains.TordaNexVoucherInfo;

import java.util.List;

/**
 * A voucher list load's answer as o.VoucherListFragment reads it (the class stands nowhere in the
 * first commit): the vouchers, and whether they come through the SKT carrier, whose error codes
 * the screen reads apart. Written from that caller.
 */
public final class VoucherListResponse extends BaseResponse {
    private List<TordaNexVoucherInfo> starTalkInfoList;
    private boolean skt;

    public List<TordaNexVoucherInfo> getStarTalkInfoList() {
        return starTalkInfoList;
    }

    public boolean isSKT() {
        return skt;
    }
}
