/*
 * Injects the content provider's fields. The Context given to the factory is bound as an instance,
 * so any class in the graph can inject it, and singletons last as long as this component.
 */
package ru.torbetra.tutu_id_core.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.contentprovider.TutuIdContentProvider

@Singleton
@Component(
    modules = [TutuIdContentProviderModule::class]
)
internal interface TutuIdContentProviderComponent {

    fun inject(contentProvider: TutuIdContentProvider)

    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance context: Context,
        ): TutuIdContentProviderComponent
    }
}
