// Stand-in for the Spectrum server's security helper: its sign-in service is not rebuilt.
package com.g1.dcg.server.security;

import java.util.UUID;

/** Hands out a system token, generated once per instance. */
public class SecurityHelper {

    private final String systemToken = UUID.randomUUID().toString();

    public String getSystemToken() {
        return systemToken;
    }
}
