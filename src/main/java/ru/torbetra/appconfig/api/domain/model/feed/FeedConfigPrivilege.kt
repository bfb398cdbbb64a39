/*
 * Serializable value bundling a privilege's banner text, optional short name, name, string-keyed
 * pictures and its nested modal content.
 */
package ru.torbetra.appconfig.api.domain.model.feed

import java.io.Serializable

data class FeedConfigPrivilege(
    val bannerText: String,
    val shortName: String?,
    val privilegeName: String,
    val pictures: LinkedHashMap<String, String>,
    val modal: Modal
) : Serializable {

    /**
     * Modal content is also Serializable, so the outer privilege can be serialized whole.
     */
    data class Modal(
        val title: String,
        val paragraphs: ArrayList<String>,
        val buttonText: String
    ) : Serializable
}
