package app.authorization;

import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import account.CmaFoundAccount;
import lombok.EqualsAndHashCode;
import lombok.Value;
import lombok.experimental.NonFinal;

/**
 * Equality ignores NetworkRequestEvent state, so events with the same targetUrl and foundAccount
 * compare equal.
 */
@Value
@NonFinal
@EqualsAndHashCode(callSuper = false)
public class CMATokenAuthorizationRequestEvent extends NetworkRequestEvent {

    /**
     * The target url of network operation we need pre authorize the user first.
     */
    private final String targetUrl;

    /**
     * The currently targeted account to perform the authorization.
     * This can be missing when the authorization is not related to a specific account.
     */
    @Nullable
    private final CmaFoundAccount foundAccount;
}
