/*
 * Models a name history as a list of name changes, where changedToAt may be null.
 */
package ru.seldato.mojang.api.entities

class NameHistory : ArrayList<NameHistory.NameChange>() {

    data class NameChange(
        val name: String,
        val changedToAt: Long?
    )
}
