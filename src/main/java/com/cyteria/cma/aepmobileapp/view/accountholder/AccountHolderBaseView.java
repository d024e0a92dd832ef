/*
 * Base for views that show an account holder's name and street, plus a third line, for one
 * premise. A subclass constructor must call inflateLayout, which inflates the layout into this
 * view, sets the avatar from the first styled attribute, and finds and truncates the three text
 * views. bindAccount and bindService then fill these views through an
 * AccountHolderPremiseViewModel built from an Account or a ServiceContext. Binding before
 * inflateLayout would use null text views.
 */
package com.cyteria.cma.aepmobileapp.view.accountholder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.Styleables;
import com.cyteria.cma.aepmobileapp.myaccount.AccountHolderPremiseViewModel;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

/**
 * This control displays a consistent view of an account
 * holder for a premise.
 */
public abstract class AccountHolderBaseView extends RelativeLayout {
    /**
     * Shared by all instances; each constructor takes its inflater from it once.
     */
    static LayoutInflaterFactory factory = new LayoutInflaterFactory();
    private final LayoutInflater inflater;

    TextView accountHolderNameTextView;
    TextView premiseStreetTextView;
    TextView accountNumberWithCheckDigitTextView;

    public AccountHolderBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = factory.getLayoutInflater(context);
    }

    private void applyTruncation(@NonNull TextView textView) {
        // for truncating long strings
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // A single line ending in an ellipsis keeps a long name or street on one line instead of
        // wrapping.
        textView.setMaxLines(1);
    }

    private void bindAccountData(@NonNull AccountHolderPremiseViewModel vm) {
        accountHolderNameTextView.setText(vm.getCustomerDisplayName());
        premiseStreetTextView.setText(vm.getStreetAddress());
        accountNumberWithCheckDigitTextView.setText(vm.getPrimaryCustomerName());
    }

    public void bindAccount(Account account) {
        bindAccountData(new AccountHolderPremiseViewModel(account));
    }

    public void bindService(ServiceContext serviceContext) {
        bindAccountData(new AccountHolderPremiseViewModel(serviceContext));
    }

    public void inflateLayout(int layoutToInflate, @NonNull Context context, AttributeSet attrs) {
        // With attachToRoot true, the layout's root becomes a child of this view and the call
        // returns this view itself, so the lookups below search the inflated children.
        View view = this.inflater.inflate(layoutToInflate, this, true);

        TypedArray attributes = context.obtainStyledAttributes(attrs, Styleables.AccountHolderView);

        Drawable accountImageDrawable = attributes.getDrawable(0);

        ImageView avatarImageView = view.findViewById(R.id.account_holder_avatar_image_view);
        avatarImageView.setImageDrawable(accountImageDrawable);

        // Recycling returns the TypedArray to its pool once the drawable has been read, so it must
        // not be used after this.
        attributes.recycle();

        accountHolderNameTextView = view.findViewById(R.id.account_holder_name_text_view);
        premiseStreetTextView = view.findViewById(R.id.premise_street_text_view);
        accountNumberWithCheckDigitTextView = view.findViewById(R.id.account_number_with_check_digit_text_view);

        applyTruncation(accountHolderNameTextView);
        applyTruncation(premiseStreetTextView);
        applyTruncation(accountNumberWithCheckDigitTextView);
    }
}
