package com.cyteria.cma.aepmobileapp.bus.paybill;

/**
 * Event to utilize when pay now is requested from a notification
 */
public class NotificationPayNowEvent {

}
