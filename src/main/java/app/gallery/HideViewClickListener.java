/*
 * Hides whichever view was clicked by setting it to GONE.
 */
package app.gallery;

import android.view.View;

public final class HideViewClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      view.setVisibility(View.GONE);
   }
}
