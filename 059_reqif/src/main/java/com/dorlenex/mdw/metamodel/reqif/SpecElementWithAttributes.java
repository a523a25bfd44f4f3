package com.dorlenex.mdw.metamodel.reqif;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * Abstract class identifying elements that can store a list of {@link AttributeValue}s.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface SpecElementWithAttributes extends Identifiable {

   /** The attribute values of this element. */
   MDWEList<AttributeValue> getValues();

   /**
    * Creates a new {@link AttributeValue} of value <em>value</em> matching the <em>definition</em>,
    * and sets its <em>definition</em> with the <em>definition</em> provided.
    * @param value The value of the new {@link AttributeValue}.
    * @param definition The {@link AttributeDefinition} of the new {@link AttributeValue}.
    * @return A new {@link AttributeValue} with the given <em>value</em> and <em>definition</em>.
    */
   <E extends AttributeValue> E createValue( Object value, AttributeDefinition definition );

   /** The {@link SpecType} assigned to this instance. */
   SpecType getType();
}
