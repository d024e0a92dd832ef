package account;

import androidx.annotation.Nullable;

/**
 * An account a search found, as the account picker shows it.
 */
public interface FoundAccount {
    @Nullable
    String getAccountCode();

    @Nullable
    String getMaskedAddress();
}
