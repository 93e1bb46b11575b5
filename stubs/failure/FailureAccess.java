// Stand-in for Guava's InternalFutureFailureAccess under the decompile's name: a future that can
// tell its failure without get() (the h_2 futures).
package failure;

/**
 * This is an empty interface here, while Guava's is an abstract class declaring
 * tryInternalFastPathGetFailure.
 */
public interface FailureAccess {
}
