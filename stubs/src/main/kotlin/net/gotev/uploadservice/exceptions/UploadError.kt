// Stand-in for net.gotev:uploadservice 4.x UploadError (not served): the server answered the upload with an
// error status; the answer is kept.
package net.gotev.uploadservice.exceptions

import net.gotev.uploadservice.network.ServerResponse

class UploadError(val serverResponse: ServerResponse) :
    Throwable("Upload error: server answered HTTP ${serverResponse.code}")
