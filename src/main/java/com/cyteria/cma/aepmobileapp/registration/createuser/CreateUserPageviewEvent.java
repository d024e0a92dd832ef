/*
 * An empty analytics event, named by its annotation, that CreateUserView posts each time the
 * create-user screen resumes.
 */
package com.cyteria.cma.aepmobileapp.registration.createuser;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("create_user_pageview")
public class CreateUserPageviewEvent implements AnalyticsEvent {
}
