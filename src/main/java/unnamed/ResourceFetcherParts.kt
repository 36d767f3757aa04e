// ResourceFetcher's part: no caller in the app creates it, so the request its second branch
// matches entries by is an interface with the member it reads.

package unnamed

/** A request for one content entry, by the entry's id. */
interface EntryRequest {
    val id: Int
}
