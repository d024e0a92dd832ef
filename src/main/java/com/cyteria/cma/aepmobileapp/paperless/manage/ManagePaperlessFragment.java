/*
 * A screen fragment with no logic of its own. It forwards view creation, view setup, pause and
 * resume to its ManagePaperlessDelegate, each after the matching super call, so the delegate
 * always works on a fragment whose base lifecycle step has already run.
 */
package com.cyteria.cma.aepmobileapp.paperless.manage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class ManagePaperlessFragment extends TouchFragment
{
    /**
     * One delegate per fragment instance, holding that fragment's presenter.
     */
    private final ManagePaperlessDelegate impl = new ManagePaperlessDelegate();

    public ManagePaperlessFragment()
    {
        super();
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState)
    {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        impl.onPause(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        impl.onResume(this);
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        impl.onViewCreated(view, savedInstanceState, this);
    }
}
