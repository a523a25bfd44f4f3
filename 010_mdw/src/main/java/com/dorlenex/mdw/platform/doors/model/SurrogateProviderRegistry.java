package com.dorlenex.mdw.platform.doors.model;

import com.dorlenex.mdw.platform.doors.DoorsModule;

import java.util.Collection;

/**
 * A registry that holds multiple surrogate providers. This is used to support multiple kind of surrogate elements in the same Doors database.
 */
public interface SurrogateProviderRegistry extends SurrogateProvider {

	/**
	 * Returns the provider matching the given element, if any.
	 * 
	 * @param element
	 *            the element to be tested.
	 * @return the provider that can process the given element, or null if no provider could be found.
	 */
	public SurrogateProvider getProvider(Object element);

	/**
	 * Returns the provider matching the given ID, if any.
	 * 
	 * @param id
	 *            the ID to be tested.
	 * @return the provider that can process the given ID, or null if no provider could be found.
	 */
	public SurrogateProvider getProvider(String id);

	/**
	 * Returns the cached surrogate modules.
	 * 
	 * @return the surrogate modules, or null if not found in cache.
	 */
	public Collection<DoorsModule> getSurrogateModules();

	/**
	 * Saves the surrogate module list into the cache to avoid re-computation.
	 * 
	 * @param surrogateModules
	 *            the surrogate modules to be saved.
	 */
	public void setSurrogateModules(Collection<DoorsModule> surrogateModules);
	
	/**
	 * Indicates if a diagram model element should be exported as a surrogate object.
	 * 
	 * @return true if a diagram model element should be exported as a surrogate object, false otherwise.
	 */
	public boolean isDiagramExportedInSurrogate();

	/**
	 * Indicates that a diagram model element should be exported as a surrogate object.
	 * 
	 * @param diagramExportedInSurrogate true if a diagram model element should be exported as a surrogate object, false otherwise.
	 */
	public void setDiagramExportedInSurrogate(boolean diagramExportedInSurrogate);
	
	/**
	 * Indicates if the alias attribute of a model element should be exported as a surrogate object.
	 * 
	 * @return true if the alias attribute of a model element should be exported as a surrogate object, false otherwise.
	 */
	public boolean isAliasUsedInSurrogate();

	/**
	 * Indicates that the alias attribute of a model element should be exported as a surrogate object.
	 * 
	 * @param aliasUsedInSurrogate true if the alias attribute of a model element should be exported as a surrogate object, false otherwise.
	 */
	public void setAliasUsedInSurrogate(boolean aliasUsedInSurrogate);

}
