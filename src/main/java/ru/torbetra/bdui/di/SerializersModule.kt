/*
 * Builds the kotlinx.serialization module that Dagger provides for polymorphic decoding of
 * BlockResponse, adding a fallback for type values it does not recognise. serializersModule builds
 * a module that registers one subtype under its base type. include merges that module into the
 * builder being configured. provideBlockSerializer calls include once per subtype, then sets the
 * default deserializer.
 */
package ru.torbetra.bdui.di

import dagger.Module
import dagger.Provides
import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.serializer
import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.foundation.solution.SolutionScope

@Module
object SerializersModule {

    @Provides
    @SolutionScope
    fun provideBlockSerializer(): kotlinx.serialization.modules.SerializersModule =
        kotlinx.serialization.modules.SerializersModule {
            include<BlockResponse, BlockResponse.NavBarResponse>()

            include<BlockResponse, BlockResponse.InfoserviceResponse>()

            include<BlockResponse, BlockResponse.StoriesResponse>()

            include<BlockResponse, BlockResponse.GridResponse>()

            include<BlockResponse, BlockResponse.CarouselResponse>()

            include<BlockResponse, BlockResponse.ErrorResponse>()

            include<BlockResponse, BlockResponse.BannerResponse>()

            include<BlockResponse, BlockResponse.InlineBannerResponse>()

            include<BlockResponse, BlockResponse.JuicyOffersSuggestResponse>()

            include<BlockResponse, BlockResponse.FilterBarResponse>()

            include<BlockResponse, BlockResponse.ModalResponse>()

            include<BlockResponse, BlockResponse.HotelsSelectionResponse>()

            include<BlockResponse, BlockResponse.TransportSelectionResponse>()

            include<BlockResponse, BlockResponse.ImageResponse>()

            include<BlockResponse, BlockResponse.AviaLastMinuteResponse>()

            include<BlockResponse, BlockResponse.ButtonBlockResponse>()

            include<BlockResponse, BlockResponse.TextBlockResponse>()

            // Unknown block types fall back to UnknownBlockResponse
            polymorphic(BlockResponse::class) {
                defaultDeserializer {
                    // The lambda ignores the class name it receives, which may be null when the
                    // type field is absent, so every unmatched or missing type decodes as
                    // UnknownBlockResponse.
                    BlockResponse.UnknownBlockResponse.serializer()
                }
            }
        }

    /**
     * Reified type parameters let call sites name the base type and the subtype as type arguments,
     * and the bound R : T makes the compiler reject a subtype outside T's hierarchy.
     */
    inline fun <reified T : Any, reified R : T> SerializersModuleBuilder.include() {
        include(serializersModule<T, R>())
    }

    inline fun <reified T : Any, reified R : T> serializersModule(): kotlinx.serialization.modules.SerializersModule =
        kotlinx.serialization.modules.SerializersModule {
            polymorphic(T::class) {
                // serializer() resolves R's serializer from the reified type argument, and throws
                // at runtime if R has none.
                subclass(R::class, serializer())
            }
        }
}
