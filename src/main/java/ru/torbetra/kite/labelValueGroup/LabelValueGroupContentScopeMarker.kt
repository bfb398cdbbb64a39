package ru.torbetra.kite.labelValueGroup

/** Scope-маркер `LabelValueGroup`. Запрещает смешение scope разных контейнеров. */
@DslMarker
annotation class LabelValueGroupContentScopeMarker
