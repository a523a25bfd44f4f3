/*
 * Overrides two steps of the instance reader. The first copies the instance's initializer
 * arguments as strings. The second turns each non-empty attribute value set on the instance into
 * an AttributeValue linked to its Attribute. Values are read by attribute name for every attribute
 * of the instance's class, bases included, and each Attribute is reused from objects when found or
 * built otherwise.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyAttributeReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyInstanceReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.AttributeValue;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPAttribute;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPInstance;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ModifiedInstanceReader extends RhapsodyInstanceReader {

    @Override
    public void buildAttributeInstanceInitializerArguments(Instance rhpObject, IRPInstance comObject, Map objects, boolean doFullExport) {
    	// Each element of the collection is cast to String and appended in list order after any
    	// arguments already present.
    	IRPCollection irpinitializerArguments = comObject.getListOfInitializerArguments();
        List irpinitializerArgumentsList = irpinitializerArguments.toList();
        for (Iterator i = irpinitializerArgumentsList.iterator(); i.hasNext(); ) {
            String rhpinitializerArguments = (String) i.next();
            rhpObject.getInitializerArguments().add(rhpinitializerArguments);
        }
    }
    
    
    @Override
    public void buildRelationInstanceAttributeValues(Instance rhpObject, IRPInstance comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
        // An instance whose class is null gets no attribute values.
        IRPClassifier irpClassifier = comObject.getOtherClass();
        if (irpClassifier != null) {
            // Inherited attributes are included. Since values are fetched by name, a base
            // attribute sharing a name with an own attribute receives the same value string.
            IRPCollection irpattributes = irpClassifier.getAttributesIncludingBases();
            List irpattributesList = irpattributes.toList();
            for (Iterator i = irpattributesList.iterator(); i.hasNext(); ) {
                IRPAttribute irpAttribute = (IRPAttribute) i.next();                
                String attributeName = irpAttribute.getName();
                String attributeValue = comObject.getAttributeValue(attributeName);
                // A null or empty value means the attribute was not set on this instance, so no
                // AttributeValue is created for it.
                if (attributeValue != null && !attributeValue.equals("")) {
                    AttributeValue mdwAttributeValue = factory.createAttributeValue();
                    // The value is added before its Attribute is resolved. If neither find nor the
                    // attribute reader yields one, the AttributeValue stays in the list with its
                    // value but no attribute.
                    rhpObject.getAttributeValues().add(mdwAttributeValue);
                    mdwAttributeValue.setValue(attributeValue);
                    Attribute mdwAttribute = (Attribute) find(irpAttribute, Attribute.class, objects);
                    if (mdwAttribute == null) {
                    	mdwAttribute = RhapsodyAttributeReader.instance.build(irpAttribute, factory, objects, reader, policy, mdwProgressMonitor);
                    }
                    if (mdwAttribute != null) {
                        mdwAttributeValue.setAttribute(mdwAttribute);
                    }
                }
            }
        }
    }


}
