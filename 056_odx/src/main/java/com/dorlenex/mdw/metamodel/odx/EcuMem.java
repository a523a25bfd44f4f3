/*
 * An identified, long-named, extensible and administrative object pairing one Mem with one
 * PhysMem, each replaced through its own setter.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface EcuMem extends ODXIdentifiedObject, ODXLongNamedObject, ODXExtensibleObject, ODXAdministrativeObject {

   Mem getMem();

   void setMem(Mem value);

   PhysMem getPhysMem();

   void setPhysMem(PhysMem value);

}
