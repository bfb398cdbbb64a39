/*
 * Internal subtype of ContactCodeFlowRepo with no members, visible only in this module.
 */
package ru.torbetra.tutu_id_core.domain.repo

internal interface LoginByContactCodeFlowRepo : ContactCodeFlowRepo
