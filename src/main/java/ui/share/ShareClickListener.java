/*
 * Click handler for the share screen's buttons, with the action chosen by type: 0 navigates back,
 * 1 goes home, and any other type opens the saved file in the preview screen.
 */
package ui.share;

import android.net.Uri;
import android.view.View;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.PreviewItem;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseNavFragment;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.share.FragmentShare;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ShareClickListener implements View.OnClickListener {
    public final int type;
    public final FragmentShare fragment;
    public ShareClickListener(FragmentShare fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FragmentShare backOwner = this.fragment;
                Intrinsics.checkNotNullParameter(backOwner, "this$0");
                // Both back and home pass fragmentShare as the screen being left.
                backOwner.navigateBackFrom(R.id.fragmentShare);
                return;
            case 1:
                FragmentShare homeOwner = this.fragment;
                Intrinsics.checkNotNullParameter(homeOwner, "this$0");
                BaseNavFragment.navigateHome(homeOwner, R.id.fragmentShare);
                return;
            default:
                FragmentShare previewOwner = this.fragment;
                Intrinsics.checkNotNullParameter(previewOwner, "this$0");
                // Nothing happens when the arguments' path fails fileExists.
                if (previewOwner.fileExists(previewOwner.getArgs().filePath)) {
                    String filePath = previewOwner.getArgs().filePath;
                    // The path is turned into a file-scheme Uri directly from the File.
                    Uri fromFile = Uri.fromFile(new File(filePath));
                    Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(...)");
                    PreviewItem previewItem = new PreviewItem(0, filePath, fromFile, 3);
                    // navigate receives the current destination id and the action object that
                    // holds the preview item.
                    previewOwner.navigate(R.id.fragmentShare, new ShareToPreviewAction(previewItem));
                }
                return;
        }
    }
}
