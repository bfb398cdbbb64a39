/*
 * Renders one banner model into an inflated layout. setupBanner stores the item, then fills in the
 * texts, the background, up to four optional side image slots and the close button, shows the root
 * and wires the click and close listeners. Images load with Picasso from the first URL of each
 * block, using a shared spinner placeholder that is styled from the current item. Both listeners
 * read currentBannerItem at tap time, so they report the banner set up most recently. Closing
 * fades the root and hides it, and the next setupBanner call restores its alpha and visibility.
 */
package ru.torbetra.custom_banner.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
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

import ru.torbetra.custom_banner.R
import ru.torbetra.custom_banner.databinding.CustomBannerBinding
import ru.torbetra.custom_banner.domain.model.Banner
import ru.torbetra.etrain_foundation.ext.toDp

class CustomBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until the first setupBanner call; the listeners and the progress styling read it,
     * so it must be assigned before they run.
     */
    private var currentBannerItem: CustomBannerItem.Data? = null

    /**
     * attachToParent is true, so the inflated views become direct children of this
     * ConstraintLayout.
     */
    private val binding: CustomBannerBinding = CustomBannerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    // Progress bar
    private val circularProgressDrawable by lazy {
        // Built once per view and shared by its placeholders; setupBanner re-applies the stroke,
        // radius and colour of each new banner from currentBannerItem.
        CircularProgressDrawable(context).apply {
            // Within setupBanner the first access happens after currentBannerItem is assigned, so
            // the initial styling already sees the item's progress block.
            setupCircularProgressDrawable(this)
            // start() begins the spin animation before any placeholder displays the drawable.
            start()
        }
    }

    /**
     * The loaded bitmap becomes the card background; placeholder and failure callbacks leave the
     * background unchanged.
     */
    private val cardBackgroundTarget = object : Target {
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            binding.clCardRoot.background = BitmapDrawable(context?.resources, bitmap)
        }
    }

    fun setupBanner(
        item: CustomBannerItem.Data,
        closeBannerListener: ((String) -> Unit),
        clickBannerListener: (String, BannerLinkItem) -> Unit
    ) {
        // Update current banner model. Use in listeners
        currentBannerItem = item
        // This must come after the assignment above, because setupCircularProgressDrawable reads
        // currentBannerItem.
        setupCircularProgressDrawable(circularProgressDrawable)
        // Setup texts
        setBannerText(item.textBlock)
        // Setup background image
        setupBackground(item.backgroundBlock)
        // Setup left image
        item.leftImageBlock?.let { setupLeftImages(it) }
        // Setup right image
        item.rightImageBlock?.let { setupRightImages(it) }
        // Setup top image
        item.topImageBlock?.let { setupTopImages(it) }
        // Setup bottom image
        item.bottomImageBlock?.let { setupBottomImages(it) }
        // Setup close 'X' button
        setupCloseButton(item.closeButtonBlock)
        // Show banner
        binding.clCustomBannerRoot.alpha = 1f
        // Reset on every call because the close animation leaves alpha at 0 and the root GONE;
        // without this a reused view would stay hidden.
        binding.clCustomBannerRoot.visibility = View.VISIBLE
        // Init click listener
        setClickBannerListener(clickBannerListener)
        // Init close banner listener
        setCloseBannerListener(closeBannerListener)
    }

    private fun setCloseBannerListener(closeBannerListener: ((String) -> Unit)) {
        // setOnClickListener replaces the previous listener, so repeated setupBanner calls don't
        // stack handlers.
        binding.ivBannerClose.setOnClickListener {
            // The callback runs before the fade starts and is skipped when no item has been set.
            currentBannerItem?.id?.let { closeBannerListener(it) }
            binding.clCustomBannerRoot
                .animate()
                .translationYBy(0f)
                .alpha(0f)
                .setDuration(FADE_ANIMATION_DURATION)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // GONE rather than only alpha 0, so the hidden banner stops taking layout
                        // space and receiving touches.
                        binding.clCustomBannerRoot.visibility = GONE
                    }
                })
        }
    }

    private fun setClickBannerListener(clickBannerListener: (String, BannerLinkItem) -> Unit) {
        // Only the card reacts to taps; the close icon has its own listener.
        binding.clCardRoot.setOnClickListener {
            currentBannerItem?.let {
                clickBannerListener(it.id, it.linkItem)
            }
        }
    }

    private fun setBannerText(textBlock: BannerTextBlock) {
        with(binding) {
            // Init title
            tvBannerTitle.text = textBlock.title
            // A null alignment or colour leaves the view's current value, so a banner without one
            // keeps what the previous banner set.
            if (textBlock.titleAlignment != null) {
                tvBannerTitle.textAlignment = textBlock.titleAlignment
            }
            if (textBlock.titleColor != null) {
                tvBannerTitle.setTextColor(textBlock.titleColor)
            }
            // Null and empty titles both collapse the view to GONE; the subtitle below follows the
            // same rule through isGone.
            tvBannerTitle.isVisible = !textBlock.title.isNullOrEmpty()
            // Init subtitle
            tvBannerMessage.text = textBlock.subTitle
            if (textBlock.subtitleAlignment != null) {
                tvBannerMessage.textAlignment = textBlock.subtitleAlignment
            }
            if (textBlock.subTitleColor != null) {
                tvBannerMessage.setTextColor(textBlock.subTitleColor)
            }
            tvBannerMessage.isGone = textBlock.subTitle.isNullOrEmpty()
        }
    }

    private fun setupBackground(backgroundBlock: BackgroundBlock) {
        with(binding) {
            // Common image
            if (backgroundBlock.imageBlock.common != null) {
                // The !! relies on the null check on the line above; without a common image
                // nothing loads and the view is hidden.
                loadImage(ivBackgroundImage, backgroundBlock.imageBlock.common!!)
            }
            ivBackgroundImage.isVisible = (backgroundBlock.imageBlock.common != null)

            // Filled image
            backgroundBlock.imageBlock.filled?.let { commonImage ->
                loadImage(ivBackgroundFilledImage, commonImage)
            } ?: run {
                // The colour is applied only when there is no filled image; otherwise the card
                // keeps whatever background it already had.
                clCardRoot.setBackgroundColor(backgroundBlock.color)
            }
        }
    }

    private fun setupLeftImages(imageBlock: ImageBlock) {
        with(binding) {
            // Left and right slots fall back to aspect fill, while top and bottom slots fall back
            // to aspect fit, when the data gives no content mode.
            setupImageBlock(
                commonImage = ivLeftImage,
                filledImage = ivLeftFilledImage,
                imageBlock = imageBlock,
                defaultContentMode = Banner.ContentMode.SCALE_ASPECT_FILL
            )
        }
    }

    private fun setupRightImages(imageBlock: ImageBlock) {
        with(binding) {
            setupImageBlock(
                commonImage = ivRigtImage,
                filledImage = ivRightFilledImage,
                imageBlock = imageBlock,
                defaultContentMode = Banner.ContentMode.SCALE_ASPECT_FILL
            )
        }
    }

    private fun setupTopImages(imageBlock: ImageBlock) {
        with(binding) {
            setupImageBlock(
                commonImage = ivTopImage,
                filledImage = ivTopFilledImage,
                imageBlock = imageBlock,
                defaultContentMode = Banner.ContentMode.SCALE_ASPECT_FIT
            )
        }
    }

    private fun setupBottomImages(imageBlock: ImageBlock) {
        with(binding) {
            setupImageBlock(
                commonImage = ivBottomImage,
                filledImage = ivBottomFilledImage,
                imageBlock = imageBlock,
                defaultContentMode = Banner.ContentMode.SCALE_ASPECT_FIT
            )
        }
    }

    private fun setupCloseButton(closeButtonBlock: CloseButtonBlock) {
        with(binding) {
            // isVisible = false makes the icon GONE; the indent setup below still runs either way.
            ivBannerClose.isVisible = closeButtonBlock.enable

            // Icon
            ivBannerClose.setImageResource(closeButtonBlock.iconRes)

            setupCloseButtonIntends(closeButtonBlock.indentEnable)
        }
    }

    private fun setupCloseButtonIntends(closeButtonIndentEnable: Boolean) {
        with (binding) {
            // The cast requires the root's parent to supply ConstraintLayout.LayoutParams,
            // otherwise it throws ClassCastException.
            val params = clCustomBannerRoot.layoutParams as LayoutParams

            if (closeButtonIndentEnable) {
                // With the indent, the barrier sits on the start side of the views it references
                // and the root has no end margin.
                closeImageBarrier.type = Barrier.START
                params.marginEnd = 0
            } else {
                closeImageBarrier.type = Barrier.END
                // Without the indent, the barrier moves to the end side and the root keeps a 12 dp
                // end margin.
                params.marginEnd = 12.toDp()
            }

            // Reassigning the params requests a new layout, so the margin change takes effect.
            clCustomBannerRoot.layoutParams = params
        }
    }

    private fun setupImageBlock(
        commonImage: ImageView,
        filledImage: ImageView,
        imageBlock: ImageBlock,
        defaultContentMode: Banner.ContentMode
    ) {
        // Common image
        imageBlock.common?.let { data ->
            val params = commonImage.layoutParams as LayoutParams
            // Scale type
            setupScaleType(commonImage, data.contentMode ?: defaultContentMode)
            // Load image for different content mode
            loadImage(commonImage, data)
            // Margins
            data.insetsAll?.let { all ->
                params.setMargins(all, all, all, all)
            }
            // Adjust view bounds
            commonImage.adjustViewBounds = data.adjustViewBounds
            // Set size if needed
            data.height?.let { height -> params.height = height }
            data.width?.let { width -> params.width = width }
            // Insets, width and height are applied as given, with no toDp conversion, unlike the
            // close-button margin.
            commonImage.layoutParams = params
        }
        // Visibility
        commonImage.isVisible = (imageBlock.common != null)

        // Filled image
        imageBlock.filled?.let { data ->
            // Scale type
            setupScaleType(filledImage, data.contentMode ?: defaultContentMode)
            // Load image for different content mode
            loadImage(filledImage, data)
        }
        // Visibility
        filledImage.isGone = (imageBlock.filled == null)
    }

    private fun loadImage(imageView: ImageView, data: ImageBlock.Data) {
        // An empty image list yields no request, so the view keeps the drawable it already showed.
        buildLoadImageRequest(data)?.into(imageView)
    }

    private fun loadTarget(target: Target, data: ImageBlock.Data) {
        buildLoadImageRequest(data)?.into(target)
    }

    private fun setupScaleType(imageView: ImageView, contentMode: Banner.ContentMode) {
        when (contentMode) {
            // SCALE_TO_FILL gives FIT_XY, which stretches the image to the view bounds;
            // SCALE_ASPECT_FILL keeps the aspect ratio and crops.
            Banner.ContentMode.SCALE_TO_FILL -> {
                imageView.scaleType = ImageView.ScaleType.FIT_XY
            }
            Banner.ContentMode.SCALE_ASPECT_FIT -> {
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            // CENTER draws the image at its own size and crops any part that doesn't fit.
            Banner.ContentMode.CENTER -> {
                imageView.scaleType = ImageView.ScaleType.CENTER
            }
            Banner.ContentMode.SCALE_ASPECT_FILL -> {
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
    }

    private fun buildLoadImageRequest(data: ImageBlock.Data): RequestCreator? {
        // Only the first URL is loaded; for images [a, b], a loads and b is ignored.
        return if (data.images.isNotEmpty()) {
            Picasso
                .get()
                .load(data.images.first())
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .noFade()
                .placeholder(
                    when (data.placeholderStyle) {
                        Banner.PlaceholderStyle.SPINNER -> circularProgressDrawable
                        Banner.PlaceholderStyle.PLACEHOLDER_ASSET -> circularProgressDrawable
                    }
                )
        } else {
            null
        }
    }

    private fun setupCircularProgressDrawable(drawable: CircularProgressDrawable) {
        // Null before the first setupBanner call, in which case the companion defaults apply.
        val block = currentBannerItem?.circularProgressBlock
        with (drawable) {
            // Example: a block with strokeWidth null uses 4, which is passed through toDp and then
            // converted to Float.
            strokeWidth = (block?.strokeWidth ?: CIRCULAR_PROGRESS_STROKE_WIDTH).toDp().toFloat()
            centerRadius = (block?.centerRadius ?: CIRCULAR_PROGRESS_CENTER_RADIUS).toDp().toFloat()
            // setColorSchemeColors receives a single colour, either the block's colour int or the
            // resolved library resource.
            setColorSchemeColors(block?.color ?: ContextCompat.getColor(context, R.color.tutu_curacao))
        }
    }

    private companion object {
        /**
         * Duration in milliseconds of the close fade-out.
         */
        const val FADE_ANIMATION_DURATION = 300L
        const val CIRCULAR_PROGRESS_STROKE_WIDTH = 4
        const val CIRCULAR_PROGRESS_CENTER_RADIUS = 24
    }
}
