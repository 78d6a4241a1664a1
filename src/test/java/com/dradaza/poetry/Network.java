/*
 * idleUntil polls a condition, running the paused main looper before each check and sleeping 20 ms
 * between checks, so that answers posted from network threads are delivered. It fails the test
 * after 20 seconds.
 */
package com.dradaza.poetry;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Test helper: network answers reach the app on the main looper, which Robolectric keeps paused. */
final class Network {
    private Network() {
    }

    static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
