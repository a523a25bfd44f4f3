/*
 * Reads characters with the option of pushing some back. Pushed characters sit on a stack in buf,
 * with the top at count - 1, and every read drains that stack before it asks the underlying
 * BufferedReader.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * The reader of the parser: a buffered reader whose characters can be pushed back, so that a token
 * read ahead is read again. The push-back buffer starts with the given size and grows when a
 * longer token is pushed back.
 */
public class BufferedPushbackReader extends Reader {

	private final BufferedReader in;

	/** pushed back characters, the next one to read last */
	private char[] buf;

	private int count;

	public BufferedPushbackReader(BufferedReader in, int size) {
		super(in);
		this.in = in;
		this.buf = new char[size];
	}

	@Override
	public int read() throws IOException {
		if (count > 0) {
			return buf[--count];
		}
		return in.read();
	}

	@Override
	public int read(char[] cbuf, int off, int len) throws IOException {
		int n = 0;
		while (n < len && count > 0) {
			// Pushed back characters are copied first, and the underlying reader fills the rest.
			cbuf[off + n++] = buf[--count];
		}
		if (n < len) {
			int read = in.read(cbuf, off + n, len - n);
			if (read == -1) {
				// At end of input the pushed back characters still count; the result is -1 only
				// when none were copied.
				return n == 0 ? -1 : n;
			}
			n += read;
		}
		return n;
	}

	/**
	 * Pushes back one character: it is the next one read.
	 */
	public void unread(int c) {
		ensureCapacity(1);
		buf[count++] = (char) c;
	}

	/**
	 * Pushes back len characters of cbuf from off: the next read returns cbuf[off] first.
	 */
	public void unread(char[] cbuf, int off, int len) {
		ensureCapacity(len);
		// Pushed in reverse so that cbuf[off] ends on top: unreading "abc" leaves c, b, a with
		// count 3, and reads then give a, b, c.
		for (int i = off + len - 1; i >= off; i--) {
			buf[count++] = cbuf[i];
		}
	}

	private void ensureCapacity(int more) {
		if (count + more > buf.length) {
			// Grows to the larger of double the size and the exact need: size 4 with count 3 and 5
			// more gives 8; the max also lets a buffer created with size 0 grow.
			char[] larger = new char[Math.max(buf.length * 2, count + more)];
			System.arraycopy(buf, 0, larger, 0, count);
			buf = larger;
		}
	}

	@Override
	public void close() throws IOException {
		// Drops any pushed back characters before closing the underlying reader.
		count = 0;
		in.close();
	}
}
