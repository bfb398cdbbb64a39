/*
 * Account owner's profile with camel-case fields; no constructor or setter assigns them, so values
 * arrive only through reflective filling, and birthday stays an unparsed string.
 */
package ru.torbetra.network.legacy.user.profile;

import ru.torbetra.network.legacy.user.passengers.GenderType;

public class UserData implements LoginData {

    private String birthday;

    private String firstName;

    private String lastName;

    private String login;

    private String middleName;

    private String phone;

    /**
     * Reuses the passenger gender enum, so "M" and "male" both map to MALE.
     */
    private GenderType sex;

    public String getBirthday() {
        return birthday;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @Override
    public String getLogin() {
        return login;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getPhone() {
        return phone;
    }

    public GenderType getSex() {
        return sex;
    }
}
