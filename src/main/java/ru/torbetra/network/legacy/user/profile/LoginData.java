/*
 * Anything exposing a login string; UserData implements it.
 */
package ru.torbetra.network.legacy.user.profile;

public interface LoginData {

    String getLogin();

}
