/*
 * Fills in the FullPathName attribute of every ModelElement that does not already have one, unless
 * the IgnoreFullPathName option is on. Each path is built by walking up the owner chain
 * recursively; an owner without a value gets its own computed and stored on the way, so an owner
 * that already has one is not recomputed. The walk is capped at a fixed depth so an owner cycle
 * ends in an exception, which leaves the element with an empty path. The joining rule for each
 * element kind is in computeFullPathName.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model.IRhapsodyPredefinedPackages;
import com.dorlenex.mdw.metamodel.rhapsody.Actor;
import com.dorlenex.mdw.metamodel.rhapsody.Annotation;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.Configuration;
import com.dorlenex.mdw.metamodel.rhapsody.ControlledFile;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.File;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Module;
import com.dorlenex.mdw.metamodel.rhapsody.Node;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiationParameter;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.dorlenex.mdw.metamodel.rhapsody.UseCase;
import com.dorlenex.mdw.metamodel.rhapsody.ValueSpecification;

import org.eclipse.emf.ecore.EAttribute;

/**
 * Final stage to complete the model, RPYFinalProcess compute the FullPathName EAttribute.
 * 
 */
public class RPYFinalProcess extends ResourceRunnable {
  /**
   * Prefix of the depth-limit message; getModelElementFullPathName matches on it to tell a depth
   * overflow from any other CoreException.
   */
  private static final String GET_FULLPATHNAME_RECURSIVE_FAILED = "getFullPathNameRecursive failed";

  // Maximum owner depth followed when computing a full path name
  private static final int FULLPATH_DEEPTH_MAX = 100;

  /**
   * When true, every CoreException from the recursion is swallowed without logging and the element
   * gets an empty path.
   */
  private final boolean _ignoreInfiniteOwners;

  @Override
  public final String getMessage() {
    return "Finalizing";
  }
  
  RPYFinalProcess(ReaderConfiguration configuration) {
    super(configuration);
    _ignoreInfiniteOwners = configuration.getOptions().getIgnoreInfiniteOwners();
  }

  @Override
  public void run() {
    MDWList<ModelElement> modelElements = getInstances(RhapsodyPackage.eINSTANCE.getModelElement(), true);
    for (ModelElement modelElement : modelElements) {
      checkCanceled();
      if (!getConfiguration().getOptions().getIgnoreFullPathName()) {
        EAttribute feature = RhapsodyPackage.eINSTANCE.getModelElement_FullPathName();
        // A value already present, whether read from the file or stored while computing a
        // descendant's path, is kept as is.
        if (!modelElement.eIsSet(feature)) {
          modelElement.eSet(feature, getModelElementFullPathName(modelElement));
        }
      }
    }
  }

  /**
   * A NullPointerException, a depth overflow, or with _ignoreInfiniteOwners any CoreException,
   * yields an empty string, logged only in verbose mode; any other CoreException is rethrown as a
   * RuntimeException that ends the pass.
   */
  private String getModelElementFullPathName(ModelElement modelElement) {
    try {
      return getFullPathNameRecursive(modelElement, 0);
    } catch (java.lang.NullPointerException e) {
      if (getConfiguration()._verbose) {
        error("'getModelElementFullPathName', parameter is null");
      }
    } catch (CoreException e) {
      if (!_ignoreInfiniteOwners) {
        if (e.getMessage().startsWith(GET_FULLPATHNAME_RECURSIVE_FAILED)) {
          if (getConfiguration()._verbose) {
            error("'getModelElementFullPathName' for '" + modelElement.getName() + "' (" + modelElement.eClass().getName() + ") exceeds " + FULLPATH_DEEPTH_MAX + " levels");
          }
        } else {
          throw new RuntimeException("Failed to compute full path name for element '" + modelElement.getName() + "' (" +modelElement.eClass().getName()+")", e);
        }
      }
    }
    return "";
  }

  // Computes the full path name from the owner chain, storing the owners' full path names on the way.
  private static String getFullPathNameRecursive(ModelElement me, int deepth) throws CoreException {
    // Depth counts owner steps from the starting element, so reaching the 101st owner up throws;
    // in an owner cycle A to B to A neither has a value yet, so the walk bounces between them
    // until this limit.
    if (deepth > FULLPATH_DEEPTH_MAX) {
      throw new CoreException(GET_FULLPATHNAME_RECURSIVE_FAILED + ", '" + me.getName() + "' (" + me.eClass().getName() + ")");
    }

    ModelElement mOwner = me.getOwner();
    String fpnOwner = "";
    EAttribute feature = RhapsodyPackage.eINSTANCE.getModelElement_FullPathName();
    if (mOwner != null) {

      if (!mOwner.eIsSet(feature)) {
        // recursive call
        mOwner.eSet(feature, getFullPathNameRecursive(mOwner, deepth + 1));
      }
      fpnOwner = (String) mOwner.eGet(feature);
    }

    // Elements named with the predefined-package prefix get an empty path, but only after their
    // owner's path is stored; their children then see an empty owner path and, unless they are
    // Files, fall back to their bare name.
    if (me.getName() != null && me.getName().startsWith(IRhapsodyPredefinedPackages.PREDEFINED.getLiteral())) {
      return "";
    }

    return computeFullPathName(me, fpnOwner);
  }

  /**
   * build fullPathName, default implementation.
   * 
   * @param me
   *        ModelElement instance
   * @param fpnOwner
   *        full path name of the owner
   * @return string
   */
  public static String computeFullPathName(ModelElement me, String fpnOwner) {
    // Branch order matters: the empty-owner test comes before every kind test except Project and
    // File, so a top-level element is just its name, while a File always gets the platform
    // separator, e.g. an empty owner path and name a.h give /a.h on Unix.
    String fpn = "";
    if (me instanceof Project) {
      fpn = "";
    }
    else if (me instanceof File) {
      fpn = fpnOwner + java.io.File.separator + me.getName();
    }
    else if (fpnOwner.equals("")) {
      fpn = me.getName();
    }
    else if (me instanceof Instance) {
      // An instance with an object type joins with ::, otherwise with a dot, e.g. owner P::C and
      // instance i give P::C.i.
      if (((Instance) me).getObjectAsObjectType() != null) {
        fpn = fpnOwner + "::" + me.getName();
      }
      else {
        fpn = fpnOwner + "." + me.getName();
      }
    }
    else if (me instanceof com.dorlenex.mdw.metamodel.rhapsody.Package ||
        me instanceof Port ||
        me instanceof Configuration ||
        me instanceof Component ||
        me instanceof Diagram ||
        me instanceof Actor ||
        me instanceof Annotation ||
        me instanceof ControlledFile ||
        me instanceof FlowItem ||
        me instanceof Event ||
        me instanceof Node ||
        me instanceof Stereotype ||
        me instanceof Type ||
        me instanceof Statechart ||
        me instanceof UseCase ||
        me instanceof Module) {
      fpn = fpnOwner + "::" + me.getName();
    }
    else if (me instanceof com.dorlenex.mdw.metamodel.rhapsody.Class) {
      // A class owned by an instance takes the instance's path unchanged, so the two share one
      // full path name.
      if (me.getOwner() instanceof Instance) {
        fpn = fpnOwner;
      }
      else {
        fpn = fpnOwner + "::" + me.getName();
      }
    }
    else if (me instanceof TemplateInstantiationParameter) {
      // Template parameters and value specifications do not add their own name, only a fixed
      // suffix.
      fpn = fpnOwner + ".param";
    }
    else if (me instanceof ValueSpecification) {
      fpn = fpnOwner + ".";
    }
    else {
      fpn = fpnOwner + "." + me.getName();
    }
    return fpn;
  }

}
