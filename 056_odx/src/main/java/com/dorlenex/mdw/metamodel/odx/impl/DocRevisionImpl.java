/*
 * Stores one model element made of a single contained link, four string attributes and two
 * contained lists, and reports changes through EMF notifications. Typed setters write the fields
 * and, when eNotificationRequired() is true, emit SET notifications that carry the old and new
 * values. The link setter also detaches the old child and attaches the new one before it assigns
 * the field. The reflective eGet, eSet, eUnset and eIsSet map OdxPackage feature IDs onto those
 * typed accessors and hand any other ID to the superclass. eInverseRemove is the path by which a
 * contained object that leaves this container clears the matching field or list entry.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.CompanyRevisionInfo;
import com.dorlenex.mdw.metamodel.odx.DocRevision;
import com.dorlenex.mdw.metamodel.odx.Modification;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Doc Revision</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DocRevisionImpl#getTeamMemberRef <em>Team Member Ref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DocRevisionImpl#getRevisionLabel <em>Revision Label</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DocRevisionImpl#getState <em>State</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DocRevisionImpl#getDate <em>Date</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DocRevisionImpl#getTool <em>Tool</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DocRevisionImpl#getCompanyRevisionInfos <em>Company Revision Infos</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DocRevisionImpl#getModifications <em>Modifications</em>}</li>
 * </ul>
 */
public class DocRevisionImpl extends DefaultMDWEObject implements DocRevision {
	/**
	 * The cached value of the '{@link #getTeamMemberRef() <em>Team Member Ref</em>}' containment reference.
	 * @see #getTeamMemberRef()
	 */
	protected ODXLink teamMemberRef;

	/**
	 * The default value of the '{@link #getRevisionLabel() <em>Revision Label</em>}' attribute.
	 * @see #getRevisionLabel()
	 */
	protected static final String REVISION_LABEL_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getRevisionLabel() <em>Revision Label</em>}' attribute.
	 * @see #getRevisionLabel()
	 */
	protected String revisionLabel = REVISION_LABEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected static final String STATE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected String state = STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDate() <em>Date</em>}' attribute.
	 * @see #getDate()
	 */
	protected static final String DATE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDate() <em>Date</em>}' attribute.
	 * @see #getDate()
	 */
	protected String date = DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getTool() <em>Tool</em>}' attribute.
	 * @see #getTool()
	 */
	protected static final String TOOL_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getTool() <em>Tool</em>}' attribute.
	 * @see #getTool()
	 */
	protected String tool = TOOL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCompanyRevisionInfos() <em>Company Revision Infos</em>}' containment reference list.
	 * @see #getCompanyRevisionInfos()
	 */
	protected MDWEList<CompanyRevisionInfo> companyRevisionInfos;

	/**
	 * The cached value of the '{@link #getModifications() <em>Modifications</em>}' containment reference list.
	 * @see #getModifications()
	 */
	protected MDWEList<Modification> modifications;

	/**
	 * Protected, so new instances come only from this package or from subclasses. Every attribute
	 * starts at its default constant, and the link and both lists start null.
	 */
	protected DocRevisionImpl() {
		super();
	}

	/**
	 * Returns the metaclass registered in OdxPackage, whose feature IDs are the DOC_REVISION__
	 * constants switched on throughout this class.
	 */
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getDocRevision();
	}

	public ODXLink getTeamMemberRef() {
		return teamMemberRef;
	}

	/**
	 * Assigns the link without any inverse call. If notification is required, it appends a SET
	 * notification to msgs instead of sending it, so the caller decides when the chain is
	 * dispatched. setTeamMemberRef calls it after the inverse calls, and eInverseRemove calls it
	 * with null when the child detaches from its side.
	 */
	public NotificationChain basicSetTeamMemberRef(ODXLink newTeamMemberRef, NotificationChain msgs) {
		ODXLink oldTeamMemberRef = teamMemberRef;
		teamMemberRef = newTeamMemberRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DOC_REVISION__TEAM_MEMBER_REF, oldTeamMemberRef, newTeamMemberRef);
			// With no chain yet, the new notification becomes the chain. With notifications off,
			// msgs is returned unchanged and may stay null.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Compares by identity, so only a different object changes containment. Passing the current
	 * object again skips all inverse calls and, when notification is required, sends a SET whose
	 * old and new values are the same object.
	 */
	public void setTeamMemberRef(ODXLink newTeamMemberRef) {
		if (newTeamMemberRef != teamMemberRef) {
			NotificationChain msgs = null;
			// The old child is detached before the new one is attached, and the field changes only
			// after both.
			if (teamMemberRef != null)
				msgs = ((InternalEObject) teamMemberRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DOC_REVISION__TEAM_MEMBER_REF, null, msgs);
			// Subtracting the feature ID from EOPPOSITE_FEATURE_BASE gives the negative ID that
			// EMF uses for a containment reference with no opposite feature on the child.
			if (newTeamMemberRef != null)
				msgs = ((InternalEObject) newTeamMemberRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DOC_REVISION__TEAM_MEMBER_REF, null, msgs);
			// Assigning last lets the inverse notifications and the SET collect in one chain. That
			// chain is dispatched once below, so listeners see the swap only after the field holds
			// the new child.
			msgs = basicSetTeamMemberRef(newTeamMemberRef, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DOC_REVISION__TEAM_MEMBER_REF, newTeamMemberRef, newTeamMemberRef));
		}
	}

	public String getRevisionLabel() {
		return revisionLabel;
	}

	/**
	 * Has no equality check: each call stores the value, null included, and notifies when required
	 * even if the value is unchanged. setState, setDate and setTool behave the same way.
	 */
	public void setRevisionLabel(String newRevisionLabel) {
		String oldRevisionLabel = revisionLabel;
		revisionLabel = newRevisionLabel;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DOC_REVISION__REVISION_LABEL, oldRevisionLabel, revisionLabel));
		}
	}

	public String getState() {
		return state;
	}

	public void setState(String newState) {
		String oldState = state;
		state = newState;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DOC_REVISION__STATE, oldState, state));
		}
	}

	public String getDate() {
		return date;
	}

	public void setDate(String newDate) {
		String oldDate = date;
		date = newDate;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DOC_REVISION__DATE, oldDate, date));
		}
	}

	public String getTool() {
		return tool;
	}

	public void setTool(String newTool) {
		String oldTool = tool;
		tool = newTool;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DOC_REVISION__TOOL, oldTool, tool));
		}
	}

	/**
	 * Created on the first call and reused afterwards, so it never returns null. eGet, eSet,
	 * eUnset and eInverseRemove go through this getter and may create the empty list, while eIsSet
	 * reads the field directly.
	 */
	public MDWEList<CompanyRevisionInfo> getCompanyRevisionInfos() {
		if (companyRevisionInfos == null) {
			companyRevisionInfos = (MDWEList<CompanyRevisionInfo>) new MDWEObjectContainmentEList<CompanyRevisionInfo>(CompanyRevisionInfo.class, this, OdxPackage.DOC_REVISION__COMPANY_REVISION_INFOS);
		}
		return companyRevisionInfos;
	}

	public MDWEList<Modification> getModifications() {
		if (modifications == null) {
			modifications = (MDWEList<Modification>) new MDWEObjectContainmentEList<Modification>(Modification.class, this, OdxPackage.DOC_REVISION__MODIFICATIONS);
		}
		return modifications;
	}

	/**
	 * Runs when a contained object is removed from this container by the other side. It clears
	 * only the local side, through basicSetTeamMemberRef(null) or the list's basicRemove, so no
	 * further inverse call bounces back to the child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.DOC_REVISION__TEAM_MEMBER_REF:
				return basicSetTeamMemberRef(null, msgs);
			case OdxPackage.DOC_REVISION__COMPANY_REVISION_INFOS:
				return ((InternalEList<?>) getCompanyRevisionInfos()).basicRemove(otherEnd, msgs);
			case OdxPackage.DOC_REVISION__MODIFICATIONS:
				return ((InternalEList<?>) getModifications()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.DOC_REVISION__TEAM_MEMBER_REF:
				return getTeamMemberRef();
			case OdxPackage.DOC_REVISION__REVISION_LABEL:
				return getRevisionLabel();
			case OdxPackage.DOC_REVISION__STATE:
				return getState();
			case OdxPackage.DOC_REVISION__DATE:
				return getDate();
			case OdxPackage.DOC_REVISION__TOOL:
				return getTool();
			case OdxPackage.DOC_REVISION__COMPANY_REVISION_INFOS:
				return getCompanyRevisionInfos();
			case OdxPackage.DOC_REVISION__MODIFICATIONS:
				return getModifications();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * List features replace their contents by clear and then addAll, so setting [a, b] on a list
	 * holding [c] leaves [a, b]. newValue must be a Collection, or the cast throws
	 * ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.DOC_REVISION__TEAM_MEMBER_REF:
				setTeamMemberRef((ODXLink) newValue);
				return;
			case OdxPackage.DOC_REVISION__REVISION_LABEL:
				setRevisionLabel((String) newValue);
				return;
			case OdxPackage.DOC_REVISION__STATE:
				setState((String) newValue);
				return;
			case OdxPackage.DOC_REVISION__DATE:
				setDate((String) newValue);
				return;
			case OdxPackage.DOC_REVISION__TOOL:
				setTool((String) newValue);
				return;
			case OdxPackage.DOC_REVISION__COMPANY_REVISION_INFOS:
				getCompanyRevisionInfos().clear();
				getCompanyRevisionInfos().addAll((Collection<? extends CompanyRevisionInfo>) newValue);
				return;
			case OdxPackage.DOC_REVISION__MODIFICATIONS:
				getModifications().clear();
				getModifications().addAll((Collection<? extends Modification>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Attributes return to their default constants, and the link goes through
	 * setTeamMemberRef(null), which detaches the old child. Lists are cleared, not nulled, so
	 * eIsSet then reports them unset.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.DOC_REVISION__TEAM_MEMBER_REF:
				setTeamMemberRef((ODXLink) null);
				return;
			case OdxPackage.DOC_REVISION__REVISION_LABEL:
				setRevisionLabel(REVISION_LABEL_EDEFAULT);
				return;
			case OdxPackage.DOC_REVISION__STATE:
				setState(STATE_EDEFAULT);
				return;
			case OdxPackage.DOC_REVISION__DATE:
				setDate(DATE_EDEFAULT);
				return;
			case OdxPackage.DOC_REVISION__TOOL:
				setTool(TOOL_EDEFAULT);
				return;
			case OdxPackage.DOC_REVISION__COMPANY_REVISION_INFOS:
				getCompanyRevisionInfos().clear();
				return;
			case OdxPackage.DOC_REVISION__MODIFICATIONS:
				getModifications().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields directly, so asking never creates a list. A list counts as set only when it
	 * exists and holds at least one element.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.DOC_REVISION__TEAM_MEMBER_REF:
				return teamMemberRef != null;
			case OdxPackage.DOC_REVISION__REVISION_LABEL:
				// The default constant is non-null, so the equals branch runs: a value equal to
				// the default counts as unset, while null counts as set.
				return REVISION_LABEL_EDEFAULT == null ? revisionLabel != null : !REVISION_LABEL_EDEFAULT.equals(revisionLabel);
			case OdxPackage.DOC_REVISION__STATE:
				return STATE_EDEFAULT == null ? state != null : !STATE_EDEFAULT.equals(state);
			case OdxPackage.DOC_REVISION__DATE:
				return DATE_EDEFAULT == null ? date != null : !DATE_EDEFAULT.equals(date);
			case OdxPackage.DOC_REVISION__TOOL:
				return TOOL_EDEFAULT == null ? tool != null : !TOOL_EDEFAULT.equals(tool);
			case OdxPackage.DOC_REVISION__COMPANY_REVISION_INFOS:
				return companyRevisionInfos != null && !companyRevisionInfos.isEmpty();
			case OdxPackage.DOC_REVISION__MODIFICATIONS:
				return modifications != null && !modifications.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DocRevisionImpl
