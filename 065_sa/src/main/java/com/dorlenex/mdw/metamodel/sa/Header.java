package com.dorlenex.mdw.metamodel.sa;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * Encyclopedia header information.
 */
public interface Header extends EncyclopediaElement {

	/**
	 * Encyclopedia link format.
	 */
	String getLinkFormat();

	/**
	 * Encyclopedia link format.
	 */
	void setLinkFormat(String value);

	/**
	 * Toolkit vendor information.
	 */
	MDWEList<EncyclopediaElement> getVendors();

	/**
	 * Information on the product that wrote this Encyclopedia.
	 */
	MDWEList<EncyclopediaElement> getProducts();

}
