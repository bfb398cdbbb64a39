/*
 * Subtype of EmailCodeFlowRepo for login that adds no members.
 */
package ru.torbetra.tutu_id_core.domain.repo

interface EmailCodeLoginFlowRepo : EmailCodeFlowRepo
