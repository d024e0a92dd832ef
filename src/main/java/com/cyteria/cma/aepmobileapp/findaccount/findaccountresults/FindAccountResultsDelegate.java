/*
 * Builds and wires the find-account results screen for a host fragment. inflateView injects
 * dependencies and adds one clickable row per found account. bindViews later sets each row's
 * label, the back button and the header, then hands the delegate to the host activity. The
 * accounts are read afresh from the fragment arguments in both passes, so row index i matches
 * account i each time. Subclasses provide the presenter that receives selections, drawer calls and
 * back navigation.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findaccountresults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;
import com.cyteria.cma.aepmobileapp.activity.Dismissable;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import account.CmaFoundAccount;
import account.EntryList;

import java.io.Serializable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class FindAccountResultsDelegate implements Dismissable {

    /**
     * Row labels get ids starting at this value so bindViews can find them again by index. For
     * example, the third account (i = 2) gets id 1002.
     */
    public static final int ACCOUNT_ID_OFFSET = 1000;
    @Inject
    protected EventBus bus;
    FindAccountResultsFragment fragment;

    private void setupBackButton(@NonNull View rootView,
                                 FindAccountResultsFragment hostFragment) {
        rootView.findViewById(R.id.find_account_results_header_back)
                .setOnClickListener(backButton -> goBack(hostFragment, backButton));
    }

    private BaseFlowActivity getHostActivity(@NonNull FindAccountResultsFragment fragment) {
        return (BaseFlowActivity) fragment.getActivity();
    }

    private static void goBack(FindAccountResultsFragment hostFragment, View ignored) {
        hostFragment.getActivity().onBackPressed();
    }

    private void addAccountViews(
            @NonNull View rootView,
            LayoutInflater inflater,
            ViewGroup container,
            FindAccountResultsFragment hostFragment) {

        // Each inflated row is added to this layout in account order, and an empty account list
        // adds no rows.
        ViewGroup accountListLayout = (LinearLayout) rootView.findViewById(R.id.fragment_account_layout);
        CmaFoundAccount[] accounts = getFoundAccounts(hostFragment);
        for (int i = 0; i < accounts.length; i++) {
            View accountView = inflater.inflate(R.layout.account_button, container, false);
            accountView.setOnClickListener(createAccountClickListener(accounts[i]));
            // Renumbering the label is what lets setAccountLabels find it by i + ACCOUNT_ID_OFFSET
            // once the row is attached.
            accountView.findViewById(R.id.account_label).setId(i + ACCOUNT_ID_OFFSET);
            accountListLayout.addView(accountView);
        }
    }

    private AccountClickListener createAccountClickListener(CmaFoundAccount account) {
        return new AccountClickListener(getPresenter(), account);
    }

    private void setAccountLabels(View rootView, FindAccountResultsFragment hostFragment) {
        CmaFoundAccount[] accounts = getFoundAccounts(hostFragment);
        // This relies on addAccountViews having run on the same rootView with the same arguments.
        // A missing id would make findViewById return null.
        for (int i = 0; i < accounts.length; i++)
            ((TextView) rootView.findViewById(i + ACCOUNT_ID_OFFSET)).setText(
                    accounts[i].getMaskedAddress());
    }

    @NonNull
    private CmaFoundAccount[] getFoundAccounts(@NonNull FindAccountResultsFragment hostFragment) {
        // The argument stored under this key is cast to EntryList and copied into an array sized
        // to the list, so an argument of any other type fails with a ClassCastException.
        Serializable serializable = hostFragment
                .getArguments()
                .getSerializable("FRAGMENT_PARAMETER_KEY");
        EntryList list = (EntryList) serializable;
        return (CmaFoundAccount[]) list.toArray(new CmaFoundAccount[list.size()]);
    }

    public View inflateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState,
            FindAccountResultsFragment hostFragment) {

        this.fragment = hostFragment;
        // Fills the injected bus field before the view is built.
        CommonUtils.getAppComponent(hostFragment.getActivity()).inject(this);
        View rootView = inflater.inflate(R.layout.fragment_find_account_results_layout,
                container, false);
        addAccountViews(rootView, inflater, container, hostFragment);
        return rootView;
    }

    public void closeDrawer(FindAccountResultsFragment hostFragment) {
        getPresenter().close();
    }

    public void openDrawer(FindAccountResultsFragment hostFragment) {
        getPresenter().open();
    }

    public abstract FindAccountResultsPresenter getPresenter();

    public void bindViews(View rootView,
                          Bundle savedInstanceState,
                          FindAccountResultsFragment hostFragment) {
        setupBackButton(rootView, hostFragment);
        setAccountLabels(rootView, hostFragment);
        getPresenter().updateHeaderText();
        // As the last step of binding, this passes the delegate, which is a Dismissable, to the
        // host activity.
        getHostActivity(hostFragment).dispatchAction(this);
    }

    @Override
    public boolean isDismissed() {
        // A dismiss request is answered by asking the presenter to go back one step, and the
        // method then returns false.
        getPresenter().showPreviousStep();
        return false;
    }
}
