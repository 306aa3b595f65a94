/*
 * Bridges analytics events and JSON encoding through one shared listener field whose runtime type
 * depends on the role in use. As an event listener it turns a Bundle and event name into a JSON
 * string, prefixes it, stamps it with the time since the crash session began and hands it to the
 * crash controller's worker. Events do nothing until register installs the logger. As a writer it
 * reads its encoders from a WriterConfig held in that same field, and as a Mapper it ignores its
 * input.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import app.crash.BreadcrumbEvent;
import app.crash.BreadcrumbLogger;
import app.crash.CrashController;
import app.crash.ReportSession;
import app.encoding.JsonWriter;
import app.encoding.WriterConfig;
import app.events.EventListener;
import app.tasks.Mapper;
import app.tasks.Task;

import com.google.android.gms.internal.ads.mo0;

import java.io.IOException;
import java.io.Writer;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsBridge implements BreadcrumbSink, EventListener, Mapper {
    /**
     * Holds a BreadcrumbLogger for onEvent and register but a WriterConfig for writeObject, so
     * each instance must stay in one of these roles or the casts throw ClassCastException.
     */
    public Object listener;

    public AnalyticsBridge(int variant, Object obj) {
        this.listener = obj;
    }

    /**
     * Copies every bundle key into a nested parameters object; for example a bundle with id=5 and
     * the name "click" yields an object with name "click" and parameters {"id":5}.
     */
    public static String buildEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public final void onEvent(Bundle bundle, String name) {
        BreadcrumbLogger breadcrumbLogger = (BreadcrumbLogger) this.listener;
        // Until register supplies a logger the event is silently dropped.
        if (breadcrumbLogger != null) {
            try {
                String concat = "$A$:".concat(buildEventJson(bundle, name));
                ReportSession reportSession = breadcrumbLogger.session;
                reportSession.getClass();
                // The timestamp is milliseconds since the session start, not wall-clock time.
                long currentTimeMillis = System.currentTimeMillis() - reportSession.startTime;
                CrashController crashController = reportSession.controller;
                crashController.getClass();
                BreadcrumbEvent breadcrumbEvent = new BreadcrumbEvent(crashController, currentTimeMillis, concat);
                crashController.worker.submit(breadcrumbEvent);
            } catch (JSONException unused) {
                // A serialization failure only logs a warning, so the event is lost but the caller
                // never sees the exception.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final void register(BreadcrumbLogger breadcrumbLogger) {
        this.listener = breadcrumbLogger;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    public final void writeObject(Object obj, Writer writer) throws IOException {
        WriterConfig writerConfig = (WriterConfig) this.listener;
        JsonWriter jsonWriter = new JsonWriter(writer, writerConfig.objectEncoders, writerConfig.valueEncoders, writerConfig.fallbackEncoder, writerConfig.ignoreNulls);
        jsonWriter.add(obj);
        jsonWriter.finish();
        jsonWriter.output.flush();
    }

    @Override
    public final Task apply(Object obj) {
        Void unused = (Void) obj;
        return mo0.j(Boolean.TRUE);
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    public AnalyticsBridge() {
    }
}
