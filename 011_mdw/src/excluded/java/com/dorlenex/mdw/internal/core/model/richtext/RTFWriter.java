/*
 * Builds an RTF document in memory: the constructor writes the header with a font table and a
 * color table, write escapes plain text into the body, writeCommand appends raw RTF control words,
 * and close adds the closing brace, after which toString gives the whole document. Two flags link
 * these calls. isNewLine makes the first character of each paragraph get a language, size and
 * color prefix. lastCommand, set by writeCommand and cleared once text is written, decides whether
 * a separating space must go between a command and the text after it.
 */
package com.dorlenex.mdw.internal.core.model.richtext;

import java.io.Writer;
import java.util.Map;

class RTFWriter extends Writer {

	private final StringBuffer buffer;
	private String newLineString;
	private boolean isNewLine = true;
	private boolean isEmpty = true;
	private boolean ignoreLineBreak;
	private boolean closed;
	private String lastCommand;

	RTFWriter(Map<String, ?> options) {
		buffer = new StringBuffer();
		// The NEW_LINE option gives the line separator written into the output; a missing or empty
		// value falls back to "\n".
		newLineString = (String) options.get("NEW_LINE");
		if (newLineString == null || newLineString.length() == 0) {
			newLineString = "\n";
		}
		buffer.append("{\\rtf1\\ansi\\deff0{\\fonttbl{\\f0\\fnil\\fcharset0 Times New Roman;}{\\f1\\fnil\\fcharset0 MS Sans Serif;}}");
		buffer.append(newLineString);
		buffer.append("{\\colortbl ;\\red0\\green0\\blue0;\\red255\\green0\\blue0;\\red0\\green255\\blue0;\\red0\\green0\\blue255;\\red255\\green255\\blue255;}");
		buffer.append(newLineString);
		buffer.append("\\deflang1033\\pard\\plain\\tx0");
	}

	void writeCommand(String command) {
		buffer.append(command);
		lastCommand = command;
	}

	@Override
	public void write(String str) {
		write(str.toCharArray(), 0, str.length());
	}
	
	@Override
	public void write(char cs[], int offset, int length) {
		isEmpty = false;
		if (length != 0) {
			// Only the first character of each chunk is checked, since that is the only character
			// that can directly follow a raw command appended by writeCommand.
			if (isExtraSpaceNeeded(cs[offset])) {
				buffer.append(' ');
			}
		}
		for (int i = offset; i < offset + length; i++) {
			char c = cs[i];
			switch (c) {
			case '\\':
				isNewLine = startLine(buffer, isNewLine);
				buffer.append("\\\\");
				break;
			case '{':
				isNewLine = startLine(buffer, isNewLine);
				buffer.append("\\{");
				break;
			case '}':
				isNewLine = startLine(buffer, isNewLine);
				buffer.append("\\}");
				break;
			// A line break ends the RTF paragraph and sets isNewLine, so the next visible
			// character writes the line prefix again; when ignoreLineBreak is set the break is
			// dropped entirely.
			case '\n':
				if (!ignoreLineBreak) {
					buffer.append(newLineString);
					buffer.append("\\par\\pard\\ql");
					isNewLine = true;
				}
				break;
			case '\r':
				// ignore it
				break;
			case '\t':
				isNewLine = startLine(buffer, isNewLine);
				buffer.append("\\tab ");
				break;
			case '<':
				isNewLine = startLine(buffer, isNewLine);
				// These characters are written as RTF hex escapes of their character codes rather
				// than as literal characters.
				buffer.append("\\'3C");
				break;
			case '>':
				isNewLine = startLine(buffer, isNewLine);
				buffer.append("\\'3E");
				break;
			case '\"':
				isNewLine = startLine(buffer, isNewLine);
				buffer.append("\\'22");
				break;
			case '&':
				isNewLine = startLine(buffer, isNewLine);
				buffer.append("\\'26");
				break;
			case '\u00A0':
				// replace by a space
				isNewLine = startLine(buffer, isNewLine);
				buffer.append(' ');
				break;

			default:
				isNewLine = startLine(buffer, isNewLine);
				buffer.append(c);
			}
		}
	}

	/**
	 * After a raw command that does not end in a space, a leading space would be taken as the
	 * command's delimiter and lost, and a digit would be read as its numeric parameter. For
	 * example, writeCommand("\\fs24") then write("5") gives "\\fs24 5" instead of "\\fs245". The
	 * space is also added when the buffer already ends in a digit and the next character is not a
	 * line break.
	 */
	private boolean isExtraSpaceNeeded(char c) {
		if (lastCommand != null && !isNewLine && buffer.charAt(buffer.length() - 1) != ' ') {
			if (c == ' ' || c == '\u00A0' || Character.isDigit(c) || (c != '\n' && c != '\r' && Character.isDigit(buffer.charAt(buffer.length() - 1)))) {
				return true;
			}
		}
		return false;
	}

	boolean isEmpty() {
		return isEmpty;
	}

	void setIgnoreLineBreak(boolean ignoreLineBreak) {
		this.ignoreLineBreak = ignoreLineBreak;
	}

	@Override
	public void flush() {
		// nothing to do
	}

	@Override
	public void close() {
		// Repeated close calls append only one closing brace.
		if (closed) {
			return;
		}
		closed = true;
		buffer.append('}');
	}

	@Override
	public String toString() {
		return buffer.toString();
	}

	/**
	 * Clears lastCommand because text now follows any pending command. The prefix is written only
	 * when newLine is true, and the method returns false, which callers store back into isNewLine.
	 */
	private boolean startLine(StringBuffer target, boolean newLine) {
		lastCommand = null;
		boolean needLinePrefix = newLine;
		if (needLinePrefix) {
			newLine = false;
			target.append("\\lang1033\\fs24\\cf1 ");
		}
		return newLine;
	}
}
