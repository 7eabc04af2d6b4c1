package com.lb.data

/** A change of history records: ids comma separated; c_status -1 deletes them. */
data class ModBean(val ids: String = "", val c_status: Int = 0)
