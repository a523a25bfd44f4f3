/*
 * Model type with a file name, a PictureKind format, float width and height, and the raw contents
 * as a byte array, each with a getter and setter.
 */
package com.dorlenex.mdw.metamodel.word;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

/**
 * A picture: its file name, format, size and contents.
 */
public interface Picture extends MDWEObject {
	String getFileName();

	void setFileName(String value);

	PictureKind getPictureType();

	void setPictureType(PictureKind value);

	float getWidth();

	void setWidth(float value);

	float getHeight();

	void setHeight(float value);

	byte[] getData();

	void setData(byte[] value);

}
