package melvaren;

import android.os.Bundle;
import android.os.Parcel;

import androidx.room.util.TableInfo;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzdw;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.play.core.internal.zzag;
import com.google.android.play.core.tasks.zzi;
import com.inmobi.media.gl;
import com.inmobi.media.hm;
import com.ironsource.sdk.utils.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;

import sun.misc.Unsafe;

/**
 * Static helpers that each run a short, fixed call sequence. Arguments are forwarded in the order
 * shown, and nothing is validated first.
 */
public final class ValueHelpers {
    /**
     * Int arithmetic wraps on overflow. For example, a hash of 10 with addend=3 and multiplier=31 gives
     * (10+3)*31 = 403. A null text throws NullPointerException.
     */
    public static int hashCombine(String text, int addend, int multiplier) {
        return (text.hashCode() + addend) * multiplier;
    }

    /**
     * The result is (j*j2+j3)*2. For example, j=2, j2=3, j3=1 gives 14. Long arithmetic wraps
     * silently on overflow.
     */
    public static long mulAddDouble(long j, long j2, long j3) {
        long j4 = (j * j2) + j3;
        return j4 + j4;
    }

    /**
     * TimeUnit.toMillis clamps to Long.MAX_VALUE or Long.MIN_VALUE instead of overflowing. For
     * example, SECONDS with duration=5 gives 5000.
     */
    public static com.applovin.impl.sdk.d.b toMillisEntry(TimeUnit timeUnit, long duration, String name) {
        return com.applovin.impl.sdk.d.b.a(name, Long.valueOf(timeUnit.toMillis(duration)));
    }

    public static IObjectWrapper readBinder(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The binder is read before the parcel is recycled. Callers must not touch the parcel
        // after this returns.
        parcel.recycle();
        return wrapper;
    }

    public static zzi dispatchTask(zzag target, String str, Object[] objArr) {
        target.zzd(str, objArr);
        return new zzi();
    }

    /**
     * Stores firstKey→firstValue and then secondKey→secondValue. If the keys are equal, the
     * second put overwrites the first. Returns the boxed second key.
     */
    public static Integer putPair(HashMap hashMap, Integer firstKey, String firstValue, int secondKey, String secondValue) {
        hashMap.put(firstKey, firstValue);
        Integer valueOf = Integer.valueOf(secondKey);
        hashMap.put(valueOf, secondValue);
        return valueOf;
    }

    /**
     * The log call runs before the lookup. An out-of-range i2 still logs, then throws
     * IndexOutOfBoundsException.
     */
    public static Object logAndGetItem(zzbl operation, int i, List list, int i2) {
        zzh.zzh(operation.name(), i, list);
        return list.get(i2);
    }

    /**
     * An out-of-range index throws before function1 is invoked.
     */
    public static Object invokeCharAt(CharSequence charSequence, int index, Function1 function1) {
        return function1.invoke(Character.valueOf(charSequence.charAt(index)));
    }

    public static String concatTables(String str, TableInfo tableInfo, String str2, TableInfo tableInfo2) {
        return str + tableInfo + str2 + tableInfo2;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * The returned set is always new and empty; capacity only sizes it. A negative capacity
     * throws IllegalArgumentException.
     */
    public static HashSet putColumnAndNewSet(HashMap hashMap, String name, TableInfo.Column column, int capacity) {
        hashMap.put(name, column);
        return new HashSet(capacity);
    }

    /**
     * The value for the first key str is the leading parameter i. Puts run in order, so a repeated
     * key keeps the later value.
     */
    public static void putFourInts(int i, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
        hashMap.put(str3, Integer.valueOf(i3));
        hashMap.put(str4, Integer.valueOf(i4));
    }

    /**
     * Appends into the caller's builder, which keeps the added text after the call.
     */
    public static void appendAndSend(com.applovin.impl.mediation.g adapter, StringBuilder sb, String str, Bundle bundle,
            com.applovin.impl.sdk.w logger, String str2) {
        sb.append(com.applovin.impl.mediation.g.b(adapter));
        sb.append(str);
        sb.append(bundle);
        logger.c(str2, sb.toString());
    }

    public static void logInfo(zzfr service, String message) {
        service.zzay().zzj().zza(message);
    }

    /**
     * str2 goes first; the second argument is str with i appended.
     */
    public static void reportConcat(String str, int i, String str2) {
        zzdw.zze(str2, str + i);
    }

    public static void sendConcat(String str, String str2, com.applovin.impl.sdk.w logger, String str3) {
        logger.b(str3, str + str2);
    }

    /**
     * tag is passed first; the message is first+second+third.
     */
    public static void logConcat(String first, String second, String third, String tag) {
        Logger.i(tag, new StringBuilder(first).append(second).append(third).toString());
    }

    public static void appendAll(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    public static void reportJsonError(JSONException exception, gl reporter) {
        reporter.a(new hm(exception));
    }

    /**
     * Returns true only once this call swaps expected for update. A failed swap is retried while the
     * field still holds expected by reference; any other value returns false.
     */
    public static boolean compareAndSetField(Unsafe unsafe, Object target, long offset, Object expected, Object update) {
        while (!unsafe.compareAndSwapObject(target, offset, expected, update)) {
            if (unsafe.getObject(target, offset) != expected) {
                return false;
            }
        }
        return true;
    }
}
