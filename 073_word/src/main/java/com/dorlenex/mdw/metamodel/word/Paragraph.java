/*
 * Model type for a paragraph: a list of runs, a single Style reference and three numbering
 * attributes, with the id and level held as BigInteger so they have no fixed size limit. getText
 * and getParagraphText have no setters, because their values are computed from the runs.
 */
package com.dorlenex.mdw.metamodel.word;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import java.math.BigInteger;

/**
 * A paragraph: a sequence of runs, an optional style and numbering.
 */
public interface Paragraph extends MDWEObject {
	MDWEList<Run> getRuns();

	Style getStyle();

	void setStyle(Style value);

	String getNumberingFormat();

	void setNumberingFormat(String value);

	BigInteger getNumberingId();

	void setNumberingId(BigInteger value);

	BigInteger getNumberingIndentationLevel();

	void setNumberingIndentationLevel(BigInteger value);

	/**
	 * Derived: the text and picture text of all runs, in order.
	 */
	String getText();

	/**
	 * Derived: the text of all runs, in order, without the picture text.
	 */
	String getParagraphText();

}
