/*
 * Builds the EvaluationException instances for protected-section tag errors, discarded code and a
 * missing target file. The offending tags are quoted in the message, along with the file location
 * where one is passed.
 */
package com.dorlenex.mdw.internal.core.eval;

import com.dorlenex.mdw.core.eval.EvaluationException;

import java.io.File;

/**
 * The common error messages.
 */
class Messages {

	/**
	 * A null file is described as generated content, so messages stay readable for text not tied
	 * to a file.
	 */
	private static String getLocation(File file) {
		if (file != null) {
			return file.getPath();
		} else {
			return "generated content";
		}
	}

	static EvaluationException missingEndTagForStartTag(String startTag) {
		return new EvaluationException("End protected tag not found for start tag \"" + startTag + "\"");
	}

	static EvaluationException missingStartTagForEndTag(String endTag) {
		return new EvaluationException("End protected tag \"" + endTag + "\" does not have a corresponding start tag");
	}

	static EvaluationException missingStartTag(String startTag) {
		return new EvaluationException("Start protected tag \"" + startTag + "\" not found in " + getLocation(null));
	}

	static EvaluationException missingEndTag(String endTag, File file) {
		return new EvaluationException("End protected tag \"" + endTag + "\" not found in " + getLocation(file));
	}

	static EvaluationException endTagBeforeStartTag(String startTag, String endTag, File file) {
		return new EvaluationException("Found end protected tag \"" + endTag + "\" before start tag \"" + startTag + "\" in " + getLocation(file));
	}

	/**
	 * Quotes the nested section's start tag together with both tags of the enclosing section.
	 */
	static EvaluationException mixedTags(ContentMerger.ProtectedSectionLocation previousSection, ContentMerger.ProtectedSectionLocation nextSection) {
		throw new EvaluationException("Mixed protected tags : \"" + nextSection.startTag + "\" found inside \"" + previousSection.startTag + "\" and \"" + previousSection.endTag + "\"");
	}

	static EvaluationException nullTags() {
		return new EvaluationException("User tags must neither be null or empty");
	}

	/**
	 * The file is appended only when known.
	 */
	static EvaluationException duplicateStartTag(String startTag, File file) {
		String message = "Duplicate start protected tag \"" + startTag + "\"";
		if (file != null) {
			message += " for " + file;
		}
		throw new EvaluationException(message);
	}

	/**
	 * The first parameter is the longer tag and the second the tag contained in it; the message
	 * names the contained tag first.
	 */
	static EvaluationException substringStartTag(String startTag, String substring) {
		String message = "Start protected tag \"" + substring + "\" is a substring of start tag \"" + startTag + "\"";
		throw new EvaluationException(message);
	}

	static EvaluationException discardedCode() {
		return new EvaluationException("This generated code is discarded");
	}

	static EvaluationException nullFile() {
		return new EvaluationException("The text template is missing a file directive or the directive content is empty");
	}

	private Messages() {
		// prevent instantiation
	}

}
