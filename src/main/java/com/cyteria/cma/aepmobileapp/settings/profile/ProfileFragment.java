/*
 * Tab fragment that forwards its title lookup and each lifecycle callback to a ProfileFragmentImpl
 * it owns, passing itself so the helper can reach the activity and resources.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TabFragment;

public class ProfileFragment extends TabFragment {

    private ProfileFragmentImpl impl = new ProfileFragmentImpl();

    @Override
    public int getTitle() {
        return impl.getTitleResource(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        // The superclass callback runs first, then the presenter is closed through the helper.
        super.onPause();
        impl.onPaused(this);
    }

    @Override
    public void onResume() {
        // super.onResume runs before the helper reopens the presenter and rebinds section
        // visibility, which relies on the view stored by setUpView.
        super.onResume();
        impl.onResumed(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.setUpView(view, savedInstanceState, this);
    }
}
