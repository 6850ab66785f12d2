/*
 * Runs HomeFragment and the test-city screen against the test server, checking what the user sees
 * and which screens taps open. It covers banners, grade rows, news paging down to the no-more
 * footer, the web screen's title and URL, and a grade's cities with and without the list handed
 * over. Each test registers a user and stores the session in the "sessionId" preference before the
 * screens load. waitFor idles the main looper until the network replies are shown.
 */
package com.raltevik.art.mvp.ui

import android.content.Intent
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.raltevik.art.R
import com.raltevik.art.app.Preference
import com.raltevik.art.mvp.model.ServerBase
import com.raltevik.art.mvp.model.entity.TestCityBean
import com.raltevik.art.mvp.ui.activity.CommonWebActivity
import com.raltevik.art.mvp.ui.activity.MusicDanceTestActivity
import com.raltevik.art.mvp.ui.fragment.HomeFragment
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest : ServerBase() {
    private var sessionId by Preference("sessionId", "")

    /** Home as the main screen hosts it, for a user who has logged in */
    private fun home(): FragmentActivity {
        // Stored before the fragment is added, so Home starts as a logged-in user's screen.
        sessionId = register()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow makes the views findable as soon as this returns.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HomeFragment.newInstance()).commitNow()
        return activity
    }

    /**
     * The Banner's first child is the ViewPager holding its pages.
     */
    private val FragmentActivity.banners get() = findViewById<Banner>(R.id.banner).getChildAt(0) as ViewPager
    private val FragmentActivity.grades get() = findViewById<RecyclerView>(R.id.rvGrade)
    private val FragmentActivity.news get() = findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Only rows that are laid out have a view holder; any other position fails on the !!.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView
    private fun RecyclerView.text(position: Int, id: Int) = row(position).findViewById<TextView>(id).text.toString()

    /**
     * Each call takes the next started activity off the shadow's queue.
     */
    private fun FragmentActivity.started(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun homeShowsTheBannersGradesAndFirstNewsFromTheServer() {
        val home = home()
        // Waits for three banners, three grades and at least one news row.
        waitFor { home.banners.adapter?.count == 3 && home.grades.childCount == 3 && home.news.childCount > 0 }
        assertEquals(listOf("音乐考级", "舞蹈考级", "美术考级"), (0..2).map { home.grades.text(it, R.id.tvGradeName) })
        assertEquals("考级成绩查询方式", home.news.text(0, R.id.tvTitle))
        // Dates are shown as yyyy-MM-dd.
        assertEquals("2024-05-06", home.news.text(0, R.id.tvTime))
    }

    @Test
    fun newsAsksForTheNextPageAndStopsAtTheLast() {
        val home = home()
        // all 12 news of the home type: a page of 10, then a last page of 2
        waitFor { home.news.adapter!!.itemCount == 13 && home.news.findViewHolderForAdapterPosition(12) != null }
        val dates = (0..11).map { home.news.text(it, R.id.tvTime) }
        assertEquals(dates.sortedDescending(), dates)
        // Twelve distinct titles show that no row was loaded twice.
        assertEquals(12, (0..11).map { home.news.text(it, R.id.tvTitle) }.distinct().size)
        val footer = home.news.row(12) as LinearLayout
        // The footer's second child holds the no-more-data text.
        assertEquals("没有更多数据", (footer.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun aBannerOrNewsTapOpensItsPage() {
        val home = home()
        waitFor { home.banners.childCount > 0 && home.news.childCount > 0 }
        // Tapping the first banner page opens the web screen with that banner's URL and title.
        home.banners.getChildAt(0).performClick()
        val banner = home.started()
        assertEquals(CommonWebActivity::class.java.name, banner.component!!.className)
        assertEquals("https://www.artschool.example/notice/spring-exam", banner.getStringExtra("url_extra"))
        assertEquals("春季考级报名开始", banner.getStringExtra("title_extra"))
        home.news.row(0).performClick()
        val news = home.started()
        // The top news row opens its own URL under the title 资讯.
        assertEquals("https://www.artschool.example/news/n14", news.getStringExtra("url_extra"))
        assertEquals("资讯", news.getStringExtra("title_extra"))
    }

    @Test
    fun theWebScreenShowsItsUrlUnderItsTitle() {
        // Builds the web screen directly from extras, without Home.
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("url_extra", "https://www.artschool.example/news/n1").putExtra("title_extra", "资讯")
        val web = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()
        assertEquals("资讯", web.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("https://www.artschool.example/news/n1", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun aGradeTapOpensItsTestCitiesRefreshedFromTheServer() {
        val home = home()
        waitFor { home.grades.childCount == 3 }
        // Taps the second grade.
        home.grades.row(1).performClick()
        val intent = home.started()
        assertEquals(MusicDanceTestActivity::class.java.name, intent.component!!.className)
        // Home hands the grade's cities over as a parcelable list.
        assertEquals(listOf("北京", "成都"), intent.getParcelableArrayListExtra<TestCityBean>("test_cities_extra")!!.map { it.cityName })
        // without the cities Home hands over, the list shows what the server answers for the grade's place
        intent.removeExtra("test_cities_extra")
        // Launched from the same intent, now without the cities.
        val screen = Robolectric.buildActivity(MusicDanceTestActivity::class.java, intent).setup().get()
        val cities = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { cities.childCount == 2 }
        // The title shown is the tapped grade's name.
        assertEquals("舞蹈考级", screen.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(listOf("北京", "成都"), (0..1).map { cities.text(it, R.id.tvTitle) })
    }

    @Test
    fun aCityTapOpensItsPage() {
        // No Home here: the session is stored and the screen is opened straight from extras.
        sessionId = register()
        val intent = Intent(RuntimeEnvironment.getApplication(), MusicDanceTestActivity::class.java)
            .putExtra("test_position_extra", 0).putExtra("test_title_extra", "音乐考级")
        val screen = Robolectric.buildActivity(MusicDanceTestActivity::class.java, intent).setup().get()
        val cities = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Position 0 lists three cities.
        waitFor { cities.childCount == 3 }
        // The second city opens its own page, titled with the city name.
        cities.row(1).performClick()
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, page.component!!.className)
        assertEquals("https://www.artschool.example/test/music/shanghai", page.getStringExtra("url_extra"))
        assertEquals("上海", page.getStringExtra("title_extra"))
    }
}
