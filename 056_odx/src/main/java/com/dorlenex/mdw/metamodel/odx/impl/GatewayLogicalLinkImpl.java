/*
 * Adds one string attribute, semantic, to the features inherited from LogicalLinkImpl. The
 * reflective methods handle only its feature ID and pass every other ID up to the superclass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.GatewayLogicalLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class GatewayLogicalLinkImpl extends LogicalLinkImpl implements GatewayLogicalLink {
	
	protected static final String SEMANTIC_EDEFAULT = "";
	protected String semantic = SEMANTIC_EDEFAULT;
	
	protected GatewayLogicalLinkImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getGatewayLogicalLink();
	}

	@Override
	public String getSemantic() {
		return semantic;
	}
	/**
	 * No equality check is made, so a SET notification goes out even when the same string is
	 * stored again; null is accepted.
	 */
	@Override
	public void setSemantic(String newSemantic) {
		String oldSemantic = semantic;
		semantic = newSemantic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.GATEWAY_LOGICAL_LINK__SEMANTIC, oldSemantic, semantic));
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.GATEWAY_LOGICAL_LINK__SEMANTIC:
				return getSemantic();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.GATEWAY_LOGICAL_LINK__SEMANTIC:
				setSemantic((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.GATEWAY_LOGICAL_LINK__SEMANTIC:
				// Unsetting writes the default back through setSemantic, so listeners see a SET
				// notification rather than UNSET, and eIsSet then returns false.
				setSemantic(SEMANTIC_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.GATEWAY_LOGICAL_LINK__SEMANTIC:
				// Set means different from SEMANTIC_EDEFAULT. Since that default is not null, a
				// null semantic also counts as set.
				return SEMANTIC_EDEFAULT == null ? semantic != null : !SEMANTIC_EDEFAULT.equals(semantic);
		}
		return super.eIsSet(featureID);
	}

}
