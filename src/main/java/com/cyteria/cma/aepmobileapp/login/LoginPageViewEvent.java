/*
 * Analytics event with no fields, reported under the name given by its annotation.
 */
package com.cyteria.cma.aepmobileapp.login;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("login_pageview")
public class LoginPageViewEvent implements AnalyticsEvent {}
