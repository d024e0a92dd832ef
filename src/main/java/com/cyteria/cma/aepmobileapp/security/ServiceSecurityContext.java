package com.cyteria.cma.aepmobileapp.security;

import com.cyteria.cma.aepmobileapp.service.ApiSession;

public class ServiceSecurityContext implements SecurityContext {

	private ApiSession serviceContext;

	public ServiceSecurityContext(ApiSession serviceContext) {
		this.serviceContext = serviceContext;
	}

	/**
	 * Available only while the API session holds a session token.
	 */
	@Override
	public boolean isAvailable() {
		return serviceContext.hasSessionToken();
	}

	/**
	 * Instance factory, so callers can supply a different way to build contexts.
	 */
	public static class SecurityContextFactory {
		public ServiceSecurityContext create(ApiSession serviceContext) {
			return new ServiceSecurityContext(serviceContext);
		}
	}

}
