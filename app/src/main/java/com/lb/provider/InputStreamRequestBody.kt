package com.lb.provider

import java.io.InputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/** A request body read from a stream when it is written, once; its length is unknown. */
class InputStreamRequestBody(private val contentType: MediaType?, private val input: InputStream) : RequestBody() {
    override fun contentType() = contentType

    override fun writeTo(sink: BufferedSink) {
        input.source().use { sink.writeAll(it) }
    }
}
