/*
 * Pairs each offered language with its locale code and the drawable resource for its flag image.
 */
package dev.prinenex.tpool.data_module.settings

import dev.prinenex.tpool.res_module.R

enum class SettingsLanguage(val locale: String, val imgResId: Int) {
    RUS("ru", R.drawable.img_rus),
    EN("en", R.drawable.img_usa)
}
