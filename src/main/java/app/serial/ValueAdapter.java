/*
 * Adapts one target object to several unrelated jobs, each method casting the target to the type
 * it expects: a supplier of stored values, side-sheet offset arithmetic, crash handling, failing a
 * future, parsing a PictureItem from JSON, and a protobuf field writer. The constructor used
 * decides which methods work, since any other method's cast throws ClassCastException. The j_2
 * constructor also stores this adapter back into output.c, so message and group bodies written
 * through a schema re-enter these same write methods.
 */
package app.serial;

import android.util.Log;

import app.json.DefaultAdapters;
import kotlin.jvm.internal.Intrinsics;
import app.colors.ColorUtils;
import app.future.Failure;
import app.concurrent.FutureHelper;
import app.crash.CrashController;
import app.crash.CrashTask;
import app.crash.Tasks;
import app.future.AbstractFuture;
import app.inject.ValueSupplier;
import app.json.JsonConverter;
import app.json.JsonException;
import app.jsonstream.JsonStreamReader;
import app.jsonstream.JsonSyntaxIssue;
import app.jsontype.TypeKey;
import app.lazy.LazyValue;
import app.output.OutputException;
import app.popup.StickerContext;
import app.storage.StorageValue;
import app.tasks.Task;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.protobuf.b_2;
import com.google.protobuf.c1_2;
import com.google.protobuf.h_2;
import com.google.protobuf.j_2;
import com.google.protobuf.z_2;
import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.concurrent.TimeoutException;

public final class ValueAdapter implements ValueSupplier {
    /**
     * Typed only as Object; its runtime type is fixed by the constructor and must match the cast
     * in whichever method is called.
     */
    public final Object target;

    public ValueAdapter(SideSheetBehavior target) {
        this.target = target;
    }

    @Override
    public final Object get() {
        // A null from the wrapped supplier becomes a NullPointerException rather than being
        // returned.
        StorageValue value = (StorageValue) ((ValueSupplier) this.target).get();
        if (value != null) {
            return value;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public final int getAvailableSpace() {
        // Clamped at zero: with m=300, l=40 and n=20 the result is 240, while l+n greater than m
        // gives 0 instead of a negative size.
        return Math.max(0, this.getMinimumOffset() - ((SideSheetBehavior) this.target).l - ((SideSheetBehavior) this.target).n);
    }

    public final int getMinimumOffset() {
        return ((SideSheetBehavior) this.target).m;
    }

    public final void handleUncaughtException(StickerContext stickerContext, Thread thread, Throwable th) {
        CrashController crashController = (CrashController) this.target;
        // Holding the controller's lock serializes concurrent uncaught exceptions, so each one's
        // task is submitted and waited for before the next starts.
        synchronized (crashController) {
            StringBuilder sb = new StringBuilder("Handling uncaught exception \"");
            sb.append(th);
            sb.append("\" from thread ");
            sb.append(thread.getName());
            String message = sb.toString();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            final long currentTimeMillis = System.currentTimeMillis();
            final CrashTask crashTask = new CrashTask(crashController, currentTimeMillis, th, thread, stickerContext);
            Task submit = crashController.worker.submitTask(crashTask);
            try {
                // Blocks this thread until the crash task finishes; a timeout is logged as a
                // settings fetch timeout and any other failure is logged with its cause, so no
                // exception escapes to the crashing thread.
                Tasks.await(submit);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public final void failWith(Exception exc) {
        AbstractFuture abstractFuture = (AbstractFuture) target;
        int marker = AbstractFuture.INIT_MARKER;
        abstractFuture.getClass();
        Failure failure = new Failure(exc);
        // Completes only when the compare-and-set from null reports success, so a future that
        // already holds a value or failure keeps it.
        if (FutureHelper.ATOMIC_HELPER.compareAndSetValue(abstractFuture, null, failure)) {
            FutureHelper.complete(abstractFuture);
        }
    }

    public final PictureItem fromJson2(String str) {
        Intrinsics.checkNotNullParameter(str, "json");
        JsonConverter jsonConverter = (JsonConverter) ((LazyValue) target).getValue();
        jsonConverter.getClass();
        TypeKey typeKey = new TypeKey(PictureItem.class);
        JsonStreamReader jsonStreamReader = new JsonStreamReader(new StringReader(str));
        boolean lenient = jsonConverter.lenient;
        // Reading is forced lenient while the adapter runs, and the finally block restores the
        // converter's own setting whether the read succeeds or throws.
        jsonStreamReader.lenient = true;
        boolean isEmpty = true;
        Object obj;
        try {
            jsonStreamReader.peekToken();
            // Cleared only once the first token is peeked, so an EOFException before it means an
            // empty document and yields null, while one after it means a truncated document and
            // becomes a JsonException.
            isEmpty = false;
            obj = jsonConverter.getAdapter(typeKey).read(jsonStreamReader);
        } catch (EOFException e) {
            if (!isEmpty) {
                throw new JsonException(e);
            }
            obj = null;
        } catch (IllegalStateException e) {
            throw new JsonException(e);
        } catch (IOException e) {
            throw new JsonException(e);
        } catch (AssertionError e) {
            StringBuilder sb = new StringBuilder("AssertionError (GSON 2.10.1): ");
            sb.append(e.getMessage());
            throw new AssertionError(sb.toString(), e);
        } finally {
            jsonStreamReader.lenient = lenient;
        }
        try {
            // 10 is the end-of-document token
            if (obj != null && jsonStreamReader.peekToken() != 10) {
                throw new JsonException("JSON document was not fully consumed.");
            }
        } catch (JsonSyntaxIssue e) {
            throw new JsonException(e);
        } catch (IOException e) {
            throw new JsonException(e);
        }
        Class<?> cls = PictureItem.class;
        if (cls == Integer.TYPE) {
            cls = Integer.class;
        } else if (cls == Float.TYPE) {
            cls = Float.class;
        } else if (cls == Byte.TYPE) {
            cls = Byte.class;
        } else if (cls == Double.TYPE) {
            cls = Double.class;
        } else if (cls == Long.TYPE) {
            cls = Long.class;
        } else if (cls == Character.TYPE) {
            cls = Character.class;
        } else if (cls == Boolean.TYPE) {
            cls = Boolean.class;
        } else if (cls == Short.TYPE) {
            cls = Short.class;
        } else if (cls == Void.TYPE) {
            cls = Void.class;
        }
        // An empty input reaches here with obj null, so cast returns null and the Kotlin not-null
        // check throws NullPointerException instead of returning it.
        Object cast = cls.cast(obj);
        Intrinsics.checkNotNullExpressionValue(cast, "fromJson(...)");
        return (PictureItem) cast;
    }

    public final void writeBool(int fieldNumber, boolean value) throws OutputException {
        j_2 output = (j_2) this.target;
        output.H(fieldNumber, 0);
        output.y(value ? (byte) 1 : (byte) 0);
    }

    public final void writeBytes(int fieldNumber, h_2 bytes) throws OutputException {
        j_2 output = (j_2) this.target;
        output.H(fieldNumber, 2);
        output.A(bytes);
    }

    public final void writeDouble(int fieldNumber, double value) throws OutputException {
        j_2 output = (j_2) this.target;
        output.getClass();
        // Raw bit conversion keeps NaN bit patterns intact, and the 64 bits go through the same D
        // call that writeFixed64 uses.
        output.D(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeInt32(int fieldNumber, int value) throws OutputException {
        j_2 output = (j_2) this.target;
        output.H(fieldNumber, 0);
        output.F(value);
    }

    /**
     * writeSFixed32 makes the same B call, so both methods produce identical output for the same
     * int.
     */
    public final void writeFixed32(int fieldNumber, int value) throws OutputException {
        ((j_2) this.target).B(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws OutputException {
        ((j_2) this.target).D(fieldNumber, value);
    }

    public final void writeFloat(int fieldNumber, float value) throws OutputException {
        j_2 output = (j_2) this.target;
        output.getClass();
        output.B(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(int fieldNumber, c1_2 schema, Object obj) throws OutputException {
        j_2 output = (j_2) this.target;
        b_2 message = (b_2) obj;
        output.H(fieldNumber, 3);
        // The body is written between the calls passing 3 and 4 with the same field number,
        // through output.c, which is this adapter.
        schema.h(message, output.c);
        output.H(fieldNumber, 4);
    }

    public final void writeUInt32(int fieldNumber, int value) throws OutputException {
        j_2 output = (j_2) this.target;
        output.H(fieldNumber, 0);
        output.I(value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws OutputException {
        ((j_2) this.target).J(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, c1_2 schema, Object obj) throws OutputException {
        j_2 output = (j_2) this.target;
        b_2 message = (b_2) obj;
        output.H(fieldNumber, 2);
        // The value from message.h(schema) is emitted before the body, which is then written
        // through output.c, this adapter, so nested fields come back through these methods.
        output.I(message.h(schema));
        schema.h(message, output.c);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws OutputException {
        ((j_2) this.target).B(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws OutputException {
        ((j_2) this.target).D(fieldNumber, value);
    }

    public final void writeSInt32(int fieldNumber, int value) throws OutputException {
        j_2 output = (j_2) this.target;
        output.H(fieldNumber, 0);
        output.I((value >> 31) ^ (value << 1));
    }

    public final void writeSInt64(int fieldNumber, long value) throws OutputException {
        ((j_2) this.target).J(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public final void writeEnum(int fieldNumber, int value) throws OutputException {
        j_2 output = (j_2) this.target;
        output.H(fieldNumber, 0);
        // Enums use the same F call as writeInt32, so a negative enum value is written exactly
        // like a negative int32.
        output.F(value);
    }

    public final void writeInt64(int fieldNumber, long value) throws OutputException {
        ((j_2) this.target).J(fieldNumber, value);
    }

    public ValueAdapter(Object target) {
        this.target = target;
    }

    public ValueAdapter() {
        // Wraps DefaultAdapters.DEFAULT lazily through ColorUtils.lazyOf, giving the LazyValue
        // from which fromJson2 reads its converter.
        this.target = ColorUtils.lazyOf(DefaultAdapters.DEFAULT);
    }

    public ValueAdapter(j_2 output) {
        Charset charset = z_2.a;
        // A null output is rejected with NullPointerException before any field is set; otherwise
        // output.c is pointed back at this adapter.
        if (output != null) {
            this.target = output;
            output.c = this;
            return;
        }
        throw new NullPointerException("output");
    }
}
