package `in`.fenbelor.Base

import okhttp3.MediaType
import java.util.Random

/**
 * The forms some callers use instead of the ones in Extensions.kt: functions returning the
 * storage/camera permissions, the plain-text media type and the random-colour palette (the Java
 * getter names of those properties), `array.random` and `array.getRandom()`.
 */
fun getListOfPermissions(): Array<String> = listOfPermissions

fun getTextMediaType(): MediaType = textMediaType

/** A random element of the array. */
val <T> Array<T>.random: T
    get() = this[Random().nextInt(size)]

fun getRandomColor(): Array<Int> = randomColor

/** A random element of the array, like [getRandom] (which takes the array as its argument). */
fun Array<Int>.getRandom(): Int = getRandom(this)

/** The receiver form some activities call; the same as [moveBackToPreviousActivityAnimation] (activity). */
fun androidx.appcompat.app.AppCompatActivity.moveBackToPreviousActivityAnimation() =
    moveBackToPreviousActivityAnimation(this)
