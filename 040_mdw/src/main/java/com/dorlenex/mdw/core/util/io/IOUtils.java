/*
 * Gathers stream, file and path helpers built around one buffered copy loop. The copy methods move
 * bytes or characters in 8192-element chunks, and toByteArray, the file copy and toString all
 * reuse them. Methods that open streams themselves close them in finally blocks through
 * closeQuietly, so a failing close never replaces the result or the original exception. createURI
 * and getFileExtension work on strings alone and never touch the file system.
 */
package com.dorlenex.mdw.core.util.io;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

import org.eclipse.emf.common.util.URI;

/**
 * Input/output utilities. Unless told otherwise, the methods leave the streams they are given open.
 */
public final class IOUtils {

	/**
	 * 8192 bytes or characters per read; the same size serves both copy loops.
	 */
	private static final int BUFFER_SIZE = 8192;

	/**
	 * Closes a stream, a reader, a writer or any other closeable object, ignoring any failure. A
	 * null argument is ignored.
	 * 
	 * @param closeable the object to close, may be null
	 */
	public static void closeQuietly(AutoCloseable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			// Catches Exception, so any checked or runtime failure of close is dropped, while
			// Errors still propagate.
			closeable.close();
		} catch (Exception e) {
			// ignore
		}
	}

	/**
	 * Deletes a file. A directory is deleted with all its contents. A null or missing file is
	 * ignored.
	 * 
	 * @param file the file or directory to delete, may be null
	 * @return true if the file no longer exists
	 */
	public static boolean deleteFile(File file) {
		if (file == null) {
			return true;
		}
		// Children are deleted first because File.delete fails on a directory that is not empty.
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			// listFiles returns null on an I/O error; then only the directory itself is tried.
			if (children != null) {
				for (File child : children) {
					// The results of the child deletions are ignored; a child left behind makes
					// the final delete fail, and the return value reports that.
					deleteFile(child);
				}
			}
		}
		// A file that is already gone counts as success, so a missing path returns true.
		return file.delete() || !file.exists();
	}

	/**
	 * Deletes a directory with all its contents.
	 * 
	 * @param directory the directory to delete, may be null
	 * @return true if the directory no longer exists
	 */
	public static boolean deleteDirectory(File directory) {
		return deleteFile(directory);
	}

	/**
	 * Copies all the bytes of an input stream to an output stream. Neither stream is closed.
	 * 
	 * @param is the stream to read
	 * @param os the stream to write
	 * @throws IOException if reading or writing fails
	 */
	public static void copy(InputStream is, OutputStream os) throws IOException {
		byte[] buffer = new byte[BUFFER_SIZE];
		int read;
		// read returns -1 only at the end of the stream; each chunk is written with exactly the
		// count that was read, never the whole buffer.
		while ((read = is.read(buffer)) != -1) {
			os.write(buffer, 0, read);
		}
		// Flushes so that buffered output streams pass everything on, since the method does not
		// close them.
		os.flush();
	}

	/**
	 * Copies all the characters of a reader to a writer. Neither is closed.
	 * 
	 * @param reader the reader
	 * @param writer the writer
	 * @throws IOException if reading or writing fails
	 */
	public static void copy(Reader reader, Writer writer) throws IOException {
		char[] buffer = new char[BUFFER_SIZE];
		int read;
		while ((read = reader.read(buffer)) != -1) {
			writer.write(buffer, 0, read);
		}
		// Flushes for the same reason as the byte copy; a StringWriter is unaffected.
		writer.flush();
	}

	/**
	 * Copies a file to another file, replacing its contents.
	 * 
	 * @param source the file to read
	 * @param target the file to write
	 * @throws IOException if reading or writing fails
	 */
	public static void copy(File source, File target) throws IOException {
		InputStream is = null;
		OutputStream os = null;
		try {
			is = new FileInputStream(source);
			// The target is opened after the source, so a missing source throws before the target
			// is created or truncated.
			os = new FileOutputStream(target);
			copy(is, os);
		} finally {
			// Closed in reverse order of opening; either may be null if its constructor threw.
			closeQuietly(os);
			closeQuietly(is);
		}
	}

	/**
	 * Reads an input stream up to its end. The stream is not closed.
	 * 
	 * @param is the stream to read
	 * @return the bytes read
	 * @throws IOException if reading fails
	 */
	public static byte[] toByteArray(InputStream is) throws IOException {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		copy(is, os);
		// The ByteArrayOutputStream needs no closing; toByteArray returns its contents.
		return os.toByteArray();
	}

	/**
	 * Reads the whole contents of a file as a string.
	 * 
	 * @param file the file to read
	 * @param charsetName the character set of the file, or null for the platform default
	 * @return the contents of the file
	 * @throws IOException if reading fails
	 */
	public static String toString(File file, String charsetName) throws IOException {
		Reader reader = null;
		try {
			// Not closed separately, because closing the reader also closes this stream.
			InputStream is = new FileInputStream(file);
			// A null charset name uses the platform default encoding; an unknown name makes the
			// InputStreamReader constructor throw.
			reader = (charsetName != null) ? new InputStreamReader(is, charsetName) : new InputStreamReader(is);
			StringWriter writer = new StringWriter();
			copy(reader, writer);
			return writer.toString();
		} finally {
			closeQuietly(reader);
		}
	}

	/**
	 * Creates an EMF URI from a string that is either a URI with a scheme (such as "file:",
	 * "platform:" or "http:") or a file path. A one-letter scheme is taken as a Windows drive.
	 * 
	 * @param uri a URI or a file path
	 * @return the URI
	 */
	public static URI createURI(String uri) {
		// colon > 1 requires at least two characters before the colon, so in "C:\x" the colon at
		// index 1 marks a drive and the string becomes a file URI.
		int colon = uri.indexOf(':');
		if (colon > 1) {
			String scheme = uri.substring(0, colon);
			// A colon after text that is not a valid scheme, such as in "my dir:x", falls through
			// to a file URI.
			if (isScheme(scheme)) {
				return URI.createURI(uri);
			}
		}
		// Everything else, including a path without any colon, is handed to createFileURI.
		return URI.createFileURI(uri);
	}

	private static boolean isScheme(String scheme) {
		// A scheme must start with a letter and go on with letters, digits, '+', '-' or '.', as
		// RFC 3986 defines it.
		if (!Character.isLetter(scheme.charAt(0))) {
			return false;
		}
		for (int i = 1; i < scheme.length(); i++) {
			char c = scheme.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '+' && c != '-' && c != '.') {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns the extension of a file name or path, without the dot: "a/b.xml" gives "xml".
	 * 
	 * @param path a file name, a path or a URI
	 * @return the extension, or null when the name has none
	 */
	public static String getFileExtension(String path) {
		// Takes the later of '/' and '\' so that both separators work; with no separator the
		// result is -1 + 1 = 0.
		int start = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1;
		int dot = path.lastIndexOf('.');
		// A dot before the last separator belongs to a directory, so "a.b/c" gives null;
		// ".project" gives "project" and "a." gives "".
		if (dot < start) {
			return null;
		}
		return path.substring(dot + 1);
	}

	/**
	 * Returns the extension of a file, without the dot.
	 * 
	 * @param file a file
	 * @return the extension, or null when the name has none
	 */
	public static String getFileExtension(File file) {
		return getFileExtension(file.getName());
	}

	/**
	 * Tells whether a file has the given extension, ignoring case.
	 * 
	 * @param file a file
	 * @param extension an extension without the dot, such as "html"
	 * @return true if the file has this extension
	 */
	public static boolean isFileExtension(File file, String extension) {
		String fileExtension = getFileExtension(file);
		// A name with no dot never matches.
		return fileExtension != null && fileExtension.equalsIgnoreCase(extension);
	}

	/**
	 * Resolves a relative file against a reference: a directory, or a file whose parent directory
	 * is used. An absolute file is returned as it is.
	 * 
	 * @param relativeFile the file to resolve
	 * @param reference the directory or file the path is relative to
	 * @return the absolute file
	 */
	public static File getAbsoluteFile(File relativeFile, File reference) {
		// An absolute file is returned as the same object, without being normalized.
		if (relativeFile.isAbsolute()) {
			return relativeFile;
		}
		// An existing file stands for its parent directory; anything else, including a path that
		// does not exist, is treated as a directory.
		File directory = reference.isFile() ? reference.getAbsoluteFile().getParentFile() : reference.getAbsoluteFile();
		// The paths are joined without normalizing, so a "../x" segment stays in the result.
		return new File(directory, relativeFile.getPath());
	}

	private IOUtils() {
		// prevent instantiation
	}
}
