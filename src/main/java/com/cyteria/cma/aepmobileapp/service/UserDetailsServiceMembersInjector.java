/*
 * Static helper that writes a UserDetailsApi directly into a UserDetailsService's package-visible
 * api field, so it must stay in that package.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.userdetails.UserDetailsApi;

import javax.inject.Provider;

public final class UserDetailsServiceMembersInjector {

    private Provider<UserDetailsApi> apiProvider;

    public static void injectApi(UserDetailsService instance, UserDetailsApi api) {
        instance.api = api;
    }

}
