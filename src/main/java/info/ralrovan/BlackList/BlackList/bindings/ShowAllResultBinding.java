package info.ralrovan.BlackList.BlackList.bindings;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import info.ralrovan.BlackList.View.widget.MaterialRippleLayout;
import info.ralrovan.BlackList.model.DishonestPersonInfo;

/**
 * Binds a result count and one person's details to a list row; dirty bits record which of them
 * must be redrawn.
 */
public class ShowAllResultBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private String resultCount;
    private DishonestPersonInfo personInfo;
    private long dirtyFlags = -1;
    private final MaterialRippleLayout rippleLayout;
    private final TextView resultCountView;
    private final TextView nameView;
    private final TextView areaView;
    private final TextView cardNumView;
    private final TextView totalCaseView;

    public ShowAllResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six views are expected, in order: ripple root, result count, name, area, card number,
        // total case.
        final Object[] views = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rippleLayout = (MaterialRippleLayout) views[0];
        this.rippleLayout.setTag(null);
        this.resultCountView = (TextView) views[1];
        this.resultCountView.setTag(null);
        this.nameView = (TextView) views[2];
        this.nameView.setTag(null);
        this.areaView = (TextView) views[3];
        this.areaView.setTag(null);
        this.cardNumView = (TextView) views[4];
        this.cardNumView.setTag(null);
        this.totalCaseView = (TextView) views[5];
        this.totalCaseView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind writes every view.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it is tested by both the 0x5 and 0x6 masks below.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app sets its variables through the typed setters below and has no BR ids.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (localFieldCount 0).
        return false;
    }

    public void setResultCount(String resultCount) {
        this.resultCount = resultCount;
        synchronized(this) {
            // Only the result-count bit is set, so the person fields are not rewritten.
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setPersonInfo(DishonestPersonInfo personInfo) {
        this.personInfo = personInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String area = null;
        String name = null;
        String totalCase = null;
        String cardNum = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are taken and cleared under the lock, so a setter running during the rebind
            // marks a new dirty bit instead of being lost.
            this.dirtyFlags = 0;
        }
        String resultCount = this.resultCount;
        DishonestPersonInfo personInfo = this.personInfo;
        // 0x6 covers a personInfo change or invalidate-all.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null personInfo leaves all four strings null, which clears those text views.
                if (personInfo != null) {
                    // read personInfo.area
                    area = personInfo.getArea();
                    // read personInfo.name
                    name = personInfo.getName();
                    // read personInfo.totalCase
                    totalCase = personInfo.getTotalCase();
                    // read personInfo.cardNum
                    cardNum = personInfo.getCardNum();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.resultCountView.setText(resultCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.nameView.setText(name);
                this.areaView.setText(area);
                this.cardNumView.setText(cardNum);
                this.totalCaseView.setText(totalCase);
        }
    }
    public static ShowAllResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag, or binding fails with a RuntimeException.
        if (!"layout/item_show_all_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShowAllResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): resultCount
        flag 1 (0x2L): personInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
