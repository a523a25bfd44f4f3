/*
 * Keeps the ordered list of launch parameter values for a selected rule or text template, and
 * converts that list to and from a list of strings for storage. The constructor rebuilds values
 * from stored strings, and getSerializableValue does the reverse. Choosing a main element
 * re-aligns the list with that element's declared parameters. It reuses value objects by position,
 * so values already entered survive, and it recomputes the expected slot count, in which each
 * INOUT model parameter takes two slots.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import com.dorlenex.mdw.core.eval.project.DirectionKind;
import com.dorlenex.mdw.platform.rdt.ModelParameter;
import com.dorlenex.mdw.platform.rdt.Parameter;
import com.dorlenex.mdw.platform.rdt.ProjectUnit;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.TextTemplate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

class TemplateParameterSet {

    private Object mainElement;
    /**
     * Holds one value per slot, in order. getParameter may reassign this field to a shorter list,
     * so a reference obtained earlier may no longer be the current list.
     */
    List parameters = new ArrayList();
    /**
     * Slot count of the current main element. It stays 0 until a main element is set, and
     * removeMainElement resets it to 0.
     */
    private int templateParameterCount;

    /**
     * Each string becomes one value, in the same order. A connector descriptor becomes a model
     * value with its connector name and URI, and any other string is kept as a raw object value.
     * No main element is set here, so the slot count stays 0 until setMainElement runs.
     */
    TemplateParameterSet(List serializedValue) {
        Iterator iterator = serializedValue.iterator();
        while (iterator.hasNext()) {
            String value = (String) iterator.next();
            if (SerializableConnectorDescriptor.isConnectorDescriptor(value)) {
                final TemplateModelParameterValue parameter = new TemplateModelParameterValue();
                parameter.setConnectorName(SerializableConnectorDescriptor.getConnectorName(value));
                parameter.setURI(SerializableConnectorDescriptor.getURI(value));
                parameters.add(parameter);
            } else {
                TemplateObjectParameterValue parameter = new TemplateObjectParameterValue();
                parameter.setValue(value);
                parameters.add(parameter);
            }
        }
    }

    int getTemplateParameterCount() {
        return templateParameterCount;
    }

    /**
     * Inverse of the constructor, preserving order. Model values are encoded as connector
     * descriptors that include their direction, and object values contribute their raw string.
     */
    List getSerializableValue() {
        List serializedValue = new ArrayList();
        Iterator iterator = parameters.iterator();
        while (iterator.hasNext()) {
            TemplateParameterValue object = (TemplateParameterValue) iterator.next();
            if (object instanceof TemplateModelParameterValue) {
                TemplateModelParameterValue parameter = (TemplateModelParameterValue) object;
                serializedValue.add(SerializableConnectorDescriptor.getSerializableValue(parameter.getConnectorName(), parameter.getURI(), parameter.getDirection()));
            } else {
                TemplateObjectParameterValue parameter = (TemplateObjectParameterValue) object;
                serializedValue.add(parameter.getValue());
            }
        }
        return serializedValue;
    }

    /**
     * Selecting the same rule again returns early, so the slots are not re-aligned. Otherwise the
     * slots follow the rule's launch parameters, while the count is taken from the parameters of
     * the rule's rule set.
     */
    void setMainElement(Rule rule) throws CoreException {
        if (rule.equals(mainElement)) {
            return;
        }
        mainElement = rule;
        updateParameters(rule.getLaunchParameters());
        this.templateParameterCount = computeTemplateParameterCount(rule.getRuleSet());
    }

    /**
     * Works like the rule variant, except that both the slots and the count come from the
     * template's own parameters.
     */
    void setMainElement(TextTemplate template) throws CoreException {
        if (template.equals(mainElement)) {
            return;
        }
        mainElement = template;
        updateParameters(template.getParameters());
        this.templateParameterCount = computeTemplateParameterCount(template);
    }

    /**
     * Example: parameters [object, IN model, INOUT model] give 1 + 1 + 2 = 4.
     */
    private static int computeTemplateParameterCount(ProjectUnit unit) throws CoreException {
        int count = 0;
        // an INOUT model parameter counts twice (IN and OUT)
        Iterator iterator = unit.getParameters().iterator();
        while (iterator.hasNext()) {
            Object parameter = iterator.next();
            if (parameter instanceof ModelParameter && DirectionKind.INOUT.toString().equals(((ModelParameter) parameter).getDirection())) {
                count += 2;
            }
            else {
                count++;
            }
        }
        return count;
    }

    void removeMainElement() {
        mainElement = null;
        templateParameterCount = 0;
    }

    Object getMainElement() {
        return mainElement;
    }

    boolean isMainElementSet() {
        if (mainElement != null) {
            return true;
        }
        return false;
    }

    /**
     * Replace "INOUT" model parameters with separate "IN" and "OUT" entries.
     */
    private void updateParameters(List mainParameters) {
        // index counts the slots filled so far. Each declared parameter claims the value at its
        // slot through getParameter, which reuses that value when its class matches. Example:
        // [INOUT model, object] makes slot 0 an IN model value, slot 1 an OUT model value and slot
        // 2 an object value, ending with index 3.
        int index = 0;
        Iterator iterator = mainParameters.iterator();
        while (iterator.hasNext()) {
            Parameter parameter = (Parameter) iterator.next();
            if (parameter instanceof ModelParameter) {
                ModelParameter modelParameter = (ModelParameter) parameter;
                if (DirectionKind.INOUT.toString().equals(modelParameter.getDirection())) {
                    getModelParameter(index++, modelParameter, DirectionKind.IN.toString());
                    getModelParameter(index++, modelParameter, DirectionKind.OUT.toString());
                } else {
                    getModelParameter(index++, modelParameter, modelParameter.getDirection());
                }
            } else {
                TemplateObjectParameterValue value = (TemplateObjectParameterValue) getParameter(index++, TemplateObjectParameterValue.class);
                value.setParameter(parameter);
            }
        }
        // Drops trailing values left over from a longer previous parameter list, so the list
        // length ends equal to the number of slots filled.
        while (index < parameters.size()) {
            parameters.remove(parameters.size() - 1);
        }
    }

    /**
     * Fetches or creates the model value at index and binds it to the declared parameter with the
     * given direction. An INOUT parameter leads to two calls, one with IN and one with OUT.
     */
    private TemplateModelParameterValue getModelParameter(int index, ModelParameter modelParameter, String direction) {
        TemplateModelParameterValue parameter = (TemplateModelParameterValue) getParameter(index, TemplateModelParameterValue.class);
        parameter.setParameter(modelParameter);
        parameter.setDirection(direction);
        return parameter;
    }

    /**
     * Past the end of the list, it appends a fresh value of the expected class. When the class at
     * index matches, it returns the existing value with its entered data. On a mismatch the list
     * is cut to its first index entries and the call repeats, which then takes the append branch,
     * so every later value is discarded too.
     */
    private TemplateParameterValue getParameter(int index, Class expectedClass) {
        if (index >= parameters.size()) {
            TemplateParameterValue parameter = null;
            if (expectedClass == TemplateModelParameterValue.class) {
                parameter = new TemplateModelParameterValue();
            } else {
                parameter = new TemplateObjectParameterValue();
            }
            this.parameters.add(parameter);
            return parameter;
        }
        TemplateParameterValue existingParameter = (TemplateParameterValue) parameters.get(index);
        if (existingParameter.getClass() == expectedClass) {
            return existingParameter;
        }

        parameters = parameters.subList(0, index);
        return getParameter(index, expectedClass);
    }

    List getParameters() {
        return parameters;
    }
}
