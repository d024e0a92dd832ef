/*
 * Empty fragment type that hosts the find-account results screen.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findaccountresults;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class FindAccountResultsFragment extends TouchFragment {
}
