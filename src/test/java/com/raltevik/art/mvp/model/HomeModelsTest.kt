/*
 * Checks the home screen's data models against the test server: banners, paged news, a grade's
 * test cities and the version info.
 */
package com.raltevik.art.mvp.model

import com.raltevik.art.mvp.model.api.Api
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeModelsTest : ServerBase() {
    @Test
    fun homeShowsBannersAndNewsPagedNewestFirst() {
        val session = register()
        val model = HomeModel(repo)
        assertTrue(model.bannerList(session).ok()!![0].image.isNotEmpty())
        val first = model.newsList(session, 1, 0, 10).ok()!!
        // The third argument is an offset: starting from 10 with room for 10, only the remaining 2
        // of 12 come back.
        val next = model.newsList(session, 1, 10, 10).ok()!!
        val dates = (first + next).map { it.createTime }
        assertEquals(listOf(10, 2), listOf(first.size, next.size))
        assertEquals(dates.sortedDescending(), dates)
        // "ended" is not a valid session, so the call is refused with 401.
        model.newsList("ended", 1, 0, 3).fails(401, "登录已失效, 请重新登录")
    }

    @Test
    fun aGradesTestCitiesAreListedByItsType() {
        val session = register()
        // Takes the second grade; its type is used below.
        val grade = HomeModel(repo).gradedList(Api.APP_KEY).ok()!![1]
        assertEquals(grade.cityList, MusicDanceTestModel(repo).cityList(session, grade.type).ok())
        // Type 99 matches no grade.
        MusicDanceTestModel(repo).cityList(session, 99).fails(404, "考级类别不存在")
    }

    @Test
    fun theLatestVersionIsGivenPerSystem() {
        assertTrue(MainModel(repo).getVersionInfo(Api.APP_KEY, 1).ok()!!.versionCode > 0)
    }
}
