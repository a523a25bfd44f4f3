/*
 * An ODXLink carrying a string value plus an in-param reference, offered as an Snref slot and an
 * Snpathref slot.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface PreConditionStateRef extends ODXLink {

	public abstract String getValue();

	public abstract void setValue(String value);

	public abstract Snref getInParamIfSnref();

	public abstract void setInParamIfSnref(Snref value);

	public abstract Snpathref getInParamIfSnpathref();

	public abstract void setInParamIfSnpathref(Snpathref value);

}
