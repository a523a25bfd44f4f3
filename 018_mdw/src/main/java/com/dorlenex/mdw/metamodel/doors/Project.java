package com.dorlenex.mdw.metamodel.doors;

/**
 * A representation of the model object '<em><b>Project</b></em>'.
 */
public interface Project extends Folder {
}
