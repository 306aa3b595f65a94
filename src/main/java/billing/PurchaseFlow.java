package billing;

/**
 * A purchase as the app lists it: its kind, title and date.
 */
public final class PurchaseFlow {
    public final int type;
    public final String title;
    public final String date;

    public PurchaseFlow(int type, String title, String date) {
        this.type = type;
        this.title = title;
        this.date = date;
    }

    @Override
    public String toString() {
        return title + " (" + date + ")";
    }
}
