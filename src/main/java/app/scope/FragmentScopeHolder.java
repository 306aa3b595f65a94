/*
 * Keeps the given fragment, typed as e0_2, in a final field.
 */
package app.scope;

import androidx.fragment.app.y_2;
import androidx.lifecycle.e0_2;

public final class FragmentScopeHolder {

  public final e0_2 store;

  public FragmentScopeHolder(y_2 fragment) {
    store = fragment;
  }
}
