/*
 * Forwards a click to a callback with the position fixed at construction, so each listener is
 * bound to one index; the clicked view is ignored.
 */
package app.gallery.actions;

import android.view.View;

public final class ItemIndexClickListener implements View.OnClickListener {
	public final ItemIndexCallback listener;
	public final int position;

	public ItemIndexClickListener(
			ItemIndexCallback listener,
			int position
	) {
		this.listener = listener;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		listener.onItemSelected(position);
	}
}
