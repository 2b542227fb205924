/* Stand-in for AndroidX Data Binding's ViewDataBinding: maps a layout's tagged views and included layouts to slots. */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.melrorio.enjoy.jalvomex.DataBinderMapperImpl;

import java.util.Arrays;

public abstract class ViewDataBinding {
    /** The binding whose layout includes this one; it takes over rebind requests. */
    public ViewDataBinding mContainingBinding;
    private final View root;
    private boolean pendingRebind;

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Evaluates the layout's expressions; the app's layouts have none. */
    public void executeBindings() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {
        requestRebind();
    }

    /** Schedules the pending bindings to run on the main looper, through the containing binding if any. */
    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                pendingRebind = false;
            }
            executePendingBindings();
        });
    }

    /** Runs this binding's pending bindings now. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    public static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    /**
     * Walks the view tree from root: the root tagged "layout/<name>_0" and views tagged "binding_N"
     * go to their numbered slots, views whose id is in viewsWithIds to that slot, and an included
     * layout under a view with includes is bound through the app's mapper into its slot.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int taggedIndex = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            taggedIndex = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            taggedIndex = Integer.parseInt(tag.substring("binding_".length()));
        }
        int index = taggedIndex >= 0 || viewsWithIds == null ? taggedIndex : viewsWithIds.get(view.getId(), -1);
        // The first view found for a slot keeps it.
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = includes != null && taggedIndex >= 0 ? includes.layouts[taggedIndex] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int included = includedNames == null ? -1 : Arrays.asList(includedNames).indexOf(includedName(child));
            if (included >= 0) {
                DataBindingComponent component = bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null;
                bindings[includes.indexes[taggedIndex][included]] = new DataBinderMapperImpl().getDataBinder(component, child,
                        includes.layoutIds[taggedIndex][included]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The layout name in a tag "layout/<name>_0", or null for any other tag. */
    private static String includedName(View child) {
        Object tag = child.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/") || !((String) tag).endsWith("_0")) {
            return null;
        }
        return ((String) tag).substring("layout/".length(), ((String) tag).length() - 2);
    }

    /** The layouts included under each tagged slot: their names, the slots of their bindings and their ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
