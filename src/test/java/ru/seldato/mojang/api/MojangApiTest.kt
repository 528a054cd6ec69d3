/*
 * Runs MojangApi against a local Python stub seeded from a players file, checking name lookups
 * with and without a timestamp, and name-history retrieval.
 */
package ru.seldato.mojang.api

import ru.seldato.mojang.api.entities.Profile
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

private const val JEB = "853c80ef3c3749fdaa49938b674adae6"

class MojangApiTest {

    companion object {
        init {
            val server = ProcessBuilder("python3", "stubs/mojang_api.py", "0", "stubs/players.json").start()
            Runtime.getRuntime().addShutdownHook(Thread(server::destroy))
            // The stub's first stdout line is taken as its port; because this runs in the
            // companion initializer, the URL is set before any test runs.
            System.setProperty("mojang.api.url", "http://localhost:${server.inputStream.bufferedReader().readLine()}/")
        }
    }

    @Test
    fun retrieveProfile() {
        assertEquals(Profile(JEB, "jeb_"), MojangApi.retrieveProfile("jeb_"))
        assertEquals(Profile(JEB, "jeb"), MojangApi.retrieveProfile("jeb", 1400000000))
        assertNull(MojangApi.retrieveProfile("jeb"))
    }

    @Test
    fun retrieveNames() {
        assertEquals(listOf("jeb", "jeb_"), MojangApi.retrieveNameHistory(JEB)?.map { it.name })
        assertEquals("jeb_", MojangApi.retrieveName(JEB))
        assertNull(MojangApi.retrieveNameHistory("0".repeat(32)))
    }
}
