/*
 * Walks a Database's object graph and calls each reference getter, dropping the results, so that
 * everything reachable is loaded ahead of use. run visits states, then fields, then types. Each
 * visit method goes down into the objects it owns: field values, allowed types, constraints, and
 * workflow states with their transitions. The only state the class holds is the database, so run
 * can be called again and repeats the same walk.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io;

import com.dorlenex.mdw.metamodel.integrity.AllowedType;
import com.dorlenex.mdw.metamodel.integrity.Constraint;
import com.dorlenex.mdw.metamodel.integrity.Database;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.FieldValue;
import com.dorlenex.mdw.metamodel.integrity.State;
import com.dorlenex.mdw.metamodel.integrity.Type;
import com.dorlenex.mdw.metamodel.integrity.WorkflowState;
import com.dorlenex.mdw.metamodel.integrity.WorkflowTransition;

import java.util.List;

/**
 * Preloads all objects linked to a given {@link Database} object. Loading is recursive.
 */
class PreloadVisitor implements Runnable {

    /**
     * Root of the walk; every visit starts from its state, field and type lists.
     */
    private final Database database;

    PreloadVisitor(Database database) {
        this.database = database;
    }

    /**
     * Visits each list in full, in this order. Nothing is collected or returned; the side effect
     * of calling the getters is the whole result.
     */
    public void run() {
        for (State state : database.getStates()) {
            visitState(state);
        }
        for (Field field : database.getFields()) {
            visitField(field);
        }
        for (Type type : database.getTypes()) {
            visitType(type);
        }
    }

    /**
     * States have no references to follow, so the walk stops here.
     */
    private void visitState(State state) {
        // nothing to load
    }

    private void visitField(Field field) {
        field.getBackingType(); // preload
        visitFieldValue(field.getDefaultValue());
        visitFieldValue(field.getMin());
        visitFieldValue(field.getMax());
        field.getPairedField(); // preload
        field.getReference(); // preload
        for (AllowedType type : field.getAllowedTypes()) {
            visitAllowedType(type);
        }
    }

    /**
     * Default, min and max may be unset, so null is checked once here instead of in each caller.
     */
    private void visitFieldValue(FieldValue value) {
        if (value != null) {
            value.getField(); // preload
        }
    }

    /**
     * Only the "to" side is a list, so iterating it reaches each target.
     */
    private void visitAllowedType(AllowedType type) {
        type.getFrom(); // preload
        visitReferences(type.getTo()); // preload
    }

    private void visitType(Type type) {
        type.getAssociatedType(); // preload
        visitReferences(type.getFields()); // preload
        for (Constraint constraint : type.getConstraints()) {
            visitConstraint(constraint);
        }
        for (WorkflowState state : type.getWorkflowStates()) {
            visitWorkflowState(state);
        }
    }

    private void visitConstraint(Constraint constraint) {
        constraint.getConstrainedField(); // preload
        constraint.getSourceField(); // preload
        visitReferences(constraint.getSourceTypes()); // preload
    }

    private void visitWorkflowState(WorkflowState state) {
        visitReferences(state.getMandatoryFields()); // preload
        state.getState(); // preload
        for (WorkflowTransition transition : state.getTransitions()) {
            visitWorkflowTransition(transition);
        }
    }

    private void visitWorkflowTransition(WorkflowTransition transition) {
        visitReferences(transition.getGroups()); // preload
        transition.getSource(); // preload
        transition.getTarget(); // preload
    }

    /**
     * Getting each entry is all the walk needs; the entries are not visited further.
     */
    private void visitReferences(List<?> list) {
        for (Object o : list) {
            // ignore object
        }
    }
}
