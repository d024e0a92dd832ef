package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

/**
 * Event logging an error while submitting a payment for review.
 */
@Name("submit_payment_review_error")
public class SubmitPaymentReviewError implements AnalyticsEvent {
}
