/*
 * A post-processing pass that prunes an Ecore model in place. It first removes DataType instances
 * that no TypedElement uses as its type. It then walks each root package depth-first and removes
 * packages whose contents are only annotations, together with those annotations. Running the
 * data-type pass first lets a package emptied by it be caught by the package pass in the same run.
 */
package com.dorlenex.mdw.internal.metamodel.ecore.io.uml13;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.ecore.Annotation;
import com.dorlenex.mdw.metamodel.ecore.DataType;
import com.dorlenex.mdw.metamodel.ecore.ModelElement;
import com.dorlenex.mdw.metamodel.ecore.Package;
import com.dorlenex.mdw.metamodel.ecore.TypedElement;

/**
 * Cleans up the specified {@link Model}.
 */
public class EcoreModelCleaner implements Runnable {

    /**
     * The model being pruned; every removal is applied to it directly.
     */
    private Model ecore;

    public EcoreModelCleaner(Model ecore) {
        this.ecore = ecore;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void run() {
        // This order matters: removing unused data types can leave their packages empty, and the
        // package pass then removes those packages too.
        removeUnusedDataTypes();
        removeEmptyPackages();
    }

    private void removeEmptyPackages() {
        // iterate over a copy, items are removed while iterating
        for (Object object : ecore.getInstances(Package.class.getSimpleName()).copy()) {
            Package ePackage = (Package) object;
            // Only root packages start a walk, because the recursion reaches sub-packages through
            // their parents; this keeps any package from being visited twice in this loop.
            if (ePackage.getSuperPackage() == null) {
                removeEmptyPackages(ePackage);
            }
        }
    }

    private void removeEmptyPackages(Package ePackage) {
        // iterate over a copy, items are removed while iterating
        for (Object object : ePackage.getSubpackages().copy()) {
            Package subPackage = (Package) object;
            // Children are handled before the parent is tested, so a parent that held only
            // sub-packages that were then removed can qualify itself.
            removeEmptyPackages(subPackage);
        }
        if (isEmpty(ePackage)) {
            // Annotations are the only content an empty package may still hold, so they are
            // detached and removed from the model along with it.
            removeAnnotations(ePackage);
            // The package is detached from its parent before it is removed from the model.
            ePackage.setSuperPackage(null);
            ecore.remove(ePackage);
        }
    }

    private void removeAnnotations(ModelElement element) {
        for (Object object : element.getAnnotations().copy()) {
            Annotation annotation = (Annotation) object;
            annotation.setModelElement(null);
            ecore.remove(annotation);
        }
    }

    /**
     * A package with no contents, or with only Annotation children, counts as empty. A package
     * with one annotation and no classifiers gives true.
     */
    private boolean isEmpty(Package ePackage) {
        for (Object object : ePackage.eContents()) {
            if ((object instanceof Annotation) == false) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("deprecation")
    private void removeUnusedDataTypes() {
        // iterate over a copy, items are removed while iterating
        for (Object object : ecore.getInstances(DataType.class.getSimpleName()).copy()) {
            DataType dataType = (DataType) object;
            if (isUsed(dataType) == false) {
                // The data type is detached from its package before removal, which is what lets
                // that package later test as empty.
                dataType.setPackage(null);
                ecore.remove(dataType);
            }
        }
    }

    private boolean isUsed(DataType dataType) {
        // The typed elements are scanned again for every data type, so the cost grows with the
        // number of data types times the number of typed elements.
        for (Object object : ecore.getInstances(TypedElement.class.getSimpleName(), true)) {
            TypedElement element = (TypedElement) object;
            // Equality is tested on the data type, so an element with a null type never counts as
            // a use.
            if (dataType.equals(element.getType())) {
                return true;
            }
        }
        return false;
    }
}
