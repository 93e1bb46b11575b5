package com.galveria.airadio.http

import com.galveria.airadio.TestApp
import com.galveria.airadio.common.DeviceUtils
import com.galveria.airadio.entity.login.UserInfo
import com.galveria.airadio.http.httpargs.ConfigArgs
import com.galveria.airadio.http.httpargs.login.LoginQRArgs
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.account.UserType
import com.galveria.airadio.module.search.SearchRepo
import com.galveria.airadio.repo.CountryRepository
import com.galveria.airadio.util.CountryUtil
import di.ServiceLocator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import provider.RepositoryProvider
import java.util.concurrent.TimeUnit

/**
 * The radio API through the app's data sources and repositories, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RadioApiTest {
    @get:Rule val process = TestApp.Process()
    private val standIn get() = TestApp.standIn

    @Before
    fun setUp() = runBlocking {
        // Touching standIn starts it and sets the base address before the calls below build any
        // client.
        standIn
        DeviceUtils.cid = "test-device"
        CountryUtil.nationId = "US"
        // Every test starts signed out, so only the tests that sign in carry a token.
        LoginManager.clearUserInfo("test")
    }

    /** QR sign-in as the login dialog does it: code, confirmation on the stand-in, polling, user info. */
    private suspend fun signIn() {
        val acct = RepositoryProvider.remoteDataSource()
        val qr = acct.fetchLoginQR(LoginQRArgs(DeviceUtils.cid, "1", null)).getOrThrow()!!.data
        // Before confirmation the poll returns no data, which shows the code is still pending.
        assertNull(acct.pollingLoginQRStatus(qr.code).getOrThrow()!!.data)
        assertTrue(standIn.confirmLogin(qr.code))
        val token = acct.pollingLoginQRStatus(qr.code).getOrThrow()!!.data
        val user = acct.getUserInfo(token.token).getOrThrow()!!.data as UserInfo
        LoginManager.setUserInfo(user, true, "test")
        LoginManager.setTokenInfo(token, "test")
    }

    @Test
    fun configCountriesStationsAndSearch() = runBlocking {
        val config = RepositoryProvider.appRepository().fetchAppCfg(ConfigArgs.AllNotUpgrade).getOrThrow()
        assertEquals("support@radio.standin", config.data.base.email)

        assertEquals(listOf("US", "GB", "DE", "FR"), CountryRepository.fetchCountries()!!.map { it.nationId })

        val stations = ServiceLocator.remoteDataSource.value
        val jazz = stations.fetchSpecialTopicList().first { it.posterName == "Jazz & Blues" }
        // Page 1 with size 2 of a three-station topic: two records, with the total still 3.
        val page = stations.fetchSpecialTopicListById(jazz.posterId, 1, 2)!!
        assertEquals(3, page.total)
        assertEquals(listOf("us1", "us2"), page.records!!.map { it.radioId })

        // Even with surrounding spaces and lower case, the query finds both Jazz stations, so the
        // search path trims the word and ignores case.
        val (records, total, _) = SearchRepo().searchByWord(" jazz ", 1, 10, "US")
        assertEquals(listOf("Jazz City FM", "Smooth Jazz 24"), records!!.map { it.radioName })
        assertEquals(2, total)
    }

    @Test
    fun qrSignInThenCollectToggleAndList() = runBlocking {
        signIn()
        assertEquals(UserType.NORMAL, LoginManager.userType.value)
        val token = LoginManager.userInfo.value!!.token

        val favourites = RepositoryProvider.collectRepository.value
        // collectRS toggles: the first call on us2 adds it and the second removes it, each
        // returning success with the server's message.
        assertEquals(true to "collected", favourites.collectRS("us2"))
        assertEquals(listOf("us2"), favourites.fetchUserCollection(1, 20)!!.map { it.id })
        assertEquals(true to "cancelled", favourites.collectRS("us2"))
        // With no favourites the result is an empty list, not null.
        assertEquals(emptyList<Any>(), favourites.fetchUserCollection(1, 20))
        // Two hours from expiry: no refresh.
        assertEquals(token, LoginManager.userInfo.value!!.token)
    }

    @Test
    fun tokenRefreshedWithinAnHourOfExpiry() = runBlocking {
        signIn()
        val info = LoginManager.userInfo.value!!
        val oldToken = info.token
        // Moving the expiry 30 minutes ahead puts the token inside the one-hour window, so the
        // next authenticated call refreshes it first.
        info.endTime = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(30)

        // The call itself still succeeds after the refresh.
        assertEquals(emptyList<Any>(), RepositoryProvider.collectRepository.value.fetchUserCollection(1, 20))

        val refreshed = LoginManager.userInfo.value!!
        assertNotEquals(oldToken, refreshed.token)
        assertTrue(refreshed.endTime!! > System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1))
    }

    @Test
    fun signedOutOnNotLoginCode() = runBlocking {
        val endTime = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2)
        LoginManager.setUserInfo(UserInfo("u0", "a@b.c", false, 0, "r0", "unknown-token", null, endTime), true, "test")
        assertEquals(UserType.NORMAL, LoginManager.userType.value)

        // A not-logged-in reply yields null and clears the user.
        assertNull(RepositoryProvider.collectRepository.value.fetchUserCollection(1, 20))

        assertEquals(UserType.ANONYMOUS, LoginManager.userType.value)
        assertNull(LoginManager.userInfo.value)
    }
}
