/*
 * Checks generated .uml profiles for broken references. Each .uml file in the directory is loaded
 * into one shared uml21 model, and each root object's contents are walked. Any reference value
 * that is still an EMF proxy is printed to standard error. The walk descends only through
 * containment references, so cross-references are checked but not followed. The model is cleared
 * only after every file is read.
 */
package profiles.builder;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.ModelResourceReader;

import java.io.File;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xml.type.AnyType;

/**
 * Tool to be run after profiles generation, to check they are valid (i.e. there is no broken reference left).
 */
class ImportValidator {
    private final Model model;
    private final ModelResourceReader reader;
    private final File baseDir;
    
    ImportValidator(MDWorkbench mdw, File baseDir) throws CoreException {
        this.model = mdw.getMetamodelManager().getMetamodel("uml21").createModel();
        this.reader = new ProfileImportModelResourceReader(model);
        this.baseDir = baseDir;
    }
    
    void run() throws CoreException {
        for (File file : baseDir.listFiles()) {
            if (file.getName().endsWith(".uml")) {
                run(file);
            }
        }
        model.clear();
    }
    
    private void run(File file) throws CoreException {    // using "pathmap" scheme so the profiles resolve each other
        String path = "pathmap://MAGIC_DRAW/" + file.getName();
        Resource resource = reader.read(path, null);
        run(model, resource, file);
    }
    
    private void run(Model model, Resource resource, File file) {
        System.out.println("Validating " + file.getName());
        for (EObject object : resource.getContents()) {
            run(object, file);
        }
    }

    private void run(EObject object, File file) {
        if (object instanceof AnyType) {
            // contains 'any' values, no need to check references
            System.err.println("AnyType: " + object.eClass().getName());
        }
        else {
            for (EReference reference : object.eClass().getEAllReferences()) {
                // Only settable, stored references are checked; derived ones are computed from
                // others.
                if (reference.isChangeable() && !reference.isDerived()) {
                    run(object, reference, file);
                }
            }
        }
    }
    
    private void run(EObject object, EReference reference, File file) {
        if (reference.isMany()) {
            EList<EObject> list = (EList<EObject>) object.eGet(reference);
            if (!list.isEmpty()) {
                for (EObject o : list) {
                    run(reference, o, file);
                }
            }
        }
        else {
            EObject o = (EObject) object.eGet(reference);
            if (o != null) {
                run(reference, o, file);
            }
        }
    }

    private void run(EReference reference, EObject value, File file) {
        // EMF's eGet resolves proxies on access by default, so a value that is still a proxy here
        // could not be loaded; containment values are descended into even when reported.
        if (value.eIsProxy()) {
            reportProxy(reference, value);
        }
        if (reference.isContainment()) {
            run(value, file);
        }
    }

    private void reportProxy(EReference reference, EObject value) {
        System.err.println("Proxy in " + reference.getName() + ": " + ((InternalEObject) value).eProxyURI());
    }

    public static void main(String[] args) throws CoreException {
        // The directory is the second argument, matching the importer's argument layout.
        String targetDirectory = args[1];   // directory containing Magic Draw profiles
        
        MDWorkbench mdw = MDWorkbenchFactory.create();
        new ImportValidator(mdw, new File(targetDirectory)).run();
        mdw.shutdown();
    }

}
