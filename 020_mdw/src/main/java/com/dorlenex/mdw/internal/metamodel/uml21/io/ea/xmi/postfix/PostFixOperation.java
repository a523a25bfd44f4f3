/*
 * Runs the configured import fixes on the model in their listed order. The list comes from the
 * context property "ea.xmi.postfix". It may be a String of PostFixOperationKind names, an array of
 * kinds or a List, and each kind supplies an AbstractFix class built with the model. Each fix
 * receives one unit of a SubMonitor sized to the number of fixes.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi.postfix;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.operations.Operation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;

public class PostFixOperation extends Operation {

  private final ConnectorContext context;
  private final Model umlModel;

  public PostFixOperation(Model umlModel, ConnectorContext context) {
    super("Post fix");
    this.context = context;
    this.umlModel = umlModel;
  }

  @Override
  protected void run(IProgressMonitor monitor) {
    List<AbstractFix> fixOperations = getFixOperations();
    // One unit per fix, so progress advances evenly however long each fix takes.
    SubMonitor subMonitor = SubMonitor.convert(monitor, fixOperations.size());
    for(AbstractFix fix : fixOperations) {
      run(fix, subMonitor.newChild(1));
    }
  }

  private List<AbstractFix> getFixOperations() {
    List<AbstractFix> result = new ArrayList<AbstractFix>();
    // A null property or a value of another type produces an empty list, and no fix runs.
    Object valueList = this.context.getProperty("ea.xmi.postfix"); //$NON-NLS-1$
    if (valueList instanceof String) {
      // split using simple list
      valueList = convertToOperations((String)valueList);
    } else if (valueList instanceof PostFixOperationKind[]) {
      valueList = Arrays.asList((PostFixOperationKind[]) valueList);
    }
    if (valueList instanceof List) {
      // Entries that are not PostFixOperationKind are ignored; a kind listed twice yields two
      // instances and runs twice.
      for(Object value : (List)valueList) {
        if (value instanceof PostFixOperationKind) {
          Class<? extends AbstractFix> operationClass = ((PostFixOperationKind)value).getOperation();
          try {
            // The fix class's first public constructor is called with the model, as with
            // FixWaypoints(Model). Any failure is printed and skipped, and the remaining fixes
            // still run.
            result.add((AbstractFix)operationClass.getConstructors()[0].newInstance(this.umlModel));
          } catch(Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
    return result;
  }

  private List<PostFixOperationKind> convertToOperations(String valueList) {
    List<PostFixOperationKind> result = new ArrayList<PostFixOperationKind>();
    // Commas, semicolons and spaces in any mix separate names, so "A, B;C" gives three literals.
    // Names that do not match a constant exactly, including an empty leading token, are skipped.
    String[] literalList = valueList.split("[,; ]+"); //$NON-NLS-1$
    for(String literal : literalList) {
      PostFixOperationKind operation;
      try {
        operation = PostFixOperationKind.valueOf(literal);
      } catch(IllegalArgumentException e) {
        continue;
      }
      if (operation != null) {
        result.add(operation);
      }
    }
    return result;
  }
}
