/*
 * Implements the Discussion model object on EMF: three string attributes that notify listeners
 * when changed, plus a lazily created containment list of Comment objects whose opposite end is
 * each comment's discussion reference. The reflective eGet, eSet, eUnset and eIsSet methods map
 * feature IDs to the typed accessors and pass unknown IDs to the superclass for inherited
 * features. The comment side calls eInverseAdd and eInverseRemove when its discussion reference
 * changes. toString shows the summary whenever it is non-empty.
 */
package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.doors.Comment;
import com.dorlenex.mdw.metamodel.doors.Discussion;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class DiscussionImpl extends DiscussionElementImpl implements Discussion {
	/**
	 * eUnset writes these defaults back, and eIsSet reports a string feature as set only when its
	 * field differs from its default.
	 */
	protected static final String SUMMARY_EDEFAULT = "";
	protected String summary = SUMMARY_EDEFAULT;
	/**
	 * Stays null until getComments first runs; eIsSet reads the field directly so that a query
	 * does not create the list.
	 */
	protected MDWEList<Comment> comments;
	protected static final String LAST_MODIFIED_BY_EDEFAULT = "";
	protected String lastModifiedBy = LAST_MODIFIED_BY_EDEFAULT;
	protected static final String LAST_MODIFIED_ON_EDEFAULT = "";
	protected String lastModifiedOn = LAST_MODIFIED_ON_EDEFAULT;

	protected DiscussionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.DISCUSSION;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String newSummary) {
		String oldSummary = summary;
		summary = newSummary;
		// The old value is captured before assignment so listeners get both values, and the
		// notification object is only built when adapters are attached.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.DISCUSSION__SUMMARY, oldSummary, summary));
		}
	}

	public MDWEList<Comment> getComments() {
		if (comments == null) {
			// The list uses COMMENT__DISCUSSION as the inverse, so adding a Comment here also sets
			// that comment's discussion reference, and removing it clears that reference.
			comments = new MDWEObjectContainmentWithInverseEList<Comment>(Comment.class, this, DoorsPackage.DISCUSSION__COMMENTS, DoorsPackage.COMMENT__DISCUSSION);
		}
		return comments;
	}

	public String getLastModifiedBy() {
		return lastModifiedBy;
	}

	public void setLastModifiedBy(String newLastModifiedBy) {
		String oldLastModifiedBy = lastModifiedBy;
		lastModifiedBy = newLastModifiedBy;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.DISCUSSION__LAST_MODIFIED_BY, oldLastModifiedBy, lastModifiedBy));
		}
	}

	public String getLastModifiedOn() {
		return lastModifiedOn;
	}

	public void setLastModifiedOn(String newLastModifiedOn) {
		String oldLastModifiedOn = lastModifiedOn;
		lastModifiedOn = newLastModifiedOn;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.DISCUSSION__LAST_MODIFIED_ON, oldLastModifiedOn, lastModifiedOn));
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.DISCUSSION__COMMENTS:
			// basicAdd inserts without calling back into the comment, because the comment has
			// already set its own end; the double cast is needed because getComments is typed as
			// MDWEList<Comment>.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getComments()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.DISCUSSION__COMMENTS:
			// basicRemove drops the comment without touching its end, for the same reason as
			// basicAdd.
			return ((InternalEList<?>) getComments()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DoorsPackage.DISCUSSION__SUMMARY:
			return getSummary();
		case DoorsPackage.DISCUSSION__COMMENTS:
			return getComments();
		case DoorsPackage.DISCUSSION__LAST_MODIFIED_BY:
			return getLastModifiedBy();
		case DoorsPackage.DISCUSSION__LAST_MODIFIED_ON:
			return getLastModifiedOn();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DoorsPackage.DISCUSSION__SUMMARY:
			setSummary((String)newValue);
			return;
		case DoorsPackage.DISCUSSION__COMMENTS:
			// Replacing the list clears it first, so every old comment is detached before the new
			// ones are added. The value must be a Collection of Comment, or the cast fails with a
			// ClassCastException.
			getComments().clear();
			getComments().addAll((Collection<? extends Comment>)newValue);
			return;
		case DoorsPackage.DISCUSSION__LAST_MODIFIED_BY:
			setLastModifiedBy((String)newValue);
			return;
		case DoorsPackage.DISCUSSION__LAST_MODIFIED_ON:
			setLastModifiedOn((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DoorsPackage.DISCUSSION__SUMMARY:
			setSummary(SUMMARY_EDEFAULT);
			return;
		case DoorsPackage.DISCUSSION__COMMENTS:
			// The list object is kept, but once it is empty eIsSet returns false for this feature.
			getComments().clear();
			return;
		case DoorsPackage.DISCUSSION__LAST_MODIFIED_BY:
			setLastModifiedBy(LAST_MODIFIED_BY_EDEFAULT);
			return;
		case DoorsPackage.DISCUSSION__LAST_MODIFIED_ON:
			setLastModifiedOn(LAST_MODIFIED_ON_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DoorsPackage.DISCUSSION__SUMMARY:
			// The null branch covers a null default; with a non-null default, a null summary
			// counts as set.
			return SUMMARY_EDEFAULT == null ? summary != null : !SUMMARY_EDEFAULT.equals(summary);
		case DoorsPackage.DISCUSSION__COMMENTS:
			return comments != null && !comments.isEmpty();
		case DoorsPackage.DISCUSSION__LAST_MODIFIED_BY:
			return LAST_MODIFIED_BY_EDEFAULT == null ? lastModifiedBy != null : !LAST_MODIFIED_BY_EDEFAULT.equals(lastModifiedBy);
		case DoorsPackage.DISCUSSION__LAST_MODIFIED_ON:
			return LAST_MODIFIED_ON_EDEFAULT == null ? lastModifiedOn != null : !LAST_MODIFIED_ON_EDEFAULT.equals(lastModifiedOn);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// we return the summary instead of the canonical representation of the discussion
		if ((summary != null) && (summary.length() != 0)) {
			return summary;
		}
		return super.toString();
	}

} // DiscussionImpl
