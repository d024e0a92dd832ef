/*
 * Feeds a list of payment accounts to an Android list widget, one BankAccountView row per account.
 * getView reuses a recycled row when it is given one. It then rebinds the display text,
 * background, chevron and optional account name, so every row's state is reset for its current
 * position. The selected index and the chevron flag are fixed at construction.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.picker;

import app.payment.CMAPaymentAccount;
import app.payment.PaymentAccountList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;

public class BankAccountAdapter extends BaseAdapter {

    /**
     * Null means no row is highlighted; otherwise the row at this position gets the selected
     * background.
     */
    private final Integer selectedIndex;
    private final Context context;
    private final PaymentAccountList paymentAccounts;
    private final boolean shouldShowChevron;
    private ImageView chevron;
    BankAccountView.BankAccountViewFactory bankAccountViewFactory = new BankAccountView.BankAccountViewFactory();
    ResourceResolver contextCompatWrapper = new ResourceResolver();

    public BankAccountAdapter(Context context, PaymentAccountList paymentAccounts, Integer selectedIndex, boolean shouldShowChevron) {
        this.selectedIndex = selectedIndex;
        this.context = context;
        this.paymentAccounts = paymentAccounts;
        this.shouldShowChevron = shouldShowChevron;
    }

    @Override
    public CMAPaymentAccount getItem(int i) {
        return paymentAccounts.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id matches an account only while the list order is
        // unchanged.
        return i;
    }

    @Override
    public int getCount() {
        return paymentAccounts.size();
    }

    private void highlightSelected(int position, View view) {
        // The null check must come first, because comparing a null Integer with an int unboxes it
        // and throws NullPointerException.
        if (selectedIndex != null && selectedIndex == position) {
            view.setBackgroundColor(contextCompatWrapper.getColor(context, R.color.colorSelectedBackground));
        } else {
            // The white branch is needed because a recycled row may still carry the selected
            // color.
            view.setBackgroundColor(contextCompatWrapper.getColor(context, android.R.color.white));
        }
    }

    private void bindAccountName(int position, @NonNull View view) {
        TextView bankAccountName = view.findViewById(R.id.bank_account_name);
        String bankName = paymentAccounts.get(position).getDescription();
        // A null or empty description hides the name view (GONE, so it takes no space), which also
        // clears a name left on a recycled row.
        if (bankName != null && !bankName.isEmpty()) {
            bankAccountName.setText(bankName);
            bankAccountName.setVisibility(View.VISIBLE);
        } else {
            bankAccountName.setVisibility(View.GONE);
        }
    }

    private void bindChevron(@NonNull View view) {
        chevron = view.findViewById(R.id.bank_account_row_image);
        chevron.setVisibility(shouldShowChevron ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public View getView(int position, View row, ViewGroup viewGroup) {
        // Android passes null when there is no row to recycle, and only then is a new row built.
        if (row == null) {
            row = bankAccountViewFactory.create( context, null);
        }

        final TextView bankAccountDisplayName = row.findViewById(R.id.bank_account_display_name);
        final CMAPaymentAccount bankAccount = paymentAccounts.get(position);
        final String bankAccountDisplay = bankAccount.getDisplay();

        bankAccountDisplayName.setText(bankAccountDisplay);

        highlightSelected(position, row);

        bindChevron(row);

        bindAccountName(position, row);

        return row;

    }
}
