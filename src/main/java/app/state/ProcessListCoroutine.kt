package app.state

/**
 * Hands [urls] and this receiver on to [DataMigrations.runAll].
 */
suspend fun UpdateScope.processList(urls: List<String>) {
    // Passing this scope as the receiver lets the migrations run inside it.
    DataMigrations.runAll(urls, this)
}
