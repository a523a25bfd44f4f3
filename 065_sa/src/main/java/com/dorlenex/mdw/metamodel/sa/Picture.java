package com.dorlenex.mdw.metamodel.sa;

/**
 * The picture.
 */
public interface Picture extends EncyclopediaElement {

	/**
	 * Path and name of original file.
	 */
	String getOriginalFile();

	/**
	 * Path and name of original file.
	 */
	void setOriginalFile(String value);

	/**
	 * Length of original file.
	 */
	String getOriginalFileLength();

	/**
	 * Length of original file.
	 */
	void setOriginalFileLength(String value);

	/**
	 * Picture data.
	 */
	String getPictureData();

	/**
	 * Picture data.
	 */
	void setPictureData(String value);

	/**
	 * Encoding method.
	 */
	String getPictureEncodingMethod();

	/**
	 * Encoding method.
	 */
	void setPictureEncodingMethod(String value);

	/**
	 * Encoding version.
	 */
	String getPictureEncodingVersion();

	/**
	 * Encoding version.
	 */
	void setPictureEncodingVersion(String value);

}
