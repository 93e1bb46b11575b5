// Stand-in for the decompile's name of kotlin-reflect's AdditionalClassPartsProvider: the members
// app.descriptors.filter.ClassDescriptorFilter overrides, each handed on to the real interface's.
package app.descriptors.filter;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

@SuppressWarnings("unchecked")
public interface ClassMembersProvider extends AdditionalClassPartsProvider {
    Collection<?> getNestedClassNames(ClassDescriptor classDescriptor);

    Collection<?> getFunctionNames(ClassDescriptor classDescriptor);

    @SuppressWarnings("rawtypes")
    @Override
    Collection getConstructors(ClassDescriptor classDescriptor);

    Collection<?> getContributedFunctions(Name name, ClassDescriptor classDescriptor);

    /**
     * kotlin-reflect declares these three methods abstract; here each defaults to the method
     * listed above it, with an unchecked cast of its result.
     */
    @Override
    default Collection<KotlinType> getSupertypes(ClassDescriptor classDescriptor) {
        return (Collection<KotlinType>) getNestedClassNames(classDescriptor);
    }

    @Override
    default Collection<Name> getFunctionsNames(ClassDescriptor classDescriptor) {
        return (Collection<Name>) getFunctionNames(classDescriptor);
    }

    @Override
    default Collection<SimpleFunctionDescriptor> getFunctions(Name name, ClassDescriptor classDescriptor) {
        return (Collection<SimpleFunctionDescriptor>) getContributedFunctions(name, classDescriptor);
    }
}
