/*
 * Robolectric tests of SMS login, the nickname edit, account deletion and daily sign-in, each
 * followed by resetApp. smsLogin types a phone number, asks for a code, reads the code the server
 * issued for that phone and types it back, or a changed one. me() and signs() read the current
 * user's record on the server by UserBiz's user id, so the checks see what the app actually sent.
 * mine() switches MainActivity to the mine tab and returns its fragment.
 */
package com.lb.ykzyonline

import android.view.View
import com.lb.ykzyonline.activity.InfoActivity
import com.lb.ykzyonline.activity.LoginActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.activity.SettingActivity
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.entity.MainTab
import com.lb.ykzyonline.fragment.MineFragment
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserTest {
    @After
    fun tearDown() = resetApp()

    /**
     * Throws if the server has no record for the current id.
     */
    private fun me() = server.user(UserBiz.getInstance().userId)!!
    /**
     * The record stores values as Any, so the count is read as Number and converted.
     */
    private fun signs() = (me()["sign_count"] as Number).toInt()

    /** Asks the login screen for a code to [phone] and types the server's one, or another when [wrong]. */
    private fun smsLogin(phone: String, wrong: Boolean = false): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.etPhone.setText(phone)
        login.binding.sendCode.performClick()
        assertTrue(waitFor { server.smsCode(phone) != null })
        val code = server.smsCode(phone)!!
        // A wrong code swaps only the first digit, e.g. "123456" becomes "223456" and "456789"
        // becomes "156789".
        login.binding.etCode.setText(if (wrong) (if (code[0] == '1') "2" else "1") + code.drop(1) else code)
        // Waits up to 2 seconds for the screen to close but ignores the result; callers check
        // isFinishing themselves, and a wrong code should leave it open.
        waitFor(2000) { login.isFinishing }
        return login
    }

    private fun mine(main: MainActivity): MineFragment {
        main.switchTab(MainTab.MINE.ordinal)
        // A short pause lets the tab's fragment attach; first() throws if none is found.
        waitFor(200) { false }
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()
    }

    @Test
    fun smsLoginWithTheServersCodeShowsTheUserOnTheMineTab() {
        val main = startMainProgram()
        assertTrue(smsLogin("13800001111").isFinishing)
        assertEquals("13800001111", me()["phone"])
        val page = mine(main)
        // The name shows the phone with its middle four digits starred: "13800001111" shows as
        // "138****1111".
        assertTrue(waitFor { page.binding.idMineName.text.contains("138****1111") })
        assertEquals(View.VISIBLE, page.binding.tvExit.visibility)
    }

    @Test
    fun aWrongCodeIsRefused() {
        startMainProgram()
        val login = smsLogin("13800002222", wrong = true)
        assertFalse(login.isFinishing)
        assertFalse(MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN"))
        // The record of whatever id UserBiz holds must not have taken the refused phone.
        assertFalse(me()["phone"] == "13800002222")
    }

    @Test
    fun aNicknameEditReachesTheServerCutToTenCharacters() {
        startMainProgram()
        val info = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        info.binding.edtName.setText("新的名字abcdefgh")
        // The field keeps at most ten characters, so the twelve typed become the first ten.
        assertEquals("新的名字abcdef", info.binding.edtName.text.toString())
        info.binding.tvSave.performClick()
        assertTrue(waitFor { me()["nickname"] == "新的名字abcdef" })
    }

    @Test
    fun logOffDeletesTheAccountOnTheServer() {
        startMainProgram()
        smsLogin("13800003333")
        val id = UserBiz.getInstance().userId
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.idRlDestoryAcount.performClick()
        // The confirm button belongs to a dialog, not the activity's binding, so it is searched in
        // the window's views; the lambda finds it again on each call.
        val sure = { settings.window.decorView.findViewById<View>(R.id.bt_sure) }
        // the button unlocks after its countdown
        assertTrue(waitFor { sure()?.isEnabled == true })
        sure().performClick()
        assertTrue(waitFor { settings.isFinishing })
        // No record for the old id is left on the server.
        assertNull(server.user(id))
        assertFalse(MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN"))
    }

    @Test
    fun signInRaisesTheSignCountOnceADay() {
        val main = startMainProgram()
        smsLogin("13800004444")
        val page = mine(main)
        page.binding.tvSign.performClick()
        assertTrue(waitFor { signs() == 1 && page.binding.tvSign.text == "已签到" })
        // the second tap of the day sends nothing
        assertTrue(waitFor { UserBiz.getInstance().getUserInfoFromMMKV().sign_today == 1 })
        page.binding.tvSign.performClick()
        // A pause long enough for any request the tap might send before the count is read again.
        waitFor(500) { false }
        assertEquals(1, signs())
    }
}
