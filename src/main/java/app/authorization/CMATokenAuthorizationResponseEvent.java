package app.authorization;

import androidx.annotation.Nullable;

import account.CmaFoundAccount;
import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class CMATokenAuthorizationResponseEvent {

    /**
     * The target url of network operation we need pre authorize the user first.
     */
    private final String targetUrl;

    /**
     * Null is allowed; it still takes part in equality with targetUrl.
     */
    @Nullable
    private final CmaFoundAccount foundAccount;
}
