/*
 * Static wrappers over android.system.Os that close, duplicate and seek file descriptors, with
 * failures surfacing as ErrnoException. seekFd returns the resulting offset from lseek, and whence
 * takes the standard SEEK_SET, SEEK_CUR or SEEK_END values.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptorOs {
    public static void closeFd(FileDescriptor fd) throws ErrnoException {
        Os.close(fd);
    }

    public static FileDescriptor duplicateFd(FileDescriptor fd) throws ErrnoException {
        return Os.dup(fd);
    }

    public static long seekFd(FileDescriptor fd, long offset, int whence) throws ErrnoException {
        return Os.lseek(fd, offset, whence);
    }
}
