/*
 * Represents one selectable configuration of a sample, built from its extension element plus
 * metamodels the owning sample already resolved. The constructor requires at least one source path
 * child and normalizes each path to start with a slash; ImportSampleOperation later reads them
 * through getSourcePaths to copy files out of the contributing bundle. createImportOperation pairs
 * the configuration with a target project.
 */
package com.dorlenex.mdw.internal.platform.samples;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.platform.samples.Configuration;
import com.dorlenex.mdw.platform.samples.Sample;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.operation.IRunnableWithProgress;

final class ConfigurationImpl extends SampleElementImpl implements Configuration {

	private final Sample sample;
	private final Collection<Metamodel> metamodels;
	/**
	 * Not final because the constructor swaps the filled list for an unmodifiable view at its end.
	 */
	private Collection<IPath> sourcePaths;

	ConfigurationImpl(Sample sample, IConfigurationElement element, Collection<Metamodel> metamodels) throws CoreException {
		super(element);
		this.sample = sample;
		this.metamodels = metamodels;
		
		// validate
		IConfigurationElement[] children = getElement().getChildren(SampleConstants.ELEMENT_SOURCE_PATH);
		// Any failing check throws, and SampleImpl does not catch it, so the whole sample fails to
		// load.
		if (children.length == 0) {
			throw new CoreException(createError("A sample configuration requires at least one source path: " + getName()));
		}
		
		// initialize source paths, with a starting slash and unmodifiable
		this.sourcePaths = new ArrayList<IPath>(children.length);
		for (IConfigurationElement sourcePathElement : children) {
			String path = sourcePathElement.getAttribute(SampleConstants.ATTRIBUTE_PATH);
			if (path != null && path.length() != 0) {
				// ensure starting with slash
				if (path.charAt(0) != '/') {
					// "samples/foo.zip" becomes "/samples/foo.zip", the absolute bundle path form
					// used when reading entries.
					path = '/' + path;
				}
				// OK
				sourcePaths.add(new Path(path));
			}
			else {
				throw new CoreException(createError("A sample source path requires a path attribute: " + getName()));
			}
		}
		this.sourcePaths = Collections.unmodifiableCollection(sourcePaths);
	}
	
	@Override
	public Sample getSample() {
		return sample;
	}

	@Override
	public Collection<Metamodel> getMetamodels() {
		// Wrapped on each call so callers cannot change the list the sample handed in.
		return Collections.unmodifiableCollection(metamodels);
	}
	
	@Override
	public IPath getSelectAndRevealPath() {
		String value = getElement().getAttribute(SampleConstants.ATTRIBUTE_SELECT_AND_REVEAL);
		if (value != null) {
			// Absent attribute yields null, meaning nothing is named.
			return new Path(value);
		}
		else {
			return null;
		}
	}
	
	/**
	 * Package-private accessor read by ImportSampleOperation for the raw source paths.
	 */
	Collection<IPath> getSourcePaths() {
		return sourcePaths;
	}

	@Override
	public boolean isActivate() {
		String value = getElement().getAttribute(SampleConstants.ATTRIBUTE_ACTIVATE);
		// Boolean.valueOf is true only for "true" in any case; a missing attribute gives false.
		return Boolean.valueOf(value);
	}
	
	@Override
	public IRunnableWithProgress createImportOperation(IProject project) {
		return new ImportSampleOperation(this, project);
	}
}
