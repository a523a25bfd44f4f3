/*
 * Report whose table rows come from getElements; the page's content provider turns that collection
 * into rows.
 */
package com.dorlenex.mdw.platform.reports;

import java.util.Collection;

public interface EvaluationReport extends Report {

	Collection<Object> getElements();
}
