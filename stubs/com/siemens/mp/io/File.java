/*
 * Keeps each opened RandomAccessFile under an integer handle counting up from 1; the other methods
 * look that handle up.
 */
package com.siemens.mp.io;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Hashtable;

/**
 * Stand-in for the Siemens phone file API, which no registry serves: only the members
 * TrafficGameFlow calls. Files are real files, named as given, in the working directory.
 */
public class File {
    private Hashtable files = new Hashtable();
    private int nextHandle = 1;

    /**
     * Opens the file for reading and writing at its start, creating it when absent.
     */
    public int open(String fileName) throws IOException {
	int handle = nextHandle++;
	files.put(new Integer(handle), new RandomAccessFile(fileName, "rw"));
	return handle;
    }

    public int length(int fileDescriptor) throws IOException {
	return (int) file(fileDescriptor).length();
    }

    public int read(int fileDescriptor, byte[] buf, int offset, int numBytes) throws IOException {
	return file(fileDescriptor).read(buf, offset, numBytes);
    }

    public int write(int fileDescriptor, byte[] buf, int offset, int numBytes) throws IOException {
	file(fileDescriptor).write(buf, offset, numBytes);
	return numBytes;
    }

    public void close(int fileDescriptor) throws IOException {
	file(fileDescriptor).close();
	files.remove(new Integer(fileDescriptor));
    }

    private RandomAccessFile file(int fileDescriptor) {
	return (RandomAccessFile) files.get(new Integer(fileDescriptor));
    }
}
