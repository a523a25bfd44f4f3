package com.dorlenex.mdw.metamodel.reqif;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * This datatype stores a selection from a number from predefined options.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface DatatypeDefinitionEnumeration extends DatatypeDefinition {

   /** Returns the {@link EnumValue}s associated with this enumeration datatype. */
   MDWEList<EnumValue> getSpecifiedValues();

   /**
    * Creates a new specified value for this object and returns it.
    * @param name The name of the new value.
    * @param key The key of the new value.
    * @param otherContent The other content of the new value.
    * @return The <em>specifiedValue</em> object with the provided key and the provided other content.
    */
   EnumValue createSpecifiedValue( String name, int key, String otherContent );

}
