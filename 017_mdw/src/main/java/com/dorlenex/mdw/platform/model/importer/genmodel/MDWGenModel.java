package com.dorlenex.mdw.platform.model.importer.genmodel;

import org.eclipse.emf.codegen.ecore.genmodel.GenPackage;
import org.eclipse.emf.codegen.ecore.genmodel.impl.GenModelImpl;

public class MDWGenModel extends GenModelImpl {

    /**
     * Returns a customized GenPackage which filters the annotation sources
     * it exposes.
     */
    @Override
    public GenPackage createGenPackage() {
        // Every package this model creates gets the filtered annotation sources and the extension
        // load initialization.
        return new MDWGenPackage();
    }
}
