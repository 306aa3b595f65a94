/*
 * Maps an integer kind to one action on the collage fragment, so a single class serves as
 * tool-panel factory, close callback and button handler. Each invoke reads the fragment's binding,
 * inflater and view models when it runs, not when the lambda is built. Controller kinds return the
 * new controller, and every other kind acts on the fragment and returns Unit.
 */
package home;

import android.view.LayoutInflater;

import app.collage.CollageViewModel;
import app.collage.options.LayoutCatalog;
import app.databinding.CollageLayoutBinding;
import app.panels.CloseToolsAction;

import collage.editor.BackgroundToolsController;
import collage.editor.LayoutToolsController;
import collage.editor.StickerToolsController;
import collage.editor.FilterToolsController;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.collage.FragmentCollage;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The collage screen's small actions, chosen by kind. 1, 3, 5 and 7 build the background, filters,
 * layout and text tools, each given the kind before it (0, 2, 4, 6) as its close action, which
 * marks no tool as open. 9 leaves the screen, and 10 to 14 open the layouts, background, text,
 * filters and add-photos tools.
 */
public final class FragmentLambda extends Lambda implements CloseToolsAction {
    public final FragmentCollage fragment;
    public final int kind;

    public FragmentLambda(FragmentCollage fragment, int kind) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FragmentCollage fragment = this.fragment;
        CollageLayoutBinding binding = fragment.getBinding();
        LayoutInflater inflater = fragment.getLayoutInflater();
        switch (kind) {
            case 1:
                return new BackgroundToolsController(binding, inflater, fragment.getViewModel(), new FragmentLambda(fragment, 0));
            case 3:
                return new FilterToolsController(binding, inflater, fragment.getViewModel(), new FragmentLambda(fragment, 2));
            case 5: {
                CollageViewModel viewModel = fragment.getViewModel();
                // The catalog is the LiveData's value at this moment; it is null if nothing has
                // been set yet.
                return new LayoutToolsController(binding, inflater, viewModel, fragment.getMediaViewModel(), (LayoutCatalog) viewModel.layoutCatalog.getValue(), new FragmentLambda(fragment, 4));
            }
            case 7:
                return new StickerToolsController(binding, inflater, fragment.getChildFragmentManager(), fragment.getViewModel(), new FragmentLambda(fragment, 6));
            case 9:
                fragment.navigateBackFrom(R.id.fragmentCollage);
                return Unit.INSTANCE;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                // Kinds 10 to 14 map onto tool indices 0 to 4; for example, kind 12 selects tool
                // 2, the text tools.
                fragment.selectTool(kind - 10);
                return Unit.INSTANCE;
            default:
                // The even close kinds 0, 2, 4 and 6 end here, as does any kind not listed, such
                // as 8; -1 means no tool.
                fragment.selectTool(-1);
                return Unit.INSTANCE;
        }
    }
}
