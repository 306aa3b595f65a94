package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value a LiveData delivers to a function. The kind tells its users apart (1 a single
 * live event, 3 the collage screen's outputs, 5 the My Projects list, 6 the premium prices); every
 * kind does the same.
 */
public final class FunctionObserver implements Observer<Object> {
    public final int kind;
    public final Function1 function;

    public FunctionObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
