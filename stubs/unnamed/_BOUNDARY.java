package unnamed;

/** Stand-in for the coroutines library's _BOUNDARY class (not public there): its simple name marks artificial stack frames. */
final class _BOUNDARY {
    private _BOUNDARY() {
    }
}
