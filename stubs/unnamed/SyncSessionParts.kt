// Stand-ins for the library parts merged into SyncSession's first constructor, which nothing
// builds: a scroll controller over a port number (with a count, as a frame counter reads it), a
// port binding over a port number, a back-off timer over its
// base; and the empty default configuration its third constructor names. The item source it reads
// is ItemSource.java.
package unnamed

class ScrollController(val port: Int) {
  var count = 0
}

class BackoffTimer(val base: Float)

class PortBinding(val port: Int)

object DefaultConfig
