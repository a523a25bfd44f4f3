package com.dorlenex.mdw.metamodel.reqif;

/**
 * This class stores a value in an enumeration.
 * It is aggregated in the {@link DatatypeDefinitionEnumeration} and referenced in the {@link AttributeValueEnumeration}.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface EnumValue extends Identifiable {

   /** Returns the related properties of this enumeration value. */
   EmbeddedValue getProperties();

   /** Sets the related properties of this enumeration value. */
   void setProperties( EmbeddedValue properties );

   /**
    * Sets the properties of this enumeration value from the provided key and other content.
    * @param key The key of the properties.
    * @param otherContent The other content of the properties.
    */
   void setProperties( int key, String otherContent );

   DatatypeDefinitionEnumeration getDatatypeDefEnum();

   /** Sets the {@link DatatypeDefinitionEnumeration} that owns this value. */
   void setDatatypeDefEnum( DatatypeDefinitionEnumeration value );

}
