/*
 * Nestable SpecialData group with a caption given as an ODXLink or an object. It holds child Sdg
 * and Sd lists, a SpecialData list and an Si string.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Sdg extends SpecialData {

	ODXLink getSdgCaptionRef();

	void setSdgCaptionRef(ODXLink value);

	SdgCaption getSdgCaption();

	void setSdgCaption(SdgCaption value);

	MDWEList<Sdg> getSdg();

	MDWEList<Sd> getSd();

	String getSi();

	void setSi(String value);

	MDWEList<SpecialData> getSpecialData();

}
