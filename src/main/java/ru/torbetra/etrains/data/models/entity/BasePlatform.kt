/*
 * Gives platforms one supertype that can be ordered against any other BasePlatform.
 */
package ru.torbetra.etrains.data.models.entity

interface BasePlatform : Comparable<BasePlatform>
