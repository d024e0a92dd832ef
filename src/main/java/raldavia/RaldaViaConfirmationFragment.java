/*
 * Confirmation screen that delegates its view to a RaldaViaConfirmationHelper: the helper inflates
 * the view, then sets it up with this fragment once the base class has finished its own
 * onViewCreated.
 */
package raldavia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class RaldaViaConfirmationFragment extends TouchFragment {

    /**
     * One helper per fragment, created with it and used for both lifecycle calls.
     */
    private RaldaViaConfirmationHelper impl = new RaldaViaConfirmationHelper();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return impl.createView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the base setup is done before the helper touches the view.
        impl.setUpView(view, this);
    }

}
