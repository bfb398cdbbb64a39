package ru.torbetra.etrains.data

/**
 * Разные типы элементов, для которых необходимо разрешить использовать быстрые опции
 */
interface FastOptionItemContainer : Heterogeneous
