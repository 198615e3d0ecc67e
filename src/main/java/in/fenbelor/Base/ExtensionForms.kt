package `in`.fenbelor.Base

import okhttp3.MediaType
import java.util.Random

/**
 * The forms some callers import instead of the properties in Extensions.kt: a function returning
 * the storage/camera permissions, one returning the plain-text media type, and `array.random`.
 */
fun getListOfPermissions(): Array<String> = listOfPermissions

fun getTextMediaType(): MediaType = textMediaType

/** A random element of the array. */
val <T> Array<T>.random: T
    get() = this[Random().nextInt(size)]
