package dev.prinenex.tpool.ui_module.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.res_module.R

/**
 * Событие которое происходит при копирование строки.
 * @param context контекст.
 * @param text строка которая будет скопирована в буффер.
 */
fun copyToBuffer(context: Context, text: String) {
    // The message is posted even when no ClipboardManager is available, because the cast then
    // yields null and the copy is skipped.
    CommonLocalRepository().setSnackBarMessage(
        context.getString(R.string.copy_to_buffer)
    )
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
        ?.setPrimaryClip(ClipData.newPlainText("", text))
}
