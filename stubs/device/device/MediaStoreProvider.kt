// Stand-in for the phone's media store (MediaStore's "media" provider): the pictures and videos on its storage (Pictures, Movies, DCIM), newest first.
package device

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.net.URLConnection

/**
 * Answers queries of MediaStore.Images / MediaStore.Video with the columns _data, _display_name,
 * mime_type and date_added; a selection "mime_type=?" keeps the files of that type.
 */
class MediaStoreProvider : ContentProvider() {
    /**
     * sortOrder is ignored and rows always come newest first, and a selection filters only when it
     * mentions mime_type, unlike MediaStore, which applies both as SQL.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.MediaColumns.DATA)
        val kind = if (uri.pathSegments.contains("video")) "video/" else "image/"
        @Suppress("DEPRECATION")
        val dirs = listOf(Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DCIM)
            .map { Environment.getExternalStoragePublicDirectory(it) }
        val files = dirs.flatMap { dir -> dir.walk().filter { it.isFile }.toList() }
            .map { it to (URLConnection.guessContentTypeFromName(it.name) ?: "") }
            .filter { (_, type) -> type.startsWith(kind) }
            .filter { (_, type) -> selection?.contains(MediaStore.MediaColumns.MIME_TYPE) != true || type == args?.firstOrNull() }
            .sortedByDescending { (file, _) -> file.lastModified() }
        val cursor = MatrixCursor(columns)
        for ((file, type) in files) {
            cursor.addRow(columns.map { column -> value(column, file, type) }.toTypedArray())
        }
        return cursor
    }

    private fun value(column: String, file: File, type: String): Any? = when (column) {
        MediaStore.MediaColumns.DATA -> file.absolutePath
        MediaStore.MediaColumns.DISPLAY_NAME -> file.name
        MediaStore.MediaColumns.MIME_TYPE -> type
        MediaStore.MediaColumns.DATE_ADDED -> file.lastModified() / 1000
        else -> null
    }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    /**
     * Nothing is stored and null comes back, unlike MediaStore, which adds a row and returns the
     * new item's uri.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
