package com.dorlenex.mdw.platform.model.diagrams.pages;

import com.dorlenex.mdw.internal.platform.model.diagrams.pages.PageModelSite;
import com.dorlenex.mdw.internal.platform.model.diagrams.pages.UserDiagramTemplate;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsImageRegistry;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureProvider;
import com.dorlenex.mdw.platform.model.parts.ModelSite;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.SubActionBars;

/**
 * The diagram part site within the {@link MultiDiagramPage}.
 */
public class DiagramPartSite {

	private final MultiDiagramPage page;
	private ModelSite modelSite;
	private final DiagramTemplate template;
	private Map<String, String> properties;
	
	/**
	 * Creates a diagram part site.
	 * 
	 * @param page
	 *            the page that contains the part
	 * @param template
	 *            the template of the part
	 */
	public DiagramPartSite(MultiDiagramPage page, DiagramTemplate template) {
		this.page = page;
		this.template = template;

		// The template fills this site's properties before modelSite is assigned, so getModelSite
		// returns null while setProperties runs.
		this.template.setProperties(this);
		// modelSite stays null when the page has no model site. The sub action bars stay null when
		// the page site has no action bars.
		if (page.getModelSite() != null) {
			SubActionBars subActionBars = null;
			if (page.getModelSite().getActionBars() != null) {
				subActionBars = new SubActionBars(page.getModelSite().getActionBars());
			}
			this.modelSite = new PageModelSite(page.getModelSite(), subActionBars);
		}
	}
	
	/**
	 * Returns the page that contains the part of this site.
	 * 
	 * @return the page that contains the part of this site.
	 */
	public final MultiDiagramPage getPage() {
		return page;
	}
	
	/**
	 * Returns the model site associated to the {@link MultiDiagramPage}.
	 * 
	 * @return the model site associated to the {@link MultiDiagramPage}.
	 */
	public final ModelSite getModelSite() {
		return modelSite;
	}
	
	/**
	 * Returns the names of the properties in this site.
	 * 
	 * @return the names of the properties in this site.
	 */
	public Collection<String> getPropertyNames() {
		// The map is created on the first setProperty, so until then this is an empty list. The
		// returned view is read-only but reflects later sets.
		return properties != null ? Collections.unmodifiableCollection(properties.keySet()) : Collections.<String> emptyList(); 
	}
	
	/**
	 * Returns the value of the given property.
	 * 
	 * @param name
	 *            the name of a property
	 * @return the value of the given property, null if no property with that name is known to this site. 
	 */
	public String getProperty(String name) {
		return properties != null ? properties.get(name) : null;
	}
	
	/**
	 * Returns a boolean value for the given property.
	 * 
	 * @param name
	 *            the name of a property
	 * @param defaultValue
	 *            the default value, if no property with that name is known to this site
	 * @return the value of given property, or the specified default value.
	 */
	public boolean getProperty(String name, boolean defaultValue) {
		String value = getProperty(name);
		// Missing or empty text gives the default. Any other text except "true", ignoring case,
		// gives false: "yes" yields false, not the default.
		return value != null && value.length() != 0 ? Boolean.valueOf(value) : defaultValue;
	}
	
	/**
	 * Returns an integer value for the given property.
	 * 
	 * @param name
	 *            the name of a property
	 * @param defaultValue
	 *            the default value, if no property with that name is known to this site
	 *         or the property value can not be parsed to an integer.
	 * @return the value of the given property, or the specified default value.
	 */
	public int getProperty(String name, int defaultValue) {
		String value = getProperty(name);
		// For example, "12" gives 12, while "12.5" or "abc" gives the default.
		if (value == null || value.length() == 0) {
			return defaultValue;
		}
		try {
			return Integer.parseInt(value);
		}
		catch (NumberFormatException e) {
			return defaultValue;
		}
	}
	
	/**
	 * Returns an float value for the given property.
	 * 
	 * @param name
	 *            the name of a property
	 * @param defaultValue
	 *            the default value, if no property with that name is known to this site
	 *         or the property value can not be parsed to a float.
	 * @return the value of the given property, or the specified default value.
	 */
	public float getProperty(String name, float defaultValue) {
		String value = getProperty(name);
		if (value == null || value.length() == 0) {
			return defaultValue;
		}
		try {
			// For example, "1.5" gives 1.5f, while "abc" gives the default.
			return Float.parseFloat(value);
		}
		catch (NumberFormatException e) {
			return defaultValue;
		}
	}
	
	/**
	 * Sets the value for the given property.
	 * 
	 * @param name
	 *            the name of a property
	 * @param value
	 *            the value of a property
	 */
	public void setProperty(String name, String value) {
		if (properties == null) {
			properties = new HashMap<String, String>();
		}
		// A null value is stored as is; the typed getters then return their default.
		properties.put(name, value);
	}

	/**
	 * Sets the value for a boolean property
	 * 
	 * @param name
	 *            the name of a property
	 * @param value
	 *            the value of a property
	 */
	public void setProperty(String name, boolean value) {
		// Stored as "true" or "false", which getProperty(name, boolean) reads back.
		setProperty(name, String.valueOf(value));
	}

	/**
	 * Sets the value for a int property
	 * 
	 * @param name
	 *            the name of a property
	 * @param value
	 *            the value of a property
	 */
	public void setProperty(String name, int value) {
		setProperty(name, String.valueOf(value));
	}
	
	/**
	 * Sets the value for a float property
	 * 
	 * @param name
	 *            the name of a property
	 * @param value
	 *            the value of a property
	 */
	public void setProperty(String name, float value) {
		// For example, 0.5f is stored as "0.5", which getProperty(name, float) parses back.
		setProperty(name, String.valueOf(value));
	}

	/**
	 * Returns the name of the part represented by this site. 
	 * 
	 * @return the name of the part represented by this site.
	 */
	public String getName() {
		return template.getName();
	}
	
	/**
	 * Returns the id of the part represented by this site. 
	 * 
	 * @return the id of the part represented by this site.
	 */
	public String getId() {
		return template.getID();
	}
	
	/**
	 * Returns the image of the part represented by this site. 
	 * 
	 * @return the image of the part represented by this site.
	 */
	public Image getImage() {
		// The icon depends only on whether the template is a UserDiagramTemplate.
		if (template instanceof UserDiagramTemplate) {
			return DiagramsImageRegistry.get(DiagramsImageRegistry.OBJ_DIAGRAM_TEMPLATE);
		}
		else {
			return DiagramsImageRegistry.get(DiagramsImageRegistry.OBJ_DIAGRAM_TEMPLATE_PLUGIN);
		}
	}

	/**
	 * Indicates if the part is enabled for a given object. 
	 * 
	 * @param object
	 *            the selected object
	 * @return if the part is enabled for a given object.
	 */
	public boolean isEnabled(Object object) {
		return template.isEnabled(object);
	}
	
	/**
	 * Creates a figure provider object for the part represented by this site.
	 * 
	 * @return a figure provider object for the part represented by this site.
	 */
	public FigureProvider createFigureProvider() {
		return template.createFigureProvider();
	}
	
	/**
	 * Creates a content provider object for the part represented by this site.
	 * 
	 * @return a content provider object for the part represented by this site.
	 */
	public IStructuredContentProvider createContentProvider() {
		return template.createContentProvider();
	}
	
	/**
	 * Creates a viewer filter for the part represented by this site.
	 * 
	 * @return a viewer filter for the part represented by this site.
	 */
	public ViewerFilter createViewerFilter() {
		return template.createViewerFilter();
	}
	
}
