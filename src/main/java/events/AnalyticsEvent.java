/*
 * Names each step and outcome of a billing flow: connecting, checking earlier purchases, fetching
 * in-app products and subscriptions, and purchasing. Each constant pairs with a readable message
 * in its message field; the enum holds data only and performs no logging or sending itself.
 */
package events;

/**
 * The events of the billing flow, each with its message.
 */
public enum AnalyticsEvent {
    EMPTY_PRODUCT_ID_LIST("Product ids list cannot be empty"),
    CONNECTION_ESTABLISHING("Connecting to the billing service"),
    CONNECTION_ALREADY_ESTABLISHING("The billing service is already connected"),
    CONNECTION_ESTABLISHED("Connected to the billing service"),
    CONNECTION_FAILED("Could not connect to the billing service"),
    CONNECTION_DISCONNECTED("The billing service is disconnected"),
    /**
     * The OLD_PRODUCTS pair covers earlier purchases; the PRODUCTS groups below each run fetching,
     * fetched, available, not-exist and failed stages.
     */
    CONSOLE_OLD_PRODUCTS_IN_APP_FETCHING("Checking earlier in-app purchases"),
    CONSOLE_OLD_PRODUCTS_SUB_FETCHING("Checking earlier subscriptions"),
    CONSOLE_PRODUCTS_IN_APP_FETCHING("Fetching in-app products"),
    CONSOLE_PRODUCTS_IN_APP_FETCHED_SUCCESSFULLY("In-app products fetched"),
    CONSOLE_PRODUCTS_IN_APP_AVAILABLE("In-app products are available"),
    CONSOLE_PRODUCTS_IN_APP_NOT_EXIST("No in-app products found"),
    CONSOLE_PRODUCTS_IN_APP_FETCHING_FAILED("Fetching in-app products failed"),
    CONSOLE_PRODUCTS_SUB_FETCHING("Fetching subscriptions"),
    CONSOLE_PRODUCTS_SUB_FETCHED_SUCCESSFULLY("Subscriptions fetched"),
    CONSOLE_PRODUCTS_SUB_AVAILABLE("Subscriptions are available"),
    CONSOLE_PRODUCTS_SUB_NOT_EXIST("No subscriptions found"),
    CONSOLE_PRODUCTS_SUB_FETCHING_FAILED("Fetching subscriptions failed"),
    /**
     * Three purchase outcomes: success, failure, and cancellation by the user.
     */
    PURCHASED_SUCCESSFULLY("Successfully Purchased"),
    PURCHASING_FAILURE("The purchase did not complete"),
    PURCHASING_USER_CANCELLED("The purchase was cancelled");

    /**
     * Public and final, so each constant's text is fixed at declaration and read directly.
     */
    public final String message;

    AnalyticsEvent(String message) {
        this.message = message;
    }
}
