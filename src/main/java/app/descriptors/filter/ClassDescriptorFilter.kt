/*
 * Implements both ClassMembersProvider and DeclarationFilter in one class whose behaviour is
 * picked by an integer kind, and shares one instance for each of kinds 0, 1 and 2. Every member
 * lookup returns an empty list for any kind, so only shouldIncludeClass differs between kinds.
 */
package app.descriptors.filter

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

class ClassDescriptorFilter(@JvmField val kind: Int) :
    ClassMembersProvider, DeclarationFilter {

    override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<*> {
        return when (kind) {
            0 -> emptyList<Any>()
            1 -> emptyList<Any>()
            2 -> emptyList<Any>()
            else -> emptyList<Any>()
        }
    }

    override fun getFunctionNames(classDescriptor: ClassDescriptor): Collection<*> {
        return when (kind) {
            0 -> emptyList<Any>()
            1 -> emptyList<Any>()
            2 ->  emptyList<Any>()
            else -> emptyList<Any>()
        }
    }

    override fun getConstructors(classDescriptor: ClassDescriptor): Collection<*> {
        return when (kind) {
            0 -> emptyList<Any>()
            1 -> emptyList<Any>()
            2 -> emptyList<Any>()
            else -> emptyList<Any>()
        }
    }

    /**
     * Kind 1 includes every class. Any other kind excludes a class only when the given function
     * descriptor carries the FilterAnnotations.EXCLUDED annotation, so for kind 0 an unannotated
     * scope yields true.
     */
    override fun shouldIncludeClass(classDescriptor: ClassDescriptor, scope: SimpleFunctionDescriptor): Boolean {
        return when (kind) {
            1 -> true
            else -> if(scope.annotations.hasAnnotation(FilterAnnotations.EXCLUDED)) false else true
        }
    }

    override fun getContributedFunctions(name: Name, classDescriptor: ClassDescriptor):Collection<*> {
        return when (kind) {
            0 -> emptyList<Any>()
            1 -> emptyList<Any>()
            2 -> emptyList<Any>()
            else -> emptyList<Any>()
        }
    }

    /**
     * These instances never change, because kind is a val, so one object can serve every caller of
     * its kind.
     */
    companion object {
        @JvmField
        val NO_CONSTRUCTORS: ClassDescriptorFilter = ClassDescriptorFilter(0)

        @JvmField
        val NO_NESTED: ClassDescriptorFilter = ClassDescriptorFilter(1)

        @JvmField
        val NO_FUNCTIONS: ClassDescriptorFilter = ClassDescriptorFilter(2)
    }
}
