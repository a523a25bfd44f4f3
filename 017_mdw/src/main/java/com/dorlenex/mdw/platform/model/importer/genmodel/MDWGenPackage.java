/*
 * Changes two things about a gen package. It changes the annotation sources that are reported for
 * the package. It also turns on load initialization when the package has the extension annotation.
 */
package com.dorlenex.mdw.platform.model.importer.genmodel;

import java.util.List;

import org.eclipse.emf.codegen.ecore.genmodel.GenModelPackage;
import org.eclipse.emf.codegen.ecore.genmodel.impl.GenPackageImpl;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class MDWGenPackage extends GenPackageImpl {

    @Override
    public List<String> getAnnotationSources() {
        // UniqueEList drops repeated sources, so each source is listed once, in the order it is
        // first met.
        UniqueEList<String> result = new UniqueEList<String>();
        EPackage ePackage = getEcorePackage();
        // GenModel annotations carrying a "body" detail are skipped
        for (TreeIterator<EObject> i = ePackage.eAllContents(); i.hasNext(); ) {
            Object object = i.next();
            if (object instanceof EPackage) {
                // Pruning skips the contents of nested packages, so only annotations that belong
                // to this package count.
                i.prune();
                continue;
            }
            if (object instanceof EAnnotation) {
                EAnnotation eAnnotation = (EAnnotation) object;
                String source = eAnnotation.getSource();
                // Annotations with a null source are still added. Only GenModel-source annotations
                // with a "body" key are left out.
                if (source == null || !source.equals(GenModelPackage.eNS_URI) || !eAnnotation.getDetails().containsKey("body")) {
                    result.add(source);
                }
                // Pruning stops the walk from entering an annotation, so annotations nested inside
                // it are never collected.
                i.prune();
            }
        }
        return result;
    }

    @Override
    public void initialize(EPackage ePackage) {
        // first normal initialize
        super.initialize(ePackage);
        // then enable load initialization if the MDW extension annotation is present
        if (!isLoadInitialization() && ePackage.getEAnnotation("http://www.mdworkbench.com/metamodelExtension") != null) {
            setLoadInitialization(true);
        }
    }
}
