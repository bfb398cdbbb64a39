/*
 * Reports whether a given mobile services source is usable, and which source to prefer, if any.
 */
package ru.torbetra.appstore.api.core

interface MobileServicesAvailability {

  val preferredServicesSource: ServicesSource?

  fun isAvailable(servicesSource: ServicesSource): Boolean

  enum class ServicesSource {
    GMS,
    HMS,
  }
}
