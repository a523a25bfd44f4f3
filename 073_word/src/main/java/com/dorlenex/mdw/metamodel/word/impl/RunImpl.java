/*
 * Holds one run's text, optional picture text, five boolean flags, underline and script kinds, and
 * a lazily created list of pictures owned by the run under RUN__PICTURES. Setters only store and
 * notify; no combination of values is checked, so a run may hold text and pictures at once.
 * ParagraphImpl reads each run's getText and getPictureText to build its strings, and
 * HyperlinkRunImpl extends this class, handing it every feature ID it does not own. eUnset writes
 * the matching EDEFAULT constant back and eIsSet compares against it, so the defaults decide what
 * counts as set.
 */
package com.dorlenex.mdw.metamodel.word.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.word.Picture;
import com.dorlenex.mdw.metamodel.word.Run;
import com.dorlenex.mdw.metamodel.word.ScriptKind;
import com.dorlenex.mdw.metamodel.word.UnderlinePatternKind;
import com.dorlenex.mdw.metamodel.word.WordPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A run of text sharing one character format; it may hold pictures.
 */
public class RunImpl extends DefaultMDWEObject implements Run {
	/**
	 * Text starts as the empty string, not null; eIsSet compares with equals, so "" reads as unset
	 * while null, stored through setText(null), reads as set.
	 */
	protected static final String TEXT_EDEFAULT = "";

	protected String text = TEXT_EDEFAULT;

	/**
	 * Unlike text, picture text starts as null, and ParagraphImpl skips it when null.
	 */
	protected static final String PICTURE_TEXT_EDEFAULT = null;

	protected String pictureText = PICTURE_TEXT_EDEFAULT;

	/**
	 * All five flags start false, so eIsSet reports a flag as set only while it is true.
	 */
	protected static final boolean BOLD_EDEFAULT = false;

	protected boolean bold = BOLD_EDEFAULT;

	protected static final boolean ITALIC_EDEFAULT = false;

	protected boolean italic = ITALIC_EDEFAULT;

	protected static final boolean STRIKE_EDEFAULT = false;

	protected boolean strike = STRIKE_EDEFAULT;

	protected static final boolean LINE_BREAK_EDEFAULT = false;

	protected boolean lineBreak = LINE_BREAK_EDEFAULT;

	protected static final boolean TABULATION_EDEFAULT = false;

	protected boolean tabulation = TABULATION_EDEFAULT;

	/**
	 * The underline and script fields never hold null, because their setters map null to NONE.
	 */
	protected static final UnderlinePatternKind UNDERLINE_EDEFAULT = UnderlinePatternKind.NONE;

	protected UnderlinePatternKind underline = UNDERLINE_EDEFAULT;

	protected static final ScriptKind SUBSCRIPT_SUPERSCRIPT_EDEFAULT = ScriptKind.NONE;

	protected ScriptKind subscriptSuperscript = SUBSCRIPT_SUPERSCRIPT_EDEFAULT;

	/**
	 * Null until getPictures is first called; eIsSet reads the field so checking does not create
	 * the list.
	 */
	protected MDWEList<Picture> pictures;

	protected RunImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WordPackage.Literals.RUN;
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public void setText(String newText) {
		String oldText = text;
		text = newText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.RUN__TEXT, oldText, text));
	}

	@Override
	public String getPictureText() {
		return pictureText;
	}

	@Override
	public void setPictureText(String newPictureText) {
		String oldPictureText = pictureText;
		pictureText = newPictureText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.RUN__PICTURE_TEXT, oldPictureText, pictureText));
	}

	@Override
	public boolean isBold() {
		return bold;
	}

	@Override
	public void setBold(boolean newBold) {
		boolean oldBold = bold;
		bold = newBold;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.RUN__BOLD, oldBold, bold));
	}

	@Override
	public boolean isItalic() {
		return italic;
	}

	@Override
	public void setItalic(boolean newItalic) {
		boolean oldItalic = italic;
		italic = newItalic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.RUN__ITALIC, oldItalic, italic));
	}

	@Override
	public boolean isStrike() {
		return strike;
	}

	@Override
	public void setStrike(boolean newStrike) {
		boolean oldStrike = strike;
		strike = newStrike;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.RUN__STRIKE, oldStrike, strike));
	}

	@Override
	public boolean isLineBreak() {
		return lineBreak;
	}

	@Override
	public void setLineBreak(boolean newLineBreak) {
		boolean oldLineBreak = lineBreak;
		lineBreak = newLineBreak;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.RUN__LINE_BREAK, oldLineBreak, lineBreak));
	}

	@Override
	public boolean isTabulation() {
		return tabulation;
	}

	@Override
	public void setTabulation(boolean newTabulation) {
		boolean oldTabulation = tabulation;
		tabulation = newTabulation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.RUN__TABULATION, oldTabulation, tabulation));
	}

	@Override
	public UnderlinePatternKind getUnderline() {
		return underline;
	}

	@Override
	public void setUnderline(UnderlinePatternKind newUnderline) {
		UnderlinePatternKind oldUnderline = underline;
		// For example setUnderline(null) stores NONE, sends NONE as the new value, and eIsSet then
		// reports false.
		underline = newUnderline == null ? UNDERLINE_EDEFAULT : newUnderline;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.RUN__UNDERLINE, oldUnderline, underline));
	}

	@Override
	public ScriptKind getSubscriptSuperscript() {
		return subscriptSuperscript;
	}

	@Override
	public void setSubscriptSuperscript(ScriptKind newSubscriptSuperscript) {
		ScriptKind oldSubscriptSuperscript = subscriptSuperscript;
		// Same null rule as underline: a null argument stores NONE.
		subscriptSuperscript = newSubscriptSuperscript == null ? SUBSCRIPT_SUPERSCRIPT_EDEFAULT : newSubscriptSuperscript;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.RUN__SUBSCRIPT_SUPERSCRIPT, oldSubscriptSuperscript, subscriptSuperscript));
	}

	@Override
	public MDWEList<Picture> getPictures() {
		if (pictures == null) {
			// Created on first access with this run as owner and RUN__PICTURES as its feature ID;
			// later calls return the same instance.
			pictures = new MDWEObjectContainmentEList<Picture>(Picture.class, this, WordPackage.RUN__PICTURES);
		}
		return pictures;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case WordPackage.RUN__PICTURES:
			// Reached when a picture is taken out of this run from the picture's side; basicRemove
			// drops it from the list and adds notifications to msgs without calling back.
			return ((InternalEList<?>) getPictures()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case WordPackage.RUN__TEXT:
			return getText();
		case WordPackage.RUN__PICTURE_TEXT:
			return getPictureText();
		case WordPackage.RUN__BOLD:
			// Boolean flags are boxed for the reflective caller.
			return isBold();
		case WordPackage.RUN__ITALIC:
			return isItalic();
		case WordPackage.RUN__STRIKE:
			return isStrike();
		case WordPackage.RUN__LINE_BREAK:
			return isLineBreak();
		case WordPackage.RUN__TABULATION:
			return isTabulation();
		case WordPackage.RUN__UNDERLINE:
			return getUnderline();
		case WordPackage.RUN__SUBSCRIPT_SUPERSCRIPT:
			return getSubscriptSuperscript();
		case WordPackage.RUN__PICTURES:
			return getPictures();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case WordPackage.RUN__TEXT:
			setText((String) newValue);
			return;
		case WordPackage.RUN__PICTURE_TEXT:
			setPictureText((String) newValue);
			return;
		case WordPackage.RUN__BOLD:
			// newValue must be a non-null Boolean, since unboxing null throws
			// NullPointerException; eUnset resets a flag to false instead.
			setBold((Boolean) newValue);
			return;
		case WordPackage.RUN__ITALIC:
			setItalic((Boolean) newValue);
			return;
		case WordPackage.RUN__STRIKE:
			setStrike((Boolean) newValue);
			return;
		case WordPackage.RUN__LINE_BREAK:
			setLineBreak((Boolean) newValue);
			return;
		case WordPackage.RUN__TABULATION:
			setTabulation((Boolean) newValue);
			return;
		case WordPackage.RUN__UNDERLINE:
			setUnderline((UnderlinePatternKind) newValue);
			return;
		case WordPackage.RUN__SUBSCRIPT_SUPERSCRIPT:
			setSubscriptSuperscript((ScriptKind) newValue);
			return;
		case WordPackage.RUN__PICTURES:
			// Replaces the picture list: clear first, then add every element of newValue in its
			// order; newValue must be a Collection.
			getPictures().clear();
			getPictures().addAll((Collection<? extends Picture>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case WordPackage.RUN__TEXT:
			// Restores "" rather than null, so getText is non-null again after an unset.
			setText(TEXT_EDEFAULT);
			return;
		case WordPackage.RUN__PICTURE_TEXT:
			setPictureText(PICTURE_TEXT_EDEFAULT);
			return;
		case WordPackage.RUN__BOLD:
			setBold(BOLD_EDEFAULT);
			return;
		case WordPackage.RUN__ITALIC:
			setItalic(ITALIC_EDEFAULT);
			return;
		case WordPackage.RUN__STRIKE:
			setStrike(STRIKE_EDEFAULT);
			return;
		case WordPackage.RUN__LINE_BREAK:
			setLineBreak(LINE_BREAK_EDEFAULT);
			return;
		case WordPackage.RUN__TABULATION:
			setTabulation(TABULATION_EDEFAULT);
			return;
		case WordPackage.RUN__UNDERLINE:
			setUnderline(UNDERLINE_EDEFAULT);
			return;
		case WordPackage.RUN__SUBSCRIPT_SUPERSCRIPT:
			setSubscriptSuperscript(SUBSCRIPT_SUPERSCRIPT_EDEFAULT);
			return;
		case WordPackage.RUN__PICTURES:
			// Empties the list but keeps the instance, so eIsSet reports false afterwards.
			getPictures().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case WordPackage.RUN__TEXT:
			// TEXT_EDEFAULT is not null, so this takes the equals branch: "" gives false, while
			// "abc" or null give true.
			return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
		case WordPackage.RUN__PICTURE_TEXT:
			return PICTURE_TEXT_EDEFAULT == null ? pictureText != null : !PICTURE_TEXT_EDEFAULT.equals(pictureText);
		case WordPackage.RUN__BOLD:
			return bold != BOLD_EDEFAULT;
		case WordPackage.RUN__ITALIC:
			return italic != ITALIC_EDEFAULT;
		case WordPackage.RUN__STRIKE:
			return strike != STRIKE_EDEFAULT;
		case WordPackage.RUN__LINE_BREAK:
			return lineBreak != LINE_BREAK_EDEFAULT;
		case WordPackage.RUN__TABULATION:
			return tabulation != TABULATION_EDEFAULT;
		case WordPackage.RUN__UNDERLINE:
			return underline != UNDERLINE_EDEFAULT;
		case WordPackage.RUN__SUBSCRIPT_SUPERSCRIPT:
			return subscriptSuperscript != SUBSCRIPT_SUPERSCRIPT_EDEFAULT;
		case WordPackage.RUN__PICTURES:
			// A list never created and an empty list both count as unset.
			return pictures != null && !pictures.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
