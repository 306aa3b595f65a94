package states;

/**
 * Outcome of building a collage, carried by an ItemWrapper: a built view (INIT), the build done
 * (FINISH) or a failed build (FAIL).
 */
public enum LoadState {
    INIT,
    FINISH,
    FAIL
}
