/*
 * Flow state holding the single BillingOptionsSpec the screen shows. It is set from the launch
 * params at start and replaced by the presenter after an account refresh. Lombok supplies the
 * accessors, equality and toString.
 */
package com.cyteria.cma.aepmobileapp.paperless.manage;

import com.cyteria.cma.aepmobileapp.activity.FlowState;
import paybill.options.BillingOptionsSpec;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@SuppressWarnings({"squid:S1118", "squid:S1601", "LineLength", "SameReturnValue"})
@Getter
@Setter
@ToString
public class ManagePaperlessState implements FlowState
{
    private BillingOptionsSpec paperlessTermsConfiguration;
}
