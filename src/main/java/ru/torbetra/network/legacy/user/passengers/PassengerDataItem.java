/*
 * Passenger record exchanged with the server: names, sex, identity document, birth data,
 * citizenship and contacts, plus bonus card JSON kept as is. It is built either empty, for
 * reflective filling, or with every field at once, then read through camel-case getters.
 */
package ru.torbetra.network.legacy.user.passengers;

import com.google.gson.JsonElement;

public class PassengerDataItem {

    private String id;

    /**
     * Without serialized-name annotations, Gson's default naming uses these field names as JSON
     * keys, so renaming one changes the keys read and written.
     */
    private String last_name;

    private String first_name;

    private String middle_name;

    private GenderType sex;

    private PassengerDocumentType document_type;

    /**
     * Unlike its neighbours this field is camel-case, so under default naming its key is
     * militaryInfo.
     */
    private MilitaryInfo militaryInfo;

    private String document_number;

    /**
     * Dates are kept as raw strings; no parsing or format check happens here.
     */
    private String document_expiration;

    private String birthday;

    private String birth_place;

    private String citizenship;

    private String email;

    private String phone;

    /**
     * Bonus cards stay an untyped JSON tree and are not mapped to classes; callers must inspect
     * its shape themselves.
     */
    private JsonElement bonus_cards;

    /**
     * Lets reflective deserialization create an instance whose fields all start null.
     */
    public PassengerDataItem() {

    }

    /**
     * Arguments follow field order; many adjacent String parameters, such as birthday and
     * birth_place, can be swapped without a compile error.
     */
    public PassengerDataItem(String id, String last_name, String first_name, String middle_name,
            GenderType sex,
            PassengerDocumentType document_type, MilitaryInfo militaryInfo, String document_number,
            String document_expiration, String birthday, String birth_place, String citizenship,
            String email, String phone,
            JsonElement bonus_cards
            ) {
        this.id = id;
        this.last_name = last_name;
        this.first_name = first_name;
        this.middle_name = middle_name;
        this.sex = sex;
        this.document_type = document_type;
        this.militaryInfo = militaryInfo;
        this.document_number = document_number;
        this.document_expiration = document_expiration;
        this.birthday = birthday;
        this.birth_place = birth_place;
        this.citizenship = citizenship;
        this.email = email;
        this.phone = phone;
        this.bonus_cards = bonus_cards;
    }

    public String getBirthPlace() {
        return birth_place;
    }

    public String getBirthday() {
        return birthday;
    }

    public JsonElement getBonusCards() {
        return bonus_cards;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public String getDocumentExpiration() {
        return document_expiration;
    }

    public String getDocumentNumber() {
        return document_number;
    }

    public PassengerDocumentType getDocumentType() {
        return document_type;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return first_name;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return last_name;
    }

    public String getMiddleName() {
        return middle_name;
    }

    public MilitaryInfo getMilitaryInfo() {
        return militaryInfo;
    }

    public String getPhone() {
        return phone;
    }

    public GenderType getSex() {
        return sex;
    }
}
