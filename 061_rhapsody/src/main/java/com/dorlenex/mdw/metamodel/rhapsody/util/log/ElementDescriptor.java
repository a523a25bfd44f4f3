package com.dorlenex.mdw.metamodel.rhapsody.util.log;

import java.util.Map;

/**
 * Descriptor interface for element {@link Class}.<br>
 * Register any descriptor to indicate how to generate description of the element.
 * 
 */
public interface ElementDescriptor {

	/**
	 * The {@link Class} handled by this descriptor.
	 * 
	 * @return the {@link Class} handled by this descriptor 
	 */
	Class<?> getHandledClass();

	/**
	 * Get the description of an {@link Object}.<br>
	 * key: the property name<br>
	 * value: the fully formated text describing the property<br>
	 * <br>
	 * 
	 * @param eObject the object to describe
	 * @return the description of an {@link Object}.
	 */
	Map<String, String> getProperties(Object eObject);

	/**
	 * Check if an {@link ElementDescriptor} can handle this element.<br>
	 * The default implementation return <code>true</code> when the input element  
	 * is an instance of it's handled class
	 * 
	 * @return true if an {@link ElementDescriptor} can handle this element.
	 */
	default boolean canHandle(Object element) {
		// isInstance is false for null. Overrides change only the test; the manager still checks
		// descriptors in list order.
		return getHandledClass().isInstance(element);
	}
}
