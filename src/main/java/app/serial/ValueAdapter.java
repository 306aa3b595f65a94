package app.serial;

import kotlin.LazyKt;

import app.json.DefaultAdapters;
import checks.ParamChecks;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import kotlin.Lazy;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;

/**
 * Each constructor stores a different kind of object in target, and each method casts it back to
 * the kind it expects, so a method works only on an instance built for that kind.
 */
public final class ValueAdapter {
    public final Object target;

    public ValueAdapter(SideSheetBehavior target) {
        this.target = target;
    }

    public final PictureItem fromJson2(String str) {
        ParamChecks.checkParameter("json", str);
        Gson jsonConverter = (Gson) ((Lazy) target).getValue();
        jsonConverter.getClass();
        TypeToken typeKey = TypeToken.get(PictureItem.class);
        JsonReader jsonStreamReader = jsonConverter.newJsonReader(new StringReader(str));
        boolean lenient = jsonStreamReader.isLenient();
        // Leniency is forced on for the read and restored in the finally block, so the converter's
        // own setting is unchanged afterwards.
        jsonStreamReader.setLenient(true);
        boolean isEmpty = true;
        Object obj;
        try {
            // isEmpty is cleared only once a first token exists. An end of input before it means
            // an empty document, which yields null. An end of input after it means truncated JSON,
            // which is an error.
            jsonStreamReader.peek();
            isEmpty = false;
            obj = jsonConverter.getAdapter(typeKey).read(jsonStreamReader);
        } catch (EOFException e) {
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
            obj = null;
        } catch (IllegalStateException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        } catch (AssertionError e) {
            StringBuilder sb = new StringBuilder("AssertionError (GSON 2.10.1): ");
            sb.append(e.getMessage());
            throw new AssertionError(sb.toString(), e);
        } finally {
            jsonStreamReader.setLenient(lenient);
        }
        try {
            if (obj != null && jsonStreamReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("JSON document was not fully consumed.");
            }
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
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
        Object cast = cls.cast(obj);
        ParamChecks.checkExpression("fromJson(...)", cast);
        return (PictureItem) cast;
    }

    /** The counterpart of fromJson2: the same Gson writes the picture as JSON. */
    public final String toJson(PictureItem item) {
        ParamChecks.checkParameter("item", item);
        return ((Gson) ((Lazy) target).getValue()).toJson(item);
    }

    public ValueAdapter(Object target) {
        this.target = target;
    }

    public ValueAdapter() {
        this.target = LazyKt.lazy(DefaultAdapters.DEFAULT);
    }
}
