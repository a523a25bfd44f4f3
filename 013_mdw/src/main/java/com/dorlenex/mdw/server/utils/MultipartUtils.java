/*
 * Helpers for multipart/form-data requests built on JavaMail. createMultipart wraps the request
 * stream in a DataSource so MimeMultipart can parse it. If the stream reports no available bytes,
 * available() is made to report a count by reading ahead and rewinding. Parts are then found by
 * the name or filename attribute of their Content-Disposition header, which a regex parses token
 * by token.
 */
package com.dorlenex.mdw.server.utils;

import com.dorlenex.mdw.core.util.io.IOUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.activation.DataSource;
import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.ParseException;

public final class MultipartUtils {

	private MultipartUtils() {
	}

	/**
	 * @return true if the specified content type is a multipart content type
	 */
	public static boolean isMultipart(String contentType) {
		// A case-sensitive prefix test, so "multipart/mixed" or an uppercase type returns false.
		return contentType != null && contentType.startsWith("multipart/form-data");
	}

	/**
	 * @return the first part holding a file content, or null
	 */
	public static BodyPart getFilePart(Multipart multipart) throws MessagingException {
		for (int i = 0; i < multipart.getCount(); i++) {
			BodyPart part = multipart.getBodyPart(i);
			// A part counts as a file part when a filename attribute is present, even filename="".
			if (isFilePart(part)) {
				return part;
			}
		}
		return null;
	}

	/**
	 * @return true if the specified part holds a file content
	 */
	public static boolean isFilePart(Part part) throws MessagingException {
		return getContentDispositionAttribute(part, "filename") != null;
	}

	/**
	 * @return the file name associated with the part, or null (see {@link Part#getFileName() Part.getFileName()}). If the javamail implementation throws a parse exception, an attempt is made to resolve the file name from the content disposition.
	 * @throws ParseException if the file name cannot be resolved
	 */
	public static String getFileName(Part part) throws MessagingException {
		try {
			return part.getFileName();
		}
		catch (javax.mail.internet.ParseException e) {
			String filename = getContentDispositionAttribute(part, "filename");
			if ((filename != null) && (filename.length() != 0)) {
				// File.getName drops any directory prefix, so "dir/a.txt" gives "a.txt".
				return new File(filename).getName();
			}
			else {
				// re-throw the exception
				throw e;
			}
		}
	}

	public static BodyPart getBodyPart(Multipart multipart, String inputName) throws MessagingException {
		for (int i = 0; i < multipart.getCount(); i++) {
			BodyPart part = multipart.getBodyPart(i);
			String value = getContentDispositionAttribute(part, "name");
			// Parts without a name attribute yield null and never match.
			if (inputName.equals(value)) {
				return part;
			}
		}
		return null;
	}

	public static String getContentDispositionAttribute(Part part, String attribute) throws MessagingException {
		// A token must consist only of attribute="value" with optional whitespace around it; ^
		// stops "name" from matching inside a filename token, and unquoted values are not matched.
		Pattern pattern = Pattern.compile("^\\s*" + attribute + "\\s*=\\s*\"([^\"]*)\"\\s*$");

		// Only the first Content-Disposition header is examined.
		String[] contentDisposition = part.getHeader("content-disposition");
		if ((contentDisposition != null) && (contentDisposition.length > 0)) {
			String[] tokens = contentDisposition[0].split(";");
			for (String token : tokens) {
				Matcher matcher = pattern.matcher(token);
				if (matcher.find()) {
					return matcher.group(1);
				}
			}
		}
		return null;
	}

	public static String getStringContent(Part part) throws IOException, MessagingException {
		InputStream is = null;
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			is = part.getInputStream();
			IOUtils.copy(is, os);
			os.flush();
			// Always decodes as UTF-8, whatever charset the part declares.
			return os.toString("UTF-8");
		}
		finally {
			// Only the part stream needs closing; the output stream is in memory.
			IOUtils.closeQuietly(is);
		}
	}

	public static Multipart createMultipart(InputStream content, String contentType) throws IOException, MessagingException {
		return new MimeMultipart(new RequestDataSource(content, contentType));
	}

	private static class RequestDataSource implements DataSource {

		private final InputStream is;
		private final String contentType;

		private RequestDataSource(InputStream content, String contentType) throws IOException {
			this.is = content;
			this.contentType = contentType;
		}

		@Override
		public OutputStream getOutputStream() throws IOException {
			throw new UnsupportedOperationException();
		}

		@Override
		public String getName() {
			return null;
		}

		@Override
		public InputStream getInputStream() throws IOException {
			// A stream reporting zero available bytes is buffered and wrapped so that available()
			// reports a count.
			if (this.is.available() == 0) {
				return new ForceAvailableInputStream(new BufferedInputStream(this.is));
			}
			else {
				return this.is;
			}
		}

		@Override
		public String getContentType() {
			return this.contentType;
		}
	}

	private static class ForceAvailableInputStream extends FilterInputStream {

		/**
		 * Maximum number of bytes read ahead to estimate availability.
		 */
		private static final int AVAILABLE_AHEAD_READ = 512;

		private final BufferedInputStream is;

		private ForceAvailableInputStream(BufferedInputStream is) {
			super(is);
			this.is = is;
		}

		@Override
		public int available() throws IOException {
			int available = super.available();
			if (available == 0) {
				// read ahead, then rewind, to find out how many bytes can actually be read
				is.mark(AVAILABLE_AHEAD_READ + 1);
				// A single read may return fewer than 512 bytes and may block until data arrives;
				// end of stream (-1) is reported as 0.
				available = is.read(new byte[AVAILABLE_AHEAD_READ]);
				is.reset();
				if (available < 0) {
					available = 0;
				}
			}
			return available;
		}
	}

}
