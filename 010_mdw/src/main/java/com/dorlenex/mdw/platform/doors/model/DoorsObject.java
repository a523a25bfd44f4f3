package com.dorlenex.mdw.platform.doors.model;

import com.dorlenex.mdw.platform.doors.DoorsModule;

import java.util.List;

/**
 * The ID alone is unique only together with its module. DoorsObjectID therefore carries the module
 * full name as well as the absolute number, and both take part in equality. Links are listed per
 * direction, and the outgoing and incoming accessors cover the two DoorsLinkDirection values.
 */
public interface DoorsObject extends DoorsObjectContainer {

	/**
	 * Gets the ID of this object.
	 * 
	 * @return the ID of this object, which is unique when composed with the module ID of the module that holds this object.
	 * @see DoorsModule#getId()
	 */
	public DoorsObjectID getId();

	/**
	 * Gets the DOORS object number.
	 * 
	 * @return the DOORS object number.
	 */
	public String getNumber();

	/**
	 * Gets the module that handles this object.
	 * 
	 * @return the module that handles this object.
	 */
	public DoorsModule getModule();

	/**
	 * Gets the parent container if exists.
	 * 
	 * @return the parent container if exists.
	 */
	public DoorsObjectContainer getContainer();

	/**
	 * Gets the links attached to this object.
	 * 
	 * @param direction
	 *            the direction of the links to return
	 * @return the links attached to this object.
	 */
	public List<DoorsLink> getLinks(DoorsLinkDirection direction);

	/**
	 * Gets the outgoing links attached to this object.
	 * 
	 * @return the outgoing links attached to this object.
	 * @see #getLinks(DoorsLinkDirection)
	 */
	public List<DoorsLink> getOutgoingLinks();

	/**
	 * Gets the incoming links attached to this object.
	 * 
	 * @return the incoming links attached to this object.
	 * @see #getLinks(DoorsLinkDirection)
	 */
	public List<DoorsLink> getIncomingLinks();
	
	/**
	 * @return <code>true</code> if this object has one or more suspect links, <code>false</code> otherwise.
	 */
	public boolean hasSuspectLinks();

}
