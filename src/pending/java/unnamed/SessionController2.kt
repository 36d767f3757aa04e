package unnamed

import java.util.UUID

class SessionController2(
    val repository: of2,
    val storage: rz1,
    val scope: nv,
    val sessionLookup: e,
    val tracker: d
) {
    /**
     * Holds the one live session, or null when none. Every write below re-checks isCurrent first,
     * so a session that has been replaced is never overwritten.
     */
    val sessionState = zf3.q(null as jc2?)

    val stateHolder = uj2(sessionState)

    /**
     * Replaced before any job is cancelled or launched. A job started earlier keeps the id it was
     * given, which then differs from this field.
     */
    var sessionId = UUID.randomUUID();

    var lastRequest: ff2? = null
    var activeJob: ux2? = null
    var pendingJob: xp? = null

    fun findMatching(key: kg2): kg2? = repository.d().firstOrNull { it.h(key) }

    /**
     * Returns false and changes nothing while an upload, a k-flagged status or a pending job is
     * still running.
     */
    fun cancelIfIdle(): Boolean {
        if (!this.isIdle()) {
            return false
        }

        this.sessionId = UUID.randomUUID()
        this.activeJob?.a(null)
        this.activeJob = null
        this.lastRequest = null
        this.sessionState.g(null)
        return true
    }

    /**
     * Acts only when the live session has this id and is at the Crop stage. Any other call is a
     * no-op.
     */
    fun apply(id: UUID, action: ef0) {
        val state = this.sessionState
        var current = state.value

        if (current != null) {
            if (current.b != id || current.c.b != ld2.Crop) {
                current = null
            }
            if (current != null) {
                this.activeJob?.a(null)
                val newSessionId = UUID.randomUUID()
                this.sessionId = newSessionId
                this.lastRequest = null

                // Re-reads the state after cancelling, so the Processing status is written only if
                // the session is still current.
                val latest = state.value
                if (latest != null && this.isCurrent(id)) {
                    val status = hd2.a(latest.c, ld2.Processing, null, 0.0, false, null, false, false, null, null, false,
                        false, 3829)
                    state.i(null, jc2(latest.a, latest.b, status))
                }

                // Receives the Crop snapshot taken before the status change, plus the fresh
                // session id.
                this.activeJob = xl.M(this.scope, null, q22(action, current, this, newSessionId, id, null), 3)
            }
        }
    }

    fun updateStatus(id: UUID, status: uh2) {
        this.updateState(id, a81(27, status))
    }

    fun clearSession() {
        this.sessionId = UUID.randomUUID()

        this.pendingJob?.Y(false)
        this.pendingJob = null

        this.activeJob?.a(null)
        this.activeJob = null
        this.lastRequest = null

        this.sessionState.g(null)
    }

    /**
     * Does nothing for an unknown or stale id. The transform's result must be an hd2.
     */
    fun updateState(id: UUID, transform: qe0) {
        val state = this.sessionState
        val current = state.value
        if (current != null && this.isCurrent(id)) {
            val status = transform.a(current.c) as hd2
            state.i(null, jc2(current.a, current.b, status))
        }
    }

    /**
     * True only if the session has this id and the repository still has an entry matching its key.
     */
    fun isCurrent(id: UUID): Boolean {
        val current = this.sessionState.value
        return current != null && current.b == id && this.findMatching(current.a) != null
    }

    fun isIdle(): Boolean {
        val current = this.sessionState.value
        if (current != null) {
            val status = current.c
            // Uploading without g, or any status with k set, counts as busy.
            if (status.b == ld2.Uploading && !status.g || status.k) {
                return false
            }
        }
        return this.pendingJob == null
    }

    // Completes a pending confirmation, restarts a recovery or starts the upload from the preview.
    fun proceed() {
        val pending = this.pendingJob
        val state = this.sessionState
        if (pending != null) {
            // When W() is already true, the pending job is left as it is. Y(true) here confirms
            // it, and clearSession passes false instead.
            if (!pending.W()) {
                val current = state.value
                if (current != null) {
                    val currentId = current.b
                    val latest = state.value
                    if (latest != null && this.isCurrent(currentId)) {
                        val status = hd2.a(latest.c, ld2.Uploading, null, 0.0, false, null, false, false, null, null,
                            false, false, 3581)
                        state.i(null, jc2(latest.a, latest.b, status))
                    }
                }
                pending.Y(true)
                return
            }
        } else {
            val current = state.value
            if (current != null) {
                val status = current.c
                val stage = status.b
                val currentId = current.b
                val request = this.lastRequest
                // Nothing is restarted without a previous request, or while k is set.
                if (request != null && !status.k) {
                    val scope = this.scope
                    val recovery = ld2.Recovery
                    if (stage == recovery) {
                        val latest = state.value
                        if (latest != null) {
                            val latestId = latest.b
                            val latestRequest = this.lastRequest
                            // Every condition is checked again on a fresh read, because the state
                            // may have changed since the outer check.
                            if (latestRequest != null && this.isCurrent(latestId) && !latest.c.k) {
                                this.activeJob?.a(null)
                                val newSessionId = UUID.randomUUID()
                                this.sessionId = newSessionId
                                val refreshed = state.value
                                if (refreshed != null && this.isCurrent(latestId)) {
                                    val updated = hd2.a(refreshed.c, null, null, 0.0, false, null, false, false, null,
                                        "unconfirmed", true, false, 2559)
                                    state.i(null, jc2(refreshed.a, refreshed.b, updated))
                                }
                                this.activeJob = xl.M(scope, null, v6(this, latest, newSessionId, latestRequest, null, 10), 3)
                                return
                            }
                        }
                    } else if (fo.Z(arrayOf(ld2.Preview, recovery)).contains(stage) && this.isCurrent(currentId)) {
                        val session = this.sessionLookup.a(current.a) as o62?
                        if (session != null) {
                            val holder = session.y
                            // If the session is not ready, reports Unconfirmed or Busy according
                            // to i. Every path that falls through ends as Interrupted.
                            if ((holder.i.value as p62).f() && !(holder.i.value as p62).j()) {
                                if (!(holder.i.value as p62).d()) {
                                    this.updateStatus(currentId, if (!(holder.i.value as p62).i) uh2.Unconfirmed else uh2.Busy)
                                    return
                                }
                                val newSessionId = UUID.randomUUID()
                                this.sessionId = newSessionId
                                this.activeJob?.a(null)
                                this.updateState(currentId, p22(21))
                                this.activeJob = xl.M(scope, null, gc2(this, newSessionId, current, session, request, null), 3)
                                return
                            }
                        }
                        this.updateStatus(currentId, uh2.Interrupted)
                    }
                }
            }
        }
    }

    companion object {
        // Tries the stored entries that fit the request and reports whether one was accepted while the session stayed unchanged.
        @JvmStatic
        suspend fun restoreStored(controller: SessionController2, key: kg2, request: ff2): Boolean {
            val lookup = controller.sessionLookup
            val session = lookup.a(key) as o62? ?: return false
            val candidate = session.y.i.value as p62
            // Only a snapshot with g set and d() true is searched. Otherwise nothing is restored.
            val snapshot = (if (!candidate.g || !candidate.d()) null else candidate) ?: return false
            var restored = false
            for (entry in snapshot.e) {
                // An entry matches only when its size, c and b all equal the request's. The first
                // accepted entry stops the loop.
                if (entry.b == request.a.size && entry.c == request.c && entry.d == request.b) {
                    val bytes = controller.storage.p(key.a.a, entry) as ByteArray?
                    if (bytes != null && xl.k0(g20.a, hw(request, bytes, null, 11)) as Boolean) {
                        restored = true
                        break
                    }
                }
            }
            val current = session.y.i.value as p62
            // A restore counts only if the key is still in the repository, the same session object
            // is still returned, and d() still holds. The snapshot's b must also accept the
            // current b, and the entry list must be unchanged.
            return restored && controller.findMatching(key) != null && lookup.a(key) === session && current.d() &&
                snapshot.b?.a(current.b) == true && current.e == snapshot.e
        }
    }
}
