/*
 * Empty TabFragment subclass, used as the fragment type FindAccountBarcodeHandler's callbacks
 * receive.
 */
package com.cyteria.cma.aepmobileapp.findaccount;

import com.cyteria.cma.aepmobileapp.fragment.TabFragment;

public class FindAccountFragment extends TabFragment {}
