/*
 * Drives the address branch of the find-account flow: the user types part of an address, matching
 * suggestions appear in a list, and tapping one swaps the search area for a summary of that
 * address. Continue then sends the account lookup. Typing is debounced through a main-thread
 * Handler before the presenter searches, and the presenter reports back through this fragment's
 * ResultsCallback methods. Setup order matters: onCreateView injects the presenter and bus, and
 * onViewCreated registers the callback, binds views, then wires listeners. onResume opens the
 * presenter and onPause closes it.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyaddress;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.R;
import account.Address;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountCallUsDialog;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountFragment;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FindByAddressFragment extends FindAccountFragment implements FindByAddressPresenter.ResultsCallback {

    ConstraintLayout addressSearchLayout;
    TextInputEditText editText;
    LinearLayout selectedAddressLayout;
    TextView selectedAddressTextView;
    CmaButton continueButton;
    CircularProgressIndicator progressIndicator;
    TextView searchResultsHeader;
    TextView searchResultsFooter;
    TextView restartTextView;
    RecyclerView recyclerView;

    AddressAdapter adapter;

    /**
     * Starts as null, which makes restoreText in onResume leave the field untouched; resetSearch
     * sets it to an empty string.
     */
    String savedAddress;

    @Inject
    EventBus bus;

    @Inject
    FindByAddressPresenter presenter;

    @Override
    public int getTitle() {
        return R.string.address_find_account_label;
    }

    @Override
    public void onAddressSelected(Address address) {
        if (address != null) {
            String addressDisplay = address.getLine1()
                    + "\n"
                    + address.getCity() + ", "
                    + address.getStateCode() + " "
                    + address.getZipCode();
            selectedAddressTextView.setText(addressDisplay);
        }
        selectedAddressLayout.setVisibility(address != null ? View.VISIBLE : View.GONE);
        addressSearchLayout.setVisibility(address == null ? View.VISIBLE : View.GONE);
        // Rebuilt on each selection so Continue uses the latest address, including null after a
        // reset.
        continueButton.setOnClickListener(new ContinueClickAction(presenter, address));
    }

    @Override
    public void onResultsReceived(List<Address> results) {
        progressIndicator.setVisibility(View.GONE);
        // The call-us footer appears only when there is at least one result, so it is hidden for
        // the empty list a failed lookup delivers.
        searchResultsFooter.setVisibility(results.size() > 0 ? View.VISIBLE : View.GONE);
        adapter.setAddresses(results);
    }

    protected void bindViews(View mainView) {
        addressSearchLayout = mainView.findViewById(R.id.address_search_layout);
        editText = mainView.findViewById(R.id.address_search_text_field);
        selectedAddressLayout = mainView.findViewById(R.id.selected_address_layout);
        selectedAddressTextView = mainView.findViewById(R.id.selected_address_text);
        continueButton = mainView.findViewById(R.id.find_by_address_continue);
        progressIndicator = mainView.findViewById(R.id.progress_indicator);
        searchResultsHeader = mainView.findViewById(R.id.search_results_txt);
        searchResultsFooter = mainView.findViewById(R.id.search_results_bottom_txt);
        restartTextView = mainView.findViewById(R.id.restart_find_by_address);
        recyclerView = mainView.findViewById(R.id.find_by_address_recycler_view);
    }

    /**
     * This method handles the visual aspects of this view.
     *
     * @param context the context.
     */
    protected void setUpViews(Context context) {

        searchResultsFooter.setOnClickListener(this::onSearchResultsFooterClicked);

        String restartString = context.getString(R.string.using_different_find_method);
        String restartSpan = context.getString(R.string.find_account_front_end_name);
        // The label text must contain the front-end name string, because its index marks where the
        // clickable span starts.
        int restartSpanStart = restartString.indexOf(restartSpan);

        // Without LinkMovementMethod the span would still draw, but taps would not reach its
        // onClick.
        restartTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // The SPANNABLE buffer type makes getText return a Spannable, which the cast on the next
        // line relies on.
        restartTextView.setText(restartString, TextView.BufferType.SPANNABLE);
        Spannable mySpannable = (Spannable) restartTextView.getText();
        ClickableSpan mClickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                resetSearch();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        mySpannable.setSpan(mClickableSpan1, restartSpanStart, restartSpanStart + restartSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The fragment itself is the row callback, so a tapped row lands in onAddressSelected.
        adapter = new AddressAdapter(this);
        recyclerView.setAdapter(adapter);
        // Posting to the main looper keeps searchAddress, and the views it touches, on the UI
        // thread.
        Handler handlerThread = new Handler(Looper.getMainLooper());
        FindByAddressPresenter.ResultsCallback callback = this;

        editText.addTextChangedListener(new TextWatcher() {

            Runnable workRunnable;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            private void searchAddress(Editable editable) {
                if (editable.length() > 0) {
                    // The spinner shows only when the list is empty; when results are already
                    // showing, the old rows stay visible while the new search runs.
                    progressIndicator.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    presenter.lookupAddress(editable.toString());
                } else {
                    // Empty text clears the list locally without a network call.
                    callback.onResultsReceived(new ArrayList<>());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                searchResultsHeader.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
                // Debounce: only search once typing pauses
                handlerThread.removeCallbacks(workRunnable);
                workRunnable = () -> searchAddress(editable);
                // Each keystroke cancels the pending search and schedules a new one 700 ms later.
                // Typing "12" and then "123" 300 ms apart runs one search, for "123", 700 ms after
                // the last key.
                handlerThread.postDelayed(workRunnable, 700);
            }
        });
    }

    private void onSearchResultsFooterClicked(View view) {
        // Opens the call-us dialog by posting it on the event bus rather than showing it here.
        bus.post(new NotificationEvent(new FindAccountCallUsDialog()));
    }

    @NonNull
    private String getSearchText(@NonNull TextInputEditText editText) {
        return editText.getText().toString();
    }

    void resetSearch() {
        // Order: results are cleared, then the selection, then the text. Emptying the text also
        // fires the watcher, which reports another empty list 700 ms later.
        onResultsReceived(new ArrayList<>());
        onAddressSelected(null);
        savedAddress = "";
        restoreText("", editText);
    }

    void restoreText(String savedText, TextInputEditText editText) {
        // A null saved text leaves the field as it is, which is the state before any reset.
        if (savedText == null) {
            return;
        }
        editText.setText(savedText);
    }

    // region Lifecycle Methods

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        CommonUtils.getAppComponent(getActivity()).inject(this);
        return inflater.inflate(R.layout.fragment_find_by_address, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.close();
        getSearchText(editText);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.open();
        // Setting the text fires the text watcher, so a restored value schedules a fresh debounced
        // search.
        restoreText(savedAddress, editText);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before any search can start, because each lookup captures the callback that
        // is current when it runs.
        presenter.setResultsCallback(this);
        // Views must be bound before setUpViews attaches listeners to them.
        bindViews(view);
        setUpViews(getContext());
    }
    // endregion Lifecycle Methods
}
