/*
 * Copies an mdw Relation into a Rhapsody IRPRelation in the same phases as the other writers:
 * copying attributes, building sub-elements through the unit writer, and a later link pass. The
 * link pass resolves the other class and the qualifier type through the shared objects map. Each
 * link is set only when the referenced classifier has a target in the map; an unresolved reference
 * stays unset without any message. Failures are reported through printError and not rethrown.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPRelation;

import java.util.Map;

public class RhapsodyRelationWriter extends RhapsodyUnitWriter {

    /**
     * Shared instance used by the callers of this writer; it is the only field declared here.
     */
    public static RhapsodyRelationWriter instance = new RhapsodyRelationWriter();

    /**
     * All the setters share one try block, so an exception from, for example, setMultiplicity also
     * skips the qualifier and the label.
     */
    public void addRelationAttributes(IRPRelation irpRelation, Relation mdwRelation) {
        try {
            addUnitAttributes(irpRelation, mdwRelation);

            boolean isNavigable = mdwRelation.isNavigable();
            if (isNavigable) {
                irpRelation.setIsNavigable(1);
            } else {
                irpRelation.setIsNavigable(0);
            }

            // Multiplicity and qualifier are copied even when empty and overwrite the target's
            // values. An empty relation label, by contrast, leaves the target's label unchanged.
            String multiplicity = mdwRelation.getMultiplicity();
            irpRelation.setMultiplicity(multiplicity);

            String qualifier = mdwRelation.getQualifier();
            irpRelation.setQualifier(qualifier);

            String relationLabel = mdwRelation.getRelationLabel();
            if (!StringUtils.isEmpty(relationLabel)) {
                irpRelation.setRelationLabel(relationLabel);
            }
        } catch (Exception mistake) {
            CoreException ce = new CoreException("Error Adding Attributes to Relation.\n" + mistake.getMessage());
            ce.setStackTrace(mistake.getStackTrace());
            printError("addRelationAttributes", getTheApplication(), mistake);
        }
    }

    /**
     * No relation-specific children exist, so this only delegates to the unit writer and reports
     * its failures under this method's name.
     */
    public void buildElementsInRelation(IRPRelation irpRelation, Relation mdwRelation, Map objects, ProgressMonitor mdwProgressMonitor) {
        try {
            buildElementsInUnit(irpRelation, mdwRelation, objects, mdwProgressMonitor);
        } catch (Exception mistake) {
            CoreException ce = new CoreException("Error Building Elements to Relation.\n" + mistake.getMessage());
            ce.setStackTrace(mistake.getStackTrace());
            printError("buildElementsInRelation", getTheApplication(), mistake);
        }
    }

    public void buildRelationLinks(IRPRelation irpRelation, Relation mdwRelation, Map objects, ProgressMonitor mdwProgressMonitor) {
        try {
            buildUnitLinks(irpRelation, mdwRelation, objects, mdwProgressMonitor);

            // Create links qualifierType, otherClass
            if (!(mdwRelation instanceof Instance)) {
                Classifier mdwOtherClassifier = mdwRelation.getOtherClass();
                if (mdwOtherClassifier != null) {
                    IRPClassifier irpOtherClassifier = (IRPClassifier) find(mdwOtherClassifier, objects);
                    if (irpOtherClassifier != null) {
                        try {
                            irpRelation.setOtherClass(irpOtherClassifier);
                        } catch (Exception mistake) {
                            CoreException ce = new CoreException("Error adding Relation links.\n" + mistake.getMessage());
                            ce.setStackTrace(mistake.getStackTrace());
                            printError("buildRelationLinks : setOtherClas", getTheApplication(), mistake);
                        }
                    }
                }
            }
            if (!(mdwRelation instanceof Instance)) {
                Classifier mdwQualifierType = mdwRelation.getQualifierType();
                if (mdwQualifierType != null) {
                    IRPClassifier irpQualifierType = (IRPClassifier) find(mdwQualifierType, objects);
                    if (irpQualifierType != null) {
                        try {
                            irpRelation.setQualifierType(irpQualifierType);
                        } catch (Exception mistake) {
                            CoreException ce = new CoreException("Error adding Relation links.\n" + mistake.getMessage());
                            ce.setStackTrace(mistake.getStackTrace());
                            printError("buildRelationLinks : setQualifierType", getTheApplication(), mistake);
                        }
                    }
                }
            }
        } catch (Exception mistake) {
            CoreException ce = new CoreException("Error adding Relation links.\n" + mistake.getMessage());
            ce.setStackTrace(mistake.getStackTrace());
            printError("buildRelationLinks", getTheApplication(), mistake);
        }
    }

}
