/*
 * Model type for a run: its text and picture text, five boolean flags, underline and
 * script-position enumerations, and a list of pictures. HyperlinkRun extends it, and WordPackage
 * gives both classes the same IDs for these features.
 */
package com.dorlenex.mdw.metamodel.word;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

/**
 * A run of text sharing one character format; it may hold pictures.
 */
public interface Run extends MDWEObject {
	String getText();

	void setText(String value);

	String getPictureText();

	void setPictureText(String value);

	boolean isBold();

	void setBold(boolean value);

	boolean isItalic();

	void setItalic(boolean value);

	boolean isStrike();

	void setStrike(boolean value);

	boolean isLineBreak();

	void setLineBreak(boolean value);

	boolean isTabulation();

	void setTabulation(boolean value);

	UnderlinePatternKind getUnderline();

	void setUnderline(UnderlinePatternKind value);

	ScriptKind getSubscriptSuperscript();

	void setSubscriptSuperscript(ScriptKind value);

	MDWEList<Picture> getPictures();

}
