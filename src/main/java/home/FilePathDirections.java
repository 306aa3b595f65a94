package home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renrenex.layout.collagemaker.grid.R;

/**
 * Navigation from the collage editor to the share screen, carrying the path of the saved collage.
 */
public final class FilePathDirections implements NavDirections {
    public final String filePath;

    public FilePathDirections(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public int getActionId() {
        return R.id.action_fragmentCollage_to_fragmentShare;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putString("filePath", filePath);
        return arguments;
    }
}
