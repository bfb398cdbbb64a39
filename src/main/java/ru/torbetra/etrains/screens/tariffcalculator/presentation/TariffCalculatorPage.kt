package ru.torbetra.etrains.screens.tariffcalculator.presentation

/**
 * Identifier of the tariff calculator bottom sheet page.
 */
private const val TARIFF_WIZARD_PAGE = "tariff_calc_bottom_sheet"
