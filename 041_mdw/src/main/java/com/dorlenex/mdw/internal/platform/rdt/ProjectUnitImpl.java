/*
 * Abstract base for project units that read their visibility, imports and parameters from a
 * ProjectUnitInfo. createElementInfo is final, so every subclass shares that info type, and the
 * casts in the getters depend on it. The signature covers the type, name, visibility, parameter
 * count and each method child.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.ProjectUnit;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

abstract class ProjectUnitImpl extends MDWPackageElementImpl implements ProjectUnit {
	
	ProjectUnitImpl(MDWPackageFragment parent) {
		super(parent);
	}

	@Override
	protected final ElementInfo createElementInfo() throws CoreException {
		return new ProjectUnitInfo();
	}

	@Override
	void computeSignature(StructureSignature signature) throws CoreException {
		signature.append(getElementType()).append(getElementName());		
		// Only the parameter count enters the signature, so renaming a parameter or changing its
		// type leaves the signature unchanged.
		signature.append(getVisibility()).append(getParameters().size());
		Iterator iterator = getChildren().iterator();
		while (iterator.hasNext()) {
			Object child = iterator.next();
			// Children that are not MethodElementImpl are skipped, so only methods add to the
			// signature, in the order the children are iterated.
			if (child instanceof MethodElementImpl) {
				((MethodElementImpl) child).computeSignature(signature);
			}
		}
	}

	@Override
	public final String getVisibility() throws CoreException {
		return ((ProjectUnitInfo) getElementInfo()).getVisibility();
	}

	@Override
	public List getImportDeclarations() throws CoreException {
		return ((ProjectUnitInfo) getElementInfo()).getImports();
	}

	@Override
	public final List getParameters() throws CoreException {
		return ((ProjectUnitInfo) getElementInfo()).getParameters();
	}

}
