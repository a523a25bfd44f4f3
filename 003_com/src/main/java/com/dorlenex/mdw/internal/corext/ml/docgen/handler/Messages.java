/*
 * Builds the error texts of document generation with MessageFormat, filling each placeholder from
 * the arguments; for example, unclosedTag("list") gives "The tag [#list] is not closed by
 * [/#list]".
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.handler;

import java.text.MessageFormat;

/**
 * Messages of document generation.
 */
final class Messages {

	static String emptyTag(String tag) {
		return MessageFormat.format("The tag [#{0}] is empty", tag); //$NON-NLS-1$
	}

	static String missingTag(String tag) {
		return MessageFormat.format("The document has no [#{0}] tag", tag); //$NON-NLS-1$
	}

	static String unclosedTag(String tag) {
		return MessageFormat.format("The tag [#{0}] is not closed by [/#{0}]", tag); //$NON-NLS-1$
	}

	static String unexpectedEndTag(String tag) {
		return MessageFormat.format("[/#{0}] closes no tag", tag); //$NON-NLS-1$
	}

	static String unclosedMarkup(String start) {
		// Two single quotes are MessageFormat's escape for one literal quote, so
		// unclosedMarkup("<#") gives "'<#' is not closed".
		return MessageFormat.format("''{0}'' is not closed", start); //$NON-NLS-1$
	}

	static String invalidOption(String tag, String option, String value) {
		// Arguments are numbered by position, so the value is passed last but printed first.
		return MessageFormat.format("Invalid value ''{2}'' of the option {1} of the tag [#{0}]", tag, option, value); //$NON-NLS-1$
	}

	static String unsupportedDocument(String name) {
		return MessageFormat.format("Unsupported document format: {0}", name); //$NON-NLS-1$
	}

	static String templateError(String tag, String message) {
		return MessageFormat.format("Error in the tag [#{0}]: {1}", tag, message); //$NON-NLS-1$
	}

	private Messages() {
	}
}
