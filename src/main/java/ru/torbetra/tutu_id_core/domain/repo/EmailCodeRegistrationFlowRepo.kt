/*
 * Subtype of EmailCodeFlowRepo for registration that adds no members.
 */
package ru.torbetra.tutu_id_core.domain.repo

interface EmailCodeRegistrationFlowRepo : EmailCodeFlowRepo
