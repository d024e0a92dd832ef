/*
 * Presents outage status for the account screen. Each status response first drives the listener
 * view and is then forwarded, together with the new restoration time, through postOutageStatus
 * inherited from OutageRequestPoster. The view gets the status message id every time, but only a
 * current outage makes it render the full outage details.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.outages.OutageRequestPoster;
import com.cyteria.cma.aepmobileapp.outages.loggedin.OutageStatusPresenter;
import com.cyteria.cma.aepmobileapp.service.OutageStatus2;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Updates the outage view with each new outage status and passes the status on.
 */
public class AccountOutagePresenter extends OutageRequestPoster {

  protected OutageStatusPresenter.OutageStatusListener view;


  /** constructor -----------------------------------------------------------------*/

  public AccountOutagePresenter(EventBus bus, OutageStatusPresenter.OutageStatusListener view) {
    super(bus);
    this.view = view;
  }

  /** private user interface methods ----------------------------------------------*/

  private void updateOutageView(@NonNull OutageStateResponse outageStatusResponse) {
    OutageStatus2 newStatus = outageStatusResponse.getCurrentOutageStatus();
    view.onMenuItemSelected(newStatus.getOutageMessageId());

    // Other statuses change only the message text and leave the detailed outage display as it was.
    if(newStatus == OutageStatus2.CURRENT_OUTAGE){
      view.onOutageStatus(outageStatusResponse);
    }
  }

  public void onOutageStatus(OutageStateResponse outageStatusResponse, Date newRestorationTime) {

    updateOutageView(outageStatusResponse);
    postOutageStatus(outageStatusResponse, newRestorationTime);
  }
}
