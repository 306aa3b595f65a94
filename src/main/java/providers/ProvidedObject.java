package providers;

/**
 * The object ProviderFactory builds on every call; its callers only construct it.
 */
public final class ProvidedObject {
}
