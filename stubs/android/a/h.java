package android.a;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for data binding's ViewDataBinding (obfuscated as android.a.h): the base of a layout's
 * binding. A rebind request runs the subclass's b() at once, so a setter's value is on screen
 * when the setter returns.
 */
public abstract class h {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View root;

    /**
     * The app's bindings use no binding adapters from the component and watch no observable
     * fields (localFieldCount 0), so only the root is kept.
     */
    protected h(d component, View root, int localFieldCount) {
        this.root = root;
    }

    /**
     * The n views of a bound layout: root first, then the views tagged "binding_1" up to
     * "binding_{n-1}" (android:tag in the layout), then views whose id viewsWithIds maps to an
     * index. A view the layout lacks is left null.
     */
    protected static Object[] a(d component, View root, int n, q includes,
            SparseIntArray viewsWithIds) {
        Object[] views = new Object[n];
        views[0] = root;
        mapViews(root, views, viewsWithIds);
        return views;
    }

    private static void mapViews(View view, Object[] views, SparseIntArray viewsWithIds) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                int index = -1;
                Object tag = child.getTag();
                if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
                    index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
                } else if (viewsWithIds != null && child.getId() != View.NO_ID) {
                    index = viewsWithIds.get(child.getId(), -1);
                }
                if (index > 0 && index < views.length && views[index] == null) {
                    views[index] = child;
                }
                mapViews(child, views, viewsWithIds);
            }
        }
    }

    /**
     * Tags the root with this binding, marking it as bound.
     */
    protected void a(View root) {
        root.setTag(this);
    }

    /**
     * Requests a rebind: runs b() now if anything is dirty.
     */
    protected void f() {
        if (c()) {
            b();
        }
    }

    /**
     * The binding's root view.
     */
    public View e() {
        return root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Writes the dirty values to the views (executeBindings).
     */
    protected abstract void b();

    /**
     * Whether any value is waiting to be written (hasPendingBindings).
     */
    public abstract boolean c();
}
