/*
 * Builds the error page that ErrorFragmentHost delegates to. The host passes its lifecycle calls
 * here, and this class inflates the layout, injects its EventBus and reads the ErrorType from the
 * host's parameters. It then maps that type to a title and message. setupView must run after
 * createView, because it reads the host's root view and needs the bus that is injected at its
 * start. The single button posts a BackPressedEvent on the bus instead of navigating by itself.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.BackPressedEvent;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ErrorFragment extends InjectedFragment {
    @Inject EventBus bus;
    /**
     * Host's root view, set in setupView; both view lookups below search it, so they fail if
     * called before it is set.
     */
    private View view;
    private TextView errorTitle;
    private TextView errorMessage;
    private CmaButton viewAccountButton;
    private ErrorType errorType;
    ErrorPresenter.ErrorPresenterFactory factory = new ErrorPresenter.ErrorPresenterFactory();
    ErrorPresenter presenter;
    ErrorFragmentParameters params;

    private void showErrorText() {
        errorTitle = view.findViewById(R.id.error_title);
        errorMessage = view.findViewById(R.id.error_message);
        // A null type returns after the lookups, leaving whatever text the layout itself holds.
        if (errorType == null) {
            return;
        }
        if (errorType == ErrorType.UNAUTHORIZED_401 ||
            errorType == ErrorType.FORBIDDEN_403) {
            errorTitle.setText(R.string.access_not_allowed_title);
            errorMessage.setText(R.string.access_not_allowed_message);
        }
        else if (errorType == ErrorType.NOT_FOUND_404) {
            errorTitle.setText(R.string.no_data_available_title);
            errorMessage.setText(R.string.no_data_available_message);
        }
        else {
            // Every other type, such as BAD_REQUEST_400, SERVICE_ERROR_500,
            // SERVICE_UNAVAILABLE_503 or UNKNOWN, falls through to the generic problem text.
            errorTitle.setText(R.string.problem_occurred_title);
            errorMessage.setText(R.string.problem_occurred_message);
        }
    }

    private void initViewAccountButton() {
        viewAccountButton = view.findViewById(R.id.error_account_button_id);
        // The lambda's view parameter is the clicked button, not the view field it shadows.
        viewAccountButton.setOnClickListener(
            view -> onViewAccountClicked(view)
        );
    }

    private void onViewAccountClicked(View view) {
        this.postBackPressed();
    }

    public void postBackPressed() {
        bus.post(new BackPressedEvent());
    }

    public View createView(@NonNull LayoutInflater inflater,
                     ViewGroup container,
                     Bundle savedInstanceState,
                     ErrorFragmentHost fragment) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_error_layout, container, false);
        return rootView;
    }

    public void setupView(@NonNull View view,
                     @Nullable Bundle savedInstanceState, @NonNull ErrorFragmentHost fragment) {
        // Injection runs first, since the bus it fills is handed to the presenter factory below.
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        // Uses the host's getView rather than the view parameter; when called from the host's
        // onViewCreated both refer to the same inflated view.
        this.view = fragment.getView();
        // The cast throws if the host's parameter is not an ErrorFragmentParameters.
        params = (ErrorFragmentParameters) getFragmentParameter(fragment);
        errorType = params.getErrorType();
        presenter = factory.create(bus);
        presenter.open();
        showErrorText();
        initViewAccountButton();
    }
}
