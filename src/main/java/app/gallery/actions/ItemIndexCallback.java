/*
 * Receives the position of a selected item from a click listener.
 */
package app.gallery.actions;

public interface ItemIndexCallback {
	void onItemSelected(int position);
}
