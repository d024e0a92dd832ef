/*
 * Updates the alert contact phone. A response becomes an UpdatePhoneResponseEvent built from the
 * first returned number, and handleResponse posts it on the bus.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.preferences.UpdatePhoneResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.settings.UpdatePhoneRequestEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.UpdateAlertPhoneContactFailedErrorCondition;

import org.greenrobot.eventbus.EventBus;

/**
 * Updates a user's alert contact phone number.
 */
class UpdatePhoneTask extends SecurityCodeAwareService<UpdateAlertPhoneContactApiResponse, UpdatePhoneResponseEvent> {

    public static final ApiCallback.ResponseConverter<UpdateAlertPhoneContactApiResponse, UpdatePhoneResponseEvent> CONVERTER = new UpdatePhoneResponseConverter();

    /**
     * Constructor.
     *
     * @param bus   Communication bus for all application events.
     * @param event The request details.
     */
    public UpdatePhoneTask(EventBus bus, UpdatePhoneRequestEvent event) {
        super(bus, event);
    }

    @Override
    public void onUnauthorized() {
        // Registers a new condition instance on each call rather than reusing one.
        rules.register(new UpdateAlertPhoneContactFailedErrorCondition(bus));

    }

    @Override
    public void handleResponse(final UpdatePhoneResponseEvent response) {
        bus.post(response);
    }

    public static class UpdatePhoneResponseConverter implements ApiCallback.ResponseConverter<UpdateAlertPhoneContactApiResponse, UpdatePhoneResponseEvent> {
        public UpdatePhoneResponseEvent convert(UpdateAlertPhoneContactApiResponse response){
            // Reads only the first phone; an empty list throws IndexOutOfBoundsException and a
            // null list throws NullPointerException.
            String phone = response.getPhones().get(0).getNumber();
            return new UpdatePhoneResponseEvent(phone);
        }
    }
}
