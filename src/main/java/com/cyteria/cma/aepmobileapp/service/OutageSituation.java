/*
 * Lists the outage situations a user can pick. Each one pairs a string resource id, exposed
 * through SpinnerEnum for display, with the lowercase value that OutageService puts in the ticket
 * body's situation field.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.view.SpinnerEnum;

public enum OutageSituation implements SpinnerEnum {
    ALL_OUT(R.string.all_out, "allout"),
    PART_OUT(R.string.part_out, "partout"),
    DIM_LIGHT(R.string.dim, "dim"),
    BRIGHT_DIM(R.string.bright_dim, "brightdim"),
    FLICKERING(R.string.flickering, "flickering");

    /**
     * The label resource returned by getStringId.
     */
    private int stringId;
    /**
     * The exact text sent to the service, such as "partout" for PART_OUT.
     */
    private String serviceValue;

    OutageSituation(int stringId, String serviceValue) {
        this.stringId = stringId;
        this.serviceValue = serviceValue;
    }

    public String getServiceValue() {
        return serviceValue;
    }

    @Override
    public int getStringId() {
        return this.stringId;
    }

}
