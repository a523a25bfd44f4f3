/*
 * Base for cleanup tasks run over an imported model. Each subclass does its work in run, reading
 * the model and context given at construction and using the shared type list and helpers below.
 */
package com.dorlenex.mdw.metamodel.sa.io.xml.utils;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Represents a task that can be done to clean and correct MDW models.
 */
abstract class CleanModel implements Runnable {

    /**
     * The element types whose names are cleaned, in the order subclasses visit them.
     */
    static final EClass[] IDENTIFIABLE_TYPES = { SaPackage.Literals.DEFINITION, SaPackage.Literals.DIAGRAM, SaPackage.Literals.SYMBOL };

    private final Model model;
    private final ConnectorContext context;

    public CleanModel(Model model, ConnectorContext context) {
        this.model = model;
        this.context = context;
    }

    protected Model getModel() {
        return model;
    }

    protected ConnectorContext getContext() {
        return context;
    }

    static boolean isEmpty(String name) {
        return name == null || name.length() == 0;
    }

    /**
     * For the many-valued links feature, EMF eIsSet is true when the list is not empty.
     */
    static boolean hasLinks(Property property) {
        return property.eIsSet(SaPackage.Literals.PROPERTY__LINKS);
    }

}
