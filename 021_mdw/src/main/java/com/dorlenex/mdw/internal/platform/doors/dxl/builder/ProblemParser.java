/*
 * Turns DXL compiler output into Problem entries on a CompilationResult. parse keeps only lines
 * that carry the error or warning prefix, and addProblem removes an optional "<Line:n> " tag to
 * get the line number. For a positive line number, getOffsets builds a LineTable once per parser
 * by reading the whole result file through LineTableReader. That table records, for each line, the
 * span from its first to its last non-whitespace character, and it is reused for every later
 * problem. Lines missing from the table keep -1 offsets.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.builder;

import com.dorlenex.mdw.internal.platform.doors.dxl.util.IOUtils;

import java.io.BufferedReader;
import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

class ProblemParser {

	private static final String PREFIX_ERROR = "-E- DXL: ";
	private static final String PREFIX_WARNING = "-W- DXL: ";

	private static final String PREFIX_LINE = "<Line:";
	private static final String SUFFIX_LINE = "> ";

	private final CompilationResult result;
	private LineTable lineTable;

	ProblemParser(CompilationResult result) {
		this.result = result;
	}

	void parse(String errors) {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new StringReader(errors));
			String line = null;
			while ((line = reader.readLine()) != null) {
				if (line.startsWith(PREFIX_ERROR)) {
					// Errors are passed as type 0 and warnings as type 1, each with its prefix
					// removed.
					addProblem(line.substring(PREFIX_ERROR.length()), 0, result);
				} else if (line.startsWith(PREFIX_WARNING)) {
					addProblem(line.substring(PREFIX_WARNING.length()), 1, result);
				}
			}
		} catch (IOException e) {
			// ignore
		} finally {
			IOUtils.closeQuietly(reader);
		}
	}

	private void addProblem(String message, int type, CompilationResult result) {
		int line = 0;
		// Example: "<Line:12> bad syntax" finds "> " at 8, reads "12" from index 6 to 8, and
		// leaves the message "bad syntax".
		if (message.startsWith(PREFIX_LINE)) {
			int index = message.indexOf(SUFFIX_LINE);
			if (index > 0) {
				String lineNumber = message.substring(PREFIX_LINE.length(), index);
				try {
					// If the number does not parse, the line stays 0 and the message keeps its
					// tag.
					line = Integer.parseInt(lineNumber);
					message = message.substring(index + SUFFIX_LINE.length());
				} catch (NumberFormatException e) {
					// ignore, line stays 0
				}
			}
		}
		int charStart = -1;
		int charEnd = -1;
		// A line of 0 or below gets no lookup, so the file is never read for problems without a
		// usable line.
		if (line > 0) {
			int[] offsets = getOffsets(line);
			if (offsets != null) {
				charStart = offsets[0];
				charEnd = offsets[1];
			}
		}
		result.addProblem(new Problem(type, message, line, charStart, charEnd));
	}

	private int[] getOffsets(int line) {
		// The table is filled on the first lookup only, and later problems reuse it.
		if (lineTable == null) {
			lineTable = new LineTable();
			Reader reader = null;
			try {
				reader = new LineTableReader(IOUtils.createReader(result.getFile()), lineTable);
				char[] buffer = new char[2048];
				// The characters read are thrown away; reading only drives LineTableReader, which
				// records the lines.
				while (reader.read(buffer) != -1) {
					// just read the file
				}
			} catch (Throwable e) {
				// no line table information
			} finally {
				IOUtils.closeQuietly(reader);
			}
		}
		// Returns null for a line the table never recorded.
		return lineTable.getOffsets(line);
	}

	private static class LineTable {

		/**
		 * Maps a 1-based line number to {charStart, charEnd}; adding the same line again replaces
		 * the earlier entry.
		 */
		private final Map<Integer, int[]> lines = new HashMap<Integer, int[]>();

		private int[] getOffsets(int line) {
			return lines.get(line);
		}

		private void add(int line, int charStart, int charEnd) {
			lines.put(line, new int[] { charStart, charEnd });
		}
	}

	private static class LineTableReader extends FilterReader {

		private final LineTable table;

		private int currentLine = 1;
		private int currentCharStart = 0;
		/**
		 * Stays -1 until the current line shows a non-whitespace character.
		 */
		private int currentCharStartNonWhitespace = -1;
		private int currentOffset = 0;
		private int currentOffsetNonWhitespace = 0;

		private LineTableReader(Reader reader, LineTable table) {
			super(reader);
			this.table = table;
		}

		@Override
		public int read() throws IOException {
			int value = super.read();
			// Reaching end of input closes the last line, so a final line without a trailing
			// newline is still recorded.
			if (value == -1) {
				lineCompleted();
				return -1;
			}
			handleChar((char) value);
			return value;
		}

		@Override
		public int read(char[] cbuf, int off, int len) throws IOException {
			int count = super.read(cbuf, off, len);
			if (count == -1) {
				lineCompleted();
				return -1;
			}
			for (int i = 0; i < count; i++) {
				handleChar(cbuf[off + i]);
			}
			return count;
		}

		private void handleChar(char value) {
			// The newline itself is not counted here; lineCompleted advances the offset past it.
			if (value == '\n') {
				lineCompleted();
			} else if (!Character.isWhitespace(value)) {
				if (currentCharStartNonWhitespace == -1) {
					currentCharStartNonWhitespace = currentOffset;
				}
				currentOffset++;
				if (currentCharStartNonWhitespace != -1) {
					currentOffsetNonWhitespace = currentOffset;
				}
			} else {
				currentOffset++;
			}
		}

		private void lineCompleted() {
			// A blank line falls back to its start for both ends. Example: "  ab \n" gives start 2
			// and end 4 (exclusive), and the next line starts at offset 6.
			int charStart = currentCharStartNonWhitespace == -1 ? currentCharStart : currentCharStartNonWhitespace;
			table.add(currentLine, charStart, currentOffsetNonWhitespace);
			currentLine++;
			currentOffset++;
			currentCharStart = currentOffset;
			currentCharStartNonWhitespace = -1;
			currentOffsetNonWhitespace = currentCharStart;
		}
	}
}
