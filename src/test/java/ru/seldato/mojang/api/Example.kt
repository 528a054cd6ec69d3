/*
 * Looks up the named player, optionally at a given time, and prints profile, name history and
 * current name.
 */
package ru.seldato.mojang.api

fun main(args: Array<String>) {
    val profile = MojangApi.retrieveProfile(args[0], args.getOrNull(1)?.toLong())
        ?: return println("No player named ${args[0]}")

    println(profile)
    println(MojangApi.retrieveNameHistory(profile.id))
    println(MojangApi.retrieveName(profile.id))
}
