/*
 * Reads UDP datagrams as a byte stream, one packet at a time. open resolves the URI's host, binds
 * a plain or multicast socket to that host and port, and reports the start of the transfer. read
 * hands out the current packet in pieces and blocks for the next one only when the current one is
 * used up. close releases the socket and reports the end once. Every packet passes through the
 * single 2000-byte buffer.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseTransferTracker {
    public Uri uri;
    public MulticastSocket multicastSocket;
    public InetAddress address;
    public DatagramSocket socket;
    public boolean opened;
    public final int socketTimeoutMs;
    public final byte[] packetBuffer;
    public final DatagramPacket packet;
    public int remainingBytes;
    
    public UdpDataSource() {
        super(true);
        // Receive timeout in milliseconds; a read that waits longer fails with code 2002.
        this.socketTimeoutMs = 8000;
        // DatagramSocket discards any part of a datagram that does not fit in this buffer.
        this.packetBuffer = new byte[2000];
        this.packet = new DatagramPacket(this.packetBuffer, 0, 2000);
    }
    
    @Override
    public final void close() {
        this.uri = null;
        // Leaving the group needs the address, so it happens before address is cleared below.
        final MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket != null) {
            try {
                final InetAddress address = this.address;
                address.getClass();
                multicastSocket.leaveGroup(address);
            }
            catch (IOException ex) {
                // Leaving the group is best effort while closing.
            }
            this.multicastSocket = null;
        }
        final DatagramSocket socket = this.socket;
        if (socket != null) {
            // For multicast, socket is the same object as multicastSocket, so this also closes it.
            socket.close();
            this.socket = null;
        }
        this.address = null;
        this.remainingBytes = 0;
        // opened guards the end notification, so a second close, or a close after a failed open,
        // reports nothing.
        if (this.opened) {
            this.opened = false;
            this.notifyTransferEnd();
        }
    }
    
    @Override
    public final long open(final DataSpec dataSpec) throws ExceptionWrapper {
        final Uri uri = dataSpec.uri;
        this.uri = uri;
        final String host = uri.getHost();
        host.getClass();
        final int port = this.uri.getPort();
        this.validateListeners();
        try {
            this.address = InetAddress.getByName(host);
            final InetSocketAddress inetSocketAddress = new InetSocketAddress(this.address, port);
            // A multicast address gets a MulticastSocket that is bound to it and joins its group;
            // any other address gets a DatagramSocket bound to the same address and port.
            if (this.address.isMulticastAddress()) {
                (this.multicastSocket = new MulticastSocket(inetSocketAddress)).joinGroup(this.address);
                this.socket = this.multicastSocket;
            }
            else {
                this.socket = new DatagramSocket(inetSocketAddress);
            }
            this.socket.setSoTimeout(this.socketTimeoutMs);
        }
        catch (SecurityException ex) {
            // A SecurityException maps to code 2006 and an IOException to 2001; opened stays false
            // when either is thrown.
            throw new ExceptionWrapper(ex, 2006);
        }
        catch (IOException ex2) {
            throw new ExceptionWrapper(ex2, 2001);
        }
        this.opened = true;
        this.notifyTransferStart(dataSpec);
        // No length is known for the stream, so -1 is returned.
        return -1L;
    }
    
    @Override
    public final Uri getUri() {
        return this.uri;
    }
    
    @Override
    public final int read(final byte[] b, final int off, final int a) throws ExceptionWrapper {
        if (a == 0) {
            return 0;
        }
        // A new packet is received only when the previous one has been fully consumed; its length
        // is counted as transferred once, at receive time.
        if (this.remainingBytes == 0) {
            try {
                final DatagramSocket socket = this.socket;
                socket.getClass();
                socket.receive(this.packet);
            }
            catch (SocketTimeoutException ex) {
                throw new ExceptionWrapper(ex, 2002);
            }
            catch (IOException ex2) {
                throw new ExceptionWrapper(ex2, 2001);
            }
            this.remainingBytes = this.packet.getLength();
            this.addBytesTransferred(this.remainingBytes);
        }
        // Offset of the next unread byte: packet length minus what remains. For a 1316-byte
        // packet, a 1000-byte read copies bytes 0 to 999 and leaves 316. The next read starts at
        // offset 1000 and copies 316, and the one after that receives a new packet.
        final int n = this.packet.getLength() - this.remainingBytes;
        final int min = Math.min(this.remainingBytes, a);
        System.arraycopy(this.packetBuffer, n, b, off, min);
        this.remainingBytes -= min;
        return min;
    }
}
