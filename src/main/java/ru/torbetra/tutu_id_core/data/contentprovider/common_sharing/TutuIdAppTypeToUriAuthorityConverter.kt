/*
 * Points a Uri at one app's shared-storage provider by replacing only its authority.
 */
package ru.torbetra.tutu_id_core.data.contentprovider.common_sharing

import android.net.Uri
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.model.AppType

class TutuIdAppTypeToUriAuthorityConverter @Inject constructor() : AppTypeToUriAuthorityConverter {

    override fun applyAppTypeToUri(sourceUri: Uri, appType: AppType): Uri {
        // Scheme, path and query stay as they are, so an appId of x yields the authority
        // x.tutuid.shared_storage.provider.
        return sourceUri.buildUpon().authority("${appType.appId}.tutuid.shared_storage.provider").build()
    }

}
