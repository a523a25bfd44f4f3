package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.Library;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Library</b></em>'.
 * @generated
 */
public class LibraryImpl extends ODXIdentifiedObjectImpl implements Library {
	protected Description desc;

	protected LongName longName;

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

	protected LibraryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getLibrary();
	}

	public Description getDesc() {
		return desc;
	}

	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.LIBRARY__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LIBRARY__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LIBRARY__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LIBRARY__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.LIBRARY__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LIBRARY__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LIBRARY__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LIBRARY__LONG_NAME, newLongName, newLongName));
	}

	public String getCodeFile() {
		return codeFile;
	}

	public void setCodeFile(String newCodeFile) {
		String oldCodeFile = codeFile;
		codeFile = newCodeFile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LIBRARY__CODE_FILE, oldCodeFile, codeFile));
	}

	public String getEncryption() {
		return encryption;
	}

	public void setEncryption(String newEncryption) {
		String oldEncryption = encryption;
		encryption = newEncryption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LIBRARY__ENCRYPTION, oldEncryption, encryption));
	}

	public String getSyntax() {
		return syntax;
	}

	public void setSyntax(String newSyntax) {
		String oldSyntax = syntax;
		syntax = newSyntax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LIBRARY__SYNTAX, oldSyntax, syntax));
	}

	public String getRevision() {
		return revision;
	}

	public void setRevision(String newRevision) {
		String oldRevision = revision;
		revision = newRevision;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LIBRARY__REVISION, oldRevision, revision));
	}

	public String getEntrypoint() {
		return entrypoint;
	}

	public void setEntrypoint(String newEntrypoint) {
		String oldEntrypoint = entrypoint;
		entrypoint = newEntrypoint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LIBRARY__ENTRYPOINT, oldEntrypoint, entrypoint));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.LIBRARY__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.LIBRARY__LONG_NAME:
				return basicSetLongName(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.LIBRARY__DESC:
				return getDesc();
			case OdxPackage.LIBRARY__LONG_NAME:
				return getLongName();
			case OdxPackage.LIBRARY__CODE_FILE:
				return getCodeFile();
			case OdxPackage.LIBRARY__ENCRYPTION:
				return getEncryption();
			case OdxPackage.LIBRARY__SYNTAX:
				return getSyntax();
			case OdxPackage.LIBRARY__REVISION:
				return getRevision();
			case OdxPackage.LIBRARY__ENTRYPOINT:
				return getEntrypoint();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.LIBRARY__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.LIBRARY__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.LIBRARY__CODE_FILE:
				setCodeFile((String)newValue);
				return;
			case OdxPackage.LIBRARY__ENCRYPTION:
				setEncryption((String)newValue);
				return;
			case OdxPackage.LIBRARY__SYNTAX:
				setSyntax((String)newValue);
				return;
			case OdxPackage.LIBRARY__REVISION:
				setRevision((String)newValue);
				return;
			case OdxPackage.LIBRARY__ENTRYPOINT:
				setEntrypoint((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.LIBRARY__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.LIBRARY__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.LIBRARY__CODE_FILE:
				setCodeFile(CODE_FILE_EDEFAULT);
				return;
			case OdxPackage.LIBRARY__ENCRYPTION:
				setEncryption(ENCRYPTION_EDEFAULT);
				return;
			case OdxPackage.LIBRARY__SYNTAX:
				setSyntax(SYNTAX_EDEFAULT);
				return;
			case OdxPackage.LIBRARY__REVISION:
				setRevision(REVISION_EDEFAULT);
				return;
			case OdxPackage.LIBRARY__ENTRYPOINT:
				setEntrypoint(ENTRYPOINT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.LIBRARY__DESC:
				return desc != null;
			case OdxPackage.LIBRARY__LONG_NAME:
				return longName != null;
			case OdxPackage.LIBRARY__CODE_FILE:
				return CODE_FILE_EDEFAULT == null ? codeFile != null : !CODE_FILE_EDEFAULT.equals(codeFile);
			case OdxPackage.LIBRARY__ENCRYPTION:
				return ENCRYPTION_EDEFAULT == null ? encryption != null : !ENCRYPTION_EDEFAULT.equals(encryption);
			case OdxPackage.LIBRARY__SYNTAX:
				return SYNTAX_EDEFAULT == null ? syntax != null : !SYNTAX_EDEFAULT.equals(syntax);
			case OdxPackage.LIBRARY__REVISION:
				return REVISION_EDEFAULT == null ? revision != null : !REVISION_EDEFAULT.equals(revision);
			case OdxPackage.LIBRARY__ENTRYPOINT:
				return ENTRYPOINT_EDEFAULT == null ? entrypoint != null : !ENTRYPOINT_EDEFAULT.equals(entrypoint);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.LIBRARY__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.LIBRARY__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.LIBRARY__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.LIBRARY__DESC;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //LibraryImpl
