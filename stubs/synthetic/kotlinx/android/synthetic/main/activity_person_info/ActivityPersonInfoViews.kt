// Stands in for the Kotlin Android Extensions' generated view accessors of layout activity_person_info.
package kotlinx.android.synthetic.main.activity_person_info

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.raltevik.art.R

/**
 * Each access calls findViewById again, whereas the Kotlin Android Extensions keep the views they
 * find in a per-activity cache.
 */
val Activity.tv_name: TextView get() = findViewById(R.id.tv_name)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.riv_me_head: ImageView get() = findViewById(R.id.riv_me_head)
val Activity.tv_me_real_name: TextView get() = findViewById(R.id.tv_me_real_name)
val Activity.tv_me_nick_name: TextView get() = findViewById(R.id.tv_me_nick_name)
val Activity.tv_me_sex: TextView get() = findViewById(R.id.tv_me_sex)
val Activity.tv_me_birth: TextView get() = findViewById(R.id.tv_me_birth)
val Activity.tv_me_motto: TextView get() = findViewById(R.id.tv_me_motto)
val Activity.btn_me_real_name: View get() = findViewById(R.id.btn_me_real_name)
val Activity.btn_me_nick_name: View get() = findViewById(R.id.btn_me_nick_name)
val Activity.btn_me_sex: View get() = findViewById(R.id.btn_me_sex)
val Activity.btn_me_birth: View get() = findViewById(R.id.btn_me_birth)
val Activity.btn_me_motto: View get() = findViewById(R.id.btn_me_motto)
