/*
 * Runs the importer's EPackage computation as an import step and rejects any result whose
 * diagnostic is not OK. For a metamodel extension it then checks that the first computed EPackage
 * carries an annotation referencing exactly one base EPackage, and that this base's nsURI matches
 * a metamodel the workbench already knows. It then marks every other computed EPackage as not to
 * be converted, so only the extension package leads to a new metamodel. Expected failures surface
 * as CoreException; other exceptions are wrapped in InvocationTargetException.
 */
package com.dorlenex.mdw.internal.platform.model.importer.operations;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;
import com.dorlenex.mdw.platform.model.importer.operations.ImportOperation;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.BasicMonitor;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EPackage;

public class ComputeEPackagesOperation extends ImportOperation {

    /**
     * Creates an operation that computes EPackages. Once the operation has been run, the list of EPackage instances are available via the
     * configuration (<code>configuration.getMetamodelImporter().getEPackages()</code>).
     *
     * @param configuration an import configuration
     */
    public ComputeEPackagesOperation(ImportConfiguration configuration) {
        super(configuration);
    }

    @Override
    protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
        try {
            // BasicMonitor.toMonitor adapts the Eclipse progress monitor so the EMF importer
            // reports its progress through the caller's monitor.
            Diagnostic diagnostic = getConfiguration().getMetamodelImporter().computeEPackages(BasicMonitor.toMonitor(monitor));
            // checks the validity of the result
            if (diagnostic.getSeverity() != Diagnostic.OK) {
                // Any severity other than OK fails the step, warnings included; the diagnostic is
                // converted into the status carried by the exception.
                throw new CoreException(BasicDiagnostic.toIStatus(diagnostic));
            }
            // for metamodel extensions:
            // - check the base metamodel
            // - prevent creating new metamodels for non-root packages
            if (getConfiguration().getMetamodelImporter().isMetamodelExtension()) {
                // The extension package is taken to be the first EPackage in the importer's list,
                // and the checks and the loop below rely on that position.
                EPackage extensionPackage = getConfiguration().getMetamodelImporter().getEPackages().get(0);
                // check the base metamodel
                EAnnotation metamodelExtension = extensionPackage
                        .getEAnnotation("http://www.mdworkbench.com/metamodelExtension"); //$NON-NLS-1$
                // The annotation is rejected unless it has exactly one reference and that
                // reference is an EPackage; for example, zero or two references both fail.
                if ((metamodelExtension.getReferences().size() != 1) || !(metamodelExtension.getReferences().get(0) instanceof EPackage)) {
                    String message = "The annotation http://www.mdworkbench.com/metamodelExtension must reference the base EPackage to extend"; //$NON-NLS-1$
                    throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model.importer", -1, message, null)); //$NON-NLS-1$
                }
                EPackage basePackage = (EPackage) metamodelExtension.getReferences().get(0);
                // A base package counts only if some registered metamodel has an EPackage with the
                // same nsURI.
                Metamodel basePackageMetamodel = getMetamodel(basePackage);
                if (basePackageMetamodel == null) {
                    String message = "The EPackage " + basePackage.getNsURI() + " does not match an existing metamodel"; //$NON-NLS-1$ //$NON-NLS-2$
                    throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model.importer", -1, message, null)); //$NON-NLS-1$
                }
                // prevent creating new metamodels for non-root EPackages
                for (EPackage ePackage : getConfiguration().getMetamodelImporter().getEPackages()) {
                    // Packages are compared by identity, so only the extension package object
                    // itself keeps its convert flag; every other computed package, its
                    // sub-packages included, is excluded from conversion.
                    if (ePackage != extensionPackage) {
                        getConfiguration().getMetamodelImporter().getEPackageConvertInfo(ePackage).setConvert(false);
                    }
                }
            }
        } catch (CoreException e) {
            // CoreException and InterruptedException are rethrown unchanged, so reported errors
            // and cancellation keep their type; only other exceptions are wrapped below.
            throw e;
        } catch (InterruptedException e) {
            throw e;
        } catch (Exception e) {
            throw new InvocationTargetException(e);
        }
    }

    /**
     * Searches the workbench's metamodels one by one, comparing nsURI strings with equals; the
     * first match wins, and null means no metamodel uses that nsURI.
     */
    private Metamodel getMetamodel(EPackage ePackage) throws CoreException {
        for (Metamodel metamodel : PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodels()) {
            if (metamodel.getEPackage().getNsURI().equals(ePackage.getNsURI())) {
                return metamodel;
            }
        }
        return null;
    }
}
