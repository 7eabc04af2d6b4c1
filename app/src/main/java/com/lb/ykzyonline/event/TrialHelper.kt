/*
 * Keeps per-id trial state in a multi-process MMKV store, keyed as prefix plus id, e.g. start_7
 * for id 7. Flags read false until marked, and clear removes all five keys of an id.
 */
package com.lb.ykzyonline.event

import com.tencent.mmkv.MMKV

object TrialHelper {

    private const val SP_TRIAL = "sp_trial_helper"
    private val mmkv = MMKV.mmkvWithID(SP_TRIAL, MMKV.MULTI_PROCESS_MODE)

    /**
     * Returns the stored start time, but if it is missing or not positive, it stores the current
     * time and returns that, so later calls get the same value.
     */
    fun getRealStartMs(id: Int): Long {
        return mmkv.decodeLong("start_$id", 0).takeIf { it > 0 }
            ?: System.currentTimeMillis().also { setRealStartMs(id, it) }
    }

    fun setRealStartMs(id: Int, time: Long) = mmkv.encode("start_$id", time)
    fun hasWritten(id: Int) = mmkv.decodeBool("written_$id", false)
    fun markWritten(id: Int) = mmkv.encode("written_$id", true)
    fun hasTrialEnd(id: Int) = mmkv.decodeBool("end_$id", false)
    fun markTrialEnd(id: Int) = mmkv.encode("end_$id", true)

    fun hasTrialPopShown(id: Int) = mmkv.decodeBool("pop_$id", false)
    fun markTrialPopShown(id: Int) = mmkv.encode("pop_$id", true)
    fun hasLimitedForever(id: Int) = mmkv.decodeBool("limited_$id", false)
    fun markLimitedForever(id: Int) = mmkv.encode("limited_$id", true)

    fun clear(id: Int) {
        mmkv.removeValueForKey("start_$id")
        mmkv.removeValueForKey("written_$id")
        mmkv.removeValueForKey("end_$id")
        mmkv.removeValueForKey("pop_$id")
        mmkv.removeValueForKey("limited_$id")
    }
}
