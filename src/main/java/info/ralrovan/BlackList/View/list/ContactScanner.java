/*
 * Shows a contact list as real child views of a container inside a ScrollView and runs an animated
 * scan over it, row by row. attach fills the container with rows, either enough to cover the
 * screen or, when results exist, every row with its status colours. startScan walks the rows by
 * index: scanNext slides a button in, and ScanAnimationListener appends the next contact row. It
 * then either highlights a matched row and moves on, or hands the row to animateRemove, whose
 * listener drops it and rescans the same index. Removed rows go to recycledViews for reuse by
 * obtainView.
 */
package info.ralrovan.BlackList.View.list;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

import app.log.AppLogger;
import info.ralrovan.BlackList.R;
import info.ralrovan.BlackList.Utils.Common.DoubleClickUtil;
import info.ralrovan.BlackList.Utils.Common.UITools;
import info.ralrovan.BlackList.model.ContactInfo;

import java.util.ArrayList;
import java.util.List;

public class ContactScanner implements View.OnClickListener {
    /**
     * Number of contacts at construction; addNextItem binds nothing once nextIndex reaches it.
     */
    private int totalCount;
    private ViewGroup container;
    /**
     * Rows shown on a fill without results: screen height divided by row height, plus one.
     */
    private int visibleCount;
    /**
     * Detached row views waiting for reuse; obtainView takes from the front.
     */
    private List<View> recycledViews;
    /**
     * Index in scanList of the next contact to append; it keeps increasing even past totalCount.
     */
    private int nextIndex;
    private Activity activity;
    /**
     * The caller's list; RemoveAnimationListener removes entries from it by container index.
     */
    List<ContactInfo> contacts;
    /**
     * Copy taken at construction, so removals from contacts do not shift the contact indexes
     * stored in each row's holder.
     */
    private ArrayList<ContactInfo> scanList;
    private ContactItemClickListener itemClickListener;
    ScanListener scanListener;
    /**
     * Measured pixel height of one row, set by computeVisibleCount and used as the scroll step
     * after a match.
     */
    int itemHeight;
    /**
     * Rows kept as matches so far, reported through onScanProgress.
     */
    int matchCount;
    /**
     * Calls made to scanNext; once this exceeds scanList.size() the scan is reported complete.
     */
    int scanCount;

    ScrollView scrollView;
    int screenWidth, screenHeight;


    public ContactScanner(List<ContactInfo> contacts, Activity activity) {
        this.contacts = contacts;
        this.scanList = new ArrayList<>();
        scanList.addAll(contacts);
        this.activity = activity;
        // The width is the slide distance for both animations; the height feeds
        // computeVisibleCount, which is why it must be read before that call.
        screenWidth = this.activity.getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = this.activity.getWindowManager().getDefaultDisplay().getHeight();
        // For example, a 1920 px screen and 160 px rows give 12 + 1 = 13 rows.
        visibleCount = computeVisibleCount() + 1;
        recycledViews = new ArrayList<>();
        nextIndex = 0;
        totalCount = getContactCount();
        matchCount = 0;
        scanCount = 0;
    }

    public void setScanListener(ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    public void setItemClickListener(ContactItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void attach(ViewGroup container,boolean hasData) {
        // 将 this.container 设置为 container
        this.container = container;
        // 获取外层的 ScrollView
        scrollView = (ScrollView) container.getParent();
        // Each removeView shifts the remaining children down, so taking child 0 count times
        // empties the container into the pool.
        int count =  this.container.getChildCount();
        if(count != 0) {
            for (int i = 0; i < count; i++) {
                // 将所有item view 放入复用列表
                recycleView(this.container.getChildAt(0));
            }
            // A re-attach restarts binding at the first contact and refills only visible rows,
            // ignoring hasData.
            nextIndex = 0;
            fillItems(false);
        }else{
            // First attach: with hasData every contact gets a row and its status colours are
            // applied.
            fillItems(hasData);
        }
    }


    @Override
    public void onClick(View v) {
        // Returns early when DoubleClickUtil reports a rapid repeat tap.
        if (DoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        // 点击事件监听
        if (itemClickListener != null) {
            // 获取被点击对象在容器中的位置索引
            int position = this.container.indexOfChild(v);
            // 将位置索引回调给监听器
            itemClickListener.onItemClick(position);
        }
    }

    /**
     * @return 返回当前列表的数据总条数
     */
    private int getContactCount() {
        return this.contacts.size();
    }


    /**
     * @return 返回一个被回收的View，如果目前没有就创建一个并返回
     */
    public View obtainView() {
        // An empty pool gets a freshly created view first, so there is always an item at index 0
        // to take.
        if (this.recycledViews.size() == 0) {
            View newView = this.createView();
            this.recycledViews.add(newView);
        }
        View view = this.recycledViews.get(0);
        this.recycledViews.remove(0);
        return view;
    }

    /**
     * 绑定数据方法
     *
     * @param viewHolder 被绑定的View容器对象
     * @param position   当前绑定View在列表容器中的位置索引
     */
    private void bindItem(ContactViewHolder viewHolder, int position, ContactInfo contactInfo) {
        // Resets every visual the scan changes, since a recycled view may still show a previous
        // contact's colours, icon or button animation.
        viewHolder.position = position;
        viewHolder.statusCode = contactInfo.getStatuscode();
        viewHolder.nameView.setText(contactInfo.getContactName());
        viewHolder.phoneView.setText(contactInfo.getContactPhoneNum());
        viewHolder.statusIcon.setVisibility(View.GONE);
        viewHolder.deleteButton.setVisibility(View.GONE);
        viewHolder.deleteButton.clearAnimation();
        viewHolder.phoneView.setTextColor(Color.BLACK);
        viewHolder.nameView.setTextColor(Color.BLACK);
    }

    /**
     * 回收一个给定的View，将它放入复用列表
     *
     * @param view 被回收的View
     */
    public void recycleView(View view) {
        // Detaching first lets addNextItem add the view again later, because a view that already
        // has a parent cannot be added to another.
        container.removeView(view);
        recycledViews.add(view);
    }

    /**
     * 在初始化容器的时候调用,启动载入剩余元素的过程
     */
    public void fillItems(boolean hasData) {
        // With results every contact is bound at once; otherwise only visibleCount rows are bound,
        // and the rest are appended one per scan step.
        int limit = hasData ? this.totalCount : this.visibleCount;
        for (int i = 0; i < limit; i++) {
            this.addNextItem();
        }
        if (hasData) {
            refreshAll();
        }
    }

    public void startScan() {
        if (this.scanListener != null) {
            scanNext(0);
        } else {
            AppLogger.error("You must init a ItemScanListener!");
        }
    }

    /**
     * scanPos is a container child index, not a contact index. After a removal the same index
     * holds the following row. With 5 contacts, the sixth call reports completion.
     */
    final void scanNext(final int scanPos) {
        scanCount++;
        if (scanCount > scanList.size()) {
            scanListener.onScanComplete();
        } else {
            // 获取扫描位置的 View
            View itemView = container.getChildAt(scanPos);
            // A missing child only logs an error, and no further step or completion callback
            // follows.
            if (itemView == null) {
                AppLogger.error("out of index");
            } else {
                ContactViewHolder viewHolder = (ContactViewHolder) itemView.getTag();
                // 取消动画
                viewHolder.deleteButton.clearAnimation();
                //设置扫描项对应的状态码
                viewHolder.statusCode = scanList.get(viewHolder.position).getStatuscode();
                //创建动画
                Animation animation = new TranslateAnimation(-screenWidth, 0.0f, 0.0f,
                        0.0f);
                animation.setDuration(300L);
                //展示按钮
                viewHolder.deleteButton.setVisibility(View.VISIBLE);
                animation.setAnimationListener(new ScanAnimationListener(this, viewHolder, scanPos));
                viewHolder.deleteButton.startAnimation(animation);

            }
        }
    }

    /**
     * Slides the whole row out to the left over 300 ms; RemoveAnimationListener then detaches it
     * and scans the same index again.
     */
    final void animateRemove(final int scanPos) {
        View itemView = container.getChildAt(scanPos);
        Animation animation = new TranslateAnimation(0.0f, -screenWidth,
                0.0f, 0.0f);
        animation.setDuration(300L);
        animation.setAnimationListener(new RemoveAnimationListener(this, itemView,
                scanPos));
        itemView.startAnimation(animation);
    }


    /**
     * 更新列表中被扫描到的项
     *
     * @param viewHolder ViewHolder 对象
     */
    public void updateItem(ContactViewHolder viewHolder) {
        // Status -1 hides the icon. 0 colours the name, 1 the phone number and 2 both. Any other
        // code shows the icon and leaves the black text set by bindItem.
        viewHolder.deleteButton.setVisibility(View.GONE);
        viewHolder.statusIcon.setVisibility(View.VISIBLE);
        // 设置不同的返回值时，对应列表项的显示内容
        if (viewHolder.statusCode != -1)
            viewHolder.statusIcon.setVisibility(View.VISIBLE);
        else
            viewHolder.statusIcon.setVisibility(View.GONE);


        if (viewHolder.statusCode == 0) {
            viewHolder.nameView.setTextColor(activity.getResources().getColor(R.color.match_contacts_color));
        }
        if (viewHolder.statusCode == 1) {
            viewHolder.phoneView.setTextColor(activity.getResources().getColor(R.color.match_contacts_color));
        }
        if (viewHolder.statusCode == 2) {
            viewHolder.nameView.setTextColor(activity.getResources().getColor(R.color.match_contacts_color));
            viewHolder.phoneView.setTextColor(activity.getResources().getColor(R.color.match_contacts_color));
        }
    }


    /**
     * 根据扫描结果刷新列表项
     *
     * @param viewIndex View索引
     */
    public void refreshItem(int viewIndex) {
        // Expects a child at viewIndex whose tag is a ContactViewHolder, as createView sets.
        View view = container.getChildAt(viewIndex); // 根据索引获取对应的View
        ContactViewHolder viewHolder = (ContactViewHolder) view.getTag(); // 获取ViewHolder
        updateItem(viewHolder);
    }


    /**
     * 根据扫描结果刷新所有列表项
     */
    private void refreshAll() {
        for (int i = 0; i < container.getChildCount(); i++) {
            refreshItem(i);
        }
    }

    /**
     * 对下一个进行添加
     */
    public void addNextItem() {
        // Past the last contact nothing is bound or added, but nextIndex still advances.
        View nextView = obtainView();
        if (nextIndex < this.totalCount) {
            final ContactInfo contactInfo = scanList.get(nextIndex);
            bindItem((ContactViewHolder) nextView.getTag(), nextIndex, contactInfo);
            this.container.addView(nextView);
        }
        nextIndex++;
    }


    /**
     * Each row gets its holder as tag and this scanner as click listener, which is how onClick and
     * the scan reach a row's holder.
     */
    public View createView() {
        View view = activity.getLayoutInflater().inflate(R.layout.item_contact, null);
        view.setTag(new ContactViewHolder(view));
        view.setOnClickListener(this);
        return view;
    }

    /**
     * @return 计算当前在屏显范围可见的元素数目
     */
    public int computeVisibleCount() {
        // Inflates a throwaway row only to measure its height.
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.item_contact, null);
        // A zero item height would make the division throw an ArithmeticException.
        itemHeight = UITools.getTargetHeight(view);
        return screenHeight / itemHeight;
    }

}
