/*
 * Extends the public identifiers API with access to the UserUuidGenerator.
 */
package ru.torbetra.identifiers.impl

import ru.torbetra.identifiers.api.IdentifiersApi
import ru.torbetra.identifiers.impl.user.UserUuidGenerator

interface IdentifiersSetupApi : IdentifiersApi {
    val userUuidGenerator: UserUuidGenerator
}
