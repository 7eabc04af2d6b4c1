/*
 * After a successful sign-in, it refreshes user info through MainViewModel when vm is one, then
 * shows the sign-in popup.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.viewmodel.MainViewModel

    internal class SignInDoneHandler(private val fragment: CloudFragment):(Any?)->Unit{
        override fun invoke(result: Any?) {
            (fragment.vm as? MainViewModel)?.userInfo()
            fragment.showSignPop()
        }
    }
