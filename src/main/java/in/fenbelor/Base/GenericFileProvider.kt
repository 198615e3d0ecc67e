/*
 * Subclasses FileProvider with an empty body, so it adds no behaviour of its own.
 */
package `in`.fenbelor.Base

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider() {

}
