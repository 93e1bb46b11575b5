/*
 * Groups stateless helpers that are @JvmStatic, so Java calls them as plain static methods, and
 * none depends on the order of calls. The open class itself has no members of its own.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.media3.common.ParserException
import com.galveria.airadio.media.play.DependencyProvider
import com.galveria.airadio.media.play.PlayViewModel
import androidx.emoji2.text.DefaultEmojiCompatConfig
import emoji.FontProvider
import metadata.MetadataLoader

/**
 * Shared static helpers, and the base of the screens' actions (ErrorClick, ItemClick,
 * SelectNation, ...).
 */
open class AppBase {
    companion object {
        /** "/feiyan/..." -> "/radio/api/feiyan/..." */
        @JvmStatic
        fun apiPath(path: String): String = "/radio/api$path"

        @JvmStatic
        fun playViewModel(): PlayViewModel = DependencyProvider.playViewModel

        /**
         * EmojiCompat's downloadable-font config for context (DefaultEmojiCompatConfig), null when
         * no font provider is installed.
         */
        @JvmStatic
        fun emojiFontProvider(context: Context): FontProvider? =
            DefaultEmojiCompatConfig.create(context)?.let { FontProvider(MetadataLoader()) }

        /** The e-mail address with the part before '@' masked after its first two characters. */
        @JvmStatic
        fun maskEmail(email: String): String {
            val at = email.indexOf('@')
            // An at of 2 or less, including -1 when there is no '@', returns the input unchanged.
            // With a six-character local part, at is 6, so the first two characters stay, four
            // stars follow, and then the '@' and domain.
            return if (at <= 2) email else email.substring(0, 2) + "****" + email.substring(at)
        }

        /** The image in the first length bytes of data (BitmapFactory); ParserException when it is none. */
        @JvmStatic
        fun decodeImage(length: Int, data: ByteArray): Bitmap = BitmapFactory.decodeByteArray(data, 0, length)
            ?: throw ParserException.createForMalformedContainer("Could not decode image data", null)
    }
}
