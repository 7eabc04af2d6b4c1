/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.lb.ykzyonline.viewmodel

object SmsLoginEmptyCallback : () -> Unit {
    override fun invoke() {}
}
