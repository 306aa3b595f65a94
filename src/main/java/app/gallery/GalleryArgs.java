/*
 * Holds the navigation arguments for the gallery screen, which are a single integer caseType read
 * from a Bundle.
 */
package app.gallery;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import util.HashUtils;

public final class GalleryArgs implements NavArgs {
   public final int caseType;

   public GalleryArgs(int caseType) {
      this.caseType = caseType;
   }

   public static final GalleryArgs fromBundle(Bundle bundle) {
      // The bundle's class loader is set before any value is read from it.
      bundle.setClassLoader(GalleryArgs.class.getClassLoader());
      // A missing key yields 0 instead of failing, so an empty bundle gives caseType 0.
      int caseType = bundle.containsKey("caseType") ? bundle.getInt("caseType") : 0;
      return new GalleryArgs(caseType);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof GalleryArgs)) {
         return false;
      } else {
         GalleryArgs args = (GalleryArgs)other;
         return this.caseType == args.caseType;
      }
   }

   @Override
   public final int hashCode() {
      // Equality depends only on caseType, so the value itself can serve as the hash.
      return this.caseType;
   }

   @Override
   public final String toString() {
      return HashUtils.appendField(new StringBuilder("FragmentGalleryArgs(caseType="), this.caseType, ")");
   }
}
