package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.corext.WorkbenchPlatform;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;

import java.util.Collection;

import org.eclipse.core.runtime.CoreException;

abstract class ResourceElementImpl extends MDWElementImpl {

	public ResourceElementImpl(MDWElement parent) {
		super(parent);
	}

	@Override
	public final boolean hasChildren() throws CoreException {
		return getElementInfo().hasChildren();
	}

	@Override
	public final Collection getChildren() throws CoreException {
		return getElementInfo().getChildren();
	}

	@Override
	public boolean exists() {

		// known element info has priority
		if (MDWWorkspaceManager.INSTANCE.getInfoRegistry().hasInfo(this)) {
			return true;
		}

		// An element cannot exist under a missing parent. This is checked before parsing, so no
		// structure is built for an orphan.
		if (getParent() != null && !getParent().exists()) {
			return false;
		}

		// exists if the structure can be built
		try {
			// Any CoreException while building counts as the element not existing.
			getElementInfo();
			return true;
		} catch (CoreException e) {
			return false;
		}
	}

	/**
	 * Builds the info once and keeps it in the registry, so later calls return the same instance.
	 * The parent's info is built first, so missing ancestors are parsed from the top down. The
	 * parent must be a ResourceElementImpl or the cast fails.
	 */
	protected final ElementInfo getElementInfo() throws CoreException {
		ElementInfo info = MDWWorkspaceManager.INSTANCE.getInfoRegistry().getInfo(this);
		if (info == null) {

			// make sure parent structures are known before parsing this
			if (getParent() != null) {
				((ResourceElementImpl) getParent()).getElementInfo();
			}

			if (this instanceof MDWPackageElement && WorkbenchPlatform.DEFAULT.getDebugOption("com.dorlenex.mdw.platform.rdt/debug/mdwmodel", false)) { //$NON-NLS-1$
				System.out.println("MDW Parsing: " + this); //$NON-NLS-1$
			}
			info = createElementInfo();
			buildInfos(info);
			// The info is stored only after buildInfos completes. If building throws, nothing is
			// stored and the next call tries again.
			MDWWorkspaceManager.INSTANCE.getInfoRegistry().setInfo(this, info);
		}
		return info;
	}

	protected abstract ElementInfo createElementInfo() throws CoreException;

	protected abstract void buildInfos(ElementInfo info) throws CoreException;

	/**
	 * Implementation detail: the structure is known when a corresponding
	 * structure has been correctly created.
	 * That means parsing is performed and existence/validity of the underlying
	 * resource can be determined.
	 */
	@Override
	public final boolean isStructureKnown() {
		try {
			return getElementInfo() != null;
		} catch (CoreException e) {
			return false;
		}
	}

}
