package com.galveria.airadio.module.login

import org.robolectric.RobolectricTestRunner
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galveria.airadio.R
import com.galveria.airadio.TestApp
import com.galveria.airadio.module.main.MainActivity
import com.galveria.airadio.common.DeviceUtils
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.CollectionBean
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.account.UserType
import com.galveria.airadio.repo.CollectionRepository
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.kongzue.dialogx.interfaces.BaseDialog
import com.google.zxing.qrcode.QRCodeReader
import dialog.LoginDialogData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import settings.AppSettings
import java.time.Duration

/**
 * The login dialog as the main top bar's VIP image opens it, against the server stand-in. The
 * QR code is drawn for real (native graphics) and read back the way a phone would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginDialogTest {
    @get:Rule val process = TestApp.Process()
    private val standIn = TestApp.standIn
    /**
     * Assigned in openDialog, so a test must open the dialog before reading it.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() = runBlocking {
        DeviceUtils.cid = "test-device"
        LoginManager.clearUserInfo("test")
    }

    /**
     * 15 s timeout, with 100 ms looper steps unless a test passes a larger step.
     */
    private fun idleUntil(step: Duration = Duration.ofMillis(100), done: () -> Boolean) = TestApp.waitFor(timeoutMs = 15_000, step = step, condition = done)

    private fun openDialog(): LoginView {
        activity = TestApp.launchMain()
        idleUntil { activity.binding.imageVip.isEnabled }   // the top bar's ad is in
        activity.binding.imageVip.performClick()
        // last() takes the newest login dialog if earlier ones are still listed.
        val dialog = BaseDialog.getRunningDialogList().filterIsInstance<LoginDialogData>().last()
        val view = (dialog.dialogLifecycleCallback as DialogLifecycleListener).view as LoginView
        // The VIP binding and the right panel are filled in after the dialog shows, so the test
        // waits for both.
        idleUntil { view.vipBinding != null && view.rightLayout.childCount > 0 }
        return view
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun signInOnStandIn() = runBlocking { TestApp.signIn() }

    @Test
    fun qrSignInConfirmedOnTheStandInSignsInAndShowsTheSuccessPanel() {
        val view = openDialog()
        val benefits = view.rightLayout.findViewById<RecyclerView>(R.id.rv_benefits)
        // Signed out, the right panel lists four benefits.
        assertEquals(4, benefits.adapter!!.itemCount)

        // The placeholder shows first; then the QR code, read back as a phone would.
        val qrImage = view.vipBinding!!.imageQrCode as ImageView
        // Null while the drawable is not a bitmap, or while the bitmap does not decode as a QR
        // code, such as the placeholder.
        fun qrText() = (qrImage.drawable as? BitmapDrawable)?.bitmap?.let { bitmap ->
            val pixels = IntArray(bitmap.width * bitmap.height)
            // getPixels copies the ARGB ints row by row, with the stride set to the bitmap's
            // width.
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            // The luminance source turns colours into brightness, HybridBinarizer turns that into
            // black and white, and runCatching turns a failed decode into null.
            runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text }.getOrNull()
        }
        idleUntil { qrText() != null }
        val content = qrText()!!
        assertTrue(standIn.confirmLogin(Uri.parse(content).getQueryParameter("code")))

        // 1 s steps let the dialog's polling timer fire quickly.
        idleUntil(Duration.ofSeconds(1)) { view.centerLayout.childCount > 0 }
        assertEquals(activity.getString(R.string.vip_activation_successful), view.centerLayout.text(R.id.tv_title))
        assertEquals(UserType.NORMAL, LoginManager.userType.value)
        assertTrue(LoginManager.userInfo.value!!.token!!.isNotEmpty())
    }

    @Test
    fun unpaidRenewalNeverReportsSuccess() {
        // Signed in before the dialog opens, so it shows the account panel.
        signInOnStandIn()
        val view = openDialog()
        val account = view.rightLayout
        // The address shows with its local part masked.
        assertTrue(account.text(R.id.tv_email).contains("****@radio.standin"))
        assertEquals(activity.getColor(R.color.red), account.findViewById<TextView>(R.id.tv_vip_tip).currentTextColor)

        // Past the QR code's 300 s: the order stays unpaid, the polling ends under the mask.
        idleUntil(Duration.ofSeconds(5)) { view.vipBinding!!.maskLayer.visibility == View.VISIBLE }
        // No success panel ever appeared.
        assertEquals(0, view.centerLayout.childCount)
        assertEquals(UserType.NORMAL, LoginManager.userType.value)
        // hasMembershipPower2 still holds after the unpaid renewal.
        assertTrue(LoginManager.hasMembershipPower2())
    }

    @Test
    fun badEmailAddressIsRefused() {
        // The saved address should prefill the form.
        AppSettings.emailLogin = "old@radio.standin"
        val view = openDialog()
        view.rightLayout.findViewById<View>(R.id.bt_email).performClick()
        idleUntil { view.centerLayout.findViewById<EditText>(R.id.et_input) != null }
        // One more idle lets the prefilled text be set before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val input = view.centerLayout.findViewById<EditText>(R.id.et_input)
        assertEquals("old@radio.standin", input.text.toString())

        // The address has no @, so the form must refuse it.
        input.setText("listener.radio.standin")
        view.centerLayout.findViewById<View>(R.id.bt_next).performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        // The toast's text is read from the standard message view inside it.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        assertEquals(activity.getString(R.string.email_error), toast.text.toString())
        // Still the form (no waiting panel), nobody signed in.
        assertTrue(view.centerLayout.findViewById<View>(R.id.et_input) != null)
        assertNull(LoginManager.userInfo.value)
    }

    @Test
    fun logoutClearsTheUserAndLocalFavourites() {
        signInOnStandIn()
        // A local favourite, so the logout's clearing of the table can be seen.
        runBlocking { CollectionRepository.insert(CollectionBean("US", 1, "United States", "Jazz", "us1", true, 1, "us1", "img", "Jazz City FM", "url")) }
        val view = openDialog()
        view.rightLayout.findViewById<View>(R.id.bt_next).performClick()
        // Runs the posted work, so the confirm dialog is in the window.
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm dialog's log-out button (its cancel side).
        val confirm = activity.window.decorView.findViewById<TextView>(R.id.bt_cancel)
        assertEquals(activity.getString(R.string.logout), confirm.text.toString())
        confirm.performClick()

        // The benefits list returns once the panel shows the signed-out state.
        idleUntil { view.rightLayout.findViewById<View>(R.id.rv_benefits) != null }
        assertNull(LoginManager.userInfo.value)
        assertEquals(UserType.ANONYMOUS, LoginManager.userType.value)
        // The logout also empties the local favourites table.
        assertTrue(runBlocking { CollectionRepository.queryAll() }.isEmpty())
    }
}
