// Stand-in for the maker's storage helper (not served by any registry): an in-memory store of values kept
// for the current run; removeAll() forgets them.
package com.storage.lib.core

class StoreManager private constructor() {
    private val values = mutableMapOf<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    fun removeAll() = values.clear()

    companion object {
        private val instance = StoreManager()

        fun getInstance(): StoreManager = instance
    }
}
