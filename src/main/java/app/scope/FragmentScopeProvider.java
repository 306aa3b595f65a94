/*
 * Resolves a Koin scope for a fragment in b(), looking it up by the fragment's scope id in the
 * registry's concurrent map. If none exists, it creates one: logs it, registers the class-based
 * qualifier if new, rejects a duplicate id, links the registry's d scope and stores it. It then
 * adds a FragmentScopeHolder and registers a lifecycle observer. With linkToParent, the scope is
 * then linked to the activity's scope when one exists. Any throwable escaping this work is
 * rethrown unchanged.
 */
package app.scope;

import a5.g0_2;

import ae.e_2;

import androidx.fragment.app.y_2;

import com.google.android.gms.internal.ads.o81;

import h2.h_2;

import h7.q_2;

import i2.n_2;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import jd.j_2;
import jd.t_2;

import org.koin.androidx.scope.ComponentActivityExtKt$registerScopeForLifecycle$1;

import te.c_2;

import wd.b0_2;

import zc.l_2;

public final class FragmentScopeProvider extends j_2 implements id.a_2 {

  public final y_2 fragment;
  public final boolean linkToParent;

  public FragmentScopeProvider(y_2 fragment, boolean linkToParent) {
    super(0);
    this.fragment = fragment;
    this.linkToParent = linkToParent;
  }

  @Override
  public final Object b() {
    try {
      y_2 fragment = this.fragment;
      q_2.j("<this>", fragment);
      // Fragments that do not implement ge.a_2 are rejected with IllegalStateException before any
      // registry access.
      if (!(fragment instanceof ge.a_2)) {
        throw new IllegalStateException("Fragment should implement AndroidScopeComponent".toString());
      }
      n.b_2 koin = e_2.a(fragment);
      String scopeId = b0_2.h(fragment);
      q_2.j("scopeId", scopeId);
      ue.a_2 scopeRegistry = (ue.a_2) koin.a;
      // A hit skips creation entirely, so repeated calls for the same id return the same scope.
      ve.b_2 scope = (ve.b_2) scopeRegistry.c.get(scopeId);
      if (scope == null) {
        n.b_2 createKoin = e_2.a(fragment);
        String newScopeId = b0_2.h(fragment);
        // The qualifier depends only on the fragment's class, so every instance of one class
        // shares it.
        c_2 qualifier = new c_2(t_2.a(fragment.getClass()));
        q_2.j("scopeId", newScopeId);
        ue.a_2 scopeRegistry1 = (ue.a_2) createKoin.a;
        n.b_2 registryKoin = scopeRegistry1.a;
        n_2 logger = (n_2) registryKoin.e;
        String createdMessage = "|- (+) Scope - id:'" + newScopeId + "' q:" + qualifier;
        // Each message is built first but emitted only when logger.D accepts its level.
        if (logger.D(1)) {
          n_2.y(1, createdMessage);
        }
        HashSet definitions = scopeRegistry1.b;
        // Only the first scope for a qualifier adds it to the definitions and logs the not-defined
        // notice.
        if (!definitions.contains(qualifier)) {
          n_2 logger2 = (n_2) registryKoin.e;
          String notDefinedMessage = "| Scope '" + qualifier + "' not defined. Creating it ...";
          if (logger2.D(3)) {
            n_2.y(3, notDefinedMessage);
          }
          definitions.add(qualifier);
        }
        ConcurrentHashMap scopes = scopeRegistry1.c;
        // Re-checked on the concurrent map just before insertion; an existing entry raises h_2
        // rather than being overwritten.
        if (scopes.containsKey(newScopeId)) {
          throw new h_2(o81.f("Scope with id '", newScopeId, "' is already created"), 7);
        }
        scope = new ve.b_2(qualifier, newScopeId, false, registryKoin);
        scope.f = fragment;
        // The new scope's only initial link is the registry's d scope.
        ve.b_2[] rootLinks = {scopeRegistry1.d};
        if (scope.c) {
          throw new IllegalStateException("Can't add scope link to a root scope".toString());
        }
        l_2.D(scope.e, rootLinks);
        scopes.put(newScopeId, scope);
        FragmentScopeHolder fragmentScopeHolder = new FragmentScopeHolder(fragment);
        scope.g.add(fragmentScopeHolder);
        // Ties the scope to the fragment's lifecycle through an observer built with this scope.
        fragment.j0.a(new ComponentActivityExtKt$registerScopeForLifecycle$1(scope));
      }
      // Runs for both found and newly created scopes, using the activity returned by S().
      if (linkToParent) {
        androidx.fragment.app.b0_2 activity = fragment.S();
        n.b_2 activityKoin = e_2.a(activity);
        String activityScopeId = b0_2.h(activity);
        q_2.j("scopeId", activityScopeId);
        ue.a_2 activityRegistry = (ue.a_2) activityKoin.a;
        ve.b_2 activityScope = (ve.b_2) activityRegistry.c.get(activityScopeId);

        // A missing activity scope is not an error: the link is skipped and a warning is logged.
        if (activityScope != null) {
          ve.b_2[] parentLinks = {activityScope};
          if (scope.c) {
            throw new IllegalStateException("Can't add scope link to a root scope".toString());
          }
          l_2.D(scope.e, parentLinks);
        } else {
          n_2 scopeLogger = (n_2) scope.d.e;
          String warning = g0_2.v("Fragment '", fragment, "' can't be linked to parent activity scope");
          if (scopeLogger.D(1)) {
            n_2.y(1, warning);
          }
        }
      }
      return scope;
    } catch (Throwable thrown) {
      // The throwable reaches the caller as-is, without wrapping.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
