package com.dorlenex.mdw.internal.core.eval;

import com.dorlenex.mdw.core.eval.EvaluationException;
import com.dorlenex.mdw.core.eval.report.GeneratedFileStatus;
import com.dorlenex.mdw.core.util.io.ContentWriter;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.InputSourceWriter;
import com.dorlenex.mdw.corext.util.io.ContentWriterAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xml.sax.InputSource;

/**
 * Merges contents between an existing file and its newly generated contents.
 */
class ContentMerger {

	/**
	 * The result of a merge operation.
	 */
	public static abstract class Result {

		private final File file;
		private final GeneratedFileStatus status;

		private Result(File file, GeneratedFileStatus status) {
			this.file = file;
			this.status = status;
		}

		/**
		 * Get the target file.
		 * 
		 * @return the target file
		 */
		public File getFile() {
			return file;
		}

		/**
		 * Get the status of the target file.
		 * 
		 * @return the file status
		 */
		public GeneratedFileStatus getStatus() {
			return status;
		}

		/**
		 * Check if the generated contents needs to be written to the target file.
		 * 
		 * @return <code>true</code> if a write operation is requested for the target file
		 */
		public boolean isWriteRequested() {
			// UNCHANGED results carry null contents, so callers check this before calling write.
			return status == GeneratedFileStatus.NEW || status == GeneratedFileStatus.CHANGED;
		}

		abstract void write(GeneratedCodeImpl code, File file, ContentWriter writer) throws IOException;
	}

	/**
	 * The result of a merge operation producing "character contents".
	 */
	private static class CharacterResult extends Result {

		private final String contents;

		static Result createNewResult(File file, String contents) {
			return new CharacterResult(file, contents, GeneratedFileStatus.NEW);
		}

		static Result createModifiedResult(File file, String contents) {
			return new CharacterResult(file, contents, GeneratedFileStatus.CHANGED);
		}

		static Result createUnmodifiedResult(File file) {
			return new CharacterResult(file, null, GeneratedFileStatus.UNCHANGED);
		}

		private CharacterResult(File file, String contents, GeneratedFileStatus status) {
			super(file, status);
			this.contents = contents;
		}

		@Override
		void write(GeneratedCodeImpl code, File file, ContentWriter writer) throws IOException {
			writer.write(file, code.getEncoding(), contents);
		}
	}

	/**
	 * The result of a merge operation producing "input source contents".
	 */
	private static class InputSourceResult extends Result {

		private final InputSource source;

		private InputSourceResult(File file, InputSource source) {
			super(file, GeneratedFileStatus.CHANGED);
			this.source = source;
		}

		@Override
		void write(GeneratedCodeImpl code, File file, ContentWriter writer) throws IOException {
			if (writer instanceof InputSourceWriter) {
				((InputSourceWriter) writer).write(file, code.getEncoding(), source);
			} else {
				new ContentWriterAdapter(writer).write(file, code.getEncoding(), source);
			}
			// The code is disposed only after its source has been written, because the writer
			// consumes that stream.
			code.dispose();
		}
	}

	// platform line separator that "\n" line ends are converted to
	private static final String LS = System.getProperty("line.separator");
	/**
	 * When the platform separator is already "\n", content passes through unchanged and any '\r'
	 * characters are kept too.
	 */
	private static final boolean REPLACE_LS = !LS.equals("\n");

	/**
	 * Merge generated contents with the file having the same filename as <code>code</code> (if it exists).
	 * 
	 * @param context evaluation context
	 * @param code generated contents
	 * @return the result of the merge operation
	 * @throws IOException for any I/O exception
	 */
	public static Result merge(EvaluationContextImpl context, GeneratedCodeImpl code) throws IOException {
		File file = context.getAbsoluteFile(code.getFile());
		boolean fileExists = file.exists();

		// Check if the GeneratedCode is an input source with a byte stream that can be simply copied to the corresponding file.
		if (code.isInputSourceContents()) {
			InputSource source = code.getContentSource();
			// A byte stream is copied verbatim, with no protected-section merge and no comparison,
			// so the file is always rewritten. A source with only a character stream falls through
			// to the string path below.
			if (source.getByteStream() != null) {
				return new InputSourceResult(file, source);
			}
		}

		if (fileExists && code.hasProtectedSections()) {
			// Merge is required
			String fileContent = IOUtils.toString(file, code.getEncoding());
			String contents = mergeContent(code, fileContent);

			// Check if the contents of the existing file has not changed after merge operation.
			if (context.getConfiguration().isFileOverwriteForced() || !contents.equals(fileContent)) {
				// The contents differs from the contents of the existing file
				return CharacterResult.createModifiedResult(file, contents);
			} else {
				// The merged contents is the same as the existing file
				return CharacterResult.createUnmodifiedResult(file);
			}

		} else {
			// Replace any existing contents by new contents
			if (code.hasProtectedSections()) {
				// Validate start and end tags
				getProtectedSectionLocations(code);
			}
			String contents = replaceLineSeparators(code.getContents());

			if (!fileExists) {
				// The file is not existing yet
				return CharacterResult.createNewResult(file, contents);
			} else if (context.getConfiguration().isFileOverwriteForced() || !contentsEquals(contents, file, code.getEncoding())) {
				// The contents differs from the contents of the existing file
				return CharacterResult.createModifiedResult(file, contents);
			} else {
				// There is no content change from the existing file
				return CharacterResult.createUnmodifiedResult(file);
			}
		}

	}

	/**
	 * Each start tag is located by its first occurrence, and its end tag is searched only after
	 * it. For example, a 5-char start tag at 10 starts the search at 15. endIndex marks the start
	 * of the end tag, not the position after it.
	 */
	private static List<ProtectedSectionLocation> getProtectedSectionLocations(GeneratedCodeImpl code) throws EvaluationException {
		String generatedContent = code.getContents();
		List<ProtectedSectionLocation> protectedSectionLocations = new ArrayList<ProtectedSectionLocation>();
		for (String startTag : code.getStartTags()) {
			String endTag = code.getEndTag(startTag);
			int startIndex = generatedContent.indexOf(startTag);
			if (startIndex < 0) {
				throw Messages.missingStartTag(startTag);
			}

			int endIndex = generatedContent.indexOf(endTag, startIndex + startTag.length());
			if (endIndex < 0) {
				if (generatedContent.indexOf(endTag) >= 0) {
					throw Messages.endTagBeforeStartTag(startTag, endTag, null);
				} else {
					throw Messages.missingEndTag(endTag, null);
				}
			}
			protectedSectionLocations.add(new ProtectedSectionLocation(startTag, startIndex, endTag, endIndex));
		}

		// run checks on tags indices
		Collections.sort(protectedSectionLocations);
		validateProtectedSectionLocation(protectedSectionLocations);

		return protectedSectionLocations;
	}

	/**
	 * Check there is no mixed tags.
	 */
	private static void validateProtectedSectionLocation(List<ProtectedSectionLocation> protectedSectionLocations) {
		if (protectedSectionLocations.size() < 2) {
			return;
		}
		ProtectedSectionLocation previousLocation = protectedSectionLocations.get(0);

		for (int i = 1; i < protectedSectionLocations.size(); i++) {
			ProtectedSectionLocation location = protectedSectionLocations.get(i);
			// For example, if section A's end tag begins at 40, a section starting at 30 lies
			// inside A and is rejected.
			if (location.startIndex < previousLocation.endIndex) {
				throw Messages.mixedTags(previousLocation, location);
			}
			previousLocation = location;
		}
	}

	/**
	 * The location of a protected section of a file.
	 */
	static class ProtectedSectionLocation implements Comparable<ProtectedSectionLocation> {
		final String startTag;
		final int startIndex;
		final String endTag;
		final int endIndex;

		public ProtectedSectionLocation(String startTag, int startIndex, String endTag, int endIndex) {
			this.startTag = startTag;
			this.startIndex = startIndex;
			this.endTag = endTag;
			this.endIndex = endIndex;
		}

		@Override
		public int hashCode() {
			// Equality, hash and ordering all use the start index only, so they stay consistent
			// with one another.
			return Integer.valueOf(startIndex);
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			} else if (obj instanceof ProtectedSectionLocation && (this.startIndex == ((ProtectedSectionLocation) obj).startIndex)) {
				return true;
			}
			return false;
		}

		@Override
		public int compareTo(ProtectedSectionLocation o) {
			return Integer.valueOf(this.startIndex).compareTo(o.startIndex);
		}
	}

	/**
	 * Merge the generated contents with the existing file contents.
	 * 
	 * @param code the generated contents
	 * @param fileContent the existing file contents
	 * @return the merged contents
	 * @throws IOException
	 */
	private static String mergeContent(GeneratedCodeImpl code, String fileContent) throws IOException {
		List<ProtectedSectionLocation> userCodeLocations = getProtectedSectionLocations(code);

		String generatedContent = code.getContents();
		StringBuffer mergedContent = new StringBuffer();
		int currentIndex = 0;
		for (ProtectedSectionLocation location : userCodeLocations) {
			if (currentIndex < location.startIndex) {
				replaceLineSeparatorsInto(generatedContent.substring(currentIndex, location.startIndex), mergedContent);
			}
			// Skip past the start tag. The body that follows comes either from the existing file
			// or from the generated default.
			currentIndex = location.startIndex + location.startTag.length();
			replaceLineSeparatorsInto(location.startTag, mergedContent);
			// This is null when the existing file lacks the start tag, in which case the generated
			// default body is kept.
			String fileUserCode = getProtectedSectionContent(location.startTag, location.endTag, code.getFile(), fileContent);
			if (fileUserCode != null) {
				replaceLineSeparatorsInto(fileUserCode, mergedContent);
			} else {
				replaceLineSeparatorsInto(generatedContent.substring(currentIndex, location.endIndex), mergedContent);
			}
			replaceLineSeparatorsInto(location.endTag, mergedContent);
			currentIndex = location.endIndex + location.endTag.length();
		}

		// Append the contents following the last section
		if (currentIndex < generatedContent.length()) {
			replaceLineSeparatorsInto(generatedContent.substring(currentIndex), mergedContent);
		}

		return mergedContent.toString();
	}

	/**
	 * Get the user code section from <code>content</code> matching the given start and end tags.
	 * 
	 * @param startTag
	 * @param endTag
	 * @param content
	 * @return a String user code section
	 */
	private static String getProtectedSectionContent(String startTag, String endTag, File file, String content) {
		int startIndex = content.indexOf(startTag);
		if (startIndex < 0) {
			// start tag not found, return null
			return null;
		}
		// The returned text excludes both tags. It throws if the file has the start tag but no end
		// tag after it.
		startIndex += startTag.length();
		int endIndex = content.indexOf(endTag, startIndex);
		if (endIndex < 0) {
			if (content.indexOf(endTag) >= 0) {
				throw Messages.endTagBeforeStartTag(startTag, endTag, file);
			} else {
				throw Messages.missingEndTag(endTag, file);
			}
		}
		return content.substring(startIndex, endIndex);
	}

	/*
	 * Drop \r characters and replace \n with the platform line separator.
	 */
	private static void replaceLineSeparatorsInto(String content, StringBuffer buffer) {
		int length = content.length();
		if (length == 0) {
			return;
		}
		if (!REPLACE_LS) {
			buffer.append(content);
			return;
		}
		// offset and len track a run of plain characters not yet appended, and the run is flushed
		// at each '\r' or '\n'. For example, with LS "\r\n", "a\r\nb" yields "a", then the dropped
		// '\r', then LS for '\n', then "b".
		int offset = 0;
		int len = 0;
		char[] array = content.toCharArray();
		for (int i = 0; i < length; i++) {
			char c = array[i];
			if (c == '\r') {
				if (len != 0) {
					buffer.append(array, offset, len);
					len = 0;
				}
				offset = i + 1;
			} else if (c == '\n') {
				if (len != 0) {
					buffer.append(array, offset, len);
					len = 0;
				}
				offset = i + 1;
				buffer.append(LS);
			} else {
				len++;
			}
		}
		if (len != 0 && offset < length) {
			buffer.append(array, offset, len);
		}
	}

	/*
	 * Drop \r characters and replace \n with the platform line separator.
	 */
	private static String replaceLineSeparators(String content) {
		if (!REPLACE_LS) {
			return content;
		}
		// The capacity is a hint only, because output grows when LS is longer than "\n".
		StringBuffer buffer = new StringBuffer(content.length());
		replaceLineSeparatorsInto(content, buffer);
		return buffer.toString();
	}

	/**
	 * Compare two string contents.
	 * 
	 * @param contents string to compare
	 * @param other content of the other file to compare
	 * @return <code>true</code> if the contents equals as a string
	 */
	private static boolean contentsEquals(String contents, File other, String charsetName) {
		FileInputStream is = null;
		Reader reader = null;
		boolean noChange;
		try {
			// A null charset makes FileReader use the platform default encoding.
			if (charsetName != null) {
				is = new FileInputStream(other);
				reader = new InputStreamReader(is, charsetName);
			} else {
				reader = new FileReader(other);
			}
			// The file is compared in 2048-char chunks and stops at the first mismatch, so the
			// whole file is not read when it differs early.
			char[] originalContents = contents.toCharArray();
			char[] buffer = new char[2048];
			int offset = 0;
			int length;
			while ((length = reader.read(buffer)) > 0) {
				if (!contentsEquals(originalContents, buffer, offset, length)) {
					// no need to compare any further
					return false;
				}
				offset += length;
			}
			// check if all contents has been compared
			noChange = (offset == originalContents.length);

		} catch (Throwable e) {
			// Any failure, such as a missing file or an unknown charset name, counts as a change,
			// so the file gets written.
			noChange = false;
		} finally {
			IOUtils.closeQuietly(reader);
			IOUtils.closeQuietly(is);
		}
		return noChange;
	}

	/**
	 * Compare two char array.
	 * 
	 * @param first contents to compare
	 * @param second other content to compare
	 * @param offset the offset from where the compare starts
	 * @param length number of characters of the <code>second</code> array to compare
	 */
	private static boolean contentsEquals(char[] first, char[] second, int offset, int length) {
		// This guard catches a file with more characters than contents and keeps the index in
		// bounds.
		if (first.length < offset + length) {
			return false;
		}
		for (int i = 0; i < length; i++) {
			if (first[offset + i] != second[i]) {
				return false;
			}
		}
		return true;
	}

	private ContentMerger() {
		// private constructor
	}
}
