/*
 * A model element holding three ODXLink references: a base variant, a FunctResolutionLink and a
 * PhysResolutionLink, each set through its own setter.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface GroupMember extends MDWEObject, EModelElement {

   ODXLink getBaseVariantRef();

   void setBaseVariantRef(ODXLink value);

   ODXLink getFunctResolutionLinkRef();

   void setFunctResolutionLinkRef(ODXLink value);

   ODXLink getPhysResolutionLinkRef();

   void setPhysResolutionLinkRef(ODXLink value);

}
