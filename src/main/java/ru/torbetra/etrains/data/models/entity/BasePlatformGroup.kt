/*
 * Declares an empty supertype, with no members, for platform groups.
 */
package ru.torbetra.etrains.data.models.entity

interface BasePlatformGroup
