/*
 * Edits a mutable preference map in one step that never suspends: the key is set to the captured
 * value, or removed when that value is null. The edited map is then passed to
 * SessionConfigRepository.updateFromPreferences. create copies the captured fields into a new
 * instance and attaches the map, and invoke runs that instance's body at once and returns Unit.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import continuation.ContinuationHandle;

import core.UnitValue;

import coroutineimpl.SuspendLambdaBase;

import functions.BinaryAction;

import prefs.MutablePreferenceMap;
import prefs.PreferenceKey;

import suspension.SuspendMarker;

public final class PreferenceUpdateAction extends SuspendLambdaBase implements BinaryAction {
    /**
     * Assigned only in create, and cast to MutablePreferenceMap in invokeSuspend, so the body must
     * run on an instance that create produced.
     */
    public Object mutablePreferences;
    /**
     * Value written under preferenceKey; null chooses removal instead.
     */
    public final Object key;
    public final PreferenceKey preferenceKey;
    public final SessionConfigRepository store;

    public PreferenceUpdateAction(PreferenceKey preferenceKey, SessionConfigRepository sessionConfigRepository, Object key, ContinuationHandle completion) {
        super(2, completion);
        this.key = key;
        this.preferenceKey = preferenceKey;
        this.store = sessionConfigRepository;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle completion) {
        PreferenceUpdateAction preferenceUpdateAction = new PreferenceUpdateAction(this.preferenceKey, this.store, this.key, completion);
        preferenceUpdateAction.mutablePreferences = obj;
        return preferenceUpdateAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferenceUpdateAction preferenceUpdateAction = (PreferenceUpdateAction) create((MutablePreferenceMap) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        preferenceUpdateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.N(obj);
        MutablePreferenceMap preferences = (MutablePreferenceMap) this.mutablePreferences;
        PreferenceKey preferenceKey = this.preferenceKey;
        Object obj2 = this.key;
        if (obj2 != null) {
            preferences.set(preferenceKey, obj2);
        } else {
            preferences.getClass();
            Intrinsics.checkNotNullParameter(preferenceKey, "key");
            // The removal branch checks that the map is not frozen before it removes the entry, so
            // a frozen map fails here rather than being changed.
            preferences.checkNotFrozen();
            preferences.preferencesMap.remove(preferenceKey);
        }
        // Runs after both branches, so the repository always receives the map as it stands after
        // the set or the removal.
        SessionConfigRepository.updateFromPreferences(this.store, preferences);
        return UnitValue.INSTANCE;
    }
}
