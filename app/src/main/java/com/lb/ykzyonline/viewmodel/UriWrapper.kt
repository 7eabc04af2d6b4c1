/*
 * Pairs a Uri with a MIME type string, and equality compares both.
 */
package com.lb.ykzyonline.viewmodel

import android.net.Uri

data class UriWrapper(val uri: Uri, val mime: String)
