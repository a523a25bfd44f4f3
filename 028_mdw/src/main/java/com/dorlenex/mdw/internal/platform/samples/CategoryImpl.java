package com.dorlenex.mdw.internal.platform.samples;

import com.dorlenex.mdw.platform.samples.Category;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Category read from an extension element. Construction fails unless both the name and id
 * attributes are present and non-empty.
 */
class CategoryImpl extends SampleElementImpl implements Category {

	CategoryImpl(IConfigurationElement element) throws CoreException {
		super(element);
		validateRequiredAttribute(SampleConstants.ATTRIBUTE_ID);
	}
	
	@Override
	public String getID() {
		return getElement().getAttribute(SampleConstants.ATTRIBUTE_ID);
	}
	
	@Override
	public String getPerspectiveID() {
		String value = getElement().getAttribute(SampleConstants.ATTRIBUTE_FINAL_PERSPECTIVE);
		// A missing perspective gives an empty string, never null.
		return value != null ? value : "";
	}
}
