// The Compose runtime stand-in's types under the names the Kotlin files give them, file by file.
package unnamed

typealias UiComposer = Composer
typealias ComposerHandle = Composer
typealias zf0 = Composer

/** A node setter or an effect block: invoked with two arguments. */
typealias EffectBlock = (Any?, Any?) -> Any?
