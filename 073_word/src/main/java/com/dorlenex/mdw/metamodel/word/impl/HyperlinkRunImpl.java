/*
 * Extends a run with one hyperlink reference whose holder is kept in step with this run: setting
 * it detaches the old hyperlink from this run and attaches the new one. All notifications from
 * that exchange are gathered into one chain and sent once. The reflective methods route
 * HYPERLINK_RUN__HYPERLINK to these accessors and pass every other feature ID to RunImpl, so the
 * inherited run features keep working unchanged.
 */
package com.dorlenex.mdw.metamodel.word.impl;

import com.dorlenex.mdw.metamodel.word.Hyperlink;
import com.dorlenex.mdw.metamodel.word.HyperlinkRun;
import com.dorlenex.mdw.metamodel.word.WordPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A run that is the text of a hyperlink.
 */
public class HyperlinkRunImpl extends RunImpl implements HyperlinkRun {
	/**
	 * Null until set; eIsSet reports the feature as set exactly when this field is non-null.
	 */
	protected Hyperlink hyperlink;

	protected HyperlinkRunImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WordPackage.Literals.HYPERLINK_RUN;
	}

	@Override
	public Hyperlink getHyperlink() {
		return hyperlink;
	}

	/**
	 * Assigns the field without touching the hyperlink's side, then appends a SET notification to
	 * msgs, or starts a chain with it when msgs is null; the caller must dispatch what is
	 * returned. setHyperlink uses it after both ends are updated, and eInverseRemove uses it when
	 * the hyperlink leaves.
	 */
	public NotificationChain basicSetHyperlink(Hyperlink newHyperlink, NotificationChain msgs) {
		Hyperlink oldHyperlink = hyperlink;
		hyperlink = newHyperlink;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, WordPackage.HYPERLINK_RUN__HYPERLINK, oldHyperlink, newHyperlink);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setHyperlink(Hyperlink newHyperlink) {
		// Passing the object already held skips the inverse calls but still sends a SET with equal
		// old and new values when notification is required.
		if (newHyperlink != hyperlink) {
			NotificationChain msgs = null;
			// The negative ID EOPPOSITE_FEATURE_BASE minus the feature ID tells the other object
			// that this run holds it through this feature with no declared opposite. The old
			// hyperlink is released first, so its notifications precede those of the new one.
			if (hyperlink != null)
				msgs = ((InternalEObject) hyperlink).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - WordPackage.HYPERLINK_RUN__HYPERLINK, null, msgs);
			if (newHyperlink != null)
				msgs = ((InternalEObject) newHyperlink).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - WordPackage.HYPERLINK_RUN__HYPERLINK, null, msgs);
			msgs = basicSetHyperlink(newHyperlink, msgs);
			// One dispatch after both ends and the field have changed, so listeners never see a
			// half-updated pair.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.HYPERLINK_RUN__HYPERLINK, newHyperlink, newHyperlink));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		// Reached when the hyperlink is taken from this run by another party; only the field is
		// cleared, because the hyperlink's side is already being handled.
		case WordPackage.HYPERLINK_RUN__HYPERLINK:
			return basicSetHyperlink(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case WordPackage.HYPERLINK_RUN__HYPERLINK:
			return getHyperlink();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case WordPackage.HYPERLINK_RUN__HYPERLINK:
			setHyperlink((Hyperlink) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case WordPackage.HYPERLINK_RUN__HYPERLINK:
			setHyperlink((Hyperlink) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case WordPackage.HYPERLINK_RUN__HYPERLINK:
			return hyperlink != null;
		}
		return super.eIsSet(featureID);
	}

}
