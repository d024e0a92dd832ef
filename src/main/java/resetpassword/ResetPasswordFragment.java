/*
 * Hands view creation and setup to a ResetPasswordHelper: onCreateView asks it to inflate the
 * view, and onViewCreated passes it that view and this fragment.
 */
package resetpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

/**
 * Confirmation shown once the password change email is sent; shows the email it went to.
 */
public class ResetPasswordFragment extends TouchFragment {

    /**
     * One helper per fragment instance, created with the fragment and used by both lifecycle
     * calls.
     */
    private ResetPasswordHelper impl = new ResetPasswordHelper();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return impl.createView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The superclass's setup runs first, then the helper's.
        impl.setUpView(view, this);
    }
}
