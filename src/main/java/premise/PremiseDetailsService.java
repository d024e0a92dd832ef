/*
 * Fetches premise details and publishes the outcome on the event bus. The API reply is turned into
 * a PremiseDetails by CONVERTER, which copies all 22 fields one to one with no checks or changes.
 * onSuccess wraps the result in a GetPremiseDetailsResponseEvent, and onException posts a
 * NetworkErrorEvent only when the originating request asks for the connection-lost view.
 */
package premise;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.premise.GetPremiseDetailsRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.premise.GetPremiseDetailsResponseEvent;
import com.cyteria.cma.aepmobileapp.service.ApiCallback;
import com.cyteria.cma.aepmobileapp.service.BaseNetworkService;

import app.premise.PremiseDetails;

import org.greenrobot.eventbus.EventBus;

/**
 * {@link BaseNetworkService} implementation for the premise details API
 */
public class PremiseDetailsService extends BaseNetworkService<GetPremiseDetailsApiResponse, PremiseDetails> {

    /**
     * Converts a premise details API response into {@link PremiseDetails}
     */
    public static ApiCallback.ResponseConverter<GetPremiseDetailsApiResponse, PremiseDetails> CONVERTER =
            apiResponse -> toPremiseDetails(apiResponse);

    /**
     * onException casts the stored request back to GetPremiseDetailsRequestEvent, which holds as
     * long as getNetworkRequestEvent returns the event passed here.
     */
    public PremiseDetailsService(EventBus eventBus, GetPremiseDetailsRequestEvent requestEvent) {
        super(eventBus, requestEvent);
    }

    /**
     * Field names match between the two types, so a field added to the API response needs a
     * matching setter call here or it is dropped.
     */
    private static PremiseDetails toPremiseDetails(GetPremiseDetailsApiResponse apiResponse) {
        return PremiseDetails.builder()
                .setServiceHouseNumber(apiResponse.getServiceHouseNumber())
                .setServiceHalfIndicator(apiResponse.getServiceHalfIndicator())
                .setServicePrDrAddress(apiResponse.getServicePrDrAddress())
                .setServiceStreetName(apiResponse.getServiceStreetName())
                .setServiceStreetDesignator(apiResponse.getServiceStreetDesignator())
                .setServicePtDrAddress(apiResponse.getServicePtDrAddress())
                .setServiceUnitNumber(apiResponse.getServiceUnitNumber())
                .setServiceUnitDesignator(apiResponse.getServiceUnitDesignator())
                .setRuralRouteType(apiResponse.getRuralRouteType())
                .setRouteNumberAddress(apiResponse.getRouteNumberAddress())
                .setBoxAddress(apiResponse.getBoxAddress())
                .setServiceCityAddress(apiResponse.getServiceCityAddress())
                .setServiceStateCode(apiResponse.getServiceStateCode())
                .setServiceZipCode(apiResponse.getServiceZipCode())
                .setHousingCategoryCode(apiResponse.getHousingCategoryCode())
                .setResidenceCorpIndicator(apiResponse.getResidenceCorpIndicator())
                .setAccountStatusCode(apiResponse.getAccountStatusCode())
                .setTariffCode(apiResponse.getTariffCode())
                .setPwdProtectFlag(apiResponse.getPwdProtectFlag())
                .setEquipmentCodeDgFlag(apiResponse.getEquipmentCodeDgFlag())
                .setEquipmentCodeNmFlag(apiResponse.getEquipmentCodeNmFlag())
                .setEquipmentCodeEgFlag(apiResponse.getEquipmentCodeEgFlag())
                .build();
    }

    @Override
    public void onException(Exception ex) {
        GetPremiseDetailsRequestEvent event = (GetPremiseDetailsRequestEvent) getNetworkRequestEvent();

        // When the request does not ask for the connection-lost view, the exception ends here and
        // nothing is posted, so subscribers waiting for a response receive none.
        if (event.showConnectionLostView()) {
            bus.post(new NetworkErrorEvent(event));
        }
    }

    @Override
    public void onSuccess(PremiseDetails premiseDetails) {
        GetPremiseDetailsResponseEvent event = new GetPremiseDetailsResponseEvent(premiseDetails);

        bus.post(event);
    }

}
