package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.parser;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;

import java.io.IOException;
import java.io.Reader;

/**
 * This interface is used to parse an RPY file with a SAX style parser.
 * 
 * Bascially, you implement a ContentHandler interface and register
 * it with the Parser.parse method.
 */
public interface Parser {

	/**
	 * Read once when the interface is initialized; only the value "TRUE" (any case) in the system
	 * property debugRpyParser enables it, and an absent property leaves it false.
	 */
	static boolean _debug = System.getProperty("debugRpyParser", "FALSE").equalsIgnoreCase("TRUE");
	
	/**
	 * Message for the CoreException that wraps any parse failure.
	 */
	static String PARSE_ERROR = "Parse error";

	/**
	 * Parse a RPY file.
	 * 
	 * @param in
	 * @param handler
	 * @throws IOException
	 * @throws CoreException
	 */
	void parse(Reader in, ContentHandler handler) throws IOException, CoreException;
	
	/**
	 * Returns the current line number of the input source.
	 * @return The line number.
	 */
	int getLineNumber();

	/** 
	 * Create a new parser.
	 */
	public static class Factory {

		/**
		 * Each call returns a new parser. A null monitor is accepted and turns off cancellation
		 * checks.
		 */
		public static Parser create(ProgressMonitor monitor) {
			return new ParserImpl(monitor);
		}
	}
	
}
