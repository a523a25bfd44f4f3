/*
 * Base for all encyclopedia elements, giving them a readable toString label. It tests the element
 * against a fixed series of model interfaces and returns the name-like attribute of the first one
 * it matches, or the inherited text when none match.
 */
package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.sa.Adjunct;
import com.dorlenex.mdw.metamodel.sa.Definition;
import com.dorlenex.mdw.metamodel.sa.Diagram;
import com.dorlenex.mdw.metamodel.sa.Display;
import com.dorlenex.mdw.metamodel.sa.EncyclopediaElement;
import com.dorlenex.mdw.metamodel.sa.Location;
import com.dorlenex.mdw.metamodel.sa.MetaClass;
import com.dorlenex.mdw.metamodel.sa.MetaItem;
import com.dorlenex.mdw.metamodel.sa.MetaKeyedBy;
import com.dorlenex.mdw.metamodel.sa.MetaProperty;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.Relation;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.Symbol;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Encyclopedia Element</b></em>'.
 * <!-- end-user-doc -->
 */
public abstract class EncyclopediaElementImpl extends DefaultMDWEObject implements EncyclopediaElement {
	protected EncyclopediaElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Looks the class up through the package instance instead of a Literals constant.
		return SaPackage.eINSTANCE.getEncyclopediaElement();
	}

	@Override
	public String toString() {
		String reference = "";
		// order is important
		if (this instanceof Adjunct) {
			Adjunct p = (Adjunct) this;
			reference = p.getAdjNum();
		} else if (this instanceof Diagram) {
			Diagram p = (Diagram) this;
			reference = p.getObjName();
		} else if (this instanceof Definition) {
			Definition p = (Definition) this;
			reference = p.getObjName();
		} else if (this instanceof Display) {
			Display p = (Display) this;
			reference = p.getDspMode();
		} else if (this instanceof Location) {
			Location p = (Location) this;
			// A Location is labelled by its coordinates, so X 10 and Y 20 give "(10, 20)".
			reference = "(" + p.getLocX() + ", " + p.getLocY() + ")"; //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$
		} else if (this instanceof MetaClass) {
			MetaClass p = (MetaClass) this;
			reference = p.getMetaClassName();
		} else if (this instanceof MetaItem) {
			MetaItem p = (MetaItem) this;
			reference = p.getMetaItemName();
		} else if (this instanceof MetaKeyedBy) {
			MetaKeyedBy p = (MetaKeyedBy) this;
			reference = p.getMetaKeyKeyedName();
		} else if (this instanceof MetaProperty) {
			MetaProperty p = (MetaProperty) this;
			reference = p.getMetaPrpName();
		} else if (this instanceof Property) {
			Property p = (Property) this;
			reference = p.getPrpName();
		} else if (this instanceof Symbol) {
			Symbol p = (Symbol) this;
			reference = p.getObjName();
		} else if (this instanceof Relation) {
			Relation p = (Relation) this;
			reference = p.getRelTypeName();
		} else {
			// Only elements matching none of the listed interfaces reach this line; every other
			// branch returns whatever its getter gives.
			return super.toString();
		}
		return reference;
	}

} //EncyclopediaElementImpl
