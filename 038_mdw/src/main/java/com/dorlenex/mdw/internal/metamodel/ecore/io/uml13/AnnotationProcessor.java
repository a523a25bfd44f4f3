/*
 * Copies the tagged values of a UML 1.3 model element onto the Ecore model element built from it,
 * as entries of the MDW annotation added through EcoreUtils. The class holds only a static method
 * and cannot be instantiated.
 */
package com.dorlenex.mdw.internal.metamodel.ecore.io.uml13;

import com.dorlenex.mdw.metamodel.ecore.util.EcoreUtils;
import com.dorlenex.mdw.metamodel.uml13.ModelElement;
import com.dorlenex.mdw.metamodel.uml13.TaggedValue;

/**
 * Copies the tagged values of a UML 1.3 element to the Ecore element made from it, as details of
 * its MDW properties annotation (beside the stereotype name).
 */
public class AnnotationProcessor {

    /**
     * Adds one detail per tagged value of the source (tag and value both set) to the MDW
     * properties annotation of the target; a later tag of the same name replaces an earlier one.
     */
    public static void addTaggedValueAnnotations(ModelElement source, com.dorlenex.mdw.metamodel.ecore.ModelElement target) {
        for (TaggedValue taggedValue : source.getTaggedValue()) {
            String tag = taggedValue.getTag();
            String value = taggedValue.getValue();
            // A tag that is null or empty, or a null value, is skipped; an empty value is still
            // copied.
            if ((tag != null) && (tag.length() != 0) && (value != null)) {
                EcoreUtils.addAnnotation(target, EcoreUtils.MDW_ANNOTATION_URI, tag, value);
            }
        }
    }

    private AnnotationProcessor() {
    }
}
