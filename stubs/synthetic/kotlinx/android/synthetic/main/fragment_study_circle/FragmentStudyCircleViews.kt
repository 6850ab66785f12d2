// Stands in for the Kotlin Android Extensions' generated view accessors of layout fragment_study_circle.
package kotlinx.android.synthetic.main.fragment_study_circle

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.raltevik.art.R

/**
 * Before the fragment has a view, view!! throws here, whereas the extensions' cached lookup gives
 * null.
 */
val Fragment.tv_name: TextView get() = view!!.findViewById(R.id.tv_name)
val Fragment.toolbar2: Toolbar get() = view!!.findViewById(R.id.toolbar2)
val Fragment.swipeRefreshLayout: SwipeRefreshLayout get() = view!!.findViewById(R.id.swipeRefreshLayout)
val Fragment.recyclerView: RecyclerView get() = view!!.findViewById(R.id.recyclerView)
