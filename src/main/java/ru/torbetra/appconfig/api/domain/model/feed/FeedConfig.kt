package ru.torbetra.appconfig.api.domain.model.feed

/**
 * Конфигурация для Ленты
 *
 * @property isShowLocalTimeRequired - флаг, показывает, нужно ли показывать локальное время в Ленте
 * @property cashbackForHotelAndTransportPrivilege - информация о привилегии по отображению кэш бэка на комбоплашке отель + транспорт
 * @property cashbackForHotelAndAviaComboPrivilege - информация о привилегии по отображению кэш бэка на комбоплашке отель + авиа
 * @property tabsLabels - информация по отображению надписей на табах Ленты.
 * @property hotelsSelectionConfig - конфигурация подборки отелей
 */
data class FeedConfig(
    val isShowLocalTimeRequired: Boolean,
    val cashbackForHotelAndTransportPrivilege: FeedConfigPrivilege?,
    val cashbackForHotelAndAviaComboPrivilege: FeedConfigPrivilege?,
    val tabsLabels: FeedConfigTabsLabels?,
    val hotelsSelectionConfig: HotelsSelectionConfig?
)
