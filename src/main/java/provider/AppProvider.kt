package provider

/**
 * The application's entry in the dependency table (DependencyProvider index 22); nothing reads
 * members of it yet.
 */
object AppProvider
