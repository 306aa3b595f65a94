/*
 * Completes one transport send: failures go to the listener's b, and successes go to its c with
 * the report. When the send began soon after the reporter started, the callback first starts a
 * worker thread that shares a latch with it. It then waits up to two seconds for that latch before
 * reporting success.
 */
package app.crashreport;

import e.n0_2;

import f8.x_2;

import g6.i_2;

import i4.f_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ReportSendCallback implements f_2 {
    public final boolean delayed;
    public final i_2 listener;
    public final f8.a_2 report;
    public final RateLimitedReporter sender;

    public ReportSendCallback(RateLimitedReporter sender, i_2 listener, boolean delayed, f8.a_2 report) {
        this.sender = sender;
        this.listener = listener;
        this.delayed = delayed;
        this.report = report;
    }

    @Override
    public final void b(Exception exc) {
        RateLimitedReporter rateLimitedReporter = this.sender;
        f8.a_2 report = this.report;
        i_2 listener = this.listener;
        // A failure skips the wait and the success call.
        if (exc != null) {
            listener.b(exc);
            return;
        }
        if (this.delayed) {
            final CountDownLatch latch = new CountDownLatch(1);
            // The thread gets the reporter, the value 15 and the latch; the wait below ends when
            // it counts down or the two seconds pass.
            new Thread(new n0_2(rateLimitedReporter, 15, latch)).start();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            ExecutorService executor = x_2.a;
            // Wait up to two seconds for the latch, keeping the interrupt flag for afterwards
            boolean interrupted = false;
            try {
                long nanos = timeUnit.toNanos(2);
                long deadline = System.nanoTime() + nanos;
                while (true) {
                    try {
                        latch.await(nanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException unused) {
                        // Retries with the remaining time; once the deadline passes, await gets a
                        // non-positive timeout and returns at once.
                        nanos = deadline - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        listener.c(report);
    }
}
