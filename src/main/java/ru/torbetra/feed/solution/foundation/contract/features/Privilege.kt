/*
 * Models a privilege as a Serializable record of name, banner text and a Modal. Two data class
 * variants implement it; only the combo offer adds extra fields.
 */
package ru.torbetra.feed.solution.foundation.contract.features

import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap

interface Privilege : Serializable {
    val privilegeName: String
    val modal: Modal
    val bannerText: String


    data class ComboOfferPrivilege(
        override val privilegeName: String,
        override val modal: Modal,
        override val bannerText: String,
        val shortName: String?,
        val comboScreenImageMap: LinkedHashMap<String, String>
    ) : Privilege

    /**
     * Hotel bundle privileges carry nothing beyond the three shared properties.
     */
    data class HotelsBundlesPrivilege(
        override val privilegeName: String,
        override val modal: Modal,
        override val bannerText: String
    ) : Privilege

    /**
     * Modal's content, including the paragraph list, is Serializable so it travels with the
     * privilege.
     */
    data class Modal(
        val title: String,
        val paragraphs: ArrayList<String>,
        val buttonText: String
    ) : Serializable
}
