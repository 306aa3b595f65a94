package app.json;

import android.net.Uri;

import com.google.gson.GsonBuilder;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a fresh Gson on each invoke() call; DEFAULT is one shared instance.
 */
public final class DefaultAdapters extends Lambda implements Function0 {

  public static final DefaultAdapters DEFAULT = new DefaultAdapters(0);

  public DefaultAdapters(int arity) {
    super(arity);
  }
  
  @Override
  public final Object invoke() {
    // The File adapter is registered first and the Uri adapter second.
    return new GsonBuilder()
        .registerTypeAdapter(File.class, new FileTypeAdapter())
        .registerTypeAdapter(Uri.class, new UriTypeAdapter())
        .create();
  }
}
