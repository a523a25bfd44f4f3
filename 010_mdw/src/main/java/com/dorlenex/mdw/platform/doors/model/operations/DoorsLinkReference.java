/*
 * An immutable pair of object references naming a link's source and target. The constructor is
 * private, so instances come only from create.
 */
package com.dorlenex.mdw.platform.doors.model.operations;

public class DoorsLinkReference
{
	private final DoorsObjectReference source;
	private final DoorsObjectReference target;
	
	public static DoorsLinkReference create(DoorsObjectReference source, DoorsObjectReference target)
	{
		return new DoorsLinkReference(source, target);
	}

	private DoorsLinkReference(DoorsObjectReference source, DoorsObjectReference target)
	{
		this.source = source;
		this.target = target;
	}
	
	public DoorsObjectReference getSource()
	{
		return this.source;
	}
	
	public DoorsObjectReference getTarget()
	{
		return this.target;
	}
}
