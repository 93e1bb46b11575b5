// Stand-in for a kotlin-reflect internal descriptor that has a name (GenericComparator kind 10).
package kotlin.reflect.jvm.internal;

public class h0_2 {
    public String name;
}
