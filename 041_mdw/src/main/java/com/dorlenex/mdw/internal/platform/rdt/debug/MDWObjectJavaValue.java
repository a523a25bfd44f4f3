/*
 * Presents a debugged Java object as a logical value when its runtime class is DefaultMDWEObject
 * or a subclass of it, and computes the object's children by invoking methods inside the target
 * VM. getVariables runs a single JDIEvaluationEngine.run call and adds three groups of variables
 * in a fixed order. First comes one model variable, then the transient links found on the
 * TransientLinkManagerImpl instances in the target, then one variable per structural feature of
 * the object's EClass. The links and the features are each sorted by name with the default
 * locale's Collator, but the two groups are never mixed.
 */
package com.dorlenex.mdw.internal.platform.rdt.debug;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IVariable;
import org.eclipse.jdt.debug.core.IJavaClassType;
import org.eclipse.jdt.debug.core.IJavaObject;
import org.eclipse.jdt.debug.core.IJavaReferenceType;
import org.eclipse.jdt.debug.core.IJavaType;

class MDWObjectJavaValue extends MDWJavaValue {

  /**
   * Only class types are examined; interface, array and other non-class types return false without
   * walking any hierarchy.
   */
  static boolean isInstance(IJavaObject object) throws DebugException {
    IJavaType type = object.getJavaType();
    if (type instanceof IJavaClassType) {
      return isMDWObjectSubType((IJavaClassType) type);
    }
    return false;
  }

  /**
   * Walks the superclass chain comparing type names, so the check works against the class as
   * loaded in the target VM rather than by identity of a local Class. Reaching null above the root
   * class ends the walk with false.
   */
  private static boolean isMDWObjectSubType(IJavaClassType type) throws DebugException {
    if (type == null) {
      return false;
    } else if (DefaultMDWEObject.class.getName().equals(type.getName())) {
      return true;
    } else {
      return isMDWObjectSubType(type.getSuperclass());
    }
  }

  private final IJavaObject javaObject;

  MDWObjectJavaValue(IJavaObject javaObject) {
    super(javaObject);
    this.javaObject = javaObject;
  }

  @Override
  public boolean isAllocated() throws DebugException {
    return true;
  }

  @Override
  public boolean hasVariables() throws DebugException {
    return true;
  }

  @Override
  public IVariable[] getVariables() throws DebugException {
    final List<IVariable> variables = new ArrayList<IVariable>();
    // Every target-VM evaluation needs the engine, so collection happens inside the runnable; the
    // returned array holds whatever the runnable added to the shared list.
    JDIEvaluationEngine.run(javaObject, new JDIRunnable<Void>() {
      @Override
      public Void run(JDIEvaluationEngine engine) throws DebugException {
        collectVariables(variables, engine);
        return null;
      }
    });
    return variables.toArray(new IVariable[variables.size()]);
  }

  private void collectVariables(List<IVariable> variables, JDIEvaluationEngine engine) throws DebugException {
    // The order of these three additions is the order in which the children are displayed.
    variables.add(new MDWJavaModelVariable(javaObject));
    variables.addAll(getTransientLinks(engine));
    variables.addAll(getFeatures(engine));
  }

  private List<MDWJavaFeatureVariable> getFeatures(JDIEvaluationEngine engine) throws DebugException {
    List<MDWJavaFeatureVariable> variables = new ArrayList<MDWJavaFeatureVariable>();
    // eAllStructuralFeatures is used, so features inherited from supertypes are listed alongside
    // the class's own features.
    IJavaObject eClass = JDIMethods.invokeEObject_eClass(this.javaObject, engine);
    IJavaObject features = JDIMethods.invokeEClass_getEAllStructuralFeatures(eClass, engine);
    int size = JDIMethods.invokeList_size(features, engine);
    for (int i = 0; i < size; i++) {
      IJavaObject feature = JDIMethods.invokeList_get(features, i, engine);
      String name = JDIMethods.invokeENamedElement_getName(feature, engine);
      variables.add(new MDWJavaFeatureVariable(this.javaObject, feature, name));
    }
    // Collator.getInstance is fetched on every comparison, giving a locale-sensitive order rather
    // than a plain String.compareTo order.
    Collections.sort(variables, new Comparator<MDWJavaFeatureVariable>() {
      @Override
      public int compare(MDWJavaFeatureVariable o1, MDWJavaFeatureVariable o2) {
        return Collator.getInstance().compare(o1.getName(), o2.getName());
      }
    });
    return variables;
  }

  private List<MDWJavaTransientLinkVariable> getTransientLinks(JDIEvaluationEngine engine) throws DebugException {
    List<MDWJavaTransientLinkVariable> variables = new ArrayList<MDWJavaTransientLinkVariable>();
    // Types are found by fully qualified name among those loaded in the target; a null result
    // leaves the link list empty, and so does an empty array.
    IJavaType[] types = engine.getDebugTarget().getJavaTypes("com.dorlenex.mdw.internal.core.eval.TransientLinkManagerImpl");
    if (types != null) {
      for (IJavaType type : types) {
        if (type instanceof IJavaReferenceType) {
          // At most 100 instances are fetched per matching type, so any managers beyond that count
          // contribute no links.
          IJavaObject[] instances = ((IJavaReferenceType) type).getInstances(100);
          if (instances != null) {
            for (IJavaObject manager : instances) {
              collectTransientLinks(engine, manager, variables);
            }
          }
        }
      }
    }
    Collections.sort(variables, new Comparator<MDWJavaTransientLinkVariable>() {
      @Override
      public int compare(MDWJavaTransientLinkVariable o1, MDWJavaTransientLinkVariable o2) {
        return Collator.getInstance().compare(o1.getName(), o2.getName());
      }
    });
    return variables;
  }

  /**
   * Asks one manager for the link names whose source is this object, turns each list element into
   * a string by invoking toString in the target, and creates one variable per name. The same name
   * reported by two managers produces two variables.
   */
  private void collectTransientLinks(JDIEvaluationEngine engine, IJavaObject manager, List<MDWJavaTransientLinkVariable> result) throws DebugException {
    IJavaObject linkNames = JDIMethods.invokeTransientLinkManager_getLinkNamesFromSource(manager, this.javaObject, engine);
    int size = JDIMethods.invokeList_size(linkNames, engine);
    for (int i = 0; i < size; i++) {
      String linkName = JDIMethods.invokeObject_toString(JDIMethods.invokeList_get(linkNames, i, engine), engine);
      result.add(new MDWJavaTransientLinkVariable(manager, this.javaObject, linkName));
    }
  }

}
