/*
 * Looks up player profiles and name histories over HTTP: each lookup builds an endpoint path, and
 * the generic get prefixes BASE_URL, fetches the body and parses it with Jackson into the
 * requested class, returning null when no usable body comes back.
 */
package ru.seldato.mojang.api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import okhttp3.OkHttpClient
import ru.seldato.mojang.api.entities.NameHistory
import ru.seldato.mojang.api.entities.Profile
import ru.seldato.mojang.api.util.newCall
import kotlin.reflect.KClass

object MojangApi {

    private val okHttpClient = OkHttpClient()

    /**
     * Ignoring unknown properties lets responses carry fields the entity classes lack.
     */
    private val jackson = jacksonObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    val BASE_URL = System.getProperty("mojang.api.url", "https://api.mojang.com/")

    fun retrieveProfile(name: String, timestamp: Long? = null): Profile? {
        // Name Steve with timestamp 5 gives users/profiles/minecraft/Steve?at=5; a null timestamp
        // adds no query.
        val endpoint = "users/profiles/minecraft/$name${timestamp?.let { "?at=$it" } ?: ""}"

        return get(endpoint)
    }

    fun retrieveNameHistory(uuid: String): NameHistory? {
        val endpoint = "user/profiles/$uuid/names"

        return get(endpoint)
    }

    fun retrieveName(uuid: String): String? {
        return retrieveNameHistory(uuid)?.last()?.name
    }

    private inline fun <reified T : Any> get(endpoint: String): T? {
        return get(T::class, endpoint)
    }

    fun <T : Any> get(replyClass: KClass<T>, endpoint: String): T? {
        val url = "$BASE_URL$endpoint"
        val response = okHttpClient.newCall(url) ?: return null

        return jackson.readValue(response, replyClass.java)
    }
}
