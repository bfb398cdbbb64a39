/*
 * SendCode is a stateless singleton, so one shared instance serves every reference.
 */
package ru.torbetra.tutu_id_core.domain.model

object SendCode
