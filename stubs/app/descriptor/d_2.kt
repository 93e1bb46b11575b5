// Stand-in for kotlin-reflect's ReceiverValue under the decompile's name (a Java interface there,
// whose getType a Kotlin property cannot implement): the receiver's type.
package app.descriptor

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Only the receiver's type is declared; kotlin-reflect's ReceiverValue also declares replaceType
 * and getOriginal.
 */
interface d_2 {
    val type: KotlinType
}
