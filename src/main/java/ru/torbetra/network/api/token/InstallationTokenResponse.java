/*
 * Holds the token string from an installation token reply. It is set once in the constructor and
 * read back through getToken.
 */
package ru.torbetra.network.api.token;

public class InstallationTokenResponse {
    private String token;

    public InstallationTokenResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
