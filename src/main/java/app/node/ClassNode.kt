package app.node

import app.element.MetadataElement

/** The class kind of metadata element. */
class ClassNode : MetadataElement
