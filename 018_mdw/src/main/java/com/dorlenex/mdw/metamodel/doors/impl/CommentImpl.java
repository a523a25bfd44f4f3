/*
 * Models a discussion comment with text, a changed-status flag, and a Discussion that is this
 * object's container when held in the DISCUSSION__COMMENTS feature. setDiscussion, eInverseAdd,
 * eInverseRemove and eBasicRemoveFromContainerFeature keep that list and the container pointer in
 * step. The creator, creation value and status come from DiscussionElementImpl, which also
 * receives unknown feature IDs. This class has no toString override, so text and changedStatus are
 * not printed.
 */
package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.metamodel.doors.Comment;
import com.dorlenex.mdw.metamodel.doors.Discussion;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Comment</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.CommentImpl#getText <em>Text</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.CommentImpl#isChangedStatus <em>ChangedStatus</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.CommentImpl#getDiscussion <em>Discussion</em>}</li>
 * </ul>
 */
public class CommentImpl extends DiscussionElementImpl implements Comment {

	/**
	 * The default value of the '{@link #getText() <em>Text</em>}' attribute.
	 * @see #getText()
	 */
	protected static final String TEXT_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getText() <em>Text</em>}' attribute.
	 * @see #getText()
	 */
	protected String text = TEXT_EDEFAULT;

	/**
	 * The default value of the '{@link #isChangedStatus() <em>ChangedStatus</em>}' attribute.
	 * @see #isChangedStatus()
	 */
	protected static final boolean CHANGED_STATUS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isChangedStatus() <em>ChangedStatus</em>}' attribute.
	 * @see #isChangedStatus()
	 */
	protected boolean changedStatus = CHANGED_STATUS_EDEFAULT;

	/**
	 * Constructs a new Comment object.
	 */
	protected CommentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.COMMENT;
	}

	public String getText() {
		return text;
	}

	/**
	 * Stores null as given; eIsSet then counts the text as set.
	 */
	public void setText(String newText) {
		String oldText = text;
		text = newText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.COMMENT__TEXT, oldText, text));
	}

	public boolean isChangedStatus() {
		return changedStatus;
	}

	public void setChangedStatus(boolean newChangedStatus) {
		boolean oldChangedStatus = changedStatus;
		changedStatus = newChangedStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.COMMENT__CHANGED_STATUS, oldChangedStatus, changedStatus));
	}

	/**
	 * Null if uncontained, or if the container holds this comment through a feature other than
	 * COMMENT__DISCUSSION.
	 */
	public Discussion getDiscussion() {
		if (eContainerFeatureID() != DoorsPackage.COMMENT__DISCUSSION)
			return null;
		return (Discussion) eInternalContainer();
	}

	/**
	 * Only records the container and feature ID, adding a notification to msgs; updating the
	 * Discussion's comments list is the caller's job.
	 */
	public NotificationChain basicSetDiscussion(Discussion newDiscussion, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newDiscussion, DoorsPackage.COMMENT__DISCUSSION, msgs);
		return msgs;
	}

	/**
	 * Moves the comment when the discussion changes, or when its current container must now hold
	 * it as its discussion. The steps are: leave the old container, join the new Discussion's
	 * DISCUSSION__COMMENTS list, record the container, and dispatch the batched notifications
	 * once. Setting the same discussion again only sends a SET notification with equal values, and
	 * null detaches.
	 */
	public void setDiscussion(Discussion newDiscussion) {
		if (newDiscussion != eInternalContainer() || (eContainerFeatureID() != DoorsPackage.COMMENT__DISCUSSION && newDiscussion != null)) {
			// Rejects a discussion that lies inside this comment's own containment tree.
			if (EcoreUtil.isAncestor(this, newDiscussion))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDiscussion != null)
				msgs = ((InternalEObject) newDiscussion).eInverseAdd(this, DoorsPackage.DISCUSSION__COMMENTS, Discussion.class, msgs);
			msgs = basicSetDiscussion(newDiscussion, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.COMMENT__DISCUSSION, newDiscussion, newDiscussion));
	}

	/**
	 * Called from the Discussion when this comment is added to its list; it leaves any old
	 * container, then records the new one without calling back.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.COMMENT__DISCUSSION:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetDiscussion((Discussion) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called when the Discussion drops this comment; only the container pointer is cleared here.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.COMMENT__DISCUSSION:
			return basicSetDiscussion(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Has the Discussion remove this comment from DISCUSSION__COMMENTS before the comment leaves
	 * it.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case DoorsPackage.COMMENT__DISCUSSION:
			return eInternalContainer().eInverseRemove(this, DoorsPackage.DISCUSSION__COMMENTS, Discussion.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public java.lang.Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DoorsPackage.COMMENT__TEXT:
			return getText();
		case DoorsPackage.COMMENT__CHANGED_STATUS:
			return isChangedStatus();
		case DoorsPackage.COMMENT__DISCUSSION:
			return getDiscussion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * CHANGED_STATUS expects a non-null Boolean, because it is unboxed.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, java.lang.Object newValue) {
		switch (featureID) {
		case DoorsPackage.COMMENT__TEXT:
			setText((String) newValue);
			return;
		case DoorsPackage.COMMENT__CHANGED_STATUS:
			setChangedStatus((Boolean) newValue);
			return;
		case DoorsPackage.COMMENT__DISCUSSION:
			setDiscussion((Discussion) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting the discussion removes the comment from that discussion's list.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DoorsPackage.COMMENT__TEXT:
			setText(TEXT_EDEFAULT);
			return;
		case DoorsPackage.COMMENT__CHANGED_STATUS:
			setChangedStatus(CHANGED_STATUS_EDEFAULT);
			return;
		case DoorsPackage.COMMENT__DISCUSSION:
			setDiscussion((Discussion) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The null branch of the text check is never taken. The discussion check goes through
	 * getDiscussion, so the container's feature ID matters too.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DoorsPackage.COMMENT__TEXT:
			return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
		case DoorsPackage.COMMENT__CHANGED_STATUS:
			return changedStatus != CHANGED_STATUS_EDEFAULT;
		case DoorsPackage.COMMENT__DISCUSSION:
			return getDiscussion() != null;
		}
		return super.eIsSet(featureID);
	}

} //CommentImpl
