package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.internal.metamodel.doors.io.commands.CreateAttributeFragmentImpl;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Creates a new attribute
 */
public class CreateAttributeFragment extends CreateAttributeFragmentImpl implements EditModuleFragment {

    /**
     * Each value sets the two existence flags in the builder; see the mapping there.
     */
    public static enum Scope {
        OBJECT,
        MODULE,
        OBJECT_AND_MODULE,
    }
    
    /**
     * @param name Name of the attribute.
     * @param type Type of the attribute.
     * @param scope The scope
     * @return an attribute builder
     */
    public static Builder builder(String name, String type, Scope scope) {
        return new Builder(name, type, scope);
    }
    
    /**
     * @param name Name of the attribute.
     * @param type Type of the attribute.
     * @param scope The scope
     */
    public CreateAttributeFragment(String name, String type, Scope scope) {
        // Only the name, type and scope are set; every optional property stays absent from the
        // map.
        super((new Builder(name, type, scope)).attributes);
    }

    private CreateAttributeFragment(Map<EStructuralFeature, Object> attributes) {
        super(attributes); 
    }
    
    /**
     * Collects the attribute properties before creating the fragment.
     */
    public static final class Builder {

        /**
         * Keyed by feature, so calling the same setter twice keeps only the last value.
         */
        private final Map<EStructuralFeature, Object> attributes = new HashMap<EStructuralFeature, Object>();
        
        private Builder(String name, String type, Scope scope) {
            attributes.put(DoorsPackage.Literals.NAMED_ELEMENT__NAME, name);
            attributes.put(DoorsPackage.Literals.ATTRIBUTE__TYPE, type);
            // OBJECT gives objects true and module false, MODULE gives false and true,
            // OBJECT_AND_MODULE gives true and true. A null scope also gives true and true.
            attributes.put(DoorsPackage.Literals.ATTRIBUTE__EXISTS_FOR_OBJECTS, scope != Scope.MODULE);
            attributes.put(DoorsPackage.Literals.ATTRIBUTE__EXISTS_FOR_MODULE,  scope != Scope.OBJECT);
        }
        
        /**
         * @return create fragment using the current attribute values
         */
        public CreateAttributeFragment create() {
            // The map is copied, so later builder calls do not change fragments already created
            // and the builder can be reused.
            return new CreateAttributeFragment(new HashMap<>(attributes));
        }
        
        /**
         * Set the DXL for the attribute
         * @param value An empty string will erase the DXL
         * @return the builder
         */
        public Builder dxl(String value) {
            // The value is stored as given; an empty string is kept, not dropped.
            attributes.put(DoorsPackage.Literals.ATTRIBUTE__DXL, value);
            return this;
        }
        
        /**
         * Set the default value for the attribute
         * @param value the default value
         * @return the builder
         */
        public Builder defaultValue(RichText value) {
            // Properties never set are absent from the map rather than stored as false or null.
            attributes.put(DoorsPackage.Literals.ATTRIBUTE__DEFAULT_VALUE, value);
            return this;
        }
        
        /**
         * Include the changed rows in the change bars
         * @param value whether change bars are affected
         * @return the builder
         */
        public Builder alterChangeBars(boolean value) {
            attributes.put(DoorsPackage.Literals.ATTRIBUTE__AFFECT_CHANGE_BARS, value);
            return this;
        }
        
        /**
         * Update the 'Date Modified' date of the attributes of a object when this attribute is updated
         * @param value whether change dates are affected
         * @return the builder
         */
        public Builder alterDates(boolean value) {
            attributes.put(DoorsPackage.Literals.ATTRIBUTE__AFFECT_CHANGE_DATES, value);
            return this;
        }
        
        /**
         * Enabled history versioning for the attribute.
         * @param value whether history is generated
         * @return the builder
         */
        public Builder history(boolean value) {
            attributes.put(DoorsPackage.Literals.ATTRIBUTE__GENERATE_HISTORY, value);
            return this;
        }
        
        /**
         * When enabled, new objects inherit the values of this attribute from the object they were inserted above. 
         * @param value whether values are inherited
         * @return the builder
         */
        public Builder inherit(boolean value) {
            attributes.put(DoorsPackage.Literals.ATTRIBUTE__INHERIT_VALUE, value);
            return this;
        }
        
        /**
         * Allow the attribute to take more than one value.
         * @param value whether the attribute is multi-valued
         * @return the builder
         */
        public Builder multi(boolean value) {
            attributes.put(DoorsPackage.Literals.ATTRIBUTE__MULTI_VALUED, value);
            return this;
        }
    }
}
