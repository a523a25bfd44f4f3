package com.dorlenex.mdw.ext.platform.rdt.ui.editors;

import org.eclipse.ui.part.EditorActionBarContributor;

/**
 * Class to contribute actions to an edit view part of the hierarchy.
 */
public class DebugHierarchyActionBarContributor extends EditorActionBarContributor {

}
