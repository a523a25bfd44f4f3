/*
 * Writes an mdw Class model element into a Rhapsody IRPClass. buildClass reports progress,
 * registers the pair in the shared objects map, copies the classifier and class flags, then builds
 * nested elements under a progress sub monitor. buildClassLinks is a separate entry point that
 * builds links through the inherited classifier logic. The two nested-classifier hooks are
 * overridden so that each nested classifier runs in its own sub monitor. Each public method
 * catches its own exceptions and reports them through printError, so failures never reach the
 * caller.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComWriterUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPPackage;

import java.util.List;
import java.util.Map;

public class RhapsodyClassWriter extends RhapsodyClassifierWriter {

    /**
     * Shared writer used through this static field rather than by constructing new writers.
     */
    public static RhapsodyClassWriter instance = new RhapsodyClassWriter();

    /** buildClassLinks : builds the links of a Class. */
    public void buildClassLinks(IRPClass irpClass, com.dorlenex.mdw.metamodel.rhapsody.Class mdwClass, Map objects,
            ProgressMonitor mdwProgressMonitor) {
        // Any exception from the classifier link building is reported here and swallowed, so the
        // caller continues as if links were built.
        try {
            // build Links in the Classifier :
            buildClassifierLinks(irpClass, mdwClass, objects, mdwProgressMonitor);

        } catch (Exception e) {
            CoreException ce = new CoreException("Error building Class links.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("buildClassLinks", getTheApplication(), e);
        }
    }

    /**
     * Checks only the classes returned by irpPackage.getClasses(), using exact, case-sensitive
     * name equality; returns false for a package with no classes. A null name throws
     * NullPointerException on the first class.
     */
    public boolean ifElementExistWithThisName(IRPPackage irpPackage, String name) {
        List<IRPClass> classes = irpPackage.getClasses().toList();
        for (IRPClass irpClass : classes) {
            if (name.equals(irpClass.getName())) {
                return true;
            }
        }
        return false;
    }

    /** buildClass : builds a Class and its elements. */
    public void buildClass(IRPClass irpClass, com.dorlenex.mdw.metamodel.rhapsody.Class mdwClass, Map objects, ProgressMonitor mdwProgressMonitor) {
        // get name for ProgressPanel
        String message = "Building Class";
        try {
            // The concatenation is evaluated in full before the += assignment, so if getting the
            // project, owner or a name throws NullPointerException, message stays exactly
            // "Building Class".
            message += " : " + getRpCurrentProject().getName() + " / " + getName(mdwClass.getOwner()) + " / " + getName(mdwClass);
        } catch (NullPointerException e) {
            // continue
        }
        // initialize progressManager
        mdwProgressMonitor.subTask(message);

        // register runs first, so the irpClass/mdwClass pair is already in objects when the
        // attribute and nested-element steps run.
        try {
            // register the new object
            register(irpClass, mdwClass, objects, mdwProgressMonitor);

            // add attributes to the Class element :
            addClassAttributes(irpClass, mdwClass);

            // build elements in the Class :
            buildElementsInClass(irpClass, mdwClass, objects, mdwProgressMonitor);

        } catch (Exception e) {
            CoreException ce = new CoreException("Error building Class.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("buildClass", getTheApplication(), e);
        }
    }

    /** addClassAttributes : sets the attributes of a Class in Rhapsody */
    public void addClassAttributes(IRPClass irpClass, com.dorlenex.mdw.metamodel.rhapsody.Class mdwClass) {
        // All flags share one try, so if addClassifierAttributes throws, none of the three class
        // flags below are set.
        try {
            // set attributes in superclass : Classifier
            addClassifierAttributes(irpClass, mdwClass);

            // add the Class attributes
            // isActive
            boolean isActive = mdwClass.isActive();
            // Rhapsody takes these flags as ints: true is written as 1 and false as 0, for example
            // isActive true gives setIsActive(1).
            if (isActive) {
                irpClass.setIsActive(1);
            } else {
                irpClass.setIsActive(0);
            }
            // isAbstract
            boolean isAbstract = mdwClass.isAbstract();
            if (isAbstract) {
                irpClass.setIsAbstract(1);
            } else {
                irpClass.setIsAbstract(0);
            }
            // isBehaviorOverriden
            boolean isBehaviorOverriden = mdwClass.isBehaviorOverriden();
            if (isBehaviorOverriden) {
                irpClass.setIsBehaviorOverriden(1);
            } else {
                irpClass.setIsBehaviorOverriden(0);
            }

        } catch (Exception e) {
            CoreException ce = new CoreException("Error adding Class attributes.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("addClassAttributes", getTheApplication(), e);
        }
    }

    /** buildElementsInClass : creates in Rhapsody the elements of a Class */
    public void buildElementsInClass(IRPClass irpClass, com.dorlenex.mdw.metamodel.rhapsody.Class mdwClass, Map objects,
            ProgressMonitor mdwProgressMonitor) {
        try {
            // one sub task per nested classifier
            int totalSubTask = mdwClass.getNestedClassifiers().size();
            runInSubMonitor(mdwProgressMonitor, 1, totalSubTask, null, subMonitor -> {
                buildElementsInClassifier(irpClass, mdwClass, objects, subMonitor);
            });

        } catch (Exception e) {
            CoreException ce = new CoreException("Error building elements in Class.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            printError("buildElementsInClass", getTheApplication(), e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void buildNestedClassifier(IRPClassifier irpClassifier, Map objects, ProgressMonitor mdwProgressMonitor,
            Classifier mdwNestedClassifier) {
        // Wraps the inherited nested-classifier build in a fresh sub monitor, so each nested
        // classifier reports its progress under its own child of mdwProgressMonitor.
        runInSubMonitor(mdwProgressMonitor,
                new RhapsodyComWriterUtils.MonitoredTask[] {
                        subMonitor -> super.buildNestedClassifier(irpClassifier, objects, subMonitor, mdwNestedClassifier) });
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void buildNestedClassifierLinks(Map objects, ProgressMonitor mdwProgressMonitor,
            Classifier mdwNestedClassifier) {
        // Same wrapping as buildNestedClassifier, applied to the link-building pass for each
        // nested classifier.
        runInSubMonitor(mdwProgressMonitor,
                new RhapsodyComWriterUtils.MonitoredTask[] {
                        subMonitor -> super.buildNestedClassifierLinks(objects, subMonitor, mdwNestedClassifier) });
    }
}
