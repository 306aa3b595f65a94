package app.cache;

import com.bumptech.glide.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import app.reflection.ClassRef;

/**
 * Lazily caches class names so that each class reference is resolved only once.
 */
public abstract class ClassNameCache {

  /**
   * Backing cache that stores class names keyed by {@link ClassRef}.
   *
   * <p>Access is thread-safe, and values are computed lazily.</p>
   */
  public static final ConcurrentHashMap NAME_CACHE = new ConcurrentHashMap<>();

  /**
   * Returns the class name for the given class reference.
   *
   * <p>If the name is not already cached, it is computed and stored.</p>
   *
   * @param classRef the class reference to look up
   * @return the class name
   */
  public static final String getClassName(ClassRef classRef) {
    // A null reference is rejected before any lookup; ConcurrentHashMap also refuses null keys and
    // values.
    Intrinsics.checkNotNullParameter(classRef, "<this>");

    ConcurrentHashMap cache = NAME_CACHE;
    String name = (String) cache.get(classRef);
    // On a miss the resolved name is stored, so later calls for the same reference skip
    // resolution.
    if (name == null) {
      name = d_2.t(classRef).getName();
      cache.put(classRef, name);
    }
    return name;
  }
}
