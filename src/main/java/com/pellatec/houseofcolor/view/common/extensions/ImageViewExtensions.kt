/*
 * Loads images into an ImageView, either directly from a resolved drawable id or asynchronously
 * through Coil's shared image loader. DrawableResource values are dispatched by subtype: URLs and
 * asset files become Coil requests, and other resources resolve to an id via getDrawableId. Each
 * Coil request disables hardware bitmaps and targets the view, and most overloads let callers
 * adjust the builder through requestInteraction before it is built. Requests are only enqueued, so
 * the call returns before the image appears.
 */
package com.pellatec.houseofcolor.view.common.extensions

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.pellatec.entities.common.resource.DrawableResource
import com.pellatec.houseofcolor.R
import com.pellatec.houseofcolor.common.extensions.getDrawableId
import com.pellatec.houseofcolor.util.HocFileHelper

fun ImageView.loadImage(
    res: DrawableResource,
    enableCrossFade: Boolean = false,
    enableFallback: Boolean = true,
    enablePlaceholder: Boolean = true
) {
    // Only the URL path is asynchronous; other resources are set at once, and if no id resolves
    // nothing is set, so the view keeps its previous image.
    if (res is DrawableResource.UrlDrawable) {
        loadImageUrl(
            res,
            enableCrossFade,
            enableFallback,
            enablePlaceholder
        )
    } else {
        context.getDrawableId(res)?.let(this::setImageResource)
    }
}

fun ImageView.loadImageUrl(
    url: DrawableResource.UrlDrawable,
    enableCrossFade: Boolean = false,
    enableFallback: Boolean = true,
    enablePlaceholder: Boolean = true
) {
    val imageUrl = url.url
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .target(this)
        .apply {
            allowHardware(false) // convert image to software
            crossfade(enableCrossFade)
            // The placeholder shows while loading; the fallback shows when the request data is
            // null. Both use the Placeholder drawable.
            if (enablePlaceholder) placeholder(context.getDrawableId(DrawableResource.Placeholder))
            if (enableFallback) fallback(context.getDrawableId(DrawableResource.Placeholder))
        }
        .build()
    imageLoader.enqueue(request)
}

/** Works like [loadImageSource]. Primary difference: This method needs a ready-to-use [Drawable].
 * That means, that there is no loading required.
 */
fun ImageView.loadImageSource(res: Drawable, requestInteraction: ((ImageRequest.Builder) -> Unit)? = null) =
    loadImageResource(res, requestInteraction = requestInteraction)

/**
 * The placeholder is used only when a non-URL, non-asset resource has no drawable id.
 */
fun ImageView.loadImageSource(
    source: DrawableResource,
    placeholder: Int = R.drawable.img_placeholder,
    onSuccessListener: ((Drawable) -> Unit)? = null,
    requestInteraction: (ImageRequest.Builder.() -> Unit)? = null
) {
    // An asset id becomes a file URI in the image directory. Only this branch forwards
    // onSuccessListener; the URL and id branches ignore it. Other sources use the placeholder id
    // when getDrawableId yields null.
    when(source) {
        is DrawableResource.UrlDrawable -> loadImageResource(source.url, requestInteraction = requestInteraction )
        is DrawableResource.AssetDrawable -> loadImageResource(createImageAssetPathUri(source.assetId), requestInteraction = requestInteraction, onSuccessListener = onSuccessListener)
        else -> context.getDrawableId(source)
            ?.also { loadImageResource(it, requestInteraction = requestInteraction) } ?: loadImageResource(placeholder, requestInteraction = requestInteraction)
    }
}

private fun ImageView.loadImageResource(url: String, requestInteraction: ((ImageRequest.Builder) -> Unit)? = null) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .apply {
            allowHardware(false) // convert image to software
            // The caller's block runs after the defaults, so it can override allowHardware or the
            // target.
            requestInteraction?.invoke(this)
        }
        .build()
    imageLoader.enqueue(request)
}

private fun ImageView.loadImageResource(drawable: Drawable, requestInteraction: ((ImageRequest.Builder) -> Unit)? = null) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(drawable)
        .target(this)
        .apply {
            allowHardware(false) // convert image to software
            requestInteraction?.invoke(this)
        }
        .build()
    imageLoader.enqueue(request)
}

private fun ImageView.loadImageResource(drawableId: Int, requestInteraction: ((ImageRequest.Builder) -> Unit)? = null) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(drawableId)
        .target(this)
        .apply {
            allowHardware(false) // convert image to software
            requestInteraction?.invoke(this)
        }
        .build()
    imageLoader.enqueue(request)
}

private fun ImageView.loadImageResource(uri: Uri, requestInteraction: ((ImageRequest.Builder) -> Unit)? = null, onSuccessListener: ((Drawable) -> Unit)? = null) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(uri)
        .target(this)
        .apply {
            allowHardware(false) // convert image to software
            requestInteraction?.invoke(this)
            // Setting this custom Target replaces the view target set above, so on success the
            // drawable only reaches the listener and this request does not place it in the view.
            onSuccessListener?.let {  successListener ->
                target(object : Target {
                    override fun onSuccess(result: Drawable) {
                        successListener(result)
                    }
                })
            }
        }
        .build()
    imageLoader.enqueue(request)
}

private fun createImageAssetPathUri(filename: String): Uri {
    val filePath = HocFileHelper.getImagePath(filename)
    val completeUri = "file://$filePath"
    return Uri.parse(completeUri)
}
