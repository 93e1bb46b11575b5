/*
 * Wraps a ClassDescriptor as a d_2 key typed by its default type, with equality and hash taken
 * from the descriptor, so two wrappers of one descriptor match in hash-based collections.
 */
package app.descriptor

import app.descriptor.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

class ClassDescriptorKey(val classDescriptor: ClassDescriptor) : d_2 {

    override val type get() = classDescriptor.defaultType

    override fun toString() = "Class{${classDescriptor.defaultType}}"

    override fun equals(other: Any?) = (other is ClassDescriptorKey)
            && classDescriptor == (other as? ClassDescriptorKey)?.classDescriptor

    override fun hashCode(): Int = classDescriptor.hashCode()
}
