/*
 * Reads a UML21 model from an XMI file, moves the packages named by qualified name into a new
 * model, tidies that model and writes it as "XMI 2.1". run drives the fixed sequence read, select,
 * clean, save, and the only state is the three fields set by the constructor. Cleaning renames
 * "base_" properties after their type. It then drops relationships that have fewer than two
 * related elements, or any related element outside the output model whose resource is missing or
 * is not a pathmap resource.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.utils;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Relationship;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * Extract profile (ex: SysML) from an "EA Exported XMI UML21" file
 */
public class ProfileConverter {

    public static void main(String[] args) {
        try {
            // The second argument is split on commas, so "A::P1,A::P2" selects two packages.
            new ProfileConverter(args[0], args[1].split(","), args[2]).run();
        } catch (CoreException e) {
            e.printStackTrace();
        }
    }

    private final String eaProfileModel;
    private final String[] packagesToKeep;
    private final String outputPath;

    private ProfileConverter(String eaProfiledModelPath, String[] packagesToKeep, String outputPath) {
        this.eaProfileModel = eaProfiledModelPath;
        this.outputPath = outputPath;
        this.packagesToKeep = packagesToKeep;
    }

    // properties starting with "base_" are renamed to "base_" followed by the name of their type
    private void cleanBasePropertyName(Model output) {

        @SuppressWarnings("unchecked")
        MDWList<Property> instances = output.getInstances(UMLPackage.eINSTANCE.getProperty());

        for (Property property : instances) {
            if (property.getName() != null && property.getName().startsWith("base_")) {
                // A property "base_Element" whose type is named "Block" becomes "base_Block".
                property.setName(new StringBuilder("base_").append(property.getType().getName()).toString());
            }
        }

    }

    private void cleanModel(Model output) {
        cleanBasePropertyName(output);
        removeUselessRelationships(output);
    }

    private Model moveSelectionToOutput(Metamodel uml21Metamodel, Model input) {

        // Create model
        Model output = uml21Metamodel.createModel();

        @SuppressWarnings("unchecked")
        MDWList<com.dorlenex.mdw.metamodel.uml21.Package> instances = input.getInstances(UMLPackage.eINSTANCE.getPackage(),
                true);

        for (String qualifiedName : packagesToKeep) {
            // A name with no matching package gives null and is skipped. The eModel() check skips
            // a package already moved into the output, for example one listed twice.
            com.dorlenex.mdw.metamodel.uml21.Package pack = (com.dorlenex.mdw.metamodel.uml21.Package) instances.detect(
                    UMLPackage.eINSTANCE.getNamedElement_QualifiedName(), qualifiedName);
            if (pack != null && pack.eModel() != output) {
                output.add(pack);

                // move all contained objects as well
                TreeIterator<EObject> eAllContents = pack.eAllContents();
                // Every MDWObject descendant is added as well, not only the package, so the whole
                // subtree ends up in the output model.
                while (eAllContents.hasNext()) {
                    EObject next = eAllContents.next();
                    if (next instanceof MDWObject) {
                        output.add((MDWObject) next);
                    }
                }
            }
        }

        return output;
    }

    private void removeRecursive(MDWObject object) {
        TreeIterator<EObject> eAllContents = object.eAllContents();

        // Contents are gathered into a list first, so the containment tree is not changed while
        // the iterator is walking it.
        List<MDWObject> contents = new ArrayList<MDWObject>();

        while (eAllContents.hasNext()) {
            EObject next = eAllContents.next();
            if (next instanceof MDWObject) {
                contents.add((MDWObject) next);
            }
        }
        // The object itself is added last, so it is removed after everything it contains.
        contents.add(object);

        for (MDWObject eObject : contents) {
            eObject.eRemove();
        }
    }

    // removes relationships with fewer than two ends or with an end outside the output model
    // that is not in a pathmap resource
    @SuppressWarnings("unchecked")
    private void removeUselessRelationships(Model output) {

        MDWList<Relationship> instances = output.getInstances(UMLPackage.eINSTANCE.getRelationship(), true);

        for (Relationship relationship : instances) {
            boolean toRemove = false;
            for (MDWObject related : relationship.getRelatedElements()) {

                // An element in the output is kept. One outside it is tolerated only if its
                // resource URI starts with "pathmap"; a missing resource also marks the
                // relationship for removal.
                if (related.eModel() != output) {
                    if (related.eResource() == null) {
                        toRemove = true;
                    } else if (!related.eResource().getURI().toString().startsWith("pathmap")) {
                        toRemove = true;
                    }
                }

                if (toRemove) {
                    break;
                }
            }

            // A relationship with a single related element is removed even when that element is in
            // the output.
            if (toRemove || relationship.getRelatedElements().size() < 2) {
                removeRecursive(relationship);
            }
        }

    }

    private void run() throws CoreException {
        MDWorkbench mdw = MDWorkbenchFactory.create();

        Metamodel metamodel = mdw.getMetamodelManager().getMetamodel("uml21");
        // The input is read with the "XMI" format, while saveModel writes "XMI 2.1".
        Model input = metamodel.readModel("XMI", eaProfileModel);
        Model output = moveSelectionToOutput(metamodel, input);
        cleanModel(output);
        saveModel(output);

    }

    private void saveModel(Model output) throws CoreException {
        output.write("XMI 2.1", outputPath);
    }

}
