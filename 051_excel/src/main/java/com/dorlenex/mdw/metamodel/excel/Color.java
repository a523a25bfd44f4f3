package com.dorlenex.mdw.metamodel.excel;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * Represents a color, described in the R,G,B format.
 * 
 */
public interface Color extends MDWEObject, EModelElement {

	/**
	 * Channels are plain ints; this interface puts no range on them.
	 */
	int getRed();

	void setRed(int value);

	int getBlue();

	void setBlue(int value);

	int getGreen();

	void setGreen(int value);

}
