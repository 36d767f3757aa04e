/*
 * Holds pending requests in an ItemVector and settles them all at once. cancel fails every queued
 * sink with the given cause, and resumeAll resumes each sink with Unit and then empties the
 * vector. Both methods cast each item to QueuedRequest.
 */
package unnamed;

import kotlin.Unit;

import kotlin.ranges.IntRange;

import java.util.concurrent.CancellationException;

public final class RequestQueue {
    public final ItemVector requests;

    /**
     * Type 1 backs the queue with a PendingEntry array; every other value uses QueuedRequest.
     * Both start with room for 16.
     */
    public RequestQueue(int type) {
        if (type != 1) {
            this.requests = new ItemVector(new QueuedRequest[16]);
        } else {
            this.requests = new ItemVector(new PendingEntry[16]);
        }
    }

    public void cancel(CancellationException cause) {
        ItemVector list = this.requests;
        int size = list.size;
        // The sinks are copied out before any onFailure runs, so the callbacks can change the
        // vector without disturbing this walk. Afterwards the vector must be empty, or fail is
        // called.
        ResultSink[] array = new ResultSink[size];
        
        int i = 0;
        while (i < size) {
            Object item = list.items[i];
            QueuedRequest request = (QueuedRequest) item;
            array[i] = request.sink;
            i = i + 1;
        }

        i = 0;
        while (i < size) {
            ResultSink sink = array[i];
            sink.onFailure(cause);
            i = i + 1;
        }

        if (list.size != 0) {
            StateChecks.fail("uncancelled requests present");
        }
    }
    public void resumeAll() {
        ItemVector list = this.requests;
        // until(0, 0) gives an empty range whose first exceeds its last, so the loop is skipped. A
        // size of 3 visits indexes 0, 1 and 2.
        IntRange range = LongArrays.until(0, list.size);
        int start = range.getFirst();
        int end = range.getLast();
        
        if (start <= end) {
            int current = start;
            while (true) {
                Object item = list.items[current];
                QueuedRequest request = (QueuedRequest) item;
                Unit unit = Unit.INSTANCE;
                request.sink.resume(unit);
                
                if (current == end) {
                    break;
                }
                current = current + 1;
            }
        }
        list.clear();
    }
}
