/*
 * Performs a blocking GET and returns the body text only for a successful, non-empty response;
 * otherwise null.
 */
package ru.seldato.mojang.api.util

import okhttp3.OkHttpClient
import okhttp3.Request

fun OkHttpClient.newCall(url: String): String? {
    val request = Request.Builder()
        .url(url)
        .build()

    val response = newCall(request).execute()

    return response.body()?.string()?.takeIf { response.isSuccessful && it.isNotEmpty() }
}
