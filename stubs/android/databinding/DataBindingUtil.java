package android.databinding;

import android.a.h;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for data binding's DataBindingUtil: inflates a layout and returns the binding the app's
 * DataBinderMapper gives for it.
 */
public class DataBindingUtil {

    private static final DataBinderMapper MAPPER = new DataBinderMapper();

    /**
     * Inflates layoutId and binds its root; null if the app has no binding for that layout.
     * The bindings are made without a DataBindingComponent, as the app sets no default one.
     */
    @SuppressWarnings("unchecked")
    public static <T extends h> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Attached, inflate returns the parent; the layout's root is then its last child.
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return (T) MAPPER.getDataBinder(null, root, layoutId);
    }
}
