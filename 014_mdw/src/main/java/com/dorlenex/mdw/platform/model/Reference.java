package com.dorlenex.mdw.platform.model;

import com.dorlenex.mdw.core.model.Metamodel;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Comparable so references can be sorted, IAdaptable for adapter lookup, and IPersistableElement
 * so a reference can be saved with editor or workbench state.
 */
public interface Reference extends Comparable<Object>, IAdaptable, IPersistableElement {

	/**
	 * Retrieves the ID of the metamodel that is associated to the reference.
	 * 
	 * @return metamodel ID
	 */
	String getMetamodelID();

	/**
	 * Retrieves the metamodel that is associated to the reference. This method may throw an exception if the metamodel
	 * was not available on the classpath.
	 * 
	 * @return metamodel
	 */
	Metamodel getMetamodel() throws CoreException;

	/**
	 * Retrieves the name of the reference.
	 * 
	 * @return name for the reference
	 */
	String getPresentationName();

	/**
	 * Retrieves a unique ID for the reference.
	 * 
	 * @return unique ID
	 */
	String getID();

	/**
	 * Indicates if the reference exists or not.
	 * 
	 * @return <tt>true</tt> if the reference exists
	 */
	boolean exists();

	/**
	 * Checks that the reference exists. Use the {@link CoreException#getStatus()} to determine the exact issue.
	 * 
	 * @throws CoreException if the reference does not exist
	 */
	void checkExists() throws CoreException;

	/**
	 * Indicates if a reference can be opened or not.
	 * 
	 * @return <tt>true</tt> or <tt>false</tt>.
	 */
	boolean canOpen();

	/**
	 * Creates a new editor input for the reference.
	 * 
	 * @return an editor input or <tt>null</tt> is an input cannot be created.
	 */
	IEditorInput createEditorInput();
}
