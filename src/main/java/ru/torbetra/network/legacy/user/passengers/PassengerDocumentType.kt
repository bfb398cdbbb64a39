package ru.torbetra.network.legacy.user.passengers

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes the SerializedName strings, not the constant names. An unlisted wire
 * string deserializes to null instead of throwing.
 */
enum class PassengerDocumentType {
    /**
     * EMPTY is an explicit wire value meaning no document. It is distinct from a missing or null
     * field.
     */
    @SerializedName("empty") EMPTY, /* Отсутствует документ */
    @SerializedName("inner") INNER_PASSPORT, /* Внутренний паспорт */
    @SerializedName("birth") BIRTH_CERTIFICATE, /* Свидетельство о рождении */
    @SerializedName("foreign") FOREIGN_DOCUMENT, /* Документ иностранного гражданина */
    @SerializedName("outer") OUTER_PASSPORT, /* Загранпаспорт */
    @SerializedName("military") MILITARY_DOC,
    @SerializedName("militaryOfficer") DOCUMENT_MILITARY_OFFICER, /* Документ военнослужащего */
    @SerializedName("sailor") SAILOR_DOC, /* Паспорт моряка */
    @SerializedName("statelessPersonIdentityCard") STATELESS_PERSON_IDENTITY_CARD, /* Удостоверение личности лица без гражданства */
    @SerializedName("lostPassportCertificate") LOST_PASSPORT_CERTIFICATE, /* Справка об утере паспорта */
    @SerializedName("prisonReleaseCertificate") PRISON_RELEASE_CERTIFICATE, /* Справка об освобождении из лишения свободы */
    @SerializedName("russianTemporaryIdentityCard") RUSSIAN_TEMPORARY_IDENTITY_CARD, /* Временное удостоверение личности гражданина РФ */
    @SerializedName("refugeeCertificate") REFUGEE_CERTIFICATE,
    @SerializedName("refugeeIdentity") REFUGEE_IDENTITY,
}
