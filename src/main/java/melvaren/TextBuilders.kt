/*
 * More string and builder helpers, plus logging wrappers, an HTML element iterator, an exception
 * reporter and map and sparse-array fillers. Nothing is stored between calls. Builder-taking
 * functions append in argument order with no separators, and those that return a `String` return
 * the whole builder content, not only the new part. Helpers that log do so after appending, so
 * each log message reflects every earlier append.
 */
package melvaren

import android.util.SparseArray
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.inmobi.media.gl
import com.inmobi.media.hm
import com.ironsource.mediationsdk.logger.IronLog
import java.util.Collections
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

fun appendStringLongString(builder: StringBuilder, text: String, number: Long, suffix: String) {
    // No separators are added, so "id=", 42 and ";" give "id=42;".
    builder.append(text)
    builder.append(number)
    builder.append(suffix)
}

fun appendAndLogAdapter(builder: StringBuilder, text: String, adapter: GoogleMediationAdapter) {
    builder.append(text)
    // The adapter logs the builder's entire content after `text` is added.
    adapter.log(builder.toString())
}

fun appendAndLogTwo(builder: StringBuilder, first: String, second: String, log: IronLog) {
    builder.append(first)
    builder.append(second)
    // Both strings are appended before the single log call.
    log.verbose(builder.toString())
}

fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

/**
 * Value 2, factor 3, divisor 4 and base 10 give 10 − 1.5 = 8.5. Float division by zero yields
 * infinity or NaN instead of throwing.
 */
fun subtractScaleFloat(value: Float, factor: Float, divisor: Float, base: Float): Float = base - value * factor / divisor

/**
 * Returns only the length; the name and function parameters are not read.
 */
fun <T> lengthOfSequence(sequence: CharSequence, name: String, function: Function1<Char, T>, functionName: String): Int = sequence.length

fun concatStringInt(text: String, number: Int): String = text + number

fun concatStringIntString(first: String, number: Int, second: String): String = first + number + second

fun concatMixedFive(first: String, number: Int, second: String, number2: Int, third: String): String =
    first + number + second + number2 + third

fun concatStringLong(text: String, number: Long): String = text + number

/**
 * Gives the same text as `first + second`, through an explicit builder seeded with `first`.
 */
fun builderConcatTwo(first: String, second: String): String = StringBuilder(first).append(second).toString()

fun concatThreeStrings(first: String, second: String, third: String): String = first + second + third

fun concatFiveStrings(first: String, second: String, third: String, fourth: String, fifth: String): String =
    first + second + third + fourth + fifth

fun appendIntAndChar(builder: StringBuilder, number: Int, c: Char): String {
    builder.append(number)
    builder.append(c)
    // The returned text includes whatever the builder held before `number`.
    return builder.toString()
}

fun appendIntAndString(builder: StringBuilder, number: Int, text: String): String {
    builder.append(number)
    builder.append(text)
    return builder.toString()
}

fun appendLongAndString(builder: StringBuilder, number: Long, text: String): String {
    builder.append(number)
    builder.append(text)
    return builder.toString()
}

fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun appendThreeStringsResult(builder: StringBuilder, first: String, second: String, third: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

fun appendFourStringsResult(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}

fun Throwable.appendLocalizedMessage(builder: StringBuilder): String {
    // A null `localizedMessage` is appended as the text "null".
    builder.append(this.localizedMessage)
    return builder.toString()
}

fun newBuilderWithString(text: String): StringBuilder = StringBuilder().append(text)

fun newBuilderWithStringInt(text: String, number: Int, suffix: String): StringBuilder =
    StringBuilder().append(text).append(number).append(suffix)

fun newBuilderWithTwo(first: String, second: String): StringBuilder = StringBuilder().append(first).append(second)

fun singletonHashMap(key: String, value: String): HashMap<String, String> {
    // Unlike `Collections.singletonMap`, the result is a mutable `HashMap` that callers may
    // extend.
    val map = HashMap<String, String>()
    map.put(key, value)
    return map
}

/**
 * Returns the receiver's own iterator, so a sequence that can be iterated only once is consumed by
 * it.
 */
fun <T : Any> Sequence<T>.iteratorOfSequence(sequenceName: String, function: Function1<T, T>, functionName: String): Iterator<T> = iterator()

fun Document.iteratorOfSelected(selector: String, name: String): Iterator<Element> =
    this.select(selector).iterator()

fun reportException(exception: Exception, reporter: gl) {
    // A new `hm` is built from the exception on every call and handed to `reporter`.
    reporter.a(hm(exception))
}

fun putSingletonLists(
    first: String,
    array: SparseArray<List<String>>,
    firstKey: Int,
    second: String,
    secondKey: Int,
    third: String,
    thirdKey: Int,
    fourth: String,
    fourthKey: Int,
) {
    // Each value is an immutable one-element list. If two keys are equal, the later put wins, so
    // `firstKey` equal to `thirdKey` leaves `third` stored.
    array.put(firstKey, Collections.singletonList(first))
    array.put(secondKey, Collections.singletonList(second))
    array.put(thirdKey, Collections.singletonList(third))
    array.put(fourthKey, Collections.singletonList(fourth))
}

fun appendStringCharString(builder: StringBuilder, text: String, c: Char, suffix: String) {
    // Appended in argument order: "a", '-' and "b" leave "a-b" added to the builder.
    builder.append(text)
    builder.append(c)
    builder.append(suffix)
}
