/*
 * Hosts the manage-paperless flow as an activity and returns the same ManagePaperlessBillingImpl,
 * created along with the activity, every time its presenter is requested.
 */
package com.cyteria.cma.aepmobileapp.paperless.manage;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;

public class ManagePaperlessBillingActivityQtn extends BaseFlowActivity
{
    private final ManagePaperlessBillingImpl impl = new ManagePaperlessBillingImpl();

    public ManagePaperlessBillingActivityQtn()
    {
        super();
    }

    @Override
    public ManagePaperlessBillingImpl getPresenter()
    {
        return impl;
    }
}
