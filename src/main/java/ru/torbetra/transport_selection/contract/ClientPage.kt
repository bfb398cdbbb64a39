package ru.torbetra.transport_selection.contract

/**
 * Класс Transport Selection, хранит идентификатор клиентской страницы
 *
 * @property value идентификатор клиентской страницы
 **/
@JvmInline
value class ClientPage(val value: String)
