package callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.preview.FragmentPreview;

/**
 * The answer to the system's request to delete the previewed picture (kind 19): once the user
 * allows it the picture is gone, so the preview closes; a refusal leaves it open.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final FragmentPreview fragment;

    public ResultCallback(int kind, FragmentPreview fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            fragment.navigateBackFrom(R.id.fragmentPreview);
        }
    }
}
