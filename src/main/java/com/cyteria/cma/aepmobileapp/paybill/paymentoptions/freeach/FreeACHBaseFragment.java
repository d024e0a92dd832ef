package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

/**
 * Base fragment for the Free ACH fragments.
 */
public class FreeACHBaseFragment extends TouchFragment {
}
