/*
 * Binds the layout_ida_user_awards_info layout, resolving fourteen children, among them one
 * EditText, three LinearLayout containers and ten TextViews, under a LinearLayout root. The
 * inflate overloads build the tree and optionally add it to a parent, then pass it to bind. bind
 * searches each id in declaration order and builds the binding only when all are found. The
 * references are final, so a binding always reflects the tree it was bound to, and re-inflating
 * requires a new binding.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutIdaUserAwardsInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only editable field in this binding; it is found under R.id.et_invoice_number and typed
     * EditText.
     */
    @NonNull
    public final EditText etInvoiceNumber;

    @NonNull
    public final LinearLayout llChooseInvoice;

    @NonNull
    public final LinearLayout llInvoice;

    @NonNull
    public final LinearLayout llInvoiceNumber;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvAwardMoney;

    @NonNull
    public final TextView tvAwardMoney2;

    @NonNull
    public final TextView tvAwardName;

    @NonNull
    public final TextView tvAwardName2;

    @NonNull
    public final TextView tvEditorAwards;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvInvoiceType;

    @NonNull
    public final TextView tvTotal;

    /**
     * Private, so bind's full lookup is the only way to obtain an instance; every argument is
     * stored unchanged.
     */
    private LayoutIdaUserAwardsInfoBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etInvoiceNumber, @NonNull LinearLayout llChooseInvoice,
            @NonNull LinearLayout llInvoice, @NonNull LinearLayout llInvoiceNumber,
            @NonNull TextView tv, @NonNull TextView tv3, @NonNull TextView tvAwardMoney,
            @NonNull TextView tvAwardMoney2, @NonNull TextView tvAwardName,
            @NonNull TextView tvAwardName2, @NonNull TextView tvEditorAwards,
            @NonNull TextView tvHint, @NonNull TextView tvInvoiceType,
            @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.etInvoiceNumber = etInvoiceNumber;
        this.llChooseInvoice = llChooseInvoice;
        this.llInvoice = llInvoice;
        this.llInvoiceNumber = llInvoiceNumber;
        this.tv = tv;
        this.tv3 = tv3;
        this.tvAwardMoney = tvAwardMoney;
        this.tvAwardMoney2 = tvAwardMoney2;
        this.tvAwardName = tvAwardName;
        this.tvAwardName2 = tvAwardName2;
        this.tvEditorAwards = tvEditorAwards;
        this.tvHint = tvHint;
        this.tvInvoiceType = tvInvoiceType;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root view that was passed to bind, cast to LinearLayout.
        return rootView;
    }

    @NonNull
    public static LayoutIdaUserAwardsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIdaUserAwardsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for LayoutParams; attachment happens below when requested, and
        // a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.layout_ida_user_awards_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Whatever path built the tree, bind performs the same fourteen checks.
        return bind(root);
    }

    @NonNull
    public static LayoutIdaUserAwardsInfoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // A labeled block lets any failed lookup jump straight past the constructor call to the
        // error path. id records the resource last searched, which is the missing one. Example: if
        // the first five ids resolve but tv3 does not, id equals R.id.tv3, and tv_award_money
        // through tv_total are not searched.
        missingId: {
            id = R.id.et_invoice_number;
            EditText etInvoiceNumber = rootView.findViewById(id);
            if (etInvoiceNumber == null) {
                break missingId;
            }

            id = R.id.ll_choose_invoice;
            LinearLayout llChooseInvoice = rootView.findViewById(id);
            if (llChooseInvoice == null) {
                break missingId;
            }

            id = R.id.ll_invoice;
            LinearLayout llInvoice = rootView.findViewById(id);
            if (llInvoice == null) {
                break missingId;
            }

            id = R.id.ll_invoice_number;
            LinearLayout llInvoiceNumber = rootView.findViewById(id);
            if (llInvoiceNumber == null) {
                break missingId;
            }

            // The id here is R.id.tv, distinct from R.id.tv3 searched next; both must exist.
            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_award_money;
            TextView tvAwardMoney = rootView.findViewById(id);
            if (tvAwardMoney == null) {
                break missingId;
            }

            id = R.id.tv_award_money2;
            TextView tvAwardMoney2 = rootView.findViewById(id);
            if (tvAwardMoney2 == null) {
                break missingId;
            }

            id = R.id.tv_award_name;
            TextView tvAwardName = rootView.findViewById(id);
            if (tvAwardName == null) {
                break missingId;
            }

            id = R.id.tv_award_name2;
            TextView tvAwardName2 = rootView.findViewById(id);
            if (tvAwardName2 == null) {
                break missingId;
            }

            id = R.id.tv_editor_awards;
            TextView tvEditorAwards = rootView.findViewById(id);
            if (tvEditorAwards == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_invoice_type;
            TextView tvInvoiceType = rootView.findViewById(id);
            if (tvInvoiceType == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            // The cast happens only after all fourteen lookups succeeded, so a root that is not a
            // LinearLayout throws ClassCastException, not the missing-view exception.
            return new LayoutIdaUserAwardsInfoBinding((LinearLayout) rootView, etInvoiceNumber,
                    llChooseInvoice, llInvoice, llInvoiceNumber, tv, tv3, tvAwardMoney,
                    tvAwardMoney2, tvAwardName, tvAwardName2, tvEditorAwards, tvHint, tvInvoiceType,
                    tvTotal);
        }
        // Turns the int id into its full resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
