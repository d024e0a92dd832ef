/*
 * A thin fragment that hands its lifecycle to a CreateUserView. onCreateView inflates the layout,
 * and onViewCreated injects dependencies and builds the validated form. onResume opens the
 * presenter and posts the pageview and header events, and onPause closes the presenter again.
 */
package com.cyteria.cma.aepmobileapp.registration.createuser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

/** Fragment to enter new user id and password. */
public class CreateUserFragment extends TouchFragment {

    /**
     * Its injected fields stay null until setupViews runs from onViewCreated.
     */
    private CreateUserView impl = new CreateUserView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return impl.createView( inflater,  container,
          savedInstanceState,  this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onFragmentResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.setupViews( view,  savedInstanceState,  this);
    }
}
