// Stand-in for UpdateAppUtils (update/model/listener/extension packages, not served by the registry): the members this app calls.
package extension

import android.util.Log
import java.io.File

/** Logs under the tag "UpdateAppUtils". */
fun log(content: String?) {
    Log.d("UpdateAppUtils", content ?: "")
}

/** Deletes the file at this path, if there is one. */
fun deleteFile(filePath: String?) {
    if (!filePath.isNullOrEmpty()) File(filePath).delete()
}
