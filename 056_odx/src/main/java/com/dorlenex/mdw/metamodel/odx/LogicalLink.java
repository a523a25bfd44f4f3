package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>Logical Link</b></em>'.
 */
public interface LogicalLink extends ODXIdentifiedObject, ODXLongNamedObject {

   /**
    * Returns an {@link MDWEList} of Gateway Logical Link Refs
    */
   public MDWEList<ODXLink> getGatewayLogicalLinkRefs();

   /**
    * Returns a {@link ODXLink} value for PhysicalVehicleLinkRef
    */
   public ODXLink getPhysicalVehicleLinkRef();
   
   /**
    * Sets a {@link ODXLink} value for PhysicalVehicleLinkRef
    */
   public void setPhysicalVehicleLinkRef(ODXLink value);

   /**
    * Returns a {@link ODXLink} value for ProtocolRef
    */
   public ODXLink getProtocolRef();
   
   /**
    * Sets a {@link ODXLink} value for ProtocolRef
    */
   public void setProtocolRef(ODXLink value);

   /**
    * Returns a {@link ODXLink} value for FunctionalGroupRef
    */
   public ODXLink getFunctionalGroupRef();
   
   /**
    * Sets a {@link ODXLink} value for FunctionalGroupRef
    */
   public void setFunctionalGroupRef(ODXLink value);

   /**
    * Returns a {@link ODXLink} value for BaseVariantRef
    */
   public ODXLink getBaseVariantRef();
   
   /**
    * Sets a {@link ODXLink} value for BaseVariantRef
    */
   public void setBaseVariantRef(ODXLink value);

   /**
    * Returns an {@link MDWEList} of Ecu Proxy Refs
    */
   public MDWEList<ODXLink> getEcuProxyRefs();

   /**
    * Returns an {@link MDWEList} of Link Comparam Refs
    */
   public MDWEList<LinkComparamRef> getLinkComparamRefs();

   /**
    * Returns the {@link Snref} for ProtStackSnref
    */
   public Snref getProtStackSnref();
   
   /**
    * Sets the {@link Snref} for the feature ProtStackSnref
    */
   public void setProtStackSnref(Snref value);
}
