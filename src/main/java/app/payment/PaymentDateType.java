/*
 * Lists payment date choices; the only constant is ON_DUE_DATE.
 */
package app.payment;

public enum PaymentDateType
{
    ON_DUE_DATE
}
