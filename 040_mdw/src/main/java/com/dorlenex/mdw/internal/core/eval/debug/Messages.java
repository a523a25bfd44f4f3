/*
 * Builds message strings; a null exception message becomes the text "null".
 */
package com.dorlenex.mdw.internal.core.eval.debug;

/**
 * The messages of the debug hierarchy.
 */
class Messages {

	static String failedToRetrieveTextTemplateResult(Exception e) {
		return "Failed to retrieve the text template result: " + e.getMessage();
	}

}
