package app.collage;

import android.view.View;

import com.renrenex.layout.collagemaker.grid.helpers.models.CollageLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the previews of the remaining layouts (1 onwards) once the first is done, each at the
 * target view's size. Their wrappers join the first one in one list, which goes to the view
 * model's items once every layout has its preview.
 */
public final class CollageRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollageViewModel viewModel;
    public final List layouts;
    public final View view;
    public final List paths;

    public CollageRefreshCoroutine(CollageViewModel viewModel, List layouts, View view, List paths, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.layouts = layouts;
        this.view = view;
        this.paths = paths;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollageRefreshCoroutine(this.viewModel, this.layouts, this.view, this.paths, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CollageRefreshCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ArrayList wrappers = new ArrayList((List) this.viewModel.layoutLiveData.getValue());
        for (int i = 1; i < this.layouts.size(); i++) {
            CollageLayout layout = (CollageLayout) this.layouts.get(i);
            this.viewModel.getRenderer().buildLayout(this.paths, this.view.getWidth(), this.view.getHeight(), layout.templateItem, true, new ItemAddedCallback(i - 1, wrappers, this.viewModel, this.layouts));
        }
        return Unit.INSTANCE;
    }
}
