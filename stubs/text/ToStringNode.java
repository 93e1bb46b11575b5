// Stand-in for Guava's MoreObjects.ToStringHelper and its value holders under the decompile's name: a chain of nodes that prints as Name{value, ...}.
package text;

public final class ToStringNode {
    public final String name;
    /** On the head node: the value holders begin after first; next is the last holder. */
    public ToStringNode first;
    public Object next;
    public Object value;

    public ToStringNode(String name) {
        this.name = name;
        this.first = new ToStringNode(0, false);
        this.next = first;
    }

    public ToStringNode(int kind, boolean unused) {
        this.name = null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(name == null ? "" : name).append("{");
        String sep = "";
        for (Object n = first == null ? null : first.next; n instanceof ToStringNode; n = ((ToStringNode) n).next) {
            // Arrays print by identity here, while Guava's ToStringHelper prints array values
            // through Arrays.deepToString.
            sb.append(sep).append(((ToStringNode) n).value);
            sep = ", ";
        }
        return sb.append("}").toString();
    }
}
