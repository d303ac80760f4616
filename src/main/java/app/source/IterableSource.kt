package app.source

/** A source that gives a fresh iterator over its elements on each call. */
interface IterableSource : Iterable<Any?>
