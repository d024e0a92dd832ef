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
     * Field initializers run only after super(bus, request) returns, so bus and getRequestEvent()
     * are read then. These rules do not exist yet while the parent constructor runs.
     */
    UsageErrorCondition cxi1007ErrorCondition = new UsageErrorCondition(bus,
            "CXI-1007",
            null,
            ErrorType.UNAUTHORIZED_401,
            getRequestEvent());
    UsageErrorCondition cxi1009ErrorCondition = new UsageErrorCondition(bus,
            "CXI-1009",
            null,
            ErrorType.SERVICE_ERROR_500,
            getRequestEvent());
    UsageErrorCondition hem400ErrorCondition = new UsageErrorCondition(bus,
            "HEM-400",
            null,
            ErrorType.BAD_REQUEST_400,
            getRequestEvent());
    UsageErrorCondition hem404ErrorCondition = new UsageErrorCondition(bus,
            "HEM-404",
            null,
            ErrorType.NOT_FOUND_404,
            getRequestEvent());
    UsageErrorCondition hem500ErrorCondition = new UsageErrorCondition(bus,
            "HEM-500",
            null,
            ErrorType.SERVICE_ERROR_500,
            getRequestEvent());
    UsageErrorCondition hem503ErrorCondition = new UsageErrorCondition(bus,
            "HEM-503",
            null,
            ErrorType.SERVICE_UNAVAILABLE_503,
            getRequestEvent());

    public HemErrorHandlingService(EventBus bus, SecurityCodeAwareEvent request) {
        super(bus, request);
    }

    /**
     * Overrides must call super, or none of the HEM error rules get registered.
     */
    @Override
    @CallSuper
    public void setupRules() {
        super.setupRules();
        rules.addRule(cxi1007ErrorCondition);
        rules.addRule(cxi1009ErrorCondition);
        rules.addRule(hem400ErrorCondition);
        rules.addRule(hem404ErrorCondition);
        rules.addRule(hem503ErrorCondition);
        rules.addRule(hem500ErrorCondition);
    }

}
