/*
 * Writes a model Profile into Rhapsody by running the whole Package build and then writing the
 * features of the Profile EClass. The links pass builds the Package links and then the Profile
 * links. Each method catches any exception and reports it through printError under its own name.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Profile;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPProfile;

import java.util.List;
import java.util.Map;

/**
 * Writes a Profile of the model into Rhapsody: what the Package writer writes, then the attributes and
 * links that Profile declares, each through the API member of the same name.
 */
public class RhapsodyProfileWriter extends RhapsodyPackageWriter {

	/**
	 * Shared instance other writers call for Profiles.
	 */
	public static RhapsodyProfileWriter instance = new RhapsodyProfileWriter();

	/** buildProfile : builds a Profile as the package it is, then its own attributes. */
	public void buildProfile(IRPProfile irpProfile, Profile mdwProfile, Map objects, ProgressMonitor mdwProgressMonitor, List packagesToDelete, List packagesToKeep) {
		try {
			// The two package lists are only passed through to buildPackage; this method sets no
			// progress label of its own.
			buildPackage(irpProfile, mdwProfile, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
			// Reached only if buildPackage returns without throwing.
			writeAttributes(irpProfile, mdwProfile, RhapsodyPackage.eINSTANCE.getProfile());
		} catch (Exception e) {
			printError("buildProfile", getTheApplication(), e);
		}
	}

	/** buildProfileLinks : builds the links of a Profile. */
	public void buildProfileLinks(IRPPackage irpPackage, Profile mdwProfile, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildPackageLinks(irpPackage, mdwProfile, objects, mdwProgressMonitor);
			// The target here is typed as IRPPackage, not IRPProfile, and Profile links follow the
			// Package ones.
			writeLinks(irpPackage, mdwProfile, RhapsodyPackage.eINSTANCE.getProfile(), objects);
		} catch (Exception e) {
			printError("buildProfileLinks", getTheApplication(), e);
		}
	}
}
