// Stand-in for the decompile's name of kotlin-reflect's PlatformDependentDeclarationFilter:
// ClassDescriptorFilter's shouldIncludeClass, handed on as the real isFunctionAvailable.
package app.descriptors.filter;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;

public interface DeclarationFilter extends PlatformDependentDeclarationFilter {
    boolean shouldIncludeClass(ClassDescriptor classDescriptor, SimpleFunctionDescriptor functionDescriptor);

    /**
     * Abstract in kotlin-reflect; here it defaults to shouldIncludeClass.
     */
    @Override
    default boolean isFunctionAvailable(ClassDescriptor classDescriptor, SimpleFunctionDescriptor functionDescriptor) {
        return shouldIncludeClass(classDescriptor, functionDescriptor);
    }
}
