/*
 * Payment kind used as an analytics event type. fromBoolean maps true to IMMEDIATE and false to
 * SCHEDULED, and toString returns the lowercased name, such as "immediate", using Locale.ROOT so
 * the text is the same in every device language.
 */
package com.cyteria.cma.aepmobileapp.paybill.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;

import java.util.Locale;

/**
 * The type of payment being processed.
 */
public enum PaymentType implements AnalyticsEventType {
		IMMEDIATE,
		SCHEDULED;

		public static PaymentType fromBoolean(boolean isImmediate) {
			return isImmediate? PaymentType.IMMEDIATE: SCHEDULED;
		}

		@NonNull
		@Override
		public String toString() {
			return name().toLowerCase(Locale.ROOT);
		}
}
