/*
 * Builds a sample from its extension element: checks id and projectName, requires at least one
 * configuration child, and creates a ConfigurationImpl for each whose metamodels all validate. A
 * configuration with an unknown metamodel is dropped, so a sample can end up with none, which the
 * selection page shows as a disabled combo. A CoreException from a kept configuration aborts the
 * whole sample.
 */
package com.dorlenex.mdw.internal.platform.samples;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.platform.samples.Category;
import com.dorlenex.mdw.platform.samples.Configuration;
import com.dorlenex.mdw.platform.samples.Sample;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

final class SampleImpl extends SampleElementImpl implements Sample {

	private final Category category;
	/**
	 * Not final because the constructor replaces the filled list with an unmodifiable view.
	 */
	private Collection<Configuration> configurations;

	SampleImpl(IConfigurationElement element, Category category) throws CoreException {
		super(element);
		this.category = category;
		
		// validate it
		validateRequiredAttribute(SampleConstants.ATTRIBUTE_ID);
		validateRequiredAttribute(SampleConstants.ATTRIBUTE_PROJECT_NAME);
		
		IConfigurationElement[] children = getElement().getChildren(SampleConstants.ELEMENT_CONFIGURATION);
		if (children.length == 0) {
			// The count is checked before metamodel filtering, so every configuration may still be
			// filtered out below.
			throw new CoreException(createError("A sample requires at least one configuration: " + getID()));
		}
		
		// initialize configurations (unmodifiable). Silently ignore a configuration if some of its metamodels are not valid.
		this.configurations = new ArrayList<Configuration>(children.length);
		for (IConfigurationElement configurationElement : children) {
			String value = configurationElement.getAttribute(SampleConstants.ATTRIBUTE_METAMODELS);
			Collection<Metamodel> metamodels = getMetamodels(value);
			// Null means a metamodel failed validation; an empty list means none are required and
			// the configuration is kept.
			if (metamodels != null) {
				this.configurations.add(new ConfigurationImpl(this, configurationElement, metamodels));
			}
		}
		this.configurations = Collections.unmodifiableCollection(configurations);
	}
	
	@Override
	public String getProjectName() {
		return getElement().getAttribute(SampleConstants.ATTRIBUTE_PROJECT_NAME);
	}
	
	@Override
	public String getDescription() {
		IConfigurationElement[] descriptions = getElement().getChildren(SampleConstants.ELEMENT_DESCRIPTION);
		if (descriptions.length != 0) {
			// Only the first description child is used; a missing one or missing text gives an
			// empty string.
			String value = descriptions[0].getValue();
			return value != null ? value : "";
		}
		else {
			return "";
		}
	}
	
	@Override
	public Category getCategory() {
		return category;
	}

	@Override
	public Collection<Configuration> getConfigurations() {
		return configurations;
	}
	
	@Override
	public String getID() {
		return getElement().getAttribute(SampleConstants.ATTRIBUTE_ID);
	}
	
	private static Collection<Metamodel> getMetamodels(String metamodelIDs) {
		if (metamodelIDs != null && metamodelIDs.length() != 0) {
			// Splits on commas and trims each id, so "a, b" yields "a" and "b".
			String[] ids = metamodelIDs.split("\\,");
			Collection<Metamodel> result = new ArrayList<Metamodel>();
			for (String id : ids) {
				MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(id.trim());
				if (status.isOK()) {
					result.add(status.getMetamodel());
				}
				else {
					// One invalid id discards the whole configuration.
					return null;
				}
			}
			return Collections.unmodifiableCollection(result);
		}
		else {
			// A missing or empty attribute means the configuration needs no metamodels.
			return Collections.emptyList();
		}
	}
}
