/*
 * A province setting; without values, score is 750 and selectsub 1.
 */
package com.lb.data

data class ProvinceConfigBean(val province: String = "", val score: Int = 750, val selectsub: Int = 1)
