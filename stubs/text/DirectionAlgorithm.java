// Stand-in for androidx.core's TextDirectionHeuristicsCompat.TextDirectionAlgorithm (private there)
// under the decompile's name: check answers 0 (RTL), 1 (LTR) or 2 (unknown) from index on.
package text;

public interface DirectionAlgorithm {
    int check(CharSequence cs, int start);
}
