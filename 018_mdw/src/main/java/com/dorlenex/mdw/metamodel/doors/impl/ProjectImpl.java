/*
 * EMF model class for a project that adds no features of its own; it keeps everything from
 * FolderImpl and only reports the PROJECT metaclass for reflective access.
 */
package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Project;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Project</b></em>'.
 */
public class ProjectImpl extends FolderImpl implements Project {

	/**
	 * Constructs a new Project object.
	 */
	protected ProjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.PROJECT;
	}

} //ProjectImpl
