/*
 * Handles byte frames arriving on a socket connection, with kind choosing one of two paths. Kind 0
 * decodes a status update, detects a pairing frame or a BUSY or SLEEP reply, feeds frames to the
 * send channel while the connection is busy, and completes the pending request when its matcher
 * accepts the frame. Any other kind only feeds frames to the receive channel while busy. Both
 * paths ignore frames once the connection is not usable, and a channel that rejects a frame
 * retires the connection with an InvalidFrame error.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class FrameHandler implements SuspendAction {
    public final int kind;
    public final SocketConnection connection;

    public FrameHandler(SocketConnection connection, int kind) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        Object decoded;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                byte[] frame = (byte[]) obj;
                // The frame is copied first, so every later step works on the handler's own array
                // rather than the caller's.
                byte[] data = Arrays.copyOf(frame, frame.length);
                SocketConnection socketConnection = this.connection;
                if (!socketConnection.isUsable()) {
                    return unit;
                }
                // A decode failure is caught and wrapped, then treated as no status, so frames
                // that are not status updates still reach the checks below.
                try {
                    decoded = ChannelState2.decode(data);
                } catch (Throwable th) {
                    decoded = new ListenerAdapter(th);
                }
                ChannelState2 status = (ChannelState2) (decoded instanceof ListenerAdapter ? null : decoded);
                if (status != null) {
                    socketConnection.listener.onStateUpdate(socketConnection.connectionId, status);
                }
                // pairing frame: A5 0E 01 followed by a non-zero byte
                if (data.length == 4 && (data[0] & 255) == 165 && (data[1] & 255) == 14 && (data[2] & 255) == 1 && (data[3] & 255) != 0) {
                    // A pairing frame retires the connection with a Pairing error and skips all
                    // other handling of the frame.
                    socketConnection.retire(new DeviceConnectException(ErrorCode.Pairing, null));
                } else {
                    // While busy, every frame goes to the send channel, and a SendFailure result
                    // retires the connection and ends handling.
                    if (socketConnection.busy) {
                        Channel2 peripheralManager = socketConnection.sendChannel;
                        if (peripheralManager.process(data) instanceof SendFailure) {
                            socketConnection.retire(new DeviceConnectException(ErrorCode.InvalidFrame, null));
                            return unit;
                        }
                    } else {
                        Charset charset = Charsets.DEFAULT;
                        byte[] busyBytes = "BUSY".getBytes(charset);
                        busyBytes.getClass();
                        ErrorCode errorCode;
                        // Only when not busy is the frame compared to the literal BUSY and SLEEP
                        // replies; a match stores a Busy or Sleeping failure on the pending
                        // request and reports an empty array through its reporter.
                        if (Arrays.equals(data, busyBytes)) {
                            errorCode = ErrorCode.Busy;
                        } else {
                            byte[] sleepBytes = "SLEEP".getBytes(charset);
                            sleepBytes.getClass();
                            errorCode = Arrays.equals(data, sleepBytes) ? ErrorCode.Sleeping : null;
                        }
                        if (errorCode != null) {
                            PendingRequest viewModelHolder = socketConnection.session;
                            if (viewModelHolder != null) {
                                viewModelHolder.failure = new DeviceConnectException(errorCode, null);
                                ((CompletionHandle) viewModelHolder.reporter).report(new byte[0]);
                            }
                            return unit;
                        }
                    }
                    PendingRequest pendingRequest = socketConnection.session;
                    if (pendingRequest != null) {
                        Function1 callback = (Function1) pendingRequest.matcher;
                        // The frame completes the pending request only if a matcher is set, it
                        // accepts the frame, and the report succeeds; only then is a copy kept as
                        // lastFrame.
                        if (callback != null && ((Boolean) callback.invoke(data)).booleanValue() && ((CompletionHandle) pendingRequest.reporter).report(data)) {
                            pendingRequest.lastFrame = Arrays.copyOf(data, data.length);
                        }
                    }
                }
                break;
            default:
                byte[] incoming = (byte[]) obj;
                byte[] incomingCopy = Arrays.copyOf(incoming, incoming.length);
                SocketConnection receiver = this.connection;
                // Frames go to the receive channel only while the connection is both usable and
                // busy; otherwise they are dropped.
                if (receiver.isUsable()) {
                    boolean busy = receiver.busy;
                    if (busy && (receiver.receiveChannel.process(incomingCopy) instanceof SendFailure)) {
                        receiver.retire(new DeviceConnectException(ErrorCode.InvalidFrame, null));
                        return unit;
                    }
                }
                break;
        }
        return unit;
    }
}
