/*
 * Enumerates the utilities and maps the first two digits of an account number to one of them,
 * falling back to the build's opco code when no prefix matches. Constant names double as
 * resource-name suffixes in OpcoResources.
 */
package com.cyteria.cma.aepmobileapp.application.opco;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("PMD.LongVariable")
public enum RegionalUtility {
    aepohio,
    aeptexas,
    apco,
    im,
    kentuckypower,
    pso,
    swepco;

    private static final Map<String, RegionalUtility> REGIONAL_UTILITY_MAP = new HashMap<String, RegionalUtility>() {{
        put("07", aepohio);
        put("10", aepohio);

        put("94", aeptexas);
        put("97", aeptexas);

        put("01", apco);
        put("02", apco);
        put("06", apco);

        put("04", im);
        put("03", kentuckypower);
        put("95", pso);
        put("96", swepco);
    }};

    public static RegionalUtility fromAccountNumber(String accountNumber) {
        BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
        // The default is evaluated on every call, so an invalid opco code throws
        // IllegalArgumentException even for a known prefix; a null prefix misses the map and gets
        // the default.
        return REGIONAL_UTILITY_MAP.getOrDefault(getAccountPrefix(accountNumber),
                                                 valueOf(buildConfigWrapper.getOpcoCode()));
    }

    public static RegionalUtility fromRegionCode(String accountNumber) {
        BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
        // The argument is used as the key unchanged, so only a two-character code such as "03"
        // matches.
        return REGIONAL_UTILITY_MAP.getOrDefault(accountNumber,
                valueOf(buildConfigWrapper.getOpcoCode()));
    }

    public static String getAccountPrefix(String accountNumber) {
        // For example "0412" gives "04", while null, "" or "0" give null.
        if (accountNumber != null && accountNumber.length() >= 2) {
            return accountNumber.substring(0, 2);
        }
        return null;
    }
}
