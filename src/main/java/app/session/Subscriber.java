/*
 * Declares a Subscription getter, an active flag and a SessionDetails callback.
 */
package app.session;

public interface Subscriber {

    Subscription getTarget();

    boolean isActive();

    void onSessionChanged(SessionDetails sessionDetails);
}
