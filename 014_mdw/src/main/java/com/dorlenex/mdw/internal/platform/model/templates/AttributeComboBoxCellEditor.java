package com.dorlenex.mdw.internal.platform.model.templates;

import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * This implementation of a cell editor allow editing a boolean or enum EMF attribute
 */
public class AttributeComboBoxCellEditor extends ComboBoxCellEditor {
    private final EAttribute attribute;

    /**
     * Create a new cell editor to edit a boolean EMF attribute 
     * 
     * @param attribute the attribute that will be modified
     * @param parent the control that host the attribute table
     * @param style the widget style
     * @return the new cell editor
     */
    public static AttributeComboBoxCellEditor createBooleanAttribute(EAttribute attribute, Composite parent, int style) {
        // Index 0 is false and index 1 is true. doSetValue and doGetValue map between these
        // positions and Boolean values.
        String[] items = new String[] { Boolean.FALSE.toString(), Boolean.TRUE.toString() };
        return new AttributeComboBoxCellEditor(attribute, parent, items, style);
    }

    /**
     * Create a new cell editor to edit an enum EMF attribute 
     * 
     * @param attribute the attribute that will be modified
     * @param parent the control that host the attribute table
     * @param style the widget style
     * @return the new cell editor
     */
    public static AttributeComboBoxCellEditor createEnumerationAttribute(EAttribute attribute, Composite parent, int style) {
        // The attribute's type must be an EEnum. Items follow literal order and show translated
        // labels.
        EList<EEnumLiteral> literals = ((EEnum) attribute.getEType()).getELiterals();
        String[] items = new String[literals.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = TranslatedLabelProvider.getInstance().getText(literals.get(i));
        }
        return new AttributeComboBoxCellEditor(attribute, parent, items, style);
    }

    /**
     * Private constructor.
     * 
     * @param attribute
     *            the attribute that will be modified
     * @param parent
     *            the control that host the attribute table
     * @param items
     *            items to show into the combo
     * @param style
     *            the widget style
     */
    private AttributeComboBoxCellEditor(EAttribute attribute, Composite parent, String[] items, int style) {
        super(parent, items, style);
        this.attribute = attribute;
    }

    /**
     * Returns the wrapper, so getControl() yields the composite, not the combo. Zero margins and
     * the parent's background keep the cell looking like part of the table.
     */
    @Override
    protected Control createControl(Composite parent) {
        // the combo is wrapped in another composite without margin

        // wrapper composite with adequate background
        Composite composite = new Composite(parent, SWT.NONE);
        composite.setBackground(parent.getBackground());
        GridLayout layout = new GridLayout(1, false);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        composite.setLayout(layout);

        // add the actual component into the wrapper composite
        Control control = super.createControl(composite);
        control.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        control.setBackground(parent.getBackground());

        return composite;
    }

    @Override
    protected void doSetValue(Object value) {
        if (value instanceof Enumerator) {
            // The literal's integer value is used as the combo index, and doGetValue looks the
            // literal up by that value. Both assume values match positions 0..n-1.
            super.doSetValue(((Enumerator) value).getValue());
        } else if (value instanceof Boolean) {
            // A Boolean selects the item with the same text. Values of any other type leave the
            // selection unchanged.
            String[] items = getItems();
            for (int i = 0; i < items.length; i++) {
                if (items[i].equals(value.toString())) {
                    super.doSetValue(i);
                    return;
                }
            }
        }
    }

    @Override
    protected Object doGetValue() {
        // Enum attributes return the literal's instance. Anything else is read back as a Boolean
        // from the selected item's text.
        Integer value = (Integer) super.doGetValue();
        if (attribute.getEType() instanceof EEnum) {
            return ((EEnum) attribute.getEType()).getEEnumLiteral(value.intValue()).getInstance();
        } else {
            return Boolean.valueOf(getItems()[value.intValue()]);
        }
    }
}
