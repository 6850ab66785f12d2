/*
 * Tests the picture picker against files written to the emulated external storage. The files are
 * found through MediaStoreProvider, registered under the MediaStore authority. The test checks the
 * all-pictures view, the folder chooser and its per-folder counts, choosing one picture, and the
 * path list handed back when the user is done.
 */
package com.raltevik.art.mvp.ui

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.raltevik.art.R
import device.MediaStoreProvider
import com.raltevik.art.mvp.ui.activity.SelectImageVideoActivity
import com.raltevik.art.mvp.ui.activity.UploadShareActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SelectImageVideoTest {
    @Test
    fun picturesAreChosenFolderByFolder() {
        // Registering the provider lets the activity's MediaStore queries reach the files written
        // below.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        @Suppress("DEPRECATION")
        fun onPhone(dir: String, name: String) = File(Environment.getExternalStoragePublicDirectory(dir), name).apply { parentFile!!.mkdirs(); writeText(name) }
        val picture = onPhone(Environment.DIRECTORY_PICTURES, "a.jpg")
        onPhone(Environment.DIRECTORY_DCIM, "Camera/b.jpg")
        onPhone(Environment.DIRECTORY_DCIM, "Camera/c.jpg")
        // The mp4 must not show up, because the picker is opened for photos, so the all-pictures
        // count stays at 3.
        onPhone(Environment.DIRECTORY_MOVIES, "v.mp4")
        // Read permission is granted before the activity is built, because the grid is checked
        // right after setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectImageVideoActivity::class.java)
            .putExtra(SelectImageVideoActivity.TYPE, UploadShareActivity.TYPE_PHOTO).putExtra(SelectImageVideoActivity.MAX, 9)
        val screen = Robolectric.buildActivity(SelectImageVideoActivity::class.java, intent).setup().get()
        val grid = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val folder = screen.findViewById<TextView>(R.id.tv_folder)
        assertEquals(listOf("全部图片", 3), listOf(folder.text, grid.adapter!!.itemCount))

        folder.performClick()
        val folders = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Folders are listed with their counts: the all entry with 3, then Camera with 2 and
        // Pictures with 1. Each folder is named after the directory its files sit in.
        assertEquals(listOf("全部图片 (3)", "Camera (2)", "Pictures (1)"), (0 until folders.count).map { folders.adapter.getItem(it) })
        // Index 2 picks Pictures, which leaves only a.jpg in the grid.
        folders.performItemClick(null, 2, 2)
        assertEquals(listOf("Pictures", 1), listOf(folder.text, grid.adapter!!.itemCount))

        // The grid is measured and laid out by hand so that it has a child view to click.
        grid.measure(0, 0)
        grid.layout(0, 0, 480, 800)
        grid.getChildAt(0).performClick()
        // The button shows chosen/max, here 1 chosen of the MAX of 9 passed in the intent.
        assertEquals("完成(1/9)", screen.findViewById<Button>(R.id.btn_sure).text)
        screen.findViewById<View>(R.id.btn_sure).performClick()
        assertEquals(listOf(picture.path), shadowOf(screen).resultIntent.getStringArrayListExtra(SelectImageVideoActivity.PATHS))
    }
}
