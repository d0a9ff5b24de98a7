package info.ralrovan.BlackList.BlackList.bindings;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import info.ralrovan.BlackList.R;
import info.ralrovan.BlackList.View.widget.MaterialRippleLayout;
import info.ralrovan.BlackList.model.PersonClass;

/**
 * Binds a case number, a level and a case record to a row; the level picks the icon.
 */
public class PersonResultBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private String caseNo;
    private int level;
    private PersonClass personClass;
    private long dirtyFlags = -1;
    private final MaterialRippleLayout rippleLayout;
    private final TextView caseNoView;
    private final TextView caseTitleView;
    private final TextView caseTimeView;
    private final ImageView iconView;

    public PersonResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five views are expected, in order: ripple root, case number, title, time, icon.
        final Object[] views = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rippleLayout = (MaterialRippleLayout) views[0];
        this.rippleLayout.setTag(null);
        this.caseNoView = (TextView) views[1];
        this.caseNoView.setTag(null);
        this.caseTitleView = (TextView) views[2];
        this.caseTitleView.setTag(null);
        this.caseTimeView = (TextView) views[3];
        this.caseTimeView.setTag(null);
        this.iconView = (ImageView) views[4];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, tested by the 0x9, 0xa and 0xc masks.
                dirtyFlags = 0x8L;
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

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setLevel(int level) {
        this.level = level;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setPersonClass(PersonClass personClass) {
        this.personClass = personClass;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String caseNo = this.caseNo;
        int level = this.level;
        PersonClass personClass = this.personClass;
        boolean levelZeroOrOne = false;
        boolean levelZero = false;
        String caseTime = null;
        String caseTitle = null;
        Drawable icon = null;
        // 0xa means the level changed or everything is invalid. The 0x10 to 0x200 bits set below
        // are internal branch markers only; setters never set them.
        if ((dirtyFlags & 0xaL) != 0) {
                levelZero = level == 0;
                if (levelZero) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
        }
        if ((dirtyFlags & 0xcL) != 0 && personClass != null) {
                // read personClass.caseTime
                caseTime = personClass.getCaseTime();
                // read personClass.caseTitle
                caseTitle = personClass.getCaseTitle();
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // This is reached only for a level other than 0, so it checks for 1.
                levelZeroOrOne = level == 1;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (levelZero) {
                        levelZeroOrOne = true;
                }
                if (levelZeroOrOne) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
        } else {
                // When the level is not dirty, neither of the level branches below runs, and the
                // icon is left alone.
                levelZeroOrOne = false;
        }
        // Levels 0 and 1 share one icon; level 2 and every other level have their own
        if ((dirtyFlags & 0x40L) != 0) {
                boolean levelTwo = level == 2;
                if (levelTwo) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
                // 0x40 is set only when the level is neither 0 nor 1; level 2 gets one drawable
                // and every other level gets the other.
                icon = levelTwo ? getDrawableFromResource(getRoot(), R.drawable.level_company) : getDrawableFromResource(getRoot(), R.drawable.level_private);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (levelZeroOrOne) {
                        // This overrides the icon for levels 0 and 1. Example: level 1 gives the
                        // shared drawable, level 2 gives the level-two one, and level 5 gives the
                        // fallback.
                        icon = getDrawableFromResource(getRoot(), R.drawable.level_law);
                }
        } else {
                // Cleared only on a path where the icon view is not written.
                icon = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
                this.caseNoView.setText(caseNo);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.caseTitleView.setText(caseTitle);
                this.caseTimeView.setText(caseTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // The icon is written only when the level or everything is dirty, so a caseNo or
                // personClass change keeps the current icon.
                ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
    }
    public static PersonResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag, or binding fails with a RuntimeException.
        if (!"layout/item_show_person_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): caseNo
        flag 1 (0x2L): level
        flag 2 (0x4L): personClass
        flag 3 (0x8L): invalidate all
      flag mapping end*/
}
