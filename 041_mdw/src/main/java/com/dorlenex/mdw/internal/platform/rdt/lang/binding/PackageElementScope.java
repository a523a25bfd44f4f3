/*
 * Scope of an MDW package element, using the name of the element's package fragment as its
 * package. Imports come either from the backing JDT type or from the element's own import
 * declarations.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.platform.rdt.ImportDeclaration;
import com.dorlenex.mdw.platform.rdt.JavaType;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;

import java.util.Iterator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IType;

/**
 * Element scope of an MDW package element.
 */
class PackageElementScope extends ElementScope {
    private final MDWPackageElement element;

    /**
     * Constructor.
     * 
     * @param environment Binding environment to which this package element
     *            scope is associated.
     * @param element MDW package element on which this package element scope is
     *            based.
     */
    PackageElementScope(BindingEnvironment environment, MDWPackageElement element) {
        // The package fragment's element name is passed as the scope's package name.
        super(environment, element.getPackageFragment().getElementName());
        this.element = element;
    }

    public final MDWPackageElement getPackageElement() {
        return this.element;
    }

    @Override
    void parseImports() throws CoreException {
		// Java-backed elements take their imports from the JDT type through the inherited
		// parseImports. Other elements read their import declarations: on-demand ones become
		// package imports and the rest named imports, each keeping its name range.
		IType type = getJavaType(getPackageElement());
		if (type == null) {
            Iterator i = this.element.getImportDeclarations().iterator();
			while (i.hasNext()) {
				ImportDeclaration _import = (ImportDeclaration) i.next();
                if (_import.isOnDemand()) {
                    addPackageImport(_import.getElementName(), _import.getNameRange());
                } else {
                    addNamedImport(_import.getElementName(), _import.getNameRange());
                }
            }
        } else {
        	parseImports(type);
        }
    }

	/**
	 * Returns null for any other element kind, including a ScriptContainer that is not Java-based.
	 */
	private static IType getJavaType(MDWPackageElement element) throws CoreException {
		if (element instanceof JavaType) {
			return ((JavaType) element).getJavaType();
		}
		if (element instanceof ScriptContainer) {
			ScriptContainer container = (ScriptContainer) element;
			if (container.isJavaBased()) {
				return container.getJavaType();
			}
		}
		return null;
	}
}
