/*
 * Turns one CustomBannerItem.Data into a finished banner: text, background, up to four image slots
 * (each with a plain and a filled image), a close button and click handling, all drawn into a
 * layout inflated as this view's children. setupBanner is the only public entry. It stores the
 * item in currentBannerItem, which the progress drawable setup and both click handlers read later,
 * so clicks always act on the most recently bound item. Images are fetched with Picasso from the
 * first URL of each image data, using the shared spinner as placeholder. Tapping close reports the
 * banner id, then fades the root out and hides it.
 */
package ru.torbetra.etrains.custom_banner.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target

import ru.torbetra.design.R
import ru.torbetra.etrain_foundation.ext.toDp
import ru.torbetra.etrains.custom_banner.databinding.CustomBannerBinding
import ru.torbetra.etrains.custom_banner.domain.model.Banner

class CustomBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent with attachToRoot true adds the layout's views straight into this
     * ConstraintLayout, and the binding keeps the references to them.
     */
    private val binding: CustomBannerBinding = CustomBannerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Null until the first setupBanner call; while null, the progress drawable uses the companion
     * defaults and both click handlers do nothing.
     */
    private var currentBannerItem: CustomBannerItem.Data? = null
    /**
     * Every placeholder shares this one animated instance; setupBanner re-applies the stroke,
     * radius and colour of each new banner.
     */
    private val circularProgressDrawable by lazy {
        // When first read from setupBanner, currentBannerItem is already set, so this first
        // configuration already uses the item's values.
        CircularProgressDrawable(context).apply {
            setupCircularProgressDrawable(this)
            start()
        }
    }

    fun setupBanner(
        item: CustomBannerItem.Data,
        closeBannerListener: (String) -> Unit,
        clickBannerListener: (String, BannerLinkItem) -> Unit,
    ) {
        // Must come before the progress drawable and the images are set up, because they read
        // this item.
        currentBannerItem = item
        setupCircularProgressDrawable(circularProgressDrawable)
        setBannerText(item.textBlock)
        setupBackground(item.backgroundBlock)
        // A null block skips its slot entirely, so on a reused view that slot keeps the images and
        // visibility left by the previous banner.
        item.leftImageBlock?.run { setupLeftImages(this) }
        item.rightImageBlock?.run { setupRightImages(this) }
        item.topImageBlock?.run { setupTopImages(this) }
        item.bottomImageBlock?.run { setupBottomImages(this) }
        setupCloseButton(item.closeButtonBlock)
        // The close animation fades the root out and marks it gone, so a reused view must be
        // shown again and made opaque here.
        binding.clCustomBannerRoot.alpha = 1f
        binding.clCustomBannerRoot.isVisible = true
        setClickBannerListener(clickBannerListener)
        setCloseBannerListener(closeBannerListener)
    }

    /**
     * Text is always replaced, but alignment and colour change only when given; otherwise the
     * previous banner's or the layout's values stay. Each line is hidden when its text is null or
     * empty.
     */
    private fun setBannerText(textBlock: BannerTextBlock) = with(binding) {
        with(tvBannerTitle) {
            text = textBlock.title
            textBlock.titleAlignment?.run { textAlignment = this }
            textBlock.titleColor?.run { setTextColor(this) }
            isVisible = !textBlock.title.isNullOrEmpty()
        }

        with(tvBannerMessage) {
            text = textBlock.subTitle
            textBlock.subtitleAlignment?.run { textAlignment = this }
            textBlock.subTitleColor?.run { setTextColor(this) }
            isVisible = !textBlock.subTitle.isNullOrEmpty()
        }
    }

    private fun setupBackground(backgroundBlock: BackgroundBlock) = with(binding) {
        backgroundBlock.imageBlock.common?.run { loadImage(ivBackgroundImage, this) }
        ivBackgroundImage.isVisible = backgroundBlock.imageBlock.common != null

        // also returns the non-null data, so the elvis branch runs only when there is no filled
        // image; in that case the card gets the block's plain colour.
        backgroundBlock.imageBlock.filled?.also { filledImageData ->
            loadImage(ivBackgroundFilledImage, filledImageData)
        } ?: clCardRoot.setBackgroundColor(backgroundBlock.color)
        ivBackgroundFilledImage.isVisible = backgroundBlock.imageBlock.filled != null
    }

    private fun setupLeftImages(imageBlock: ImageBlock) = with(binding) {
        // Left and right images fall back to CENTER_CROP when their data has no contentMode, while
        // top and bottom use FIT_CENTER.
        setupImageBlock(ivLeftImage, ivLeftFilledImage, imageBlock, Banner.ContentMode.SCALE_ASPECT_FILL)
    }

    private fun setupRightImages(imageBlock: ImageBlock) = with(binding) {
        setupImageBlock(ivRigtImage, ivRightFilledImage, imageBlock, Banner.ContentMode.SCALE_ASPECT_FILL)
    }

    private fun setupTopImages(imageBlock: ImageBlock) = with(binding) {
        setupImageBlock(ivTopImage, ivTopFilledImage, imageBlock, Banner.ContentMode.SCALE_ASPECT_FIT)

    }

    private fun setupBottomImages(imageBlock: ImageBlock) = with(binding) {
        setupImageBlock(ivBottomImage, ivBottomFilledImage, imageBlock, Banner.ContentMode.SCALE_ASPECT_FIT)

    }

    /**
     * The common image gets its scale type, image, margins, bounds and size, while the filled
     * image only gets its scale type and image. Each one is shown only if its data is present.
     */
    private fun setupImageBlock(
        commonImage: ImageView,
        filledImage: ImageView,
        imageBlock: ImageBlock,
        defaultContentMode: Banner.ContentMode,
    ) {
        imageBlock.common?.also { commonImageData ->
            val layoutParams = commonImage.layoutParams as LayoutParams
            setupScaleType(commonImage, commonImageData.contentMode ?: defaultContentMode)
            loadImage(commonImage, commonImageData)
            // One value becomes all four margins in raw pixels, with no toDp conversion. For
            // example, insetsAll = 8 gives 8 px on every side.
            commonImageData.insetsAll?.run {
                layoutParams.setMargins(this, this, this, this)
            }
            commonImage.adjustViewBounds = commonImageData.adjustViewBounds
            // Sizes are applied as given; a null height or width keeps the current layout value.
            commonImageData.height?.run { layoutParams.height = this }
            commonImageData.width?.run { layoutParams.width = this }
            // Assigning the params back is what makes the view request a new layout with the
            // changed margins and size.
            commonImage.layoutParams = layoutParams
        }
        commonImage.isVisible = imageBlock.common != null

        imageBlock.filled?.also { filledImageData ->
            setupScaleType(filledImage, filledImageData.contentMode ?: defaultContentMode)
            loadImage(filledImage, filledImageData)
        }
        filledImage.isGone = imageBlock.filled == null
    }

    private fun setupScaleType(imageView: ImageView, contentMode: Banner.ContentMode) = imageView.run {
        // This when is used as an expression, so each ContentMode value needs a branch here or the
        // code will not compile.
        scaleType = when (contentMode) {
            Banner.ContentMode.SCALE_TO_FILL -> ImageView.ScaleType.FIT_XY
            Banner.ContentMode.SCALE_ASPECT_FILL -> ImageView.ScaleType.CENTER_CROP
            Banner.ContentMode.SCALE_ASPECT_FIT -> ImageView.ScaleType.FIT_CENTER
            Banner.ContentMode.CENTER -> ImageView.ScaleType.CENTER
        }
    }

    /**
     * The icon is set even when the button is hidden, and the indent setting is applied in both
     * cases.
     */
    private fun setupCloseButton(closeButtonBlock: CloseButtonBlock) = with(binding) {
        ivBannerClose.isVisible = closeButtonBlock.enable
        ivBannerClose.setImageResource(closeButtonBlock.iconRes)
        setupCloseButtonIntends(closeButtonBlock.indentEnable)
    }

    /**
     * With the indent, the barrier takes the start side of the views it references and the root
     * gets no end margin. Without it, the barrier takes their end side and the root gets an end
     * margin of 12.toDp().
     */
    private fun setupCloseButtonIntends(closeButtonIndentEnable: Boolean) = with(binding) {
        val layoutParams = clCustomBannerRoot.layoutParams as LayoutParams
        if (closeButtonIndentEnable) {
            closeImageBarrier.type = Barrier.START
            layoutParams.marginEnd = 0
        } else {
            closeImageBarrier.type = Barrier.END
            layoutParams.marginEnd = 12.toDp()
        }
        clCustomBannerRoot.layoutParams = layoutParams
    }

    /**
     * Each value comes from the bound item's block, or from a default. With no block, the stroke
     * is 4.toDp(), the radius is 24.toDp() and the colour is the design colour tutu_curacao.
     */
    private fun setupCircularProgressDrawable(drawable: CircularProgressDrawable) {
        val circularProgressBlock = currentBannerItem?.circularProgressBlock
        drawable.setStrokeWidth((circularProgressBlock?.strokeWidth ?: CIRCULAR_PROGRESS_STROKE_WIDTH).toDp().toFloat())
        drawable.setCenterRadius((circularProgressBlock?.centerRadius ?: CIRCULAR_PROGRESS_CENTER_RADIUS).toDp().toFloat())
        drawable.setColorSchemeColors(
            circularProgressBlock?.color ?: ContextCompat.getColor(context, R.color.tutu_curacao)
        )
    }

    /**
     * Returns null for an empty image list, so the caller loads nothing and the view keeps what it
     * showed before. Otherwise only the first URL is requested, the memory cache is skipped and
     * the fade-in is off.
     */
    private fun buildLoadImageRequest(bitmapData: ImageBlock.Data): RequestCreator? {
        if (bitmapData.images.isNotEmpty()) {
            val picasso = Picasso.get()
            val request = picasso.load(bitmapData.images.first())
            return request.memoryPolicy(MemoryPolicy.NO_CACHE).noFade().placeholder(
                when (bitmapData.placeholderStyle) {
                    Banner.PlaceholderStyle.SPINNER -> circularProgressDrawable
                    Banner.PlaceholderStyle.PLACEHOLDER_ASSET -> circularProgressDrawable
                }
            )
        }
        return null
    }

    private fun loadImage(imageView: ImageView, bitmapData: ImageBlock.Data) {
        buildLoadImageRequest(bitmapData)?.into(imageView)
    }

    private fun loadTarget(target: Target, bitmapData: ImageBlock.Data) {
        buildLoadImageRequest(bitmapData)?.into(target)
    }

    private fun setClickBannerListener(clickBannerListener: (String, BannerLinkItem) -> Unit) = with(binding) {
        clCardRoot.setOnClickListener {
            // The item is read when the click happens, not when the listener is set, and clicks on
            // a banner with no linkItem are ignored.
            currentBannerItem?.run { linkItem?.let { clickBannerListener(id, it) } }
        }
    }

    private fun setCloseBannerListener(closeBannerListener: (String) -> Unit) = with(binding) {
        ivBannerClose.setOnClickListener {
            // The callback runs before the fade starts, and it is skipped when no item is bound.
            currentBannerItem?.id?.run { closeBannerListener(this) }
            // Fades the root to alpha 0 over FADE_ANIMATION_DURATION ms and sets it to GONE once
            // the animation ends.
            clCustomBannerRoot
                .animate()
                .translationYBy(0f)
                .alpha(0f)
                .setDuration(FADE_ANIMATION_DURATION)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        clCustomBannerRoot.isGone = true
                    }
                })

        }
    }

    /**
     * On success the loaded bitmap becomes the card background; the prepare and failure callbacks
     * do nothing, so on failure the current background stays.
     */
    private val cardBackgroundTarget = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            binding.clCardRoot.background = BitmapDrawable(context.resources, bitmap)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
    }

    /**
     * Stroke width and radius are the values passed through toDp; the duration is in milliseconds.
     */
    companion object {
        private const val CIRCULAR_PROGRESS_STROKE_WIDTH = 4
        private const val CIRCULAR_PROGRESS_CENTER_RADIUS = 24
        private const val FADE_ANIMATION_DURATION = 300L
    }
}
