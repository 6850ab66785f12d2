/*
 * Exercises the account models against the test server from ServerBase: registering with the
 * texted code, login, logout, password reset and change, cancelling the account, and the public
 * about page. Each test registers fresh mobiles. Session validity is read back through
 * SplashModel's check, where 1 means valid and 0 ended.
 */
package com.raltevik.art.mvp.model

import com.raltevik.art.mvp.model.api.Api
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountModelsTest : ServerBase() {
    private fun login(mobile: String, password: String) =
        LoginModel(repo).login(Api.APP_KEY, mobile, password, 1, null, null, 42)

    private fun isValid(session: String) = SplashModel(repo).checkSessionId(session).ok()!!.isValid

    @Test
    fun registeringWithTheTextedCodeSignsIn() {
        assertEquals(1, isValid(register()))
    }

    @Test
    fun aWrongSmsCodeIsRefused() {
        val mobile = newMobile()
        val model = RegisterModel(repo)
        model.sendSMS(Api.APP_KEY, mobile, 1).ok()
        // Builds the next code, wrapped and zero-padded: "000123" gives "000124" and "999999"
        // gives "000000", so it never equals the real one.
        val wrong = ((smsCode(mobile).toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        model.register(Api.APP_KEY, mobile, wrong, "secret1").fails(403, "验证码错误")
        // The refused attempt does not use up the code. Once registered, the mobile can't ask for
        // a registration code again.
        model.register(Api.APP_KEY, mobile, smsCode(mobile), "secret1").ok()
        model.sendSMS(Api.APP_KEY, mobile, 1).fails(409, "该手机号已注册")
    }

    @Test
    fun loginChecksThePassword() {
        val mobile = newMobile()
        register(mobile, "secret1")
        login(mobile, "secret2").fails(402, "密码错误")
        assertEquals(1, isValid(login(mobile, "secret1").ok()!!.sessionId))
        // An unknown mobile fails with the same code 402 but its own message.
        login(newMobile(), "secret1").fails(402, "该手机号未注册")
    }

    @Test
    fun logoutEndsTheSession() {
        val session = register()
        MineModel(repo).logout(session).ok()
        assertEquals(0, isValid(session))
        // Other calls made with the ended session get 401.
        PersonInfoModel(repo).getCustomerInfo(session).fails(401, "登录已失效, 请重新登录")
    }

    @Test
    fun aForgottenPasswordIsResetWithTheTextedCode() {
        val mobile = newMobile()
        register(mobile, "secret1")
        val model = ForgetPasswordModel(repo)
        model.sendSMS(Api.APP_KEY, mobile, 2).ok()
        // An empty code is refused the same way as a wrong one.
        model.getPsw(Api.APP_KEY, mobile, "", "secret2").fails(403, "验证码错误")
        model.getPsw(Api.APP_KEY, mobile, smsCode(mobile), "secret2").ok()
        login(mobile, "secret2").ok()
    }

    @Test
    fun changingThePasswordNeedsTheOldOne() {
        val mobile = newMobile()
        val session = register(mobile, "secret1")
        val model = ModifyPasswordModel(repo)
        model.changePsw(session, "secret9", "secret2").fails(402, "原密码错误")
        model.changePsw(session, "secret1", "secret2").ok()
        login(mobile, "secret2").ok()
    }

    @Test
    fun cancellingTheAccountEndsItsSessionAndTheAccount() {
        val mobile = newMobile()
        val session = register(mobile)
        MineModel(repo).cancelAccount(session).ok()
        assertEquals(0, isValid(session))
        // The mobile is no longer registered at all.
        login(mobile, "secret1").fails(402, "该手机号未注册")
    }

    @Test
    fun aboutUsIsServedBeforeLogin() {
        // No session is needed: an empty one still gets the agreement text.
        assertTrue(LoginModel(repo).aboutUs("").ok()!!.userAgreement.startsWith("用户协议"))
    }
}
