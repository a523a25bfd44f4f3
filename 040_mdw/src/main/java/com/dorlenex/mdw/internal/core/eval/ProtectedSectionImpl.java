/*
 * Immutable pair of a protected section's start and end tag, where the end tag can be null for a
 * section left open; toString joins them with a dash.
 */
package com.dorlenex.mdw.internal.core.eval;

import com.dorlenex.mdw.core.eval.ProtectedSection;

/**
 * The implementation of the <code>ProtectedSection</code> interface.
 */
public class ProtectedSectionImpl implements ProtectedSection {

	private final String startTag;
	private final String endTag;

	public ProtectedSectionImpl(String startTag, String endTag) {
		super();
		this.startTag = startTag;
		this.endTag = endTag;
	}

	@Override
	public String getStartTag() {
		return startTag;
	}

	@Override
	public String getEndTag() {
		return endTag;
	}

	@Override
	public String toString() {
		return startTag + " - " + endTag;
	}

}
