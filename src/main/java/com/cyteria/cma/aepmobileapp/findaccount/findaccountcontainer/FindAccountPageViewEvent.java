package com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

/**
 * User viewed the Find Account screen.
 */
@Name("find_account_pageview")
public class FindAccountPageViewEvent implements AnalyticsEvent {}
