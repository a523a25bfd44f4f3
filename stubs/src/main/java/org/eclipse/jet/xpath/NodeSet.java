/*
 * Stand-in for the JET XPath engine (org.eclipse.jet.xpath) of the reporting tool that calls
 * this plug-in's XPath functions; no registry serves it. It holds only the members the project
 * calls.
 */
package org.eclipse.jet.xpath;

import java.util.Collection;

/**
 * An XPath node set: the nodes an expression selected, in document order.
 */
@SuppressWarnings("rawtypes")
public interface NodeSet extends Collection {

}
