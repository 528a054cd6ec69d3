/*
 * Holds a player's id and name as parsed from the profile lookup.
 */
package ru.seldato.mojang.api.entities

data class Profile(
    val id: String,
    val name: String
)
