package com.dorlenex.mdw.doors.documentation.generation.sample;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.metamodel.doors.scripts.ObjectScriptContainer;

/**
 * This class is associated to the "doors_Object" template of "sample" document series.
 */
public class doors_Object extends ObjectScriptContainer {

  /**
   * Returns the title of the object, which is the heading if any, the full text if no heading, or the short text if no full text.
   * @return the object title
   */
  public RichText objectTitle(){
		// An empty heading counts as no heading, so the full text is tried next.
		if (!self.getObjectHeading().isEmpty()){
			return self.getObjectHeading();
		}
		else if (!self.getObjectText().isEmpty()){
			return self.getObjectText();
		}
		else{
			// Returned even when empty, so the title can be blank.
			return self.getObjectShortText();
		}
	}
}
