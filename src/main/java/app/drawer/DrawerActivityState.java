package app.drawer;

import app.payment.CMAServicePayment;

import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * This holds on to the state that is passed between the drawer and its nav items.
 */

@Data
public class DrawerActivityState {
    private String accountBalance;
    private String pastDueBalance;
    private OutageStateResponse outageState;
    private Date lastOutageResponseTimestamp;

    private List<CMAServicePayment> payments;

    // Remembers that the maintenance blurb has already been shown.
    private boolean maintenanceBlurbBeenShown = false;

    private boolean accountInformationWasPopulated = false;

    public boolean isMaintenanceBlurbShown() {
        return maintenanceBlurbBeenShown;
    }

    public void markMaintenanceBlurbShown() {
        this.maintenanceBlurbBeenShown = true;
    }


}
