// AdaptiveTicker's parts: no caller in the app creates it, so the entries it rotates through and
// the snapshot it compares with are interfaces with the members it reads.

package unnamed

/** An entry the ticker shows; an expanded one stays for as long as its snapshot's items ask. */
interface Entry2 {
    val expanded: Boolean
}

/** The selected snapshot: the entry it belongs to and its items. */
interface Snapshot3 {
    val entry: Entry2?
    val items: List<*>
}
