// Stand-in for utilcode's CrashUtils.FILE_SEP (com.blankj:utilcodex, served; private there).
package util

object CrashConstants {
    @JvmField
    val FILE_SEP: String = System.getProperty("file.separator") ?: "/"
}
