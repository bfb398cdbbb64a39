/*
 * Converts a privilege API model into the domain FeedConfigPrivilege, building its nested modal
 * through a private helper; paragraph objects are reduced to their text strings.
 */
package ru.torbetra.appconfig.impl.data.network

import javax.inject.Inject

import ru.torbetra.appconfig.api.domain.model.feed.FeedConfigPrivilege
import ru.torbetra.appconfig.impl.data.model.PrivilegeApiModel
import ru.torbetra.appconfig.impl.data.model.PrivilegeModalApiModel

class PrivilegeMapper @Inject constructor() {

    /**
     * Each paragraph contributes only its text, in the original order, to a new ArrayList.
     */
    private fun mapModal(privilegeModal: PrivilegeModalApiModel) = FeedConfigPrivilege.Modal(
        title = privilegeModal.title,
        paragraphs = privilegeModal.paragraphs.map { it.text }.toCollection(ArrayList()),
        buttonText = privilegeModal.buttonText
    )

    /**
     * A null pictures map becomes an empty map, and LinkedHashMap keeps entries in the source's
     * iteration order.
     */
    fun map(privilegeApiModel: PrivilegeApiModel) = FeedConfigPrivilege(
        bannerText = privilegeApiModel.bannerText,
        privilegeName = privilegeApiModel.privilegeName,
        shortName = privilegeApiModel.shortTitle,
        pictures = privilegeApiModel.pictures.orEmpty().toMap(LinkedHashMap()),
        modal = mapModal(privilegeApiModel.modal)
    )
}
