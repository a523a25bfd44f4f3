/*
 * Reads a Rhapsody RPY archive as a stream of whitespace-separated tokens and reports elements,
 * properties and value text to a ContentHandler. The public parse sets up the reader, buffer,
 * stack and line counter; the private parse then checks the header line and passes each token to
 * processToken, which dispatches on the token's last character. Every token is collected into the
 * shared cbuf by next, and lookahead works by reading a token and pushing it back. A stack of
 * element and property markers pairs each '}' with what it closes, so a property whose value is an
 * element ends when that element does.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.parser;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.EmptyStackException;
import java.util.Stack;

import org.xml.sax.Locator;

/**
 * Handle the parsing of a Rhapsody File.
 * 
 */
class ParserImpl implements Parser {

	/**
	 * May be null, in which case parsing cannot be cancelled.
	 */
	private final ProgressMonitor monitor;
	
	ParserImpl(final ProgressMonitor monitor) {
		this.monitor = monitor;
	}

	private class RPYLocator implements Locator {
		
		public RPYLocator() {
		}

		@Override
		public int getColumnNumber() {
			return -1;
		}

		@Override
		public int getLineNumber() {
			return ParserImpl.this.lineNumber;
		}

		@Override
		public String getPublicId() {
			return null;
		}

		@Override
		public String getSystemId() {
			return null;
		}
	}
	

	/**
	 * Signals cancellation as an unchecked exception wrapping OperationCanceledException; the
	 * public parse recognises that cause and rethrows it instead of turning it into a parse error.
	 */
	private void checkCanceled(){
		if(monitor != null && monitor.isCanceled()){
			throw new RuntimeException("Operation canceled", new OperationCanceledException());
		}
	}
	
	/**
	 * Doubles the buffer only when index equals its length, so appends must come at consecutive
	 * indexes; writing index 1024 into a 1024-char buffer first copies it into a 2048-char one.
	 */
	private void appendBuffer(int index, char c) {
		if (cbuf.length == index) {
			final char[] newBuf = new char[cbuf.length * 2];
			System.arraycopy(cbuf, 0, newBuf, 0, cbuf.length);
			cbuf = newBuf;
		}
		cbuf[index] = c;
	}

	private boolean isAnOpenBracket(int index) {
		if (cbuf[index - 1] == '{') {
			return true;
		}
		return false;
	}

	/**
	 * Peeks the token after the value in cbuf[0, start) and reports the end of the property when,
	 * outside quotes, that value ends in ';' or in ';' plus one whitespace, and the peeked token
	 * ends in '-', '}' or '{'. Either way the peeked chars are pushed back with a space, so the
	 * next read gets the same token.
	 */
	private boolean isEndOfProperty(final int start, int offset, boolean insideQuote) throws IOException {
		final char[] previousToken = new char[start];
		
		System.arraycopy(cbuf, 0, previousToken, 0, start);
		offset = next(start);

		if (!insideQuote && isTokenEndsWithSemiColon(previousToken, start) && isNextStartOfNewPropertyOrElement(offset)) {
			reader.unread(' ');
			reader.unread(cbuf, start, (offset - start));
			return true;
		}
		reader.unread(' ');
		reader.unread(cbuf, start, (offset - start));
		return false;
	}

	/**
	 * Toggles the state for each '"' in cbuf[offset, i) that is preceded by an even number of
	 * backslashes, counting back past offset if needed; \" keeps the state and \\" toggles it. An
	 * i of -1 returns the state unchanged.
	 */
	private boolean isInsideQuote(int i, boolean insideQuote, int offset) {
		int c;
		int numberOfBackSlash;
		int j;
		if (i == -1) {
			return insideQuote;
		}
		for (int k = offset; k < i; k++) {
			c = cbuf[k];
			if (c == '"') {
				j = k - 1;
				numberOfBackSlash = 0;
				if (k > 0) {
					while (j >= 0 && cbuf[j] == '\\') {
						numberOfBackSlash++;
						j--;
					}
					if (numberOfBackSlash % 2 == 0) {
						insideQuote = !insideQuote;
					}
				} else {
					insideQuote = !insideQuote;
				}
			}
		}
		return insideQuote;
	}

	/**
	 * Peeks like isEndOfProperty but only asks whether the next token ends in '{'; after a '}'
	 * this keeps a property open while further elements follow.
	 */
	private boolean isNextAnElement(final int start, int offset, boolean insideQuote) throws IOException {
		final char[] previousToken = new char[start];
		
		System.arraycopy(cbuf, 0, previousToken, 0, start);                                                                     
		offset = next(start);

		if (isNextStartOfNewElement(offset)) {
			reader.unread(' ');
			reader.unread(cbuf, start, (offset - start));
			return true;
		}
		reader.unread(' ');
		reader.unread(cbuf, start, (offset - start));
		return false;
	}

	private boolean isNextStartOfNewElement(int offset) {
		if (cbuf[offset - 1] == '{') {
			return true;
		}
		return false;
	}

	private boolean isNextStartOfNewPropertyOrElement(int offset) {
		if (cbuf[offset - 1] == '-' || cbuf[offset - 1] == '}' || cbuf[offset - 1] == '{') {
			return true;
		}
		return false;
	}

	/**
	 * index is the token's length; a single delimiter after the ';' is also accepted.
	 */
	private boolean isTokenEndsWithSemiColon(final char[] token, int index) {
		if (token[index-1] == ';' || isTokenEndsWithSemiColonAndWhitespace(token, index)) {
			return true;
		}
		return false;
	}

	private boolean isTokenEndsWithSemiColonAndWhitespace(final char[] token, final int offset) {
		if (offset - 2 >= 0 && isTokenDelimiter(token[offset - 1]) && token[offset - 2] == ';') {
			return true;
		}
		return false;
	}

	private boolean isTokenDelimiter(final int charCode) {
		if (charCode == ParserConstant.SPACE_CHARACTER_INT_CODE || charCode == ParserConstant.HORIZONTAL_TAB_CHARACTER_INT_CODE || charCode == ParserConstant.CARRIAGE_RETURN_CHARACTER_INT_CODE
				|| charCode == ParserConstant.NEW_LINE_FEED_CHARACTER_INT_CODE) {
			return true;
		} else {
			return false;
		}
	}

	private final int next(final int start) throws IOException {
		return next(start, Boolean.valueOf(false));
	}

	/**
	 * Appends the next token from cbuf[start] onward and returns its end index, or -1 if input
	 * ends first. Leading delimiters are skipped and the delimiter that ends a token is dropped,
	 * unless insideQuotedProperty is true: then that delimiter is kept and the token stops right
	 * after it, which preserves quoted whitespace. Null settles the flag at the first delimiter,
	 * from whether cbuf starts with '"'.
	 */
	private int next(final int start, Boolean insideQuotedProperty) throws IOException {
		checkCanceled();
		
		int offset = start;
		final int initialOffset = start;
		boolean isTokenDelimiter = false;
		int charCode = 0;

		// skip all leading whitespaces
		while (offset == initialOffset || !isTokenDelimiter) {
			charCode = reader.read();
			if (charCode == -1) {
				break;
			}
			isTokenDelimiter = isTokenDelimiter(charCode);
			if (!isTokenDelimiter) {
				appendBuffer(offset++, (char) charCode);
			} else {
				if(charCode == ParserConstant.NEW_LINE_FEED_CHARACTER_INT_CODE){
					lineNumber++;
				}
				// decided once, at the first delimiter met
				if(insideQuotedProperty == null){
					insideQuotedProperty = Boolean.valueOf(offset > 0 && cbuf[0] == '"');
				}
				if(insideQuotedProperty.booleanValue()){
					appendBuffer(offset++, (char) charCode);
					break;
				}
			}
		}
		return (offset == initialOffset) ?  -1 : offset;
	}

	/**
	 * Parse the input source.
	 * 
	 * @throws IOException
	 * @throws CoreException
	 */
	private void parse() throws CoreException, IOException {

		int offset = 0;
		int charCode = 0;
		
		handler.setDocumentLocator(new RPYLocator());

		// Read the first line
		while ((charCode = reader.read()) != -1
				&& (offset == 0 || charCode != ParserConstant.NEW_LINE_FEED_CHARACTER_INT_CODE)) {
			checkCanceled();
			appendBuffer(offset++, (char) charCode);
		}
		// The header line is line one; its newline was already consumed by the loop.
		lineNumber++;

		// Validate RPY header
		if(!String.copyValueOf(cbuf).startsWith(ParserConstant.RPY_HEADER)){
			throw new CoreException("The file does not contain a valid Rhapsody header");
		}
		
		handler.startDocument(String.copyValueOf(cbuf, 0, offset));
		offset = 0;
		while ((offset = next(0)) != -1) {
			// offset - 1 is the token's last char, which processToken dispatches on.
			processToken(offset -1);
		}

		handler.endDocument();
	}
	
	/**
	 * Parse the given input and report events to the handler.
	 * 
	 * @param in the input source.
	 * @param handler the handler to use for callback.
	 */
	@Override
	public void parse(final Reader in, final ContentHandler handler) throws IOException, CoreException {
		// Buffer, stack and counter are rebuilt for each call, and reader and handler are cleared
		// after it; these are instance fields, so calls on one instance must not overlap.
		try {
			stack = new Stack<String>();
			final BufferedReader bufReader = new BufferedReader(in);
			reader = new BufferedPushbackReader(bufReader, 20);
			this.handler = handler;
			cbuf = new char[1024];
			lineNumber = 0;

			parse();
		} catch (RuntimeException e) {
			if(e.getCause() instanceof OperationCanceledException) {
				throw e;
			}
			throw new CoreException(PARSE_ERROR, e);
		} catch (Exception e) {
			throw new CoreException(PARSE_ERROR, e);
		} finally {
			IOUtils.closeQuietly(reader);

			reader = null;
			this.handler = null;
		}
	}

	/**
	 * Reads the key, discards the separator token, then gathers value tokens until isEndOfProperty
	 * holds or a token ends in '{'; neither test runs while inside quotes. Example: 'a b;' before
	 * '- next' collects 'a', a space and 'b;', sees the peeked '-', and emits 'a b;'.
	 */
	private void processProperty() throws IOException, CoreException {
		int offset = 0;
		int previousOffset = 0;
		String propertyName;
		String token;
		boolean insideQuotes = false;

		// get the property key
		offset = next(0);
		propertyName = String.copyValueOf(cbuf, 0, offset);
		handler.startProperty(propertyName);
		stack.push(START_PROPERTY);
		
		// skip separator
		offset = next(0);

		// read the value until the end of the property or an opening bracket
		offset = next(0, null);
		previousOffset = offset;
		insideQuotes = isInsideQuote(offset, insideQuotes, 0);
		while ((insideQuotes || !isEndOfProperty(offset, previousOffset, insideQuotes))
				&& (insideQuotes || !isAnOpenBracket(offset))) {

			// Outside quotes a ';' ends one segment of a multi-part value; that segment is emitted
			// with a newline and the buffer restarts at 0.
			if (!insideQuotes) {
				if (cbuf[offset - 1] == ';') {
					appendBuffer(offset++, '\n');
					handler.characters(cbuf, 0, offset);
					previousOffset = offset = 0;
				} else {
					appendBuffer(offset++, ' ');
				}  // if collect item with " "
			}

			previousOffset = offset;
			final boolean wasInsideQuotes = insideQuotes;
			offset = next(offset, insideQuotes);
			insideQuotes = isInsideQuote(offset, insideQuotes, previousOffset);
			if (!wasInsideQuotes && insideQuotes) {
				// the delimiter ending a token that opens a quote was consumed; keep a separator
				appendBuffer(offset++, ' ');
			}
		} // while not end of property

		// cbuf[0] is '{' when the value is an element; the property then stays on the stack until
		// processToken closes it at that element's '}'.
		if (cbuf[0] != '{') {
			if (isTokenEndsWithSemiColonAndWhitespace(cbuf, offset)) {
				// strip the whitespace following the semicolon
				offset--;
			}

			handler.characters(cbuf, 0, offset);
			handler.endProperty();
			stack.pop();
			
		} else {
			// need to process one element
			offset = next(0);
			token = String.copyValueOf(cbuf, 0, offset);
			handler.startElement(token);
			stack.push(START_ELEMENT);
		}
	}

	/**
	 * Dispatches on the token's last char; tokens ending in any other char are ignored, and an
	 * unmatched '}' raises a CoreException.
	 */
	private void processToken(final int offset) throws IOException, CoreException {
		String PROPERTY_DELIMITER = "-";
		String token;
		if ('}' == cbuf[offset]) {
			handler.endElement();
			try {
				stack.pop();
			} catch (EmptyStackException ex) {
				throw new CoreException("Premature end of element.");
			}
			// check if the previous element is a property or element
			if (stack.size() > 0 && !isNextAnElement(offset, offset, false) && stack.peek().equals(START_PROPERTY)) {
				handler.endProperty();
				stack.pop();
			}
		} else if (PROPERTY_DELIMITER.charAt(0) == cbuf[offset]) {
			processProperty();
		} else if ('{' == cbuf[offset]) {
			token = String.copyValueOf(cbuf, 0, next(0));
			handler.startElement(token);
			stack.push(START_ELEMENT);
		}
	}
	
	/** input buffer. */
	private char cbuf[]; 

	/** The current parse operation. */
	private ContentHandler handler;

	/** The current stack of element/property used for checking whether the content is valid or not. */
	private Stack<String> stack;

	private BufferedPushbackReader reader;

	private int lineNumber;

	private static String START_ELEMENT = "start element";
	
	private static String START_PROPERTY = "start property";

	@Override
	public int getLineNumber() {
		return lineNumber;
	}
}
