package com.cyteria.cma.aepmobileapp.deeplinking;

import java.io.Serializable;

import lombok.Data;

/**
 * A class modeling the parameters needed for the app to correctly route a deeplink.
 * For example, if Deeplinking is being invoked via web link
 * (which has a path like "/energy"), the web link will be represented as
 * the deeplinkPath. If the route is destined for the ENERGY screen, then this will be represented
 * operationally as the DeeplinkDestination.
 *
 * This class also models the source of the deeplink (such as a web link) for analytics
 * reporting.
 */
@Data
public class DeeplinkRoute implements Serializable {

    //the screen where the deeplink request is destined to
    private final DeeplinkDestination destination;

    //the value of the deeplink path, which dictates which screen the deeplink is destined to
    private final DeeplinkPath path;

    //the source of the deeplink request
    private final DeeplinkSource deeplinkSource;

    //instance of DeeplinkRoute that signifies that no route to be executed
    public static final DeeplinkRoute NO_OP = new DeeplinkRoute(DeeplinkDestination.NO_OP, DeeplinkPath.NONE, DeeplinkSource.NONE);

}
