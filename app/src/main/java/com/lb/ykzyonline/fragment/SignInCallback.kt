package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.viewmodel.MainViewModel

/**
 * Runs after sign-in: refreshes user info through the view model, then shows the sign popup.
 */
class SignInCallback(private val fragment: CloudFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        (fragment.vm as MainViewModel?)?.userInfo()
        fragment.showSignPop()
    }
}
