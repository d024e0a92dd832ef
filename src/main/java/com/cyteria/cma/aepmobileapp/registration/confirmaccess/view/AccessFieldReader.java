/*
 * Contract for reading one identity check's entered values from its layout as named string fields,
 * and for reporting which AccessType it reads.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.AccessType;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import java.util.Map;

public interface AccessFieldReader {

    Map<String, String> getFieldValues(CmaLinearLayout layout);

    AccessType getType();
}
