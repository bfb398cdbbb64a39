package ru.torbetra.foundation.presentation.ui.recyclerview.prefetcher

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.attachToPreventViewPoolFromClearing
import androidx.recyclerview.widget.factorInCreateTime
import androidx.recyclerview.widget.getViewType
import kotlinx.coroutines.awaitCancellation

/**
 * особенности его устройства:
 * - мы никогда не удаляем кэшированные холдеры
 * - мы устанавливаем для каждого холдера кол-во кэшируемых штук вплоть до заданного prefetch
 * - для холдеров без заданного prefetch используется лимит defaultMaxRecycledViews
 * - если в пуле при обращении к getRecycledView нет холдера, сообщаем asyncViewHolderCreator,
 * что холдер создан снаружи
 */
class PrefetchRecycledViewPool(
    context: Context,
    coroutineScope: LifecycleCoroutineScope,
    prefetchingParams: List<ViewHolderPrefetchingParams>,
    private val defaultMaxRecycledViews: Int = DEFAULT_MAX_RECYCLED_VIEWS
) : RecyclerView.RecycledViewPool() {

    /**
     * Max cached holders per view type. Types not in prefetchingParams get the default on their
     * first put.
     */
    private val recycledViewsBounds = mutableMapOf<Int, Int>()

    private val asyncViewHolderCreator = AsyncViewHolderCreator(context, coroutineScope, ::putViewFromCreator)

    init {
        attachToPreventViewPoolFromClearing(this)

        // The creator runs while this scope is active. awaitCancellation holds the coroutine open,
        // so finally stops the creator when the scope is cancelled.
        coroutineScope.launchWhenCreated {
            // удалить все ссылки на холдеры
            // и gc подчистит все каэшированные holder-ы
            try {
                asyncViewHolderCreator.start()
                awaitCancellation()
            } finally {
                asyncViewHolderCreator.stop()
            }
        }

        prefetchingParams.forEach {
            // Never below the default. Count 5 with default 20 gives 20; count 30 gives 30.
            recycledViewsBounds[it.viewType] = maxOf(defaultMaxRecycledViews, it.count)
            asyncViewHolderCreator.setPrefetchBound(it)
        }
    }

    private fun putViewFromCreator(scrap: RecyclerView.ViewHolder, creationTimeNs: Long) {
        // Routed through putRecycledView so the per-type bound is set before the holder is stored.
        factorInCreateTime(getViewType(scrap), creationTimeNs)
        putRecycledView(scrap)
    }

    override fun clear() {
        // это обязательно должно быть выше super вызова
        asyncViewHolderCreator.stop()

        super.clear()
    }

    override fun getRecycledView(viewType: Int): RecyclerView.ViewHolder? {
        val viewHolderFromPool = super.getRecycledView(viewType)
        // A miss means RecyclerView creates this holder itself.
        if (viewHolderFromPool == null) asyncViewHolderCreator.onViewHolderCreatedOutside(viewType)
        return viewHolderFromPool
    }

    override fun putRecycledView(scrap: RecyclerView.ViewHolder?) {
        // Установка правильного лимита для ручека, не зависимо из какого места putRecycledView вызывается
        scrap?.apply {
            val holderType = scrap.itemViewType
            val bound = recycledViewsBounds[holderType] ?: defaultMaxRecycledViews.also {
                recycledViewsBounds[holderType] = it
            }
            // Set before super stores the holder, because the pool drops scrap once a type reaches
            // its max.
            setMaxRecycledViews(holderType, bound)
        }
        super.putRecycledView(scrap)
    }

    private companion object {
        private const val DEFAULT_MAX_RECYCLED_VIEWS = 20
    }
}
