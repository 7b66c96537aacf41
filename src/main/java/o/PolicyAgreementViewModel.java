/*
 * Holds the state of a policy agreement list as LiveData for a screen to observe. items holds one
 * PolicyItem per row, and updateItems sets policies to every row's policy when selecting or to an
 * empty list when clearing. allRequiredChecked and allChecked are derived from these two lists, so
 * they must be recomputed after either list changes. selectItem publishes a row whose policy
 * offers details, and getMsgTypes turns the policies into strings.
 */
package o;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.soldeno.lysn.authentication.policy.data.Policy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class PolicyAgreementViewModel extends BaseViewModel {

    public final MutableLiveData<List<PolicyItem>> items = new MutableLiveData<>();
    /**
     * Read-only alias of items.
     */
    final LiveData<List<PolicyItem>> itemsLive;
    public final MutableLiveData<List<Policy>> policies;
    public final MutableLiveData<Boolean> allRequiredChecked;
    public final MutableLiveData<Boolean> allChecked;
    private final MutableLiveData<PolicyItem> selectedItem;
    public final LiveData<PolicyItem> selectedItemLive;
    public final MutableLiveData<PolicyItem> currentItem;
    public final LiveData<PolicyItem> currentItemLive;
    /**
     * The count that updateAllRequiredChecked compares against; it defaults to 0.
     */
    public int requiredCount;
    /** True once a load has delivered the rows (o.ErrorObserver sets it from the load's outcome). */
    public final MutableLiveData<Boolean> isLoaded = new MutableLiveData<>(Boolean.FALSE);
    /** Set to true by the list's confirm button; results is the same object for observers. */
    public final MutableLiveData<Boolean> isSubmitted = new MutableLiveData<>(Boolean.FALSE);
    public final LiveData<Boolean> results = isSubmitted;

    /**
     * Counts the required entries in policies and compares that count with requiredCount. With
     * requiredCount 2 and policies holding two required entries and one optional entry, the flag
     * becomes true. A null list counts as 0, so the flag is then true only when requiredCount is
     * 0.
     */
    public final void updateAllRequiredChecked() {
        List<Policy> policyList = this.policies.getValue();
        int checkedRequired;
        if (policyList == null) {
            checkedRequired = 0;
        } else {
            List<Policy> requiredPolicies = new ArrayList<>();
            for (Policy policy : policyList) {
                if (policy.isRequired()) {
                    requiredPolicies.add(policy);
                }
            }
            checkedRequired = requiredPolicies.size();
        }

        this.allRequiredChecked.setValue(checkedRequired == this.requiredCount);
    }

    /**
     * True only when items is non-empty and policies has exactly as many entries. For example, 3
     * items and 3 policies give true, 3 items and 2 policies give false, and no items give false.
     */
    public final void updateAllChecked() {
        List<PolicyItem> itemList = this.items.getValue();
        boolean checked = false;
        int itemCount;
        if (itemList == null) {
            itemCount = 0;
        } else {
            itemCount = itemList.size();
        }

        if (itemCount > 0) {
            List<Policy> policyList = this.policies.getValue();
            if (policyList != null && itemCount == policyList.size()) {
                checked = true;
            }
        }

        this.allChecked.setValue(checked);
    }

    /**
     * Never returns null; a null policies list yields an empty list. Each entry is String.valueOf
     * of one policy's message type, kept in list order.
     */
    public final ArrayList<String> getMsgTypes() {
        List<Policy> policyList = this.policies.getValue();
        ArrayList<String> msgTypes;
        if (policyList == null) {
            msgTypes = null;
        } else {
            Collection<String> collected = new ArrayList<>(policyList.size());
            for (Policy policy : policyList) {
                collected.add(String.valueOf(policy.getMsgType()));
            }
            msgTypes = new ArrayList<>(collected);
        }

        return msgTypes == null ? new ArrayList<>() : msgTypes;
    }

    /**
     * Rows whose detail flag is false or null are ignored. postValue hands the value to the main
     * thread, so observers may see it after this call returns.
     */
    public final void selectItem(PolicyItem item) {
        if (Objects.equals(item.policy.getDetailFlag(), Boolean.TRUE)) {
            this.selectedItem.postValue(item);
        }
    }

    /**
     * Toggles all rows together. When allChecked is true, every row is rebuilt unselected and
     * policies becomes empty. When it is false or unset, every row is rebuilt selected and
     * policies gets every row's policy. With three rows and allChecked false, policies gets three
     * entries and updateAllChecked then sets allChecked true. Nothing happens while items is null.
     */
    public final void updateItems() {
        List<PolicyItem> list = this.items.getValue();
        if (list != null) {
            Boolean allCheckedValue = this.allChecked.getValue();
            boolean flagSelect = true;
            if (allCheckedValue != null) {
                flagSelect = !allCheckedValue;
            }

            List<Policy> sortedPolicyList = new ArrayList<>();
            List<PolicyItem> newList = new ArrayList<>();
            for (PolicyItem item : list) {
                Policy policy = item.policy;
                PolicyItem newItem = new PolicyItem(policy, flagSelect);
                if (flagSelect) {
                    sortedPolicyList.add(newItem.policy);
                }

                newList.add(newItem);
            }

            // Both lists are set before the flags are recomputed, because the two update methods
            // read them.
            this.policies.setValue(sortedPolicyList);
            this.items.setValue(newList);
            this.updateAllRequiredChecked();
            this.updateAllChecked();
        }
    }

    public PolicyAgreementViewModel() {
        // Each read-only view shares its mutable object, so setting items, selectedItem or
        // currentItem reaches observers of the matching LiveData.
        this.itemsLive = this.items;
        this.policies = new MutableLiveData<>();
        Boolean initial = Boolean.FALSE;
        this.allRequiredChecked = new MutableLiveData<>(initial);
        this.allChecked = new MutableLiveData<>(initial);
        this.selectedItem = new MutableLiveData<>();
        this.selectedItemLive = this.selectedItem;
        this.currentItem = new MutableLiveData<>();
        this.currentItemLive = this.currentItem;
    }

    /**
     * Applies the same detail-flag test as selectItem, so a null flag gives false.
     */
    public static boolean isItemChecked(PolicyItem item) {
        return Objects.equals(item.policy.getDetailFlag(), Boolean.TRUE);
    }
}
