/*
 * Holds the names shared by the document template reader. Tag names are matched after the
 * directive openers, and option names are the keys recognised inside a diagram tag.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.handler;

/**
 * Names of the template tags written in the text of a document template, in TGL syntax:
 * "[#name ...]" starts a tag, "[/#name]" ends it, and "${...}" prints a value.
 */
public final class DocConstants {

	/**
	 * Declares the template: visibility, name and parameters, such as
	 * "[#template public Report(model : uml21)]". It ends with "[/#template]".
	 */
	public static final String ELEMENT_TEMPLATE = "template"; //$NON-NLS-1$

	/**
	 * Holds the path of the generated document. Mandatory.
	 */
	public static final String ELEMENT_FILE = "file"; //$NON-NLS-1$

	/**
	 * Inserts a diagram: "[#diagram expression/]", or "[#diagram]...[/#diagram]" whose contents
	 * give the diagram. Options: insert (embedded, link, linkLocalCopy), maxWidth, maxHeight,
	 * options, format and writerOptions, such as "maxWidth=400".
	 */
	public static final String ELEMENT_DIAGRAM = "diagram"; //$NON-NLS-1$

	/**
	 * These are the openers of a start tag and an end tag. The reader tests the end opener first,
	 * and the tag name is the run of letters and digits that follows the opener.
	 */
	public static final String DIRECTIVE_START = "[#"; //$NON-NLS-1$
	public static final String DIRECTIVE_END_START = "[/#"; //$NON-NLS-1$

	/**
	 * These are the option keys of a diagram tag, written as key=value with a double-quoted,
	 * single-quoted or bare value. Anything that is not such an option stays in the diagram
	 * expression.
	 */
	public static final String OPTION_INSERT = "insert"; //$NON-NLS-1$
	public static final String OPTION_MAX_WIDTH = "maxWidth"; //$NON-NLS-1$
	public static final String OPTION_MAX_HEIGHT = "maxHeight"; //$NON-NLS-1$
	public static final String OPTION_OPTIONS = "options"; //$NON-NLS-1$
	public static final String OPTION_FORMAT = "format"; //$NON-NLS-1$
	public static final String OPTION_WRITER_OPTIONS = "writerOptions"; //$NON-NLS-1$

	private DocConstants() {
	}
}
