/*
 * Pairs a non-null color int with a required ImageBlock to describe a background.
 */
package ru.torbetra.custom_banner.view

data class BackgroundBlock(
    val color: Int,
    val imageBlock: ImageBlock
)
