// Replacement for koin-core 2.1.6's org.koin.core.time.MeasureKt (same package and JVM signatures
// as the two members koin-core calls). The jar's copy calls kotlin.time.TimeMark.elapsedNow()D,
// which only kotlin-stdlib 1.3 has; this one times with System.nanoTime. It compiles into
// target/classes, which comes before the koin-core jar on the class path.
package org.koin.core.time;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MeasureKt {
    private MeasureKt() {
    }

    /** Runs code and returns how long it took, in milliseconds. */
    public static double measureDuration(Function0<Unit> code) {
        long start = System.nanoTime();
        code.invoke();
        return (System.nanoTime() - start) / 1_000_000.0;
    }

    /** Runs code and returns its result with how long it took, in milliseconds. */
    public static <T> Pair<T, Double> measureDurationForResult(Function0<? extends T> code) {
        long start = System.nanoTime();
        T result = code.invoke();
        return new Pair<>(result, (System.nanoTime() - start) / 1_000_000.0);
    }
}
