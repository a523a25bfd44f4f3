/*
 * For each profile element whose type name is valid and whose base class resolves to a
 * meta-object, the handler makes sure a Java file exists in the system package fragment root
 * declaring an empty class that extends the meta-object's script container. Before that it removes
 * the meta-object's older container package when that package holds only script containers.
 * Elements that fail validation are skipped without a report, leaving problems to
 * ResolveProfileHandler, and CoreExceptions are wrapped in SAXException so they pass through the
 * profile parser.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile;

import com.dorlenex.mdw.corext.eval.scripts.ScriptContainerUtil;
import com.dorlenex.mdw.ext.platform.rdt.lang.BinaryWriteRequestor;
import com.dorlenex.mdw.ext.platform.rdt.status.InternalRDTValidator;
import com.dorlenex.mdw.ext.platform.rdt.status.MetaObjectStatus;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.xml.sax.SAXException;

/**
 * Adds extension-based scripts to a java project, relying on a profile structure.
 */
@SuppressWarnings("restriction")
class BinaryWriteProfileHandler extends AbstractContentHandler {

    /**
     * Platform line separator used between the lines of the generated source.
     */
    private static final String CR = System.getProperty("line.separator"); //$NON-NLS-1$
	private final BinaryWriteRequestor requestor;
	
	public BinaryWriteProfileHandler(BinaryWriteRequestor requestor) {
		this.requestor = requestor;
	}
	
	@Override
	public void enterElement(String name, String baseClassName) throws SAXException {
        IStatus nameStatus = RDTValidator.DEFAULT.validateProfileTypeName(name);
        if (nameStatus.isOK() == false) {
            // let the resolver decide what to do with it
            return;
        }
		
        // The meta-object in this status supplies the package name, the instance class and the
        // superclass name used below, which is why a failed status ends the method first.
        MetaObjectStatus status = ((InternalRDTValidator) RDTValidator.DEFAULT).validateMetaObjectName(null, baseClassName);
        if (status.isOK() == false) {
            // let the resolver decide what to do with it
            return;
        }
        
        try {
            // Runs for every valid element before the new package is used, so later elements on
            // the same meta-object find only what earlier passes left behind.
            deleteDeprecatedScriptContainers(status);
            
            String packageName = ScriptContainerUtil.getProfileContainerPackageName(status.getMetaObject());
            IPackageFragmentRoot root = this.requestor.getSystemPackageFragmentRoot().getJavaFragmentRoot();
            IPackageFragment fragment = root.getPackageFragment(packageName);
            if (fragment.exists() == false) {
                // Created with force set to true and no progress monitor when the package is not
                // there yet.
                fragment = root.createPackageFragment(packageName, true, null);
            }

            Class baseClass = status.getMetaObject().getInstanceClass();
            String unitName = ScriptContainerUtil.getProfileContainerName(baseClass, name);
            // The cast assumes the fragment maps to a workspace folder rather than to an archive.
            IFolder folder = (IFolder) fragment.getCorrespondingResource();
            // The file name is the unit name plus .java, so the public class declared inside
            // matches its file name as Java requires.
            IFile file = folder.getFile(unitName + ".java"); //$NON-NLS-1$
            // Reported before the existence check, so the requestor learns of the file on every
            // pass, including when it already exists and is left untouched.
            this.requestor.acceptBinaryFile(file);

            // An existing file is never rewritten, so edits made to it are kept; a new one reads,
            // with p, U and C for the package, unit and container names, "package p;", a blank
            // line, "public class U extends C {" and "}".
            if (file.exists() == false) {
                StringBuffer buffer = new StringBuffer();
                buffer.append("package ").append(packageName).append(";").append(CR).append(CR); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                buffer.append("public class ").append(unitName).append(" extends "); //$NON-NLS-1$ //$NON-NLS-2$
                buffer.append(ScriptContainerUtil.getContainerQualifiedName(status.getMetaObject())).append(" {").append(CR); //$NON-NLS-1$
                buffer.append("}").append(CR); //$NON-NLS-1$

                // getBytes with no argument encodes with the platform default charset.
                InputStream is = new ByteArrayInputStream(buffer.toString().getBytes());
                
                // create the compilation unit
                if (file.exists()) {
                    file.setContents(is, true, false, null);
                    
                } else {
                    file.create(is, true, null);
                }
            }		
            
        } catch (CoreException e) {
            // Turns the workspace failure into a SAXException so that it leaves the parse
            // callback.
            throw new SAXException(e);
        }
	}

	/*
	 * Delete deprecated script containers.
	 */
    private void deleteDeprecatedScriptContainers(MetaObjectStatus status) throws CoreException {
        // Looks up the meta-object's older container package in the same root that the new profile
        // packages are placed in.
        IPackageFragmentRoot root = this.requestor.getSystemPackageFragmentRoot().getJavaFragmentRoot();
        String deprecatedPackageName = ScriptContainerUtil.getContainerPackageName(status.getMetaObject());
        IPackageFragment fragment = root.getPackageFragment(deprecatedPackageName);
        if (fragment.exists() == false) {
            return; // nothing to delete
        }

        // Stays true only if every child is a compilation unit with exactly one type carrying a
        // container name; a package with no children also stays true and is deleted.
        boolean deletePackage = true;
        for (IJavaElement element : fragment.getChildren()) {
            if (element instanceof ICompilationUnit) {
                // delete legacy script container
                ICompilationUnit unit = (ICompilationUnit) element;
                if (isScriptContainer(unit)) {
                    if (unit.exists()) {
                        unit.delete(true, null);
                    }
                } else {
                	// if a compilation unit does not look like a legacy script container, we do not delete the package
                	deletePackage = false;
                }
                
            } else {
                // if an element does not look like a legacy script container, we do not delete the package
            	deletePackage = false;
            }
        }

        // delete empty profile package
        if (deletePackage) {
        	// Force set to true, no progress monitor.
        	fragment.delete(true, null);
        }
    }

    /**
     * A unit with zero types or with several types is never counted as a script container.
     */
    private boolean isScriptContainer(ICompilationUnit unit) throws CoreException {
        IType[] types = unit.getTypes();
        return types.length == 1 && ScriptContainerUtil.isContainerName(types[0].getElementName());
    }

}
