package com.raltevik.art.mvp.model

import android.os.Looper
import artserver.ArtServer
import com.jess.arms.base.App
import com.jess.arms.integration.IRepositoryManager
import com.raltevik.art.mvp.model.api.Api
import com.raltevik.art.mvp.model.entity.BaseJson
import io.reactivex.Observable
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's models over the app's repository manager, against the server stand-in started here. */
abstract class ServerBase {
    val repo: IRepositoryManager
        get() = (RuntimeEnvironment.getApplication() as App).appComponent.repositoryManager()

    /** the data of a successful reply */
    fun <T> Observable<BaseJson<T>>.ok(): T? = blockingFirst().also { assertEquals(it.msg, 200, it.code) }.data

    fun Observable<out BaseJson<*>>.fails(code: Int, msg: String) {
        val reply = blockingFirst()
        assertEquals(code, reply.code)
        assertEquals(msg, reply.msg)
    }

    /** the code the server "texted" to the mobile, read from its log */
    fun smsCode(mobile: String): String =
        Regex("$mobile .*code (\\d{6})").findAll(server.log.joinToString("\n")).last().groupValues[1]

    /** runs the main looper until the condition holds: network replies arrive on RxJava's io threads */
    fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting")
    }

    fun newMobile() = "139" + (10_000_000 + ++mobiles)

    /** registers a new account as the register screen does; returns its session */
    fun register(mobile: String = newMobile(), password: String = "secret1"): String {
        val model = RegisterModel(repo)
        model.sendSMS(Api.APP_KEY, mobile, 1).ok()
        return model.register(Api.APP_KEY, mobile, smsCode(mobile), password).ok()!!.sessionId
    }

    companion object {
        lateinit var server: ArtServer
        private var mobiles = 0

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ArtServer.start(0)
            System.setProperty("art.server", server.url)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty("art.server")
            server.stop()
        }
    }
}
