/*
 * Drives NetSendRepository's suspend calls through runBlocking against the local Backend server.
 * It checks which response subtype each situation yields: success, empty, failed with a status
 * code, or error carrying the thrown exception. Each test starts a fresh Backend, writes its URL
 * into MkvConfig.BASE_URL and blanks the stored token, so calls are anonymous until a test stores
 * the access_token that a login returned. Tests that need a user first call getCode, then read the
 * issued code straight from Backend.state.codes.
 */
package com.veldazo.longyou.network

import backend.Backend
import com.tencent.mmkv.MMKV
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.entity.ApiEmptyResponse
import com.veldazo.longyou.network.entity.ApiErrorResponse
import com.veldazo.longyou.network.entity.ApiFailedResponse
import com.veldazo.longyou.network.entity.ApiSuccessResponse
import com.veldazo.longyou.utils.MapParameterToJson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.ConnectException

/** NetSendRepository as the view models call it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetSendRepositoryTest {

    @Before
    fun startBackend() {
        // MMKV has to be initialized before MkvConfig.loginMsg is used two lines down. BASE_URL is
        // set before any repository is built, so every call goes to this run's server.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MkvConfig.BASE_URL = Backend.start()
        // Blanking the token makes every test start logged out; the 401 test depends on this.
        MkvConfig.loginMsg.encode("token", "")
    }

    @After
    fun stopBackend() = Backend.stop()

    /**
     * Sends the map as JSON, built by MapParameterToJson, and blocks the test thread until the
     * suspend call returns.
     */
    private fun login(params: HashMap<String, Any>) = runBlocking {
        NetSendRepository().login(MapParameterToJson.mapToJson(params))
    }

    @Test
    fun homePageDataIsTheNavigationWithItsShownChannels() {
        val response = runBlocking { NetSendRepository().getHomePageData() }

        val nav = (response as ApiSuccessResponse).response.appNavigationList
        assertEquals(listOf("media", "find", "govern", "mine"), nav.map { it.code })
        val media = nav[0].app_page_response.app_tab_list
        assertEquals(listOf("multi", "recommend", "label", "lyh", "url"), media.map { it.tab_type })
        assertEquals(Backend.baseUrl + "/srv/pages/paper", media.last().url)
        assertEquals(2, media[2].label_response_list.size)
    }

    @Test
    fun loginWithAnotherCodeThanTheSentOneFails() {
        val sent = runBlocking { NetSendRepository().getCode("13900000002", "") }
        assertTrue(sent is ApiEmptyResponse)
        // Picks whichever of "000000" and "111111" differs from the issued code, so the login is
        // wrong even if the server issued "000000".
        val wrong = if (Backend.state.codes["13900000002"] == "000000") "111111" else "000000"

        val response = login(hashMapOf("phone" to "13900000002", "grant_type" to "phone", "verification_code" to wrong))

        assertEquals(400, (response as ApiFailedResponse).code)
    }

    /** A user signing up after a deletion gets a new id, not the deleted one's; a WeChat code logs in once. */
    @Test
    fun deletedUsersIdIsNotGivenAgainAndAWeChatCodeLogsInOnce() {
        fun signUp(phone: String): String {
            runBlocking { NetSendRepository().getCode(phone, "") }
            val response = login(hashMapOf("phone" to phone, "grant_type" to "phone", "verification_code" to Backend.state.codes.getValue(phone)))
            // Storing the token makes the following destoryUser act on this user; the second
            // signUp then logs in as a new one.
            MkvConfig.loginMsg.encode("token", (response as ApiSuccessResponse).response.access_token)
            return response.response.uid
        }
        val deleted = signUp("13900000006")
        runBlocking { NetSendRepository().destoryUser() }
        assertTrue(signUp("13900000007") != deleted)
        val wx = hashMapOf<String, Any>("grant_type" to "wx", "wx_code" to "071Wx7aQ2001")
        assertTrue(login(wx) is ApiSuccessResponse)
        // The same wx_code sent a second time is answered with 400, so a code is accepted once
        // only.
        assertEquals(400, (login(wx) as ApiFailedResponse).code)
    }

    @Test
    fun callNeedingALoginWithoutTokenIsCode401() {
        val response = runBlocking { NetSendRepository().getUserMessage() }

        assertEquals(401, (response as ApiFailedResponse).code)
    }

    @Test
    fun loginWithTheSentCodeGivesTheTokenThatLaterCallsCarry() {
        runBlocking { NetSendRepository().getCode("13900000003", "") }
        val code = Backend.state.codes.getValue("13900000003")

        val response = login(hashMapOf("phone" to "13900000003", "grant_type" to "phone", "verification_code" to code))
        MkvConfig.loginMsg.encode("token", (response as ApiSuccessResponse).response.access_token)

        assertTrue(response.response.is_new)
        assertTrue(runBlocking { NetSendRepository().getUserMessage() } !is ApiFailedResponse)
    }

    @Test
    fun unreachableBackendIsAnErrorResponse() {
        // With the server stopped the connection is refused, and the repository reports that as
        // ApiErrorResponse holding the ConnectException rather than as a failed code.
        Backend.stop()

        val response = runBlocking { NetSendRepository().getHomePageData() }

        assertTrue((response as ApiErrorResponse).throwable is ConnectException)
    }
}
