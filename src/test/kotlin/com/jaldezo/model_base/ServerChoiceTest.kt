/*
 * Checks how ApiService.getUrl and getMQUrl choose the API server and the MQTT broker from the
 * string stored under MMKVUtils.KEY_DEVELOP. With nothing stored, or with text that is not a URL,
 * both return the production pair. The test server URL is paired with the test broker. Any other
 * URL is used as given and gets MQ_URL_W.
 */
package com.jaldezo.model_base

import com.jaldezo.model_base.constant.ApiService
import com.jaldezo.model_base.util.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The API server and the MQTT broker both follow the stored developer setting "key_develop_mode". */
@RunWith(RobolectricTestRunner::class)
class ServerChoiceTest {

    /**
     * Writes the setting that both getters read. The first test depends on nothing being stored
     * under this key.
     */
    private fun store(url: String) = MMKVUtils.getInstance().putString(MMKVUtils.KEY_DEVELOP, url)

    @Test
    fun nothingStoredUsesProductionServerAndBroker() {
        assertEquals(ApiService.LINE_URL, ApiService.getUrl())
        assertEquals(ApiService.MQ_URL, ApiService.getMQUrl())
    }

    @Test
    fun storedLocalServerIsUsedAndGetsTheFallbackBroker() {
        store("http://localhost:8080")
        assertEquals("http://localhost:8080", ApiService.getUrl())
        assertEquals(ApiService.MQ_URL_W, ApiService.getMQUrl())
    }

    @Test
    fun storedTextThatIsNoUrlFallsBackToProduction() {
        store("localhost 8080")
        assertEquals(ApiService.LINE_URL, ApiService.getUrl())
        assertEquals(ApiService.MQ_URL, ApiService.getMQUrl())
    }

    @Test
    fun storedTestServerPairsWithTheTestBroker() {
        store(ApiService.SERVER_URL)
        assertEquals(ApiService.SERVER_URL, ApiService.getUrl())
        assertEquals(ApiService.MQ_URL_TEST, ApiService.getMQUrl())
    }
}
