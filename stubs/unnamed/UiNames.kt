// Compose UI's stand-in types under the names the Kotlin files give them, file by file.
package unnamed

typealias UiModifier = ModifierChain
typealias ClickAction = (Any?) -> Any?
