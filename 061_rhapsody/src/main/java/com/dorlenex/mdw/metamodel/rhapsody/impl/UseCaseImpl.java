package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEDataTypeEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.UseCase;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class UseCaseImpl extends ClassifierImpl implements UseCase 
{

	protected MDWEList      entryPoints;

	protected MDWEList      extensionPoints;
	/**
	 * The default value of the '{@link #isBehaviorOverriden() <em>Is Behavior Overriden</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isBehaviorOverriden()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_BEHAVIOR_OVERRIDEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isBehaviorOverriden() <em>Is Behavior Overriden</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isBehaviorOverriden()
	 * @generated
	 * @ordered
	 */
	protected boolean isBehaviorOverriden = IS_BEHAVIOR_OVERRIDEN_EDEFAULT;

	protected MDWEList      describingDiagrams;

	protected UseCaseImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getUseCase();
	}

	@Override
	public MDWEList getEntryPoints() {
		if (entryPoints == null) {
			entryPoints = new MDWEDataTypeEList(String.class, this, 63);
		}
		return entryPoints;
	}

	@Override
	public MDWEList getExtensionPoints() {
		if (extensionPoints == null) {
			extensionPoints = new MDWEDataTypeEList(String.class, this, 64);
		}
		return extensionPoints;
	}

	@Override
	public boolean isBehaviorOverriden() {
		return isBehaviorOverriden;
	}

	@Override
	public void setIsBehaviorOverriden(boolean newIsBehaviorOverriden) {
		boolean oldIsBehaviorOverriden = isBehaviorOverriden;
		isBehaviorOverriden = newIsBehaviorOverriden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 65, oldIsBehaviorOverriden, isBehaviorOverriden));
	}

	@Override
	public MDWEList getDescribingDiagrams() {
		if (describingDiagrams == null) {
			describingDiagrams = new MDWEObjectWithInverseResolvingEList.ManyInverse(SequenceDiagram.class, this, 66, 49);
		}
		return describingDiagrams;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 66:
				return ((InternalEList)getDescribingDiagrams()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 66:
				return ((InternalEList)getDescribingDiagrams()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 63:
				return getEntryPoints();
			case 64:
				return getExtensionPoints();
			case 65:
				return isBehaviorOverriden() ? Boolean.TRUE : Boolean.FALSE;
			case 66:
				return getDescribingDiagrams();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 63:
				getEntryPoints().clear();
				getEntryPoints().addAll((Collection<? extends String>)newValue);
				return;
			case 64:
				getExtensionPoints().clear();
				getExtensionPoints().addAll((Collection<? extends String>)newValue);
				return;
			case 65:
				setIsBehaviorOverriden((Boolean)newValue);
				return;
			case 66:
				getDescribingDiagrams().clear();
				getDescribingDiagrams().addAll((Collection<? extends SequenceDiagram>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 63:
				getEntryPoints().clear();
				return;
			case 64:
				getExtensionPoints().clear();
				return;
			case 65:
				setIsBehaviorOverriden(IS_BEHAVIOR_OVERRIDEN_EDEFAULT);
				return;
			case 66:
				getDescribingDiagrams().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 63:
				return entryPoints != null && !entryPoints.isEmpty();
			case 64:
				return extensionPoints != null && !extensionPoints.isEmpty();
			case 65:
				return isBehaviorOverriden != IS_BEHAVIOR_OVERRIDEN_EDEFAULT;
			case 66:
				return describingDiagrams != null && !describingDiagrams.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
