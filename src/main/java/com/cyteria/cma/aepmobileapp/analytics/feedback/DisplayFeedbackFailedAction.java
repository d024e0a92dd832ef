package com.cyteria.cma.aepmobileapp.analytics.feedback;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

/**
 * Track the feedback survey display failing:
 */
@Name("feedback_survey_failure")
public class DisplayFeedbackFailedAction implements AnalyticsEvent {
}
