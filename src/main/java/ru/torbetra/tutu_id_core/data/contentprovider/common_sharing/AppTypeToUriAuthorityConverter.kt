/*
 * Declares how an AppType is turned into the authority of a content Uri.
 */
package ru.torbetra.tutu_id_core.data.contentprovider.common_sharing

import android.net.Uri
import ru.torbetra.tutu_id_core.data.model.AppType

interface AppTypeToUriAuthorityConverter {

    fun applyAppTypeToUri(sourceUri: Uri, appType: AppType) : Uri

}
