// Stand-in for the Kakao SDK's key-value store interface (com.kakao.sdk.common.util).
package com.kakao.sdk.common.util

interface PersistentKVStore {
    fun putString(key: String, value: String): PersistentKVStore
    fun putLong(key: String, value: Long): PersistentKVStore
    fun getString(key: String, defValue: String?): String?
    fun getLong(key: String, defValue: Long): Long
    fun remove(key: String): PersistentKVStore
    fun commit(): PersistentKVStore
    fun apply(): PersistentKVStore
}
