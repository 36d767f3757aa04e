package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Stand-in for Compose's produceState scope under its renamed name: the produced state, read and written through, and the producer's coroutine context. */
class nz1(state: f51, override val coroutineContext: CoroutineContext) : f51 by state, CoroutineScope
