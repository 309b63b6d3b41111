/*
 * Helpers for the widgets: queueing a one-time WidgetWorker run, saving a coin image loaded with
 * Coil as a PNG in the app cache directory, and choosing the dark or light widget colors.
 */
package dev.prinenex.tpool.widgets

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import dev.prinenex.tpool.widgets.theme.widgetDarkColors
import dev.prinenex.tpool.widgets.theme.widgetLightColors
import dev.prinenex.tpool.widgets.theme.WidgetsColors
import java.io.File

class WidgetHelpers {

   fun updateAllWidgets(context: Context) {
       // Each call builds and enqueues a new one-time request, separate from any work already
       // queued.
       val work = OneTimeWorkRequest.Builder(WidgetWorker::class.java).build()
       WorkManager.getInstance(context).enqueue(work)
   }

   suspend fun loadImageToFile(context: Context, url: String, coinName: String): String? {
       val request = ImageRequest.Builder(context)
           .data(url)
           .decoderFactory(SvgDecoder.Factory())
           .allowHardware(false)
           .size(128)
           .build()

       val result = coil.Coil.imageLoader(context).execute(request)
       // A drawable that is not a BitmapDrawable ends the call with null and writes no file.
       val bitmap = (result.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap ?: return null

       // The file name depends only on coinName, so an existing file for that coin is kept and its
       // path returned, even when url differs.
       val file = File(context.cacheDir, "widget_image_coin_$coinName.png")
       // Write to cache img file
       if (!file.exists()) {
           file.outputStream().use { out ->
               bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out)
           }
       }

       return file.absolutePath
   }

   fun getThemeColors(
       selectedDarkTheme: Boolean,
   ): WidgetsColors =
       if (selectedDarkTheme) widgetDarkColors else widgetLightColors
}
