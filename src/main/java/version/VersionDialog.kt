package version

import com.galveria.airadio.common.SelectNationDialog
import java.io.File

/** The optional-upgrade dialog's holder: its dialog view and the downloaded APK. */
class VersionDialog(val dialog: SelectNationDialog) {
    var apkFile: File? = null
}
