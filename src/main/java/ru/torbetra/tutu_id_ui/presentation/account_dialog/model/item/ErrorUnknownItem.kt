/*
 * A single stateless list row that stands for an unknown error.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog.model.item

import ru.torbetra.foundation.presentation.model.ListItem

object ErrorUnknownItem : ListItem
