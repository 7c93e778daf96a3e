/*
 * Small stateless helpers for string concatenation, builder appends, logging, integer and float
 * arithmetic, map insertion and iteration. Most are single-expression wrappers over a library
 * call. There is no shared state: callers pass in the builders, loggers, maps and canvases, and
 * several functions mutate these. Functions that take a builder leave their appended text in it
 * after returning.
 */
package melvaren

import android.graphics.Canvas
import androidx.fragment.app.Fragment
import com.google.android.gms.measurement.internal.zzfr
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.ironsource.mediationsdk.logger.IronLog
import java.util.Date

fun logVerbose(first: String, second: String, log: IronLog) {
    // The two strings are joined before the call, so the logger receives one message.
    log.verbose(first + second)
}

fun appendAndLogVerbose(builder: StringBuilder, text: String, log: IronLog) {
    builder.append(text)
    // The whole accumulated builder content is logged, not just `text`, and the builder keeps the
    // appended text afterwards.
    log.verbose(builder.toString())
}

fun appendThreeStrings(builder: StringBuilder, first: String, second: String, third: String) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

fun logInfoMessage(measurement: zzfr, message: String) {
    // Differs from `logDebugMessage` only in the middle call of the chain.
    measurement.zzay().zzk().zza(message)
}

/**
 * With value 5, min 2, scale 3 and offset 1, the result is (5 − 2) × 3 + 1 = 10.
 */
fun scaleOffsetFloat(value: Float, min: Float, scale: Float, offset: Float): Float = (value - min) * scale + offset

/**
 * Multiplication comes before integer division: 7 × 3 / 2 + 4 = 21 / 2 + 4 = 10 + 4 = 14. A zero
 * `divisor` throws ArithmeticException, and a large product can overflow Int.
 */
fun scaleOffsetInt(value: Int, factor: Int, divisor: Int, offset: Int): Int = value * factor / divisor + offset

/**
 * A negative `other` wraps on conversion, so adding it subtracts modulo 2^32: 5u plus −1 gives 4u.
 */
fun addToUInt(value: UInt, other: Int): UInt = value + other.toUInt()

/**
 * Uses `endInclusive` even for an empty range, so both 1..10 and 10..1 plus 3 give 13 and 4.
 */
fun addToRangeEnd(range: IntRange, other: Int): Int = range.endInclusive + other

/**
 * Epoch milliseconds at the moment the `Date` is constructed.
 */
fun currentTimeMillis(): Long = Date().time

fun withProtoTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor =
    builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()

fun formatIntStringInt(capacity: Int, text: String, number: Int): String =
    StringBuilder(capacity).append(text).append(number).toString()

fun concatMixedInts(first: String, firstNumber: Int, second: String, secondNumber: Int): String =
    first + firstNumber + second + secondNumber

fun concatWithLong(first: String, number: Long, second: String): String = first + number + second

/**
 * The fragment is inserted through its `toString`.
 */
fun concatWithFragment(first: String, fragment: Fragment, second: String): String = first + fragment + second

/**
 * A null `other` contributes the text "null".
 */
fun concatWithObject(first: String, other: Any?): String = first + other

fun concatFourStrings(first: String, second: String, third: String, fourth: String): String =
    first + second + third + fourth

fun appendObjectAndString(builder: StringBuilder, value: Any?, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    // Returns the full builder content, including anything it held before the call.
    return builder.toString()
}

fun appendStringAndChar(builder: StringBuilder, text: String, c: Char): String {
    builder.append(text)
    builder.append(c)
    return builder.toString()
}

fun newBuilderWithChar(c: Char): StringBuilder = StringBuilder().append(c)

fun newBuilderWithMixed(first: String, number: Int, second: String, number2: Int, third: String): StringBuilder =
    StringBuilder().append(first).append(number).append(second).append(number2).append(third)

fun newBuilderWithLong(first: String, number: Long, second: String): StringBuilder =
    StringBuilder().append(first).append(number).append(second)

fun newBuilderWithThree(first: String, second: String, third: String): StringBuilder =
    StringBuilder().append(first).append(second).append(third)

fun newBuilderWithFive(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
    StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

fun putNewListInLinkedMap(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    // Replaces any existing value for the same key, dropping the old list. The returned list is
    // the instance stored in the map, so adding to it fills that entry.
    map.put(key, list)
    return list
}

fun putNewListInMap(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    map.put(key, list)
    return list
}

/**
 * Only the receiver's iterator is returned; the name and function parameters do not affect the
 * elements.
 */
fun <T : Any> Iterable<T?>.iteratorOfIterable(iterableName: String, function: Function1<T?, T>, functionName: String): Iterator<T?> = iterator()

/**
 * Suppression lets this call an internal coroutines function; the `Nothing` return type means it
 * never returns normally.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun throwNoImpl(): Nothing = kotlinx.coroutines.flow.noImpl()

/**
 * Both ends are inclusive: (2, 4) yields 2, 3, 4, while start greater than end yields nothing.
 */
fun intRangeIterator(start: Int, end: Int): IntIterator = (start..end).iterator()

fun restoreCanvasCount(startId: Int, canvas: Canvas, saveCount: Int, endId: Int) =
    canvas.restoreToCount(saveCount)

fun logDebugMessage(measurement: zzfr, message: String) =
    measurement.zzay().zzd().zza(message)
