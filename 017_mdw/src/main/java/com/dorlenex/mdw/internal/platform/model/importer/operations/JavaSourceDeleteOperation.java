package com.dorlenex.mdw.internal.platform.model.importer.operations;

import com.dorlenex.mdw.platform.model.importer.operations.FileDeleteOperation;
import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;

import org.eclipse.core.runtime.CoreException;

public class JavaSourceDeleteOperation extends FileDeleteOperation {

    public JavaSourceDeleteOperation(ImportConfiguration configuration) {
        super(configuration);
    }

    @Override
    protected boolean verifyContent(String contents) throws CoreException {
        // checks that the file content is in fact @generated code
        // but keep (1) all packages (they contain the ECore model) and (2) EFactory API
        if (contents.contains("\n * @generated\r") || contents.contains("\n * @generated\n")) { //$NON-NLS-1$ //$NON-NLS-2$
            if (contents.contains("extends EFactory")) {
                return false; // EFactory
            }
            if (contents.contains("extends EPackage")) {
                return false; // EPackage
            }
            if (contents.contains("implements Enumerator")) {
                return true; // EEnum
            }
            if (contents.contains("public interface")) {
                return true; // EClass or super interface
            }
            if (contents.contains("EClass eStaticClass()")) {
                return true; // EClass
            }
        }
        return false;
    }
}
