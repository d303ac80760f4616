package app.element

/** An element of the metadata tree; a class is one kind (see [app.node.ClassNode]). */
interface MetadataElement
