/*
 * Drives the image viewer screen through Robolectric. Each test builds the screen from an intent
 * that holds the image list, the start position and whether deleting is allowed. It then reads the
 * page counter text and the result intent the screen sets. One test pages through the images and
 * closes the screen with a tap; the other deletes images one by one and checks the list handed
 * back.
 */
package com.raltevik.art.mvp.ui

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.raltevik.art.R
import com.raltevik.art.mvp.ui.activity.ImageDetailsActivity
import com.raltevik.art.mvp.ui.activity.UploadShareActivity
import com.raltevik.art.mvp.ui.widget.MyViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import uk.co.senab.photoview.PhotoView

@RunWith(RobolectricTestRunner::class)
class ImageDetailsTest {
    /**
     * Extras go in under the keys "images", "position" and "canDel". setup() takes the activity
     * through create, start and resume, so its views are ready to read.
     */
    private fun viewer(images: List<String>, position: Int, canDel: Boolean): ImageDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ImageDetailsActivity::class.java)
            .putExtra("images", ArrayList(images)).putExtra("position", position).putExtra("canDel", canDel)
        return Robolectric.buildActivity(ImageDetailsActivity::class.java, intent).setup().get()
    }

    /**
     * The counter reads position/total, so start position 1 of three images shows 2/3.
     */
    private val ImageDetailsActivity.page get() = findViewById<TextView>(R.id.page_text).text.toString()

    @Test
    fun imagesAreBrowsedAndATapCloses() {
        val screen = viewer(listOf("https://x/1.jpg", "https://x/2.jpg", "https://x/3.jpg"), 1, false)
        assertEquals("2/3", screen.page)
        // With canDel false the toolbar, which holds the delete action, stays hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.toolbar).visibility)
        val pager = screen.findViewById<MyViewPager>(R.id.view_pager)
        pager.currentItem = 2
        assertEquals("3/3", screen.page)
        // Child 0 of the pager is cast to PhotoView, and its tap listener is called directly with
        // arbitrary coordinates.
        val photo = pager.getChildAt(0) as PhotoView
        photo.onViewTapListener.onViewTap(photo, 1f, 1f)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun deletingGivesBackTheImagesLeft() {
        // The ADD_PHOTO_STR entry is not counted as an image, so three entries show 1/2.
        val screen = viewer(listOf("/p/1.jpg", "/p/2.jpg", UploadShareActivity.ADD_PHOTO_STR), 0, true)
        assertEquals("1/2", screen.page)
        // Each deletion picks the toolbar's delete item, confirms with the dialog's positive
        // button, then runs the main looper so the posted work completes.
        fun delete() {
            screen.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.delete, 0)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
        }
        delete()
        assertEquals("1/1", screen.page)
        assertEquals(listOf("/p/2.jpg"), shadowOf(screen).resultIntent.getSerializableExtra("images"))
        delete()
        assertTrue(screen.isFinishing)
        // Deleting the last image finishes the screen and hands back an empty list, without the
        // add entry.
        assertEquals(listOf<String>(), shadowOf(screen).resultIntent.getSerializableExtra("images"))
    }
}
