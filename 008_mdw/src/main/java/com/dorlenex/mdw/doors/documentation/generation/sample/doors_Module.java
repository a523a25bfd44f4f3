package com.dorlenex.mdw.doors.documentation.generation.sample;

import com.dorlenex.mdw.metamodel.doors.scripts.ModuleScriptContainer;
import com.dorlenex.mdw.platform.doors.samples.diagrams.TopologyContentProvider;

/**
 * This class is associated to the "doors_Module" template of "sample" document series.
 */
public class doors_Module  extends ModuleScriptContainer {

  /**
   * Returns whether or not the module has a topology diagram.
   * @return 'true' if the module has a topology diagram
   */
  public Object hasTopologyDiagram(){
		// True when the topology provider reports children for this module. The boolean is
		// returned boxed as an Object for the template.
		return new TopologyContentProvider().hasChildren(self);
	}
}
