/*
 * Serializable launch argument that carries the billing options into the manage-paperless activity
 * as an intent extra; when it is serialized, the configuration it holds must itself be
 * serializable or Java serialization fails.
 */
package com.cyteria.cma.aepmobileapp.paperless.manage;

import paybill.options.BillingOptionsSpec;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@SuppressWarnings({"squid:S1118", "squid:S1601", "LineLength", "SameReturnValue"})
@Getter
@ToString
public class PaperlessSettingsParams implements Serializable
{
    private final BillingOptionsSpec paperlessTermsConfiguration;
}
