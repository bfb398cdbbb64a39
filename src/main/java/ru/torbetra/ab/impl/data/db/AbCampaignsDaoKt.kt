/*
 * Holds the table name that the entity annotation and the DAO query strings share.
 */
@file:JvmName("AbCampaignsDaoKt")

package ru.torbetra.ab.impl.data.db

const val AbCampaignsTable = "ab_campaigns"
