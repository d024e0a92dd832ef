/*
 * SecurityContext backed by a ServiceContext: it counts as available exactly when that context
 * holds a session token, checked again on each call. The nested factory builds one per service
 * context.
 */
package com.cyteria.cma.aepmobileapp.security;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;

public class ServiceSecurityContext implements SecurityContext {

	private ServiceContext serviceContext;

	public ServiceSecurityContext(ServiceContext serviceContext) {
		this.serviceContext = serviceContext;
	}

	@Override
	public boolean isAvailable() {
		return serviceContext.hasSessionToken();
	}

	/**
	 * Instance factory rather than a static method, so the object that creates contexts can be
	 * passed in and replaced.
	 */
	public static class SecurityContextFactory {
		public ServiceSecurityContext create(ServiceContext serviceContext) {
			return new ServiceSecurityContext(serviceContext);
		}
	}

}
