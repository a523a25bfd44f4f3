package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.TimeEvent;
import com.dorlenex.mdw.metamodel.uml21.TimeExpression;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecification;
import com.dorlenex.mdw.metamodel.uml21.annotations.NewVersionFeatureValuation;

/**
 * A {@link ModelRunnable} used to manage the fact that a {@link TimeEvent} in cameo can hold a reference to any ValueSpecification.
 * Thus, we need to lift this expression to a TimeExpression and warn the profile that we did so.
 */
class CleanTimeEventExpressions extends ModelRunnable {

  CleanTimeEventExpressions(Model model) {
    super(model);
  }

  @Override
  public void run() {
    for (Object element : getModel().getInstances(UMLPackage.eINSTANCE.getTimeEvent())) {
      TimeEvent event = (TimeEvent) element;
      ValueSpecification when = event.getWhen();
      // Any value other than a TimeExpression is moved into its nearest package, so it keeps a
      // container, and is then wrapped in a new TimeExpression that replaces it as the event's
      // when.
      if (when != null && !(when instanceof TimeExpression)) {
        when.getNearestPackage().getPackagedElements().add(when);
        TimeExpression expr = (TimeExpression) getModel().create(UMLPackage.eINSTANCE.getTimeExpression());
        expr.setExpr(when);
        event.setWhen(expr);
      }
      // After the step above, when is either null or a TimeExpression, so the cast holds.
      TimeExpression timeWhen = event.getWhen();
      // This also runs for events that already held a TimeExpression.
      if (timeWhen != null && timeWhen.getExpr() != null) {
        // records TimeExpression.expr as a feature value of a newer UML version
        NewVersionFeatureValuation.setValue(timeWhen.getExpr(), NewVersionFeatureValuation.UML_2_3_TIME_EXPRESSION_EXPR, timeWhen, false);
      }
    }
  }
}
