/*
 * A drama category; getDramaList takes its type_name as the type.
 */
package com.lb.data

data class DramaTypeBean(val id: Int = 0, val type_name: String = "")
