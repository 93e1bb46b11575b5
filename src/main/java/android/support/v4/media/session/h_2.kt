package android.support.v4.media.session

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.media3.common.ParserException
import com.blankj.utilcode.util.StringUtils
import com.galveria.airadio.media.play.DependencyProvider
import com.galveria.airadio.media.play.PlayViewModel
import androidx.emoji2.text.DefaultEmojiCompatConfig
import emoji.FontProvider
import metadata.MetadataLoader

/**
 * Shared static helpers under one scrambled name, and the base of the screens' actions
 * (ErrorClick, ItemClick, SelectNation, ...). q: the radio API's path prefix; y: the one
 * PlayViewModel (DependencyProvider's); p: an image decoded from bytes.
 */
open class h_2 {
    companion object {
        /** "/feiyan/..." -> "/radio/api/feiyan/..." */
        @JvmStatic
        fun q(path: String): String = "/radio/api$path"

        @JvmStatic
        fun y(): PlayViewModel = DependencyProvider.playViewModel

        /**
         * EmojiCompat's downloadable-font config for context (DefaultEmojiCompatConfig), null when
         * no font provider is installed.
         */
        @JvmStatic
        fun m(context: Context): FontProvider? =
            DefaultEmojiCompatConfig.create(context)?.let { FontProvider(MetadataLoader()) }

        /** A string resource, formatted with args when there are any (utilcode's StringUtils.getString). */
        @JvmStatic
        fun b0(id: Int, vararg args: Any?): String = StringUtils.getString(id, *args)

        /** The e-mail address with the part before '@' masked after its first two characters. */
        @JvmStatic
        fun H(email: String): String {
            val at = email.indexOf('@')
            return if (at <= 2) email else email.substring(0, 2) + "****" + email.substring(at)
        }

        /** The image in the first length bytes of data (BitmapFactory); ParserException when it is none. */
        @JvmStatic
        fun p(length: Int, data: ByteArray): Bitmap = BitmapFactory.decodeByteArray(data, 0, length)
            ?: throw ParserException.createForMalformedContainer("Could not decode image data", null)
    }
}
