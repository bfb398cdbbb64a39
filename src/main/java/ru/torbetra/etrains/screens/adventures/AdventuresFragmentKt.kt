@file:JvmName("AdventuresFragmentKt")

package ru.torbetra.etrains.screens.adventures

/**
 * Сайт, который не вызывает системный браузер, а открывает во вьюхе
 */
const val INTERNAL_HOST = "travel.example"
