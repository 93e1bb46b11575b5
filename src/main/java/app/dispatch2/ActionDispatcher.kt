/*
 * Serves as one shared callback object for several interfaces, choosing its behaviour from the
 * property code given at construction. apply, accept and onItemViewType each switch on that code.
 * b returns false, and a and invoke do nothing beyond invoke's cast. The secondary constructors
 * discard their a_2 source and other arguments and keep only a fixed or passed code.
 */
package app.dispatch2

import android.graphics.Bitmap
import androidx.media3.common.ParserException
import androidx.media3.exoplayer.image.ImageDecoderException
import app.dispatch2.a_2
import app.dispatch2.i_2
import com.galveria.airadio.module.nation.CharKey
import com.galveria.airadio.module.radiostations.RadioModel
import com.galveria.airadio.module.setting.SettingState
import com.galveria.airadio.module.setting.SettingType
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.google.common.collect.ImmutableList
import com.google.common.collect.Lists
import e2.l_2
import java.io.IOException
import l2.f1_2
import l2.r0
import l2.w_2
import s2.n_2
import y1.d_2
import y1.h_2
import g3.g_2

class ActionDispatcher(val property: Int) :
    h_2,
    d_2,
    l_2,
    g_2<Any, Any>,
    com.google.common.base.Function<Any, Any>,
    BaseMultiItemAdapter.OnItemViewTypeListener<Any> {

    constructor(source: a_2, ignored: Int) : this(10)

    constructor(source: a_2, value: Any?, property: Int) : this(property)

    constructor(source: a_2, flag: Boolean) : this(17)

    companion object {
        @JvmStatic
        @Throws(ImageDecoderException::class)
        fun decode(length: Int, data: ByteArray): Bitmap {
            try {
                return app.util.AppBase.decodeImage(length, data)
            } catch (e: ParserException) {
                throw ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + data.size + ", input length = " + length + ")", e)
            } catch (e: IOException) {
                throw ImageDecoderException(e)
            }
        }
    }

    override fun b(i: Int, i1: Int, i2: Int, i3: Int, i4: Int): Boolean {
        return false
    }

    override fun a() {
    }

    override fun apply(input: Any): Any {
        // Code 27 maps an n_2 to the simple class name of its b() result; any other code copies a
        // transformed view of the w_2 group's b list into an ImmutableList, since Lists.transform
        // only gives a lazy view.
        return when (property) {
            27 -> (input as n_2).b().javaClass.simpleName
            else -> {
                val group = (input as w_2).j()
                ImmutableList.copyOf(Lists.transform(group.b, f1_2(0)))
            }
        }
    }

    override fun accept(e: Any) {
        when (property) {
            22 -> (e as e2.j).a()
            else -> (e as r0).b.a()
        }
    }

    override fun onItemViewType(position: Int, list: List<Any>): Int {
        return when (property) {
            // Codes 20 and 21 split rows into view types 11 and 10; e.g. a CharKey row or an
            // agreement setting gets 11.
            20 -> if (list[position] is CharKey) 11 else 10
            21 -> if ((list[position] as SettingState).type == SettingType.AGREEMENT) 11 else 10
            // Station rows, the VIP lock row and labels all carry their own view type.
            else -> (list[position] as RadioModel).getViewType()
        }
    }

    override fun invoke(params: Any?) {
        // All listener callbacks routed here have empty bodies; only the cast (and its null check) remains
        params as i_2
    }

}
