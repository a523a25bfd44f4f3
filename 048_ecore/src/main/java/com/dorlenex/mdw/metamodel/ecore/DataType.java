/*
 * Declares a data-type classifier that adds a serializable flag, which can be read and set.
 */
package com.dorlenex.mdw.metamodel.ecore;

public interface DataType extends Classifier {

	boolean isSerializable();

	void setSerializable(boolean value);

}
