package com.dorlenex.mdw.metamodel.reqif.rif;

/**
 * This interface defines the RIF information to define Identifiable elements.
 * 
 */
public interface IdentifiableInfo {

	public String getIdentifier();

	public void setIdentifier(String value);

	/**
	 * The last change is typed as a plain string, so callers format and parse any date themselves.
	 */
	public String getLastChange();

	public void setLastChange(String value);

	public String getLongName();

	public void setLongName(String value);

	public String getDesc();

	public void setDesc(String value);

}
