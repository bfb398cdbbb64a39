/*
 * Stands in for the Coil image loader by answering requests with drawables registered per String
 * key through setMock. Both enqueue and execute look up the request data in the mock map. A hit is
 * reported as a success from the memory cache. A miss goes to throwOrRealImageLoader, which either
 * throws or hands the same request to the real loader, depending on the shared
 * errorHandlingStrategy. Mocks must be registered before requests are made, since each lookup
 * happens at call time.
 */
package ru.torbetra.design.core.image

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.DataSource
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.DefaultRequestOptions
import coil.request.Disposable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.SuccessResult
import kotlinx.coroutines.CompletableDeferred

/** Заглушка RealImageLoader */
class FakeImageLoader(
    private val context: Context,
    private val realImageLoader: ImageLoader = Coil.imageLoader(context),
) : ImageLoader {

    /**
     * Keyed by the exact request data string, so a URL that differs in any character is a miss.
     */
    private val mocks = mutableMapOf<String, Drawable>()

    override val memoryCache: MemoryCache? get() = null
    override val diskCache: DiskCache? get() = null
    override val defaults: DefaultRequestOptions = DefaultRequestOptions()
    override val components: ComponentRegistry = ComponentRegistry()

    /**
     * Targets receive onStart and then onSuccess synchronously on the calling thread, and the
     * returned Disposable already holds a completed result, so dispose has nothing to cancel.
     */
    override fun enqueue(request: ImageRequest): Disposable {
        // inform target is loading
        request.target?.onStart(request.placeholder)

        val drawable = getDrawable(request.data)
        return if (drawable != null) {
            // inform target image was loaded
            request.target?.onSuccess(drawable)
            object : Disposable {
                override val job = CompletableDeferred(newResult(request, drawable))
                override fun dispose() { /* nothing to do */ }
                override val isDisposed: Boolean = false
            }
        } else {
            throwOrRealImageLoader(request) { enqueue(request) }
        }
    }

    override suspend fun execute(request: ImageRequest): ImageResult {
        return getDrawable(request.data)?.let { newResult(request, it) }
            ?: throwOrRealImageLoader(request) { execute(request) }
    }

    /**
     * Non-String data, such as a resource id or a Uri, is never looked up and always yields a new
     * ColorDrawable, so such requests succeed.
     */
    private fun getDrawable(data: Any?): Drawable? = if (data is String) mocks[data] else ColorDrawable()

    private fun newResult(request: ImageRequest, drawable: Drawable?): ImageResult {
        return if (drawable == null) {
            ErrorResult(
                drawable = null,
                request = request,
                throwable = IllegalStateException(),
            )
        } else {
            SuccessResult(
                drawable = drawable,
                request = request,
                dataSource = DataSource.MEMORY_CACHE,
            )
        }
    }

    /**
     * Inline, so the passThrough lambda runs the same enqueue or execute call on realImageLoader
     * with the original request.
     */
    private inline fun <T> throwOrRealImageLoader(request: ImageRequest, passThrough: ImageLoader.() -> T): T {
        if(errorHandlingStrategy == ErrorHandlingStrategy.THROW_EXCEPTION) {
            throw Resources.NotFoundException("Mock not image found for ${request.data}")
        } else {
            Log.e("FakeImageLoader", "Mock not image found for ${request.data}")
            return realImageLoader.passThrough()
        }
    }

    fun setMock(url: String, res: Int) {
        val drawable = AppCompatResources.getDrawable(context, res)
        // checkNotNull throws IllegalStateException if the resource cannot be loaded as a
        // drawable.
        setMock(url, checkNotNull(drawable))
    }

    fun setMock(url: String, res: Drawable) {
        mocks[url] = res
    }

    override fun shutdown() { /* nothing to do */ }

    override fun newBuilder(): ImageLoader.Builder {
        throw UnsupportedOperationException()
    }

    companion object {
        /**
         * Shared by every instance; it defaults to throwing, so a missing mock raises an exception
         * unless this is switched to WARN.
         */
        var errorHandlingStrategy: ErrorHandlingStrategy = ErrorHandlingStrategy.THROW_EXCEPTION
    }

    enum class ErrorHandlingStrategy {
        WARN, THROW_EXCEPTION
    }
}
