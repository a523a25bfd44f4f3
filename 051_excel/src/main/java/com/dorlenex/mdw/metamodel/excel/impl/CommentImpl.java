/*
 * EMF model object for a cell comment with a body text, a visibility flag and an author, all plain
 * attributes kept in fields that start at their declared defaults. Each setter stores the value
 * and, when listeners are attached, sends a SET notification with the old and new values. The
 * reflective methods map ExcelPackage feature IDs to these accessors, and eUnset restores the
 * defaults through the setters so that unsetting notifies too.
 */
package com.dorlenex.mdw.metamodel.excel.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.excel.Comment;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Comment</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.CommentImpl#getBody <em>Body</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.CommentImpl#isVisible <em>Visible</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.CommentImpl#getAuthor <em>Author</em>}</li>
 * </ul>
 */
public class CommentImpl extends DefaultMDWEObject implements Comment {
	/**
	 * eIsSet compares the body with this default using equals, so a null body counts as set; e.g.
	 * setBody(null) makes eIsSet(COMMENT__BODY) true, and eUnset brings it back to the empty
	 * default and false.
	 */
	protected static final String BODY_EDEFAULT = "";

	protected String body = BODY_EDEFAULT;

	protected static final boolean VISIBLE_EDEFAULT = false;

	protected boolean visible = VISIBLE_EDEFAULT;

	protected static final String AUTHOR_EDEFAULT = "";

	protected String author = AUTHOR_EDEFAULT;

	/**
	 * Protected, so outside this package and subclasses comments are made by
	 * ExcelFactoryImpl.createComment.
	 */
	protected CommentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExcelPackage.Literals.COMMENT;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String newBody) {
		String oldBody = body;
		body = newBody;
		// Sent whenever listeners are attached, even if the new body equals the old one; the same
		// holds for the other setters.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.COMMENT__BODY, oldBody, body));
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean newVisible) {
		boolean oldVisible = visible;
		visible = newVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.COMMENT__VISIBLE, oldVisible, visible));
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String newAuthor) {
		String oldAuthor = author;
		author = newAuthor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.COMMENT__AUTHOR, oldAuthor, author));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExcelPackage.COMMENT__BODY:
				return getBody();
			case ExcelPackage.COMMENT__VISIBLE:
				return isVisible();
			case ExcelPackage.COMMENT__AUTHOR:
				return getAuthor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExcelPackage.COMMENT__BODY:
				setBody((String)newValue);
				return;
			case ExcelPackage.COMMENT__VISIBLE:
				// newValue must be a non-null Boolean; unboxing null throws NullPointerException.
				setVisible((Boolean)newValue);
				return;
			case ExcelPackage.COMMENT__AUTHOR:
				setAuthor((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExcelPackage.COMMENT__BODY:
				setBody(BODY_EDEFAULT);
				return;
			case ExcelPackage.COMMENT__VISIBLE:
				setVisible(VISIBLE_EDEFAULT);
				return;
			case ExcelPackage.COMMENT__AUTHOR:
				setAuthor(AUTHOR_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExcelPackage.COMMENT__BODY:
				return BODY_EDEFAULT == null ? body != null : !BODY_EDEFAULT.equals(body);
			case ExcelPackage.COMMENT__VISIBLE:
				return visible != VISIBLE_EDEFAULT;
			case ExcelPackage.COMMENT__AUTHOR:
				// Same rule as the body: any author other than the empty default, null included,
				// counts as set.
				return AUTHOR_EDEFAULT == null ? author != null : !AUTHOR_EDEFAULT.equals(author);
		}
		return super.eIsSet(featureID);
	}

} //CommentImpl
