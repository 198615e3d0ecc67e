// Stand-in for net.gotev:uploadservice 4.x ServerResponse (not served): the HTTP answer to an upload.
package net.gotev.uploadservice.network

import java.io.Serializable

class ServerResponse(
    val code: Int,
    val body: ByteArray,
    val headers: LinkedHashMap<String, String>
) : Serializable {
    val bodyString: String
        get() = String(body, Charsets.UTF_8)

    val isSuccessful: Boolean
        get() = code in 200..399

    override fun toString(): String = "ServerResponse(code=$code, body=$bodyString)"
}
