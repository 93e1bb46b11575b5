package provider

/**
 * The activities' entry in the dependency table (DependencyProvider index 8); nothing reads
 * members of it yet.
 */
class ActivityProvider private constructor() {
    companion object {
        val instance: ActivityProvider by lazy { ActivityProvider() }
    }
}
