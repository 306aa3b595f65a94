package states;

/**
 * Where a load stands. My Projects branches on the first four by ordinal (SUCCESS shows the list,
 * LOADING the progress bar); the gallery publishes LOADING, then COMPLETION with each part of the
 * list and SUCCESS with the whole of it.
 */
public enum LoadStatus {
    SUCCESS,
    ERROR,
    LOADING,
    EMPTY,
    COMPLETION
}
