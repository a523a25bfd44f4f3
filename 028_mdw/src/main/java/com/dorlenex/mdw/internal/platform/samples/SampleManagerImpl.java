/*
 * Builds and serves the sample catalog from the plugin's "sample" extension point. The first call
 * to any getter runs initializeSamples, which fills both maps in two passes over the same
 * configuration elements. Categories come first, so the second pass can attach each sample to a
 * category that is already known. Categories whose perspective is missing from the workbench are
 * recorded as disabled, and their samples are dropped. The getters return read-only views of the
 * maps.
 */
package com.dorlenex.mdw.internal.platform.samples;

import com.dorlenex.mdw.platform.samples.Category;
import com.dorlenex.mdw.platform.samples.Sample;
import com.dorlenex.mdw.platform.samples.SampleManager;
import com.dorlenex.mdw.platform.samples.SamplesPlugin;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.PlatformUI;

public class SampleManagerImpl implements SampleManager {

    /**
     * Keyed by sample ID, so a later element with the same ID replaces the earlier one; null until
     * the first getter call.
     */
    private Map<String, Sample> samples;
    private Map<String, Category> categories;

    private void initializeSamples() {
        samples = new HashMap<String, Sample>();
        categories = new HashMap<String, Category>();
        Set<String> disabledCategoryIds = new HashSet<String>();
        IConfigurationElement[] elements = Platform.getExtensionRegistry().getConfigurationElementsFor(SamplesPlugin.PLUGIN_ID, "sample");

        Category defaultCategory = null;

        // load categories
        for (IConfigurationElement element : elements) {
            if ("category".equals(element.getName())) { //$NON-NLS-1$
                try {
                    Category category = new CategoryImpl(element);
                    if (isEnabled(category)) {
                        categories.put(category.getID(), category);

                        // Only the first enabled category carrying the default ID becomes the
                        // default; if two share that ID, the map keeps the later one while
                        // defaultCategory keeps the first.
                        if (defaultCategory == null && SamplesPlugin.DEFAULT_CATEGORY_ID.equals(category.getID())) {
                            // first one added is the default one
                            defaultCategory = category;
                        }
                    } else {
                        // Remembered so that samples naming this category are skipped rather than
                        // looked up.
                        disabledCategoryIds.add(category.getID());
                    }
                } catch (CoreException e) {
                    // An element that fails to build is logged and left out, and loading continues
                    // with the next element.
                    SamplesPlugin.getDefault().getLog().log(e.getStatus());
                }
            }
        }
        // load samples
        for (IConfigurationElement element : elements) {
            if ("sample".equals(element.getName())) { //$NON-NLS-1$
                Category category = null;
                String categoryID = element.getAttribute("category"); //$NON-NLS-1$
                // Example: a sample with no category attribute goes to the default category, while
                // one naming a disabled or undeclared category gets null here and is skipped
                // below; any sample is also skipped when no default category was found.
                if (categoryID == null || categoryID.length() == 0) {
                    category = defaultCategory;
                } else if (!disabledCategoryIds.contains(categoryID)) {
                    category = categories.get(categoryID);
                }

                if (category != null) {
                    try {
                        Sample sample = new SampleImpl(element, category);
                        samples.put(sample.getID(), sample);
                    } catch (CoreException e) {
                        SamplesPlugin.getDefault().getLog().log(e.getStatus());
                    }
                }
            }
        }
    }

    /**
     * A category with no perspective ID is always enabled; one naming a perspective is enabled
     * only if the workbench perspective registry knows that ID.
     */
    private boolean isEnabled(Category category) {
        String perspeciveID = category.getPerspectiveID();
        if (perspeciveID != null && perspeciveID.length() != 0) {
            if (PlatformUI.getWorkbench().getPerspectiveRegistry().findPerspectiveWithId(perspeciveID) == null) {
                // category disabled when perspective does not exist
                return false;
            }
        }
        return true;
    }

    @Override
    public Collection<Sample> getSamples() {
        if (samples == null) {
            initializeSamples();
        }
        return Collections.unmodifiableCollection(samples.values());
    }

    @Override
    public Collection<Category> getCategories() {
        if (categories == null) {
            initializeSamples();
        }
        return Collections.unmodifiableCollection(categories.values());
    }

    @Override
    public Sample getSample(String id) {
        if (samples == null) {
            initializeSamples();
        }
        return samples.get(id);
    }
}
