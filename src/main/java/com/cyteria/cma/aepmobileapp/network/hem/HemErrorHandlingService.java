package com.cyteria.cma.aepmobileapp.network.hem;

import androidx.annotation.CallSuper;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import com.cyteria.cma.aepmobileapp.service.SecurityCodeAwareService;
import com.cyteria.cma.aepmobileapp.service.errorrules.UsageErrorCondition;
import com.cyteria.cma.aepmobileapp.usagedata.ErrorType;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for HEM services. It adds rules that map the CXI and HEM error codes below to an ErrorType,
 * on top of the parent's rules.
 */
public abstract class HemErrorHandlingService<A extends BaseResponse, S> extends SecurityCodeAwareService<A, S> {

    /**
     * Field initializers run only after super(bus, request) returns, so bus and getNetworkRequestEvent()
     * are read then. These rules do not exist yet while the parent constructor runs.
     */
    UsageErrorCondition cxi1007ErrorCondition = new UsageErrorCondition(bus,
            "CXI-1007",
            null,
            ErrorType.UNAUTHORIZED_401,
            getNetworkRequestEvent());
    UsageErrorCondition cxi1009ErrorCondition = new UsageErrorCondition(bus,
            "CXI-1009",
            null,
            ErrorType.SERVICE_ERROR_500,
            getNetworkRequestEvent());
    UsageErrorCondition hem400ErrorCondition = new UsageErrorCondition(bus,
            "HEM-400",
            null,
            ErrorType.BAD_REQUEST_400,
            getNetworkRequestEvent());
    UsageErrorCondition hem404ErrorCondition = new UsageErrorCondition(bus,
            "HEM-404",
            null,
            ErrorType.NOT_FOUND_404,
            getNetworkRequestEvent());
    UsageErrorCondition hem500ErrorCondition = new UsageErrorCondition(bus,
            "HEM-500",
            null,
            ErrorType.SERVICE_ERROR_500,
            getNetworkRequestEvent());
    UsageErrorCondition hem503ErrorCondition = new UsageErrorCondition(bus,
            "HEM-503",
            null,
            ErrorType.SERVICE_UNAVAILABLE_503,
            getNetworkRequestEvent());

    public HemErrorHandlingService(EventBus bus, SecurityCodeAwareEvent request) {
        super(bus, request);
        setupRules();
    }

    /**
     * Runs from the constructor once the rule fields exist; the parent's rules are registered
     * already. Overrides must call super, or none of the HEM error rules get registered.
     */
    @CallSuper
    public void setupRules() {
        rules.register(cxi1007ErrorCondition);
        rules.register(cxi1009ErrorCondition);
        rules.register(hem400ErrorCondition);
        rules.register(hem404ErrorCondition);
        rules.register(hem503ErrorCondition);
        rules.register(hem500ErrorCondition);
    }

}
