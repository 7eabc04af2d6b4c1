/*
 * requestPermission answers at once when everything is already granted. Otherwise it adds a
 * RequestFragment, which opens a settings page or the runtime dialog. When that result comes back,
 * the fragment checks every permission again through isGranted, calls one of the callback's
 * methods and removes itself. isGranted is the same check before and after asking; the special
 * permissions are read from their own system calls instead of checkSelfPermission.
 */
package com.lb.basemodel

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Permission checks and requests. Runtime permissions go through the system dialog; the special ones
 * (install unknown apps, all-files access) through their settings page, checked again on return.
 */
object PermissionUtils {
    @JvmField
    val REQUEST_INSTALL_PACKAGES = arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES)

    /** Storage before Android 11. */
    @JvmField
    val GROUP_INSTALL_PACKAGES = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** All-files access, from Android 11. */
    @JvmField
    val GROUP_ALL_PACKAGES = arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)

    /**
     * These are granted on a settings page, not in the runtime dialog, so they are left out of the
     * runtime request and never count as never-ask-again.
     */
    private val SPECIAL = setOf(Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.MANAGE_EXTERNAL_STORAGE)

    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>) = permissions.all { isGranted(context, it) }

    /**
     * Example: below Android 11, MANAGE_EXTERNAL_STORAGE reads as granted with no check, so asking
     * only for it ends straight in onGranted.
     */
    private fun isGranted(context: Context, permission: String) = when (permission) {
        Manifest.permission.REQUEST_INSTALL_PACKAGES -> context.packageManager.canRequestPackageInstalls()
        Manifest.permission.MANAGE_EXTERNAL_STORAGE ->
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()
        else -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun requestPermission(activity: FragmentActivity, permissions: List<String>, callback: PermissionCallback) {
        if (hasPermissions(activity, permissions.toTypedArray())) {
            callback.onGranted()
            return
        }
        val fragment = RequestFragment(permissions, callback)
        // commitAllowingStateLoss lets the request go ahead even after the activity has saved its
        // state.
        activity.supportFragmentManager.beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss()
    }

    /** A fragment with no view that asks, reports once and removes itself. */
    class RequestFragment(private val permissions: List<String>, private val callback: PermissionCallback) : Fragment() {
        /**
         * The no-argument constructor lets the system recreate the fragment; a recreated one has
         * no permissions and a callback that does nothing.
         */
        constructor() : this(emptyList(), object : PermissionCallback {
            override fun onGranted() {}
            override fun onDenied() {}
        })

        /**
         * Both launchers are registered while the fragment is being constructed, because
         * registerForActivityResult must be called before the fragment is created; both results
         * lead to report.
         */
        private val runtime = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { report() }
        private val special = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { report() }

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            val uri = Uri.parse("package:" + requireContext().packageName)
            // Only one request is made: install-unknown-apps comes before all-files access, and
            // either one skips the runtime dialog for the rest, which report then counts as
            // refused unless they were already granted.
            when {
                Manifest.permission.REQUEST_INSTALL_PACKAGES in permissions ->
                    special.launch(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri))
                Manifest.permission.MANAGE_EXTERNAL_STORAGE in permissions ->
                    special.launch(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri))
                else -> runtime.launch(permissions.filter { it !in SPECIAL }.toTypedArray())
            }
        }

        private fun report() {
            // requireContext throws if the fragment is no longer attached when the result arrives.
            val refused = permissions.filter { !isGranted(requireContext(), it) }
            when {
                refused.isEmpty() -> callback.onGranted()
                // A refused runtime permission with no rationale left to show is taken as
                // never-ask-again; the callback gets only the refused list, and by default it
                // falls back to onDenied.
                refused.any { it !in SPECIAL && !shouldShowRequestPermissionRationale(it) } -> callback.onNeverAskAgain(refused)
                else -> callback.onDenied()
            }
            // Removed after every report, so the fragment does not stay in the activity.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
