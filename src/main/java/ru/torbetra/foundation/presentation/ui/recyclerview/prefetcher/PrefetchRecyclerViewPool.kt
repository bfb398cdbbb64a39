package ru.torbetra.foundation.presentation.ui.recyclerview.prefetcher

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

/**
 * Установка prefetching pool для [RecyclerView] с возможностью управлять кол-вом
 * prefetched вьюшек. При использовании CoroutineScope, прекращение создания холдеров
 * происходит самостоятельно, если мы например ушли со страницы а холдеры уже созданы,
 * то все паузится и остается на уровне кеш системы.
 */
fun RecyclerView.setPrefetchRecyclerViewPool(
    coroutineScope: LifecycleCoroutineScope,
    prefetchingParams: List<ViewHolderPrefetchingParams>
) = PrefetchRecycledViewPool(context, coroutineScope, prefetchingParams).also { setRecycledViewPool(it) }
