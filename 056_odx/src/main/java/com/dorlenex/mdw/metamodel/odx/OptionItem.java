/*
 * Config item whose physical default is a plain string, with a list of item values and separate
 * read and write audiences.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface OptionItem extends ConfigItem {
	
	String getPhysicalDefaultValue();
	
	void setPhysicalDefaultValue(String value);
	
	MDWEList<ItemValue> getItemValues();
	
	Audience getWriteAudience();
	
	void setWriteAudience(Audience value);
	
	Audience getReadAudience();
	
	void setReadAudience(Audience value);
}
