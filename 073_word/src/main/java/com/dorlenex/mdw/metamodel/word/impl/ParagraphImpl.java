/*
 * Holds a paragraph's runs, an optional style reference and three numbering values, and derives
 * two read-only strings by walking the runs in order. Runs live in a lazily created list owned by
 * this paragraph under PARAGRAPH__RUNS; the style is a plain reference that getStyle resolves from
 * a proxy when it is read. Every setter stores its value and emits a SET notification when
 * listeners need one. The reflective eGet, eSet, eUnset and eIsSet map feature IDs onto these
 * accessors and hand unknown IDs to DefaultMDWEObject.
 */
package com.dorlenex.mdw.metamodel.word.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.word.Paragraph;
import com.dorlenex.mdw.metamodel.word.Run;
import com.dorlenex.mdw.metamodel.word.Style;
import com.dorlenex.mdw.metamodel.word.WordPackage;

import java.math.BigInteger;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A paragraph: a sequence of runs, an optional style and numbering.
 */
public class ParagraphImpl extends DefaultMDWEObject implements Paragraph {
	/**
	 * Null until getRuns is first called; eIsSet reads the field directly so that asking does not
	 * create the list.
	 */
	protected MDWEList<Run> runs;

	/**
	 * May hold an unresolved proxy: read it through getStyle to resolve it, or through
	 * basicGetStyle to see it as stored.
	 */
	protected Style style;

	protected static final String NUMBERING_FORMAT_EDEFAULT = null;

	protected String numberingFormat = NUMBERING_FORMAT_EDEFAULT;

	protected static final BigInteger NUMBERING_ID_EDEFAULT = null;

	protected BigInteger numberingId = NUMBERING_ID_EDEFAULT;

	protected static final BigInteger NUMBERING_INDENTATION_LEVEL_EDEFAULT = null;

	protected BigInteger numberingIndentationLevel = NUMBERING_INDENTATION_LEVEL_EDEFAULT;

	/**
	 * Default for the derived TEXT feature; because it is null and getText never returns null,
	 * eIsSet always reports TEXT as set, and the same holds for PARAGRAPH_TEXT.
	 */
	protected static final String TEXT_EDEFAULT = null;

	protected static final String PARAGRAPH_TEXT_EDEFAULT = null;

	protected ParagraphImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WordPackage.Literals.PARAGRAPH;
	}

	@Override
	public MDWEList<Run> getRuns() {
		// Created on first access with this paragraph as owner and PARAGRAPH__RUNS as its feature
		// ID, so the same list instance is returned from then on.
		if (runs == null) {
			runs = new MDWEObjectContainmentEList<Run>(Run.class, this, WordPackage.PARAGRAPH__RUNS);
		}
		return runs;
	}

	@Override
	public Style getStyle() {
		// When the stored style is a proxy, eResolveProxy is asked for the real object; if a
		// different instance comes back the field is replaced and a RESOLVE notification carries
		// the proxy and the resolved object. If the same proxy comes back, nothing changes and
		// nothing is sent.
		if (style != null && style.eIsProxy()) {
			InternalEObject oldStyle = (InternalEObject) style;
			style = (Style) eResolveProxy(oldStyle);
			if (style != oldStyle) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, WordPackage.PARAGRAPH__STYLE, oldStyle, style));
			}
		}
		return style;
	}

	public Style basicGetStyle() {
		return style;
	}

	@Override
	public void setStyle(Style newStyle) {
		// No proxy resolution and no inverse update here: the old style is not told about the
		// change, only this paragraph's listeners are.
		Style oldStyle = style;
		style = newStyle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.PARAGRAPH__STYLE, oldStyle, style));
	}

	@Override
	public String getNumberingFormat() {
		return numberingFormat;
	}

	@Override
	public void setNumberingFormat(String newNumberingFormat) {
		String oldNumberingFormat = numberingFormat;
		numberingFormat = newNumberingFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.PARAGRAPH__NUMBERING_FORMAT, oldNumberingFormat, numberingFormat));
	}

	@Override
	public BigInteger getNumberingId() {
		return numberingId;
	}

	@Override
	public void setNumberingId(BigInteger newNumberingId) {
		BigInteger oldNumberingId = numberingId;
		numberingId = newNumberingId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.PARAGRAPH__NUMBERING_ID, oldNumberingId, numberingId));
	}

	@Override
	public BigInteger getNumberingIndentationLevel() {
		return numberingIndentationLevel;
	}

	@Override
	public void setNumberingIndentationLevel(BigInteger newNumberingIndentationLevel) {
		BigInteger oldNumberingIndentationLevel = numberingIndentationLevel;
		numberingIndentationLevel = newNumberingIndentationLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.PARAGRAPH__NUMBERING_INDENTATION_LEVEL, oldNumberingIndentationLevel, numberingIndentationLevel));
	}

	/**
	 * Concatenates, run by run, each run's text followed by its picture text. For runs "See " with
	 * no picture text and "" with picture text "[fig]", the result is "See [fig]"; with no runs it
	 * is the empty string.
	 */
	@Override
	public String getText() {
		StringBuilder result = new StringBuilder();
		for (Run run : getRuns()) {
			// A run's text or picture text may be null, and StringBuilder would append the word
			// "null" for it, so nulls are skipped.
			if (run.getText() != null) {
				result.append(run.getText());
			}
			if (run.getPictureText() != null) {
				result.append(run.getPictureText());
			}
		}
		return result.toString();
	}

	/**
	 * Same walk as getText but picture text is left out, so the runs in the getText example give
	 * "See ".
	 */
	@Override
	public String getParagraphText() {
		StringBuilder result = new StringBuilder();
		for (Run run : getRuns()) {
			if (run.getText() != null) {
				result.append(run.getText());
			}
		}
		return result.toString();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case WordPackage.PARAGRAPH__RUNS:
			// Reached when a run is taken out of this paragraph from the run's side; basicRemove
			// drops it from the list and adds notifications to msgs without calling back into the
			// run.
			return ((InternalEList<?>) getRuns()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case WordPackage.PARAGRAPH__RUNS:
			return getRuns();
		case WordPackage.PARAGRAPH__STYLE:
			// With resolve false the raw field is returned, so a proxy style stays unresolved and
			// no RESOLVE notification is sent.
			if (resolve)
				return getStyle();
			return basicGetStyle();
		case WordPackage.PARAGRAPH__NUMBERING_FORMAT:
			return getNumberingFormat();
		case WordPackage.PARAGRAPH__NUMBERING_ID:
			return getNumberingId();
		case WordPackage.PARAGRAPH__NUMBERING_INDENTATION_LEVEL:
			return getNumberingIndentationLevel();
		// TEXT and PARAGRAPH_TEXT are rebuilt from the runs on every read; eSet and eUnset have no
		// case for them and pass those IDs to the superclass.
		case WordPackage.PARAGRAPH__TEXT:
			return getText();
		case WordPackage.PARAGRAPH__PARAGRAPH_TEXT:
			return getParagraphText();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		// Replaces the whole list: it is cleared first, then every element of newValue is added in
		// its order; newValue must be a Collection.
		case WordPackage.PARAGRAPH__RUNS:
			getRuns().clear();
			getRuns().addAll((Collection<? extends Run>) newValue);
			return;
		case WordPackage.PARAGRAPH__STYLE:
			setStyle((Style) newValue);
			return;
		case WordPackage.PARAGRAPH__NUMBERING_FORMAT:
			setNumberingFormat((String) newValue);
			return;
		case WordPackage.PARAGRAPH__NUMBERING_ID:
			setNumberingId((BigInteger) newValue);
			return;
		case WordPackage.PARAGRAPH__NUMBERING_INDENTATION_LEVEL:
			setNumberingIndentationLevel((BigInteger) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case WordPackage.PARAGRAPH__RUNS:
			// Empties the list but keeps the instance, so eIsSet then reports false through
			// isEmpty.
			getRuns().clear();
			return;
		case WordPackage.PARAGRAPH__STYLE:
			setStyle((Style) null);
			return;
		case WordPackage.PARAGRAPH__NUMBERING_FORMAT:
			setNumberingFormat(NUMBERING_FORMAT_EDEFAULT);
			return;
		case WordPackage.PARAGRAPH__NUMBERING_ID:
			setNumberingId(NUMBERING_ID_EDEFAULT);
			return;
		case WordPackage.PARAGRAPH__NUMBERING_INDENTATION_LEVEL:
			setNumberingIndentationLevel(NUMBERING_INDENTATION_LEVEL_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case WordPackage.PARAGRAPH__RUNS:
			// A list never created and an empty list both count as unset.
			return runs != null && !runs.isEmpty();
		case WordPackage.PARAGRAPH__STYLE:
			return style != null;
		case WordPackage.PARAGRAPH__NUMBERING_FORMAT:
			// All three numbering defaults are null, so each case reduces to a non-null check; a
			// BigInteger zero counts as set.
			return NUMBERING_FORMAT_EDEFAULT == null ? numberingFormat != null : !NUMBERING_FORMAT_EDEFAULT.equals(numberingFormat);
		case WordPackage.PARAGRAPH__NUMBERING_ID:
			return NUMBERING_ID_EDEFAULT == null ? numberingId != null : !NUMBERING_ID_EDEFAULT.equals(numberingId);
		case WordPackage.PARAGRAPH__NUMBERING_INDENTATION_LEVEL:
			return NUMBERING_INDENTATION_LEVEL_EDEFAULT == null ? numberingIndentationLevel != null : !NUMBERING_INDENTATION_LEVEL_EDEFAULT.equals(numberingIndentationLevel);
		case WordPackage.PARAGRAPH__TEXT:
			return TEXT_EDEFAULT == null ? getText() != null : !TEXT_EDEFAULT.equals(getText());
		case WordPackage.PARAGRAPH__PARAGRAPH_TEXT:
			return PARAGRAPH_TEXT_EDEFAULT == null ? getParagraphText() != null : !PARAGRAPH_TEXT_EDEFAULT.equals(getParagraphText());
		}
		return super.eIsSet(featureID);
	}

}
