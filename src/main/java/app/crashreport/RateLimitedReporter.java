/*
 * Meters crash report sending with a token counter tied to how full a bounded work queue is, and
 * hands each report to the transport at highest priority. The queue is sized from the config
 * capacity and also backs the single-thread executor, so refillTokens reads its fill level
 * directly.
 */
package app.crashreport;

import android.os.SystemClock;
import android.util.Log;

import d6.m5_2;

import g6.i_2;

import h8.s1_2;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import l4.p_2;

import l8.a_2;

public final class RateLimitedReporter {
    public final int queueCapacity;
    public final double capacity;
    public final double refillRate;
    public final long refillIntervalMs;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final p_2 transport;
    public final m5_2 logger;
    public int tokens;
    public final long startTimeMs;
    public long lastRefillMs;

    public RateLimitedReporter(p_2 transport, a_2 config, m5_2 logger) {
        this.capacity = config.d;
        this.refillRate = config.e;
        // Config value f is in seconds; a zero value makes refillTokens divide by zero.
        this.refillIntervalMs = config.f * 1000L;
        this.transport = transport;
        this.logger = logger;
        this.startTimeMs = SystemClock.elapsedRealtime();
        double capacityValue = this.capacity;
        // Truncates the fractional capacity, e.g. 4.9 gives 4; ArrayBlockingQueue rejects a size
        // below 1.
        int size = (int) capacityValue;
        this.queueCapacity = size;
        ArrayBlockingQueue workQueue = new ArrayBlockingQueue(size);
        this.queue = workQueue;
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, workQueue);
        this.tokens = 0;
        this.lastRefillMs = 0L;
    }

    public final int refillTokens() {
        int min;
        if (this.lastRefillMs == 0) {
            this.lastRefillMs = System.currentTimeMillis();
        }
        // Whole intervals since the last change: 150000 ms over a 60000 ms interval gives 2, and a
        // first call gives 0.
        int intervals = (int) ((System.currentTimeMillis() - this.lastRefillMs) / this.refillIntervalMs);
        // A full queue raises tokens toward 100, otherwise they drain toward 0: with 3 tokens and
        // 2 intervals, 5 or 1.
        if (this.queue.size() == this.queueCapacity) {
            min = Math.min(100, this.tokens + intervals);
        } else {
            min = Math.max(0, this.tokens - intervals);
        }
        // The timestamp moves only when the count changes, so partial intervals keep accumulating.
        if (this.tokens != min) {
            this.tokens = min;
            this.lastRefillMs = System.currentTimeMillis();
        }
        return (int) min;
    }

    public final void sendReport(f8.a_2 report, i_2 completion) {
        String message = "Sending report through Google DataTransport: " + report.b;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        boolean recentlyStarted = SystemClock.elapsedRealtime() - this.startTimeMs < 2000;
        i4.c_2 priority = i4.c_2.HIGHEST;
        s1_2 payload = report.a;
        this.transport.a(new i4.a_2(payload, priority), new ReportSendCallback(this, completion, recentlyStarted, report));
    }
}
