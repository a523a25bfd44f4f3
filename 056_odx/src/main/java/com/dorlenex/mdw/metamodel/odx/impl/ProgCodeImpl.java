package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.ProgCode;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Prog Code</b></em>'.
 * @generated
 */
public class ProgCodeImpl extends DefaultMDWEObject implements ProgCode {
	protected static final String CODE_FILE_EDEFAULT = "";

	protected String codeFile = CODE_FILE_EDEFAULT;

	protected static final String ENCRYPTION_EDEFAULT = "";

	protected String encryption = ENCRYPTION_EDEFAULT;

	protected static final String SYNTAX_EDEFAULT = "";

	protected String syntax = SYNTAX_EDEFAULT;

	protected static final String REVISION_EDEFAULT = "";

	protected String revision = REVISION_EDEFAULT;

	protected static final String ENTRYPOINT_EDEFAULT = "";

	protected String entrypoint = ENTRYPOINT_EDEFAULT;

	protected MDWEList<ODXLink> libraryRefs;

	protected ProgCodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getProgCode();
	}

	public String getCodeFile() {
		return codeFile;
	}

	public void setCodeFile(String newCodeFile) {
		String oldCodeFile = codeFile;
		codeFile = newCodeFile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCodeFile, codeFile));
	}

	public String getEncryption() {
		return encryption;
	}

	public void setEncryption(String newEncryption) {
		String oldEncryption = encryption;
		encryption = newEncryption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldEncryption, encryption));
	}

	public String getSyntax() {
		return syntax;
	}

	public void setSyntax(String newSyntax) {
		String oldSyntax = syntax;
		syntax = newSyntax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldSyntax, syntax));
	}

	public String getRevision() {
		return revision;
	}

	public void setRevision(String newRevision) {
		String oldRevision = revision;
		revision = newRevision;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldRevision, revision));
	}

	public String getEntrypoint() {
		return entrypoint;
	}

	public void setEntrypoint(String newEntrypoint) {
		String oldEntrypoint = entrypoint;
		entrypoint = newEntrypoint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldEntrypoint, entrypoint));
	}

	public MDWEList<ODXLink> getLibraryRefs() {
		if (libraryRefs == null) {
			libraryRefs = new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, 6);
		}
		return libraryRefs;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				return ((InternalEList<?>)getLibraryRefs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getCodeFile();
			case 2:
				return getEncryption();
			case 3:
				return getSyntax();
			case 4:
				return getRevision();
			case 5:
				return getEntrypoint();
			case 6:
				return getLibraryRefs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setCodeFile((String)newValue);
				return;
			case 2:
				setEncryption((String)newValue);
				return;
			case 3:
				setSyntax((String)newValue);
				return;
			case 4:
				setRevision((String)newValue);
				return;
			case 5:
				setEntrypoint((String)newValue);
				return;
			case 6:
				getLibraryRefs().clear();
				getLibraryRefs().addAll((Collection<? extends ODXLink>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setCodeFile(CODE_FILE_EDEFAULT);
				return;
			case 2:
				setEncryption(ENCRYPTION_EDEFAULT);
				return;
			case 3:
				setSyntax(SYNTAX_EDEFAULT);
				return;
			case 4:
				setRevision(REVISION_EDEFAULT);
				return;
			case 5:
				setEntrypoint(ENTRYPOINT_EDEFAULT);
				return;
			case 6:
				getLibraryRefs().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return CODE_FILE_EDEFAULT == null ? codeFile != null : !CODE_FILE_EDEFAULT.equals(codeFile);
			case 2:
				return ENCRYPTION_EDEFAULT == null ? encryption != null : !ENCRYPTION_EDEFAULT.equals(encryption);
			case 3:
				return SYNTAX_EDEFAULT == null ? syntax != null : !SYNTAX_EDEFAULT.equals(syntax);
			case 4:
				return REVISION_EDEFAULT == null ? revision != null : !REVISION_EDEFAULT.equals(revision);
			case 5:
				return ENTRYPOINT_EDEFAULT == null ? entrypoint != null : !ENTRYPOINT_EDEFAULT.equals(entrypoint);
			case 6:
				return libraryRefs != null && !libraryRefs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ProgCodeImpl
