/*
 * Empty marker interface for tariff info items, declaring no members.
 */
package ru.torbetra.etrains.screens.tariffcalculator.data.entity

interface BaseTariffInfoItem
