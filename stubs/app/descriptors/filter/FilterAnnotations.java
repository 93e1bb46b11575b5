// Stand-in for the decompile's name of kotlin-reflect's PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME,
// the annotation that ClassDescriptorFilter's filtering kinds exclude.
package app.descriptors.filter;

import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class FilterAnnotations {
    public static final FqName EXCLUDED = PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME();

    private FilterAnnotations() {
    }
}
