/*
 * Stand-in for the JET XPath engine (org.eclipse.jet.xpath) of the reporting tool that calls
 * this plug-in's XPath functions; no registry serves it. It holds only the members the project
 * calls.
 */
package org.eclipse.jet.xpath;

import java.util.List;

/**
 * An XPath function contributed to the engine: it is given its evaluated arguments.
 */
public interface XPathFunction {

	@SuppressWarnings("rawtypes")
	Object evaluate(List args);

}
