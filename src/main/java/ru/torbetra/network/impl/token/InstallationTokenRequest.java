/*
 * Carries a single fixed field, grantType, set to "installation" in every instance.
 */
package ru.torbetra.network.impl.token;

public class InstallationTokenRequest {

    private final String grantType = "installation";
}
