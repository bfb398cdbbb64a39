/*
 * Holds four non-null string fields; the companion holds three string constants that the class
 * itself never reads.
 */
package ru.torbetra.network.legacy.user.opd

data class OpdRequest(
        val fromType: String,
        val email: String,
        val phone: String,
        val fio: String,
) {
    companion object {
        const val OPD_BUS_WIZARD_TYPE = "android_bus_wizard"
        const val OPD_USER_CABINET = "user_cabinet"
        const val OPD_OFERTA = "general_oferta"
    }
}
