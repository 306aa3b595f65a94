package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for the share layout: the ad frame, back and home buttons, the saved picture (tapping it
 * opens the preview) and the five share targets. filePath is the bound variable, the picture
 * shown.
 */
public abstract class ShareBindingBase extends ViewDataBinding {
    public final FrameLayout flAdContainerShare;
    public final ImageFilterView backButton;
    public final ImageFilterView homeButton;
    public final ShapeableImageView sivFacebookShare;
    public final ShapeableImageView sivGmailShare;
    public final ShapeableImageView imageView;
    public final ShapeableImageView sivInstagramShare;
    public final ShapeableImageView sivMoreShare;
    public final ShapeableImageView sivWhatsappShare;
    protected String mFilePath;

    public ShareBindingBase(View root, FrameLayout flAdContainerShare, ImageFilterView backButton,
        ImageFilterView homeButton, ShapeableImageView sivFacebookShare,
        ShapeableImageView sivGmailShare, ShapeableImageView imageView,
        ShapeableImageView sivInstagramShare, ShapeableImageView sivMoreShare,
        ShapeableImageView sivWhatsappShare) {
        super(null, root, 0);
        this.flAdContainerShare = flAdContainerShare;
        this.backButton = backButton;
        this.homeButton = homeButton;
        this.sivFacebookShare = sivFacebookShare;
        this.sivGmailShare = sivGmailShare;
        this.imageView = imageView;
        this.sivInstagramShare = sivInstagramShare;
        this.sivMoreShare = sivMoreShare;
        this.sivWhatsappShare = sivWhatsappShare;
    }

    public String getFilePath() {
        return mFilePath;
    }

    /**
     * Implementations store the path and rebind the picture.
     */
    public abstract void setFilePath(String filePath);
}
