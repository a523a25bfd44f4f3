/*
 * Run subtype that adds one reference to a Hyperlink target.
 */
package com.dorlenex.mdw.metamodel.word;

/**
 * A run that is the text of a hyperlink.
 */
public interface HyperlinkRun extends Run {
	Hyperlink getHyperlink();

	void setHyperlink(Hyperlink value);

}
