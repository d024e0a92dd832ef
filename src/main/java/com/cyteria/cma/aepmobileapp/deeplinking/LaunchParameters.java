/*
 * Base holder for the path, source and login-fields flag of a launch; DeeplinkRouteFactory reads
 * path and source to build a DeeplinkRoute.
 */
package com.cyteria.cma.aepmobileapp.deeplinking;

import java.io.Serializable;

import lombok.Data;

/**
 * Parent class for all Deeplink information.
 */
@Data
public abstract class LaunchParameters implements Serializable {

    protected LaunchParameters(DeeplinkPath deeplinkPath, DeeplinkSource deeplinkSource, Boolean allowLoginFields) {
        this.deeplinkPath = deeplinkPath;
        this.deeplinkSource = deeplinkSource;
        this.allowLoginFields = allowLoginFields;
    }

    protected final DeeplinkPath deeplinkPath;

    protected final DeeplinkSource deeplinkSource;

    protected Boolean allowLoginFields;

}
