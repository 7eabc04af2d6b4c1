/*
 * Wraps a novel category model and exposes its id and name through getters.
 */
package com.lb.ykzyonline.dialog

import com.bytedance.sdk.nov.api.model.NovCategory

data class StoryCategory(val cate: NovCategory) {
    fun getId(): Int {
        return cate.id
    }

    fun getName(): String {
        return cate.name
    }
}
