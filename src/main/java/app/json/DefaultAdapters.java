/*
 * Assembles, on each call of b(), an n_2 from a fixed default configuration: the default excluder,
 * identity field naming, DOUBLE for object-to-number and LAZILY_PARSED_NUMBER for
 * number-to-number, and a factory list holding one adapter factory for File and one for Uri.
 * DEFAULT is a shared instance built with arity 0.
 */
package app.json;

import android.net.Uri;

import ba.e_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

import jd.j_2;

import v9.h_2;
import v9.k_2;
import v9.n_2;
import v9.u_2;
import v9.v_2;
import v9.y_2;

import x9.g_2;

public final class DefaultAdapters extends j_2 implements id.a_2 {

  public static final DefaultAdapters DEFAULT = new DefaultAdapters(0);

  public DefaultAdapters(int arity) {
    super(arity);
  }
  
  @Override
  public final Object b() {
    g_2 excluder = g_2.x;
    v9.a_2 fieldNamingStrategy = h_2.IDENTITY;
    HashMap instanceCreators = new HashMap<>();
    ArrayList factories = new ArrayList<>();
    ArrayList hierarchyFactories = new ArrayList<>();
    u_2 objectToNumberStrategy = y_2.DOUBLE;
    v_2 numberToNumberStrategy = y_2.LAZILY_PARSED_NUMBER;
    LinkedList reflectionFilters = new LinkedList<>();

    FileTypeAdapter typeAdapter_file = new FileTypeAdapter();
    ca.a_2 fileType = new ca.a_2(File.class);
    y9.v_2 fileStaticFactory = y9.y_2.a;
    // Each y9.v_2 pairs a type token with its adapter, so this factory handles exactly File.class
    // through FileTypeAdapter.
    factories.add(new y9.v_2(fileType, typeAdapter_file, 2));

    k_2 typeAdapter_uri = new k_2(29);
    ca.a_2 uriType = new ca.a_2(Uri.class);
    y9.v_2 uriStaticFactory = y9.y_2.a;
    factories.add(new y9.v_2(uriType, typeAdapter_uri, 2));

    int size = factories.size();
    // Room for every user and hierarchy factory plus three spare slots: here 2 + 0 + 3 = 5.
    int capacity = hierarchyFactories.size() + size + 3;

    ArrayList allFactories = new ArrayList<>(capacity);
    allFactories.addAll(factories);
    // Reversed so the factory registered last (Uri) comes ahead of the one registered first
    // (File).
    Collections.reverse(allFactories);

    ArrayList hierarchy = new ArrayList<>(hierarchyFactories);
    Collections.reverse(hierarchy);
    // Hierarchy factories, reversed the same way, go after all plain factories; the list is empty
    // here, so nothing is added.
    allFactories.addAll(hierarchy);

    boolean supportFlag = e_2.a;
    HashMap creators = new HashMap<>(instanceCreators);
    new ArrayList<>(factories);
    new ArrayList<>(hierarchyFactories);
    ArrayList filters = new ArrayList<>(reflectionFilters);
    return new n_2(
        excluder,
        fieldNamingStrategy,
        creators,
        true,
        true,
        1,
        allFactories,
        objectToNumberStrategy,
        numberToNumberStrategy,
        filters);
  }
}
