/*
 * Six constants naming a user's speed state, with no behavior attached.
 */
package com.lb.ykzyonline.adapter

enum class UserSpeedState {
    SLOW,
    TRIAL,
    VIP_NORMAL,
    VIP_USED_UP,
    SVIP_NORMAL,
    SVIP_USED_UP
}
