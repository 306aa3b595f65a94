/*
 * Builds, once when the class is first initialized, a one-element array that holds a property
 * reference for the delegated dataStore property. Its getter takes a Context and returns a
 * DataStore.
 */
package app.session;

import reflection.PropertyHandle;

import runtime.CallableReferenceBase;
import runtime.PropertyReferenceImpl;
import runtime.Reflections;

/**
 * Property references for the delegated {@code dataStore} extension property.
 */
public final class DataStoreProperties {
    /**
     * Holds exactly one entry, at index 0, and is assigned only by the static block.
     */
    public static final PropertyHandle[] delegatedProperties;

    static {
        PropertyHandle[] properties = new PropertyHandle[1];
        PropertyReferenceImpl reference = new PropertyReferenceImpl(CallableReferenceBase.NO_RECEIVER,
                DataStoreProperties.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        Reflections.factory.getClass();
        properties[0] = reference;
        delegatedProperties = properties;
    }
}
