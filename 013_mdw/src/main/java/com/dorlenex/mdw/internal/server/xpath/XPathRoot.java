/*
 * Top element of an evaluation, created without a parent directly from the provider and the model
 * object.
 */
package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.server.report.XPathModelProvider;

class XPathRoot extends XPathElement {

	XPathRoot(XPathModelProvider modelProvider, Object modelObject) {
		super(modelProvider, modelObject);
	}

}
