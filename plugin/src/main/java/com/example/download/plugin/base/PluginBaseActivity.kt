/*
 * Base activity that serves pluginResources from getResources once assigned, falling back to the
 * activity's own resources while it is null.
 */
package com.example.download.plugin.base

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class PluginBaseActivity:AppCompatActivity() {

    var pluginResources: Resources? = null

    override fun getResources(): Resources {
        // Checked on every call, so assigning pluginResources later affects only lookups made
        // afterwards.
        return pluginResources ?: super.getResources();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
