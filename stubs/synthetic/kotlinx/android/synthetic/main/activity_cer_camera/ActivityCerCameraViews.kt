// Stands in for the Kotlin Android Extensions' generated view accessors of layout activity_cer_camera.
package kotlinx.android.synthetic.main.activity_cer_camera

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.raltevik.art.R

val Activity.ib_take_picture: View get() = findViewById(R.id.ib_take_picture)
val Activity.ib_switch_camera: View get() = findViewById(R.id.ib_switch_camera)
val Activity.camera_preview: ViewGroup get() = findViewById(R.id.camera_preview)
