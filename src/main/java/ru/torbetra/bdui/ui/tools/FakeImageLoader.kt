/*
 * Answers Coil image requests at once from registered drawables and hands any string url without a
 * mock to the app's shared Coil loader. Both enqueue and execute resolve request data through
 * getDrawable and wrap hits in a SuccessResult via newResult. Only enqueue also drives the request
 * target's callbacks itself. Mocks are read when each request arrives, so setMock must run before
 * the image is requested.
 */
package ru.torbetra.bdui.ui.tools

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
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
import coil.target.Target
import kotlinx.coroutines.CompletableDeferred

/**
 * [ImageLoader] that serves mocked drawables for registered urls
 * and delegates everything else to the default Coil loader.
 */
public class FakeImageLoader(private val context: Context) : ImageLoader {
    public override val defaults: DefaultRequestOptions = DefaultRequestOptions()
    public override val components: ComponentRegistry = ComponentRegistry()
    /**
     * With no caches and empty defaults, results are still labelled MEMORY_CACHE, though nothing
     * is stored.
     */
    public override val memoryCache: MemoryCache? = null
    public override val diskCache: DiskCache? = null

    /**
     * Keyed by the exact data string; setting the same url again replaces the earlier drawable.
     */
    private val mocks: MutableMap<String, Drawable> = mutableMapOf()

    /**
     * Non-string data, null included, gets a blank ColorDrawable and never reaches the real
     * loader; a string returns its mock, or null, which sends the caller to the fallback.
     */
    private fun getDrawable(data: Any?): Drawable? {
        val url = data as? String
        return if (url == null) ColorDrawable() else mocks[url]
    }

    private fun newResult(request: ImageRequest, drawable: Drawable?): ImageResult {
        return drawable?.let {
            SuccessResult(
                drawable = it,
                request = request,
                dataSource = DataSource.MEMORY_CACHE,
            )
        } ?: ErrorResult(
            drawable = null,
            request = request,
            throwable = IllegalStateException(),
        )
    }

    override fun enqueue(request: ImageRequest): Disposable {
        // onStart runs before the lookup, so it fires for fallback requests too.
        request.target?.onStart(request.placeholder)
        return getDrawable(request.data)?.let { drawable ->
            request.target?.onSuccess(drawable)
            object : Disposable {
                // The job is created already completed, so awaiting it returns at once.
                override val job: CompletableDeferred<ImageResult> = CompletableDeferred(
                    newResult(
                        request = request,
                        drawable = drawable,
                    )
                )

                override val isDisposed: Boolean = false

                // Nothing to cancel, because the result was delivered synchronously.
                override fun dispose() {}
            }
        } ?: Coil.imageLoader(context).enqueue(request)
    }

    override suspend fun execute(request: ImageRequest): ImageResult =
        getDrawable(request.data)?.let { drawable ->
            newResult(
                request = request,
                drawable = drawable,
            )
        } ?: Coil.imageLoader(context).execute(request)

    override fun shutdown() {}

    /**
     * Throws, so no configured copy can be derived from this loader.
     */
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    public fun setMock(url: String, res: Drawable) {
        mocks[url] = res
    }
}
