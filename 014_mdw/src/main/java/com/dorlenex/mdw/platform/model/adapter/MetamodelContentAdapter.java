/*
 * Turns the attributes of one EMF metamodel into editing widgets, both form field editors and
 * table cell editors. Each path reads the attribute's editor kind from its widget mapping (a name
 * string, or null), classifies its EType into a TypeKind, and then branches on the two to pick an
 * editor class and, for numbers and dates, an input validator. A configure step then applies
 * editability and any validator the mapping supplies. Two fields hold lazily built state: the
 * type-kind map, filled on the first getTypeKind call through the overridable contributeTypeKinds,
 * and the documentation provider, created on first request.
 */
package com.dorlenex.mdw.platform.model.adapter;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.internal.platform.model.registry.DocumentationProviderDescriptor;
import com.dorlenex.mdw.internal.platform.model.registry.EditorWidgetMappingDescriptor;
import com.dorlenex.mdw.internal.platform.model.registry.ExtensibleEnum;
import com.dorlenex.mdw.internal.platform.model.templates.AttributeComboBoxCellEditor;
import com.dorlenex.mdw.internal.platform.model.templates.AttributeStyledTextCellEditor;
import com.dorlenex.mdw.internal.platform.model.templates.AttributeTextCellEditor;
import com.dorlenex.mdw.platform.model.parts.viewer.AttributeFieldEditor;
import com.dorlenex.mdw.platform.model.parts.viewer.CheckBoxAttributeEditor;
import com.dorlenex.mdw.platform.model.parts.viewer.ComboEnumAttributeEditor;
import com.dorlenex.mdw.platform.model.parts.viewer.ComboStringAttributeEditor;
import com.dorlenex.mdw.platform.model.parts.viewer.FieldEditorSite;
import com.dorlenex.mdw.platform.model.parts.viewer.ImageAttributeEditor;
import com.dorlenex.mdw.platform.model.parts.viewer.MultiAttributeEditor;
import com.dorlenex.mdw.platform.model.parts.viewer.RadioAttributeEditor;
import com.dorlenex.mdw.platform.model.parts.viewer.RichTextMultiAttributeEditor;
import com.dorlenex.mdw.platform.model.parts.viewer.RichTextSingleAttributeEditor;
import com.dorlenex.mdw.platform.model.parts.viewer.TextAttributeEditor;
import com.dorlenex.mdw.platform.model.parts.viewer.TextMultiAttributeEditor;
import com.dorlenex.mdw.platform.model.parts.viewer.TextSingleAttributeEditor;
import com.dorlenex.mdw.platform.model.validator.AttributeInputValidator;
import com.dorlenex.mdw.platform.model.validator.DateInputValidator;
import com.dorlenex.mdw.platform.model.validator.DoubleInputValidator;
import com.dorlenex.mdw.platform.model.validator.EditOperation;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;
import com.dorlenex.mdw.platform.model.validator.FloatInputValidator;
import com.dorlenex.mdw.platform.model.validator.IntegerInputValidator;
import com.dorlenex.mdw.platform.model.validator.LongInputValidator;
import com.dorlenex.mdw.platform.ui.viewsupport.DocumentationProvider;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.AbstractEnumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;

/**
 * Adapter containing generic methods for (EMF) elements belonging to a specified metamodel.
 */
public class MetamodelContentAdapter {

    /**
     * Value classification of an attribute's type, which getTypeKind computes and the editor
     * factories branch on; UNKNOWN_TYPE sits at 1000, apart from the contiguous 0 to 10 range.
     */
    public static final class TypeKind extends AbstractEnumerator {

        public static final TypeKind SINGLE_LINE_STRING_TYPE = new TypeKind("singleLineString", 0);
        public static final TypeKind MULTI_LINE_STRING_TYPE = new TypeKind("multiLineString", 1);
        public static final TypeKind BOOLEAN_TYPE = new TypeKind("boolean", 2);
        public static final TypeKind INTEGER_TYPE = new TypeKind("integer", 3);
        public static final TypeKind DOUBLE_TYPE = new TypeKind("double", 4);
        public static final TypeKind FLOAT_TYPE = new TypeKind("float", 5);
        public static final TypeKind LONG_TYPE = new TypeKind("long", 6);
        public static final TypeKind ENUM_TYPE = new TypeKind("enum", 7);
        public static final TypeKind DATE_TYPE = new TypeKind("date", 8);
        public static final TypeKind IMAGE_TYPE = new TypeKind("image", 9);
        public static final TypeKind RICH_TEXT_STRING_TYPE = new TypeKind("richTextString", 10);
        public static final TypeKind UNKNOWN_TYPE = new TypeKind("unknown", 1000);

        /**
         * Arguments arrive as (literal, value) but AbstractEnumerator takes (value, name), hence
         * the swapped order in the super call.
         */
        private TypeKind(String literal, int value) {
            super(value, literal);
        }

    }

    /**
     * Editor kinds are looked up by name in getAttributeEditorKind, so each literal here must
     * match the string a widget mapping stores, case included.
     */
    public static final class AttributeEditorKind extends AbstractEnumerator {

        /**
         * A text editor on a single line.
         */
        public static final AttributeEditorKind TEXT_SINGLE = new AttributeEditorKind("textSingle", 0);

        /**
         * A multi-line text editor.
         */
        public static final AttributeEditorKind TEXT_MULTI = new AttributeEditorKind("textMulti", 1);

        /**
         * A combobox editor.
         */
        public static final AttributeEditorKind COMBO = new AttributeEditorKind("combo", 2);

        /**
         * A radio editor, only applicable for enumeration attributes.
         */
        public static final AttributeEditorKind RADIO = new AttributeEditorKind("radio", 3);

        /**
         * A checkbox editor, only applicable for boolean attributes.
         */
        public static final AttributeEditorKind CHECKBOX = new AttributeEditorKind("checkbox", 4);

        /**
         * An image editor.
         */
        public static final AttributeEditorKind IMAGE = new AttributeEditorKind("image", 5);

        /**
         * A rich-text single-line editor.
         */
        public static final AttributeEditorKind RICH_TEXT_SINGLE = new AttributeEditorKind("richTextSingle", 6);

        /**
         * A rich-text multi-line editor.
         */
        public static final AttributeEditorKind RICH_TEXT_MULTI = new AttributeEditorKind("richTextMulti", 7);

        /**
         * Same swapped (literal, value) to (value, name) order as TypeKind.
         */
        private AttributeEditorKind(String literal, int value) {
            super(value, literal);
        }

    }

    /**
     * Key for every widget mapping lookup and for finding the contributed documentation
     * descriptor.
     */
    private final Metamodel metamodel;

    /**
     * Holds keys of mixed types (type names as String and Java Class objects), so one get can
     * match either; null until the first getTypeKind call on a non-enum type.
     */
    private Map<Object, TypeKind> typeKinds;

    /**
     * Null until getDocumentationProvider first runs; after that it is never null, because a
     * provider that returns nothing is replaced.
     */
    private DocumentationProvider documentationProvider;

    /**
     * Constructor
     * @param metamodel metamodel
     */
    public MetamodelContentAdapter(Metamodel metamodel) {
        this.metamodel = metamodel;
    }

    public final Metamodel getMetamodel() {
        return metamodel;
    }

    /**
     * Allow to create an editor for the given attribute value, implementing a multi value editor.<br>
     * By default it relies on a {@link MultiAttributeEditor}.<br>
     * This can be overridden to provide a more specific editor.
     */
    public AttributeFieldEditor createMultiAttributeEditor(Composite parent, FieldEditorSite site, EAttribute attribute) {
        // Unlike the single-value path, no mapping-contributed editor is consulted; the mapping
        // still affects the result through configureAttributeEditor.
        MultiAttributeEditor editor = new MultiAttributeEditor();
        editor.create(parent, site, attribute);
        // Configuration follows create, the call that receives the site, because
        // configureAttributeEditor reads editor.getSite() to decide editability.
        configureAttributeEditor(editor, attribute);
        return editor;
    }

    /**
     * Allow to create an editor for the given attribute value, implementing a single value editor.
     */
    public AttributeFieldEditor createSingleAttributeEditor(Composite parent, FieldEditorSite site, EAttribute attribute) {
        // The private overload below chooses the editor class; creation and configuration then run
        // in the same order as for multi-value editors.
        AttributeFieldEditor editor = createSingleAttributeEditor(attribute);
        editor.create(parent, site, attribute);
        configureAttributeEditor(editor, attribute);
        return editor;
    }

    /**
     * A contributed editor from the widget mapping wins outright; the type and editor kind are
     * consulted only when the mapping creates none.
     */
    private AttributeFieldEditor createSingleAttributeEditor(EAttribute attribute) {
        // first check mapping (rely on a contributed editor)
        AttributeFieldEditor editor = EditorWidgetMappingDescriptor.getMapping(metamodel, attribute).createFieldEditor();
        if (editor != null) {
            return editor;
        }

        // create editor based on attribute type and/or kind
        EClassifier type = attribute.getEType();
        // May be null when the mapping names no known kind, in which case each type branch falls
        // back to its default editor.
        AttributeEditorKind editorKind = getAttributeEditorKind(attribute);
        TypeKind typeKind = getTypeKind(type);
        return createSingleAttributeEditor(attribute, typeKind, editorKind);
    }

    /**
     * Editability here comes from whether the EDIT_ATTRIBUTE_LITERAL operation is enabled for this
     * site and attribute, not from isModelEditable, which only the table path uses.
     */
    protected void configureAttributeEditor(AttributeFieldEditor editor, EAttribute attribute) {
        boolean editable = EditOperation.EDIT_ATTRIBUTE_LITERAL.isEnabled(new EditOperationContext(editor.getSite(), attribute));
        editor.setEditable(editable);

        if (editor instanceof TextAttributeEditor) {
            // use a validator provided by a mapping, if any
            AttributeInputValidator validator = EditorWidgetMappingDescriptor.getMapping(metamodel, attribute)
                    .createInputValidator();

            // A mapping validator is set after creation, over any type-based validator the editor
            // already holds; a null result leaves the editor's validator as created.
            if (validator != null) {
                ((TextAttributeEditor) editor).setInputValidator(validator);
            }
        }
    }

    /**
     * Configure and return a single valued attribute.
     * 
     * @param attribute EMF attribute
     * @param kind type
     * @param editorKind kind of editor to use (null to use the default one)
     * @return attribute editor
     */
    protected AttributeFieldEditor createSingleAttributeEditor(EAttribute attribute, TypeKind kind,
            AttributeEditorKind editorKind) {

        // The type kind is tested first and editorKind only refines some branches; a boolean
        // attribute always gets a checkbox, whatever kind the mapping names.
        if (kind == TypeKind.BOOLEAN_TYPE) {
            return new CheckBoxAttributeEditor();

        } else if (kind == TypeKind.INTEGER_TYPE) {
            // Integer, long, double, float and date values share one single-line text editor and
            // differ only by the validator that checks typed input.
            return createTextEditor(new IntegerInputValidator());

        } else if (kind == TypeKind.LONG_TYPE) {
            return createTextEditor(new LongInputValidator());

        } else if (kind == TypeKind.DOUBLE_TYPE) {
            return createTextEditor(new DoubleInputValidator());

        } else if (kind == TypeKind.FLOAT_TYPE) {
            return createTextEditor(new FloatInputValidator());

        } else if (kind == TypeKind.DATE_TYPE) {
            return createTextEditor(new DateInputValidator());

        } else if (kind == TypeKind.IMAGE_TYPE || editorKind == AttributeEditorKind.IMAGE) {
            // This test comes before the string branches, so an editor kind of IMAGE wins for any
            // type not matched above: a SINGLE_LINE_STRING_TYPE attribute mapped to "image" gets
            // an ImageAttributeEditor, not a text editor.
            return new ImageAttributeEditor();

        } else if (kind == TypeKind.SINGLE_LINE_STRING_TYPE) {

            // A combo also needs an extensible enumeration from the mapping; when there is none,
            // control falls through to the choices below, and since COMBO matches none of them the
            // result is a TextSingleAttributeEditor.
            if (editorKind == AttributeEditorKind.COMBO) {
                ExtensibleEnum enumeration = EditorWidgetMappingDescriptor.getMapping(metamodel, attribute)
                        .createExtensibleEnum();
                if (enumeration != null) {
                    return new ComboStringAttributeEditor(enumeration);
                }
            }

            if (editorKind == AttributeEditorKind.TEXT_MULTI) {
                return new TextMultiAttributeEditor();
            } else if (editorKind == AttributeEditorKind.RICH_TEXT_MULTI) {
                return new RichTextMultiAttributeEditor();
            } else if (editorKind == AttributeEditorKind.RICH_TEXT_SINGLE) {
                return new RichTextSingleAttributeEditor();
            } else {
                return new TextSingleAttributeEditor();
            }

        } else if (kind == TypeKind.MULTI_LINE_STRING_TYPE) {
            // Multi-line text is the default for this kind; only an explicit TEXT_SINGLE or a
            // rich-text kind changes it.
            if (editorKind == AttributeEditorKind.TEXT_SINGLE) {
                return new TextSingleAttributeEditor();
            } else if (editorKind == AttributeEditorKind.RICH_TEXT_MULTI) {
                return new RichTextMultiAttributeEditor();
            } else if (editorKind == AttributeEditorKind.RICH_TEXT_SINGLE) {
                return new RichTextSingleAttributeEditor();
            } else {
                return new TextMultiAttributeEditor();
            }

        } else if (kind == TypeKind.RICH_TEXT_STRING_TYPE) {

            // Only RICH_TEXT_SINGLE yields a single-line editor; null, TEXT_SINGLE, TEXT_MULTI and
            // every other kind give the multi-line rich-text editor.
            if (editorKind == AttributeEditorKind.RICH_TEXT_SINGLE) {
                return new RichTextSingleAttributeEditor();
            } else {
                return new RichTextMultiAttributeEditor();
            }

        } else if (kind == TypeKind.ENUM_TYPE) {
            if (editorKind == AttributeEditorKind.RADIO) {
                // The cast requires the attribute's EType to be an EEnum, which is how getTypeKind
                // yields ENUM_TYPE by default; a subclass that maps another type to ENUM_TYPE
                // would make this cast throw ClassCastException.
                return new RadioAttributeEditor((EEnum) attribute.getEType());
            } else {
                return new ComboEnumAttributeEditor((EEnum) attribute.getEType());
            }

        } else {
            // UNKNOWN_TYPE and any other unmatched kind get plain single-line text with no
            // validator.
            return new TextSingleAttributeEditor();
        }

    }

    /**
     * Shared by the numeric and date branches so that each gets a fresh validator instance.
     */
    private static TextSingleAttributeEditor createTextEditor(AttributeInputValidator inputValidator) {
        TextSingleAttributeEditor editor = new TextSingleAttributeEditor();
        editor.setInputValidator(inputValidator);
        return editor;
    }

    /**
     * Allow to get a cell editor respecting the attribute value type. <br>
     * This returns null if no suitable editor has been found.
     * <p>
     * By default, it relies on {@link #getAttributeEditorKind(EAttribute)} and {@link #getTypeKind(EClassifier)} to
     * determine the kind of editor and the value type.
     * <p>
     * Note that editor should be disposed by the caller.
     */
    public CellEditor createTableCellEditor(Table table, EAttribute attribute) {

        // Unlike createSingleAttributeEditor, no mapping-contributed editor is tried; the result
        // can be null, which the configure step passes over because instanceof is false for null.
        EClassifier type = attribute.getEType();
        AttributeEditorKind editorKind = getAttributeEditorKind(attribute);
        TypeKind typeKind = getTypeKind(type);
        CellEditor editor = createTableCellEditor(table, attribute, typeKind, editorKind);
        configureTableCellEditor(editor, attribute);
        return editor;
    }

    /**
     * Only text cell editors accept a validator; a mapping validator set here takes the place of
     * the numeric or date one chosen by type.
     */
    protected void configureTableCellEditor(CellEditor editor, EAttribute attribute) {
        if (editor instanceof AttributeTextCellEditor) {
            // use a validator provided by a mapping, if any
            AttributeInputValidator validator = EditorWidgetMappingDescriptor.getMapping(metamodel, attribute)
                    .createInputValidator();

            if (validator != null) {
                ((AttributeTextCellEditor) editor).setInputValidator(validator);
            }
        }
    }

    /**
     * Returns null when no cell editor fits, so callers must handle a missing editor.
     */
    private CellEditor createTableCellEditor(Table table, EAttribute attribute, TypeKind kind, AttributeEditorKind editorKind) {
        // Three conditions gate editing: the global model flag, the attribute being changeable,
        // and the mapping allowing it; the mapping is asked only when the first two hold. Example:
        // a changeable attribute in an editable model whose mapping returns false ends up
        // read-only.
        boolean editable = isModelEditable() && attribute.isChangeable();
        if (editable) {
            editable = EditorWidgetMappingDescriptor.getMapping(metamodel, attribute).isEditable();
        }

        // Booleans get a read-only combo, a choice list with no free typing, only while editable;
        // a non-editable boolean matches no later branch and ends at the null return.
        if (kind == TypeKind.BOOLEAN_TYPE && editable) {
            return AttributeComboBoxCellEditor.createBooleanAttribute(attribute, table, SWT.READ_ONLY);

        } else if (kind == TypeKind.INTEGER_TYPE) {
            // Numeric and date editors are still built when not editable, with READ_ONLY added to
            // their style rather than being dropped.
            return createSingleTextCellEditor(table, attribute, editable, new IntegerInputValidator());

        } else if (kind == TypeKind.LONG_TYPE) {
            return createSingleTextCellEditor(table, attribute, editable, new LongInputValidator());

        } else if (kind == TypeKind.DOUBLE_TYPE) {
            return createSingleTextCellEditor(table, attribute, editable, new DoubleInputValidator());

        } else if (kind == TypeKind.FLOAT_TYPE) {
            return createSingleTextCellEditor(table, attribute, editable, new FloatInputValidator());

        } else if (kind == TypeKind.DATE_TYPE) {
            return createSingleTextCellEditor(table, attribute, editable, new DateInputValidator());

        } else if (kind == TypeKind.SINGLE_LINE_STRING_TYPE) {
            if (editorKind == AttributeEditorKind.TEXT_MULTI) {
                return createMultiTextCellEditor(table, attribute, editable);
            } else if (editorKind == AttributeEditorKind.RICH_TEXT_SINGLE) {
                // The style is READ_ONLY when not editable, or 0, combined with SINGLE; with
                // editable false it is READ_ONLY | SINGLE.
                return new AttributeStyledTextCellEditor(attribute, table, (editable ? 0 : SWT.READ_ONLY) | SWT.SINGLE);
            } else if (editorKind == AttributeEditorKind.RICH_TEXT_MULTI) {
                return new AttributeStyledTextCellEditor(attribute, table, (editable ? 0 : SWT.READ_ONLY) | SWT.MULTI);
            } else {
                // Null, COMBO, CHECKBOX, RADIO and IMAGE editor kinds all reach this plain
                // single-line editor with no type validator.
                return createSingleTextCellEditor(table, attribute, editable, null);
            }

        } else if (kind == TypeKind.MULTI_LINE_STRING_TYPE) {
            if (editorKind == AttributeEditorKind.TEXT_SINGLE) {
                // For multi-line strings the table mirrors the form path: TEXT_SINGLE narrows to
                // one line and the rich-text kinds switch to styled text.
                return createSingleTextCellEditor(table, attribute, editable, null);
            } else if (editorKind == AttributeEditorKind.RICH_TEXT_SINGLE) {
                return new AttributeStyledTextCellEditor(attribute, table, (editable ? 0 : SWT.READ_ONLY) | SWT.SINGLE);
            } else if (editorKind == AttributeEditorKind.RICH_TEXT_MULTI) {
                return new AttributeStyledTextCellEditor(attribute, table, (editable ? 0 : SWT.READ_ONLY) | SWT.MULTI);
            } else {
                return createMultiTextCellEditor(table, attribute, editable);
            }

        } else if (kind == TypeKind.RICH_TEXT_STRING_TYPE) {
            // The editor kind is ignored here and neither SINGLE nor MULTI is passed, only the
            // read-only bit.
            return new AttributeStyledTextCellEditor(attribute, table, editable ? 0 : SWT.READ_ONLY);

        } else if (kind == TypeKind.ENUM_TYPE && editable) {
            // Like booleans, enumerations get a combo only while editable.
            return AttributeComboBoxCellEditor.createEnumerationAttribute(attribute, table, SWT.READ_ONLY);

        } else {
            // Reached for IMAGE_TYPE, UNKNOWN_TYPE, and for BOOLEAN_TYPE or ENUM_TYPE when not
            // editable.
            return null;
        }
    }

    private static CellEditor createSingleTextCellEditor(Table table, EAttribute attribute, boolean editable,
            AttributeInputValidator inputValidator) {
        // A null inputValidator is allowed and means free text, as for plain strings.
        int style = SWT.SINGLE;
        if (!editable) {
            style |= SWT.READ_ONLY;
        }
        AttributeTextCellEditor editor = new AttributeTextCellEditor(attribute, table, style);
        if (inputValidator != null) {
            editor.setInputValidator(inputValidator);
        }
        return editor;
    }

    private static CellEditor createMultiTextCellEditor(Table table, EAttribute attribute, boolean editable) {
        // Wrapping and a vertical scrollbar let long values stay readable inside the table cell.
        int style = SWT.MULTI | SWT.WRAP | SWT.V_SCROLL;
        if (!editable) {
            style |= SWT.READ_ONLY;
        }
        // No type validator is set here, though configureTableCellEditor can still add a mapping
        // validator because this is an AttributeTextCellEditor.
        AttributeTextCellEditor editor = new AttributeTextCellEditor(attribute, table, style);
        return editor;
    }

    /**
     * Get the {@link TypeKind} for the given {@code type}
     */
    public TypeKind getTypeKind(EClassifier type) {
        // special case: always return ENUM whenever the given type is an EEnum
        if (type instanceof EEnum) {
            // Any EEnum is classified before the map is touched, so enumerations need no
            // contributed entry and never trigger the map's creation.
            return TypeKind.ENUM_TYPE;
        }

        // cache the current type kinds if not already done
        if (typeKinds == null) {
            // The map must exist before contributeTypeKinds runs, since each contributeTypeKind
            // call writes into it; this block runs only once per adapter.
            typeKinds = new HashMap<>();
            contributeTypeKinds();
        }

        // lookup by name, instance class, instance class name, then classifier
        TypeKind kind;

        // Example trace: a classifier named "EInt" with instance class int.class misses here,
        // since "EInt" is not a key, then hits int.class in the next lookup and yields
        // INTEGER_TYPE.
        kind = typeKinds.get(type.getName());
        if (kind != null) {
            return kind;
        }

        // A classifier with no instance class looks up a null key, which a HashMap accepts and
        // which finds nothing unless null itself was contributed.
        kind = typeKinds.get(type.getInstanceClass());
        if (kind != null) {
            return kind;
        }

        // Matches only when a contributed name equals the full class name, since names and class
        // names share one map: "java.util.Date" does not match the "Date" key.
        kind = typeKinds.get(type.getInstanceClassName());
        if (kind != null) {
            return kind;
        }

        kind = typeKinds.get(type);
        if (kind != null) {
            return kind;
        }

        // Unmatched types end here and get plain text in forms and null in tables.
        return TypeKind.UNKNOWN_TYPE;
    }

    /**
     * Called to register type kind for specific types.<br>
     * Default implementation registers some default types for this meta model.
     */
    protected void contributeTypeKinds() {
        // A subclass can override this to add types or call super and replace entries; a later put
        // for the same key overwrites the earlier kind.
        contributeTypeKind("EString", TypeKind.SINGLE_LINE_STRING_TYPE); //$NON-NLS-1$
        contributeTypeKind("String", TypeKind.SINGLE_LINE_STRING_TYPE); //$NON-NLS-1$
        contributeTypeKind(String.class, TypeKind.SINGLE_LINE_STRING_TYPE);

        contributeTypeKind("Text", TypeKind.MULTI_LINE_STRING_TYPE); //$NON-NLS-1$

        contributeTypeKind("RichText", TypeKind.RICH_TEXT_STRING_TYPE); //$NON-NLS-1$
        contributeTypeKind(RichText.class, TypeKind.RICH_TEXT_STRING_TYPE);

        contributeTypeKind("Date", TypeKind.DATE_TYPE); //$NON-NLS-1$
        contributeTypeKind("EDate", TypeKind.DATE_TYPE); //$NON-NLS-1$
        contributeTypeKind(Date.class, TypeKind.DATE_TYPE);

        contributeTypeKind("EBoolean", TypeKind.BOOLEAN_TYPE); //$NON-NLS-1$
        contributeTypeKind(boolean.class, TypeKind.BOOLEAN_TYPE);
        contributeTypeKind(Boolean.class, TypeKind.BOOLEAN_TYPE);

        contributeTypeKind("EDouble", TypeKind.DOUBLE_TYPE); //$NON-NLS-1$
        contributeTypeKind(double.class, TypeKind.DOUBLE_TYPE);
        contributeTypeKind(Double.class, TypeKind.DOUBLE_TYPE);

        contributeTypeKind("EFloat", TypeKind.FLOAT_TYPE); //$NON-NLS-1$
        contributeTypeKind(float.class, TypeKind.FLOAT_TYPE);
        contributeTypeKind(Float.class, TypeKind.FLOAT_TYPE);

        contributeTypeKind("EInteger", TypeKind.INTEGER_TYPE); //$NON-NLS-1$
        contributeTypeKind(int.class, TypeKind.INTEGER_TYPE);
        contributeTypeKind(Integer.class, TypeKind.INTEGER_TYPE);

        contributeTypeKind("ELong", TypeKind.LONG_TYPE); //$NON-NLS-1$
        contributeTypeKind(long.class, TypeKind.LONG_TYPE);
        contributeTypeKind(Long.class, TypeKind.LONG_TYPE);

        contributeTypeKind("Image", TypeKind.IMAGE_TYPE); //$NON-NLS-1$
    }

    /**
     * Only meaningful while contributeTypeKinds runs, because the map is created just before that
     * call and is null until then.
     */
    protected final void contributeTypeKind(String typeName, TypeKind kind) {
        typeKinds.put(typeName, kind);
    }

    /**
     * Class keys match through getInstanceClass, so primitive and wrapper classes are both listed
     * for each number type.
     */
    protected final void contributeTypeKind(Class<?> type, TypeKind kind) {
        typeKinds.put(type, kind);
    }

    /**
     * Return the editor kind for the given attribute, as defined by its editor widget mapping.<br>
     * Returns null if the mapping defines no known editor kind, meaning that the attribute editor is determined from the
     * attribute type.
     * <p>
     * <b>This method is only useful to specialize the behavior of existing editors.<br>
     * Otherwise, the type of editor is determined from the type (String, EEnum, ...)</b>
     */
    public AttributeEditorKind getAttributeEditorKind(EAttribute attribute) {
        // Matching is exact and case-sensitive against each kind's name: "radio" yields RADIO,
        // while "Radio" or any unknown string yields null, as does a mapping with no kind.
        String kind = EditorWidgetMappingDescriptor.getMapping(metamodel, attribute).getEditorKind();

        if (kind != null) {
            if (AttributeEditorKind.TEXT_SINGLE.getName().equals(kind)) {
                return AttributeEditorKind.TEXT_SINGLE;
            }

            if (AttributeEditorKind.TEXT_MULTI.getName().equals(kind)) {
                return AttributeEditorKind.TEXT_MULTI;
            }

            if (AttributeEditorKind.RICH_TEXT_MULTI.getName().equals(kind)) {
                return AttributeEditorKind.RICH_TEXT_MULTI;
            }

            if (AttributeEditorKind.RICH_TEXT_SINGLE.getName().equals(kind)) {
                return AttributeEditorKind.RICH_TEXT_SINGLE;
            }

            if (AttributeEditorKind.COMBO.getName().equals(kind)) {
                return AttributeEditorKind.COMBO;
            }

            if (AttributeEditorKind.CHECKBOX.getName().equals(kind)) {
                return AttributeEditorKind.CHECKBOX;
            }

            if (AttributeEditorKind.RADIO.getName().equals(kind)) {
                return AttributeEditorKind.RADIO;
            }

            if (AttributeEditorKind.IMAGE.getName().equals(kind)) {
                return AttributeEditorKind.IMAGE;
            }
        }

        return null;
    }

    /**
     * Return true if the model edition is enabled, false otherwise.<br>
     * By default, the value is determined from the plugin adapter of {@link InternalModelPlugin}.
     * <p>
     * This can be overridden to add some more specific logic.
     */
    public boolean isModelEditable() {
        // Reads a flag shared across the whole plugin; within this class only the table cell path
        // consults it.
        return InternalModelPlugin.getDefaultInternal().getPluginAdapter().isModelEditable();
    }

    /**
     * Return the documentation provider for the given meta model
     */
    public DocumentationProvider getDocumentationProvider() {
        // Creation runs only once: a null from createDocumentationProvider is replaced by the
        // empty provider and cached, so it is not retried on later calls.
        if (documentationProvider == null) {
            documentationProvider = createDocumentationProvider();

            if (documentationProvider == null) {
                documentationProvider = new NullDocumentationProvider();
            }

        }
        return documentationProvider;
    }

    /**
     * Overridable hook; the default looks up a contributed descriptor for this adapter's metamodel
     * and returns null when none exists.
     */
    protected DocumentationProvider createDocumentationProvider() {
        // look for a contributed descriptor
        DocumentationProviderDescriptor descriptor = DocumentationProviderDescriptor.getDescriptor(getMetamodel());

        // create contributed documentation provider if any
        if (descriptor != null) {
            return descriptor.createDocumentationProvider();
        }

        // no contributed provider
        return null;
    }

    /**
     * Documentation provider which always returns an empty documentation.
     */
    private static final class NullDocumentationProvider implements DocumentationProvider {
        /**
         * Stands in when no provider is contributed, so callers of getDocumentationProvider need
         * no null check.
         */
        @Override
        public String getDocumentation(Object element) {
            // Returns an empty string rather than null for every element, so callers can show the
            // result directly.
            return ""; //$NON-NLS-1$
        }
    }

}
