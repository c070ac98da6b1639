/*
 * Adds ImageView extensions that build a Coil ImageRequest targeting the view and enqueue it, plus
 * helpers that cancel the view's request or read its latest result. The default loader is Coil's
 * singleton, reached through Context.imageLoader. Older names remain only as compile errors that
 * point to the newer calls.
 */
package app.ui

import android.content.Context
import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.util.CoilUtils

inline fun ImageView.load(
  data: Any?,
  imageLoader: ImageLoader = context.imageLoader,
  builder: ImageRequest.Builder.() -> Unit = {}
): Disposable {
  // The caller's builder runs after data and target are set, so it can override either before
  // build.
  val request = ImageRequest.Builder(context)
    .data(data)
    .target(this)
    .apply(builder)
    .build()
  // Enqueue returns at once, and the Disposable lets the caller cancel the pending load.
  return imageLoader.enqueue(request)
}

fun ImageView.dispose() = CoilUtils.dispose(this)

inline val ImageView.result: ImageResult? get() = CoilUtils.result(this)


@Deprecated(
  "Migrate to 'load'.",
  ReplaceWith("load(data, imageLoader, builder)", "coil.imageLoader", "coil.load"),
  level = DeprecationLevel.ERROR
)
inline fun ImageView.loadImage(
  data: Any?,
  imageLoader: ImageLoader = context.imageLoader,
  builder: ImageRequest.Builder.() -> Unit = {}
): Disposable {
  val request = ImageRequest.Builder(context)
    .data(data)
    .target(this)
    .apply(builder)
    .build()
  return imageLoader.enqueue(request)
}

@Deprecated("Migrate to 'dispose'.", ReplaceWith("dispose()", "coil.dispose"), level = DeprecationLevel.ERROR)
inline fun ImageView.disposeImage() = dispose()

@Deprecated("Migrate to 'result'.", ReplaceWith("result", "coil.result"), level = DeprecationLevel.ERROR)
inline val ImageView.imageResult: ImageResult? get() = result

inline val Context.imageLoader: ImageLoader
  get() = Coil.imageLoader(this)
