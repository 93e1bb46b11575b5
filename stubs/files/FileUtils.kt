// Stand-in for utilcode's FileUtils (com.blankj:utilcodex, served) under the name the app calls:
// deleteDir hands on to FileUtils.delete (a folder with all it holds).
package files

object FileUtils {
    @JvmStatic
    fun deleteDir(path: String?): Boolean = com.blankj.utilcode.util.FileUtils.delete(path)
}
